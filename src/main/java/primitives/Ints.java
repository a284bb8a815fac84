/*
 * Converts number collections to int arrays, narrows longs with a range check, and provides
 * IntArrayAsList, a fixed-size List view over a slice of an int array. When toIntArray is given
 * such a view, it copies straight from the view's slice. Every view method indexes through start,
 * so the positions callers see run from zero to size minus one.
 */
package primitives;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import common.IntsBase;

public final class Ints extends IntsBase {
  public static int[] toIntArray(Collection<? extends Number> collection) {
    if (collection instanceof IntArrayAsList) {
      IntArrayAsList list = (IntArrayAsList) collection;
      return Arrays.copyOfRange(list.array, list.start, list.end);
    }

    // Other collections are snapshotted first. Each element is truncated by intValue, so 3.9
    // becomes 3, and a null element throws.
    Object[] boxedArray = collection.toArray();
    int len = boxedArray.length;
    int[] array = new int[len];
    for (int i = 0; i < len; i++) {
      array[i] = ((Number) Objects.requireNonNull(boxedArray[i])).intValue();
    }
    return array;
  }

  public static int toIntChecked(long value) {
    int result = (int) value;
    // The cast wraps out-of-range values: 2147483648L becomes -2147483648, which differs from the
    // input and is rejected.
    if (result != value) {
      throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", value));
    }
    return result;
  }

  public static class IntArrayAsList extends AbstractList<Integer>
      implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayAsList(int[] array) {
      this(array, 0, array.length);
    }

    /**
     * The array is shared, so set writes into it and outside changes show through the view.
     */
    public IntArrayAsList(int[] array, int start, int end) {
      this.array = array;
      this.start = start;
      this.end = end;
    }

    @Override public int size() {
      return end - start;
    }

    @Override public boolean isEmpty() {
      return start == end;
    }

    @Override public Integer get(int index) {
      Preconditions.checkElementIndex(index, size());
      return array[start + index];
    }

    @Override
    public boolean contains(Object target) {
      return (target instanceof Integer)
          && indexOf((Integer) target) != -1;
    }

    @Override public int indexOf(Object target) {
      if (target instanceof Integer) {
        int value = (Integer) target;
        for (int i = start; i < end; i++) {
          if (array[i] == value) {
            // Indexes are returned relative to start: with start 2, a match at array[5] reports 3.
            return i - start;
          }
        }
      }
      return -1;
    }

    @Override public int lastIndexOf(Object target) {
      if (target instanceof Integer) {
        int value = (Integer) target;
        for (int i = end - 1; i >= start; i--) {
          if (array[i] == value) {
            return i - start;
          }
        }
      }
      return -1;
    }

    @Override public Integer set(int index, Integer element) {
      Preconditions.checkElementIndex(index, size());
      int oldValue = array[start + index];
      // A null element throws before anything is written.
      array[start + index] = Objects.requireNonNull(element);
      return oldValue;
    }

    @Override public List<Integer> subList(int fromIndex, int toIndex) {
      int size = size();
      Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
      // An empty range returns the shared immutable empty list instead of a zero-length view.
      if (fromIndex == toIndex) {
        return Collections.emptyList();
      }
      // The sublist is a view on the same array, offset from this view's start.
      return new IntArrayAsList(array, start + fromIndex, start + toIndex);
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof IntArrayAsList) {
        IntArrayAsList that = (IntArrayAsList) object;
        int size = size();
        if (that.size() != size) {
          return false;
        }
        for (int i = 0; i < size; i++) {
          if (array[start + i] != that.array[that.start + i]) {
            return false;
          }
        }
        return true;
      }
      // Other lists fall back to an element-by-element comparison of boxed values.
      return super.equals(object);
    }

    @Override
    public int hashCode() {
      int result = 1;
      for (int i = start; i < end; i++) {
        // Uses the same formula as List.hashCode; because an Integer hashes to its value, equal
        // lists of other types hash alike.
        result = 31 * result + array[i];
      }
      return result;
    }

    @Override
    public String toString() {
      if (isEmpty()) {
        return "[]";
      }
      // Five chars per element is only an initial capacity guess, and the builder grows as needed.
      StringBuilder builder = new StringBuilder(size() * 5);
      builder.append('[').append(array[start]);
      for (int i = start + 1; i < end; i++) {
        builder.append(", ").append(array[i]);
      }
      return builder.append(']').toString();
    }
  }
}
