package android.support.v4.media;

public final class StringBuilders {
    /** A builder that starts with the given text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
