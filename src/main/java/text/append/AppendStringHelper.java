/*
 * Appends the string and suffix to builder, copies builder's whole text into strBuffer, and
 * returns a new builder holding start.
 */
package text.append;

public final class AppendStringHelper {
  public static StringBuilder appendStrings(StringBuilder builder, String typeMessages, String suffix, StringBuffer strBuffer, String start) {
    builder.append(typeMessages);
    builder.append(suffix);
    strBuffer.append(builder.toString());
    return new StringBuilder().append(start);
  }
}
