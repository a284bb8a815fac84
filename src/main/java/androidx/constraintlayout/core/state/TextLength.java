package androidx.constraintlayout.core.state;

public final class TextLength {
    /**
     * A null text counts as "null", so plus(null, 3) is 7 and plus("ab", 1) is 3.
     */
    public static int plus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
