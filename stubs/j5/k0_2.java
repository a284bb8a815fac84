// Stand-in for Firebase Crashlytics internals (obfuscated name): report sender.
package j5;

public class k0_2 {
}
