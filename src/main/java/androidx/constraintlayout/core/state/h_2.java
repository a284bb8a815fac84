package androidx.constraintlayout.core.state;

public final class h_2 {
    /**
     * A null text counts as "null", so a(null, 3) is 7 and a("ab", 1) is 3.
     */
    public static int a(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
