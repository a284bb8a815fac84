// Stand-in for Firebase Crashlytics internals (obfuscated name): native component type.
package g5;

public interface a_2 {
}
