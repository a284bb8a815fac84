// Stand-in for Google ExoPlayer 2 internals (renamed): media load event data.
package playback;

public class EventData {
}
