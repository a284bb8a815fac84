// Stand-in for Google ExoPlayer 2 internals (renamed): decoder reuse evaluation.
package media;

public class InputDetails {
}
