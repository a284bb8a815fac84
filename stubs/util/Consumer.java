// Stand-in for Google ExoPlayer 2 internals (renamed): consumer.
package util;

public interface Consumer {
    void accept(Object value);
}
