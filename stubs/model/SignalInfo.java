// Stand-in for the Unity Ads SCAR signal internals (GMA adapter): signal request info.
package model;

public class SignalInfo {
    public String errorMessage;
}
