// Stand-in for Firebase Crashlytics internals (obfuscated name): component provider.
package b6;

public interface b_2 {
    Object get();
}
