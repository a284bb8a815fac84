package androidx.media2.exoplayer.external.audio;

/**
 * Outlined string building: a builder with the given capacity, holding the four values in order.
 */
public final class LabelledValues {
    public static StringBuilder of(int capacity, String first, int second, String third, int fourth) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }
}
