/*
 * Appends the int and suffix to builder, copies builder's whole text into strBuffer, and returns a
 * new builder holding start.
 */
package text.append;

public final class AppendIntHelper {
  public static StringBuilder appendInt(StringBuilder builder, int poolType, String suffix, StringBuffer strBuffer, String start) {
    builder.append(poolType);
    builder.append(suffix);
    strBuffer.append(builder.toString());
    return new StringBuilder().append(start);
  }
}
