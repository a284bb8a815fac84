/*
 * Appends start, middle, the decimal form of value and end to the builder, in that order.
 */
package androidx.constraintlayout.core.state;

public final class TextParts {
    public static void append(StringBuilder sb, String start, String middle, int value, String end){
        sb.append(start);
        sb.append(middle);
        sb.append(value);
        sb.append(end);
    }
}
