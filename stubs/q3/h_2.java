// Stand-in for Google ExoPlayer 2 internals (obfuscated name): consumer.
package q3;

public interface h_2 {
    void accept(Object value);
}
