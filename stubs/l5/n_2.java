// Stand-in for Firebase Crashlytics internals (obfuscated name): binary image entry.
package l5;

public class n_2 {
    public n_2(long baseAddress, long size, String name, String uuid, Object extra) {
    }
}
