// Stand-in for the Unity Ads SCAR signal internals (GMA adapter): ad SDK bridge type.
package bridge;

public class AdBridge {
}
