package sorting;

import java.util.Comparator;

import app.model.NamedItemGroup;

/** Orders library groups by the given mode; mode 2 sorts artists by name, ascending. */
public class ModeComparator implements Comparator {
    public final int mode;

    public ModeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (mode == 2) {
            NamedItemGroup m1 = (NamedItemGroup) o1;
            NamedItemGroup m2 = (NamedItemGroup) o2;
            return m1.getName().compareTo(m2.getName());
        }
        return 0;
    }
}
