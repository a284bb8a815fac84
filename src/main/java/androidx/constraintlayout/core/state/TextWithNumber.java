package androidx.constraintlayout.core.state;

public final class TextWithNumber {
    /** Text followed by the value in decimal, in a builder of the given capacity. */
    public static String of(int capacity, String text, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }
}
