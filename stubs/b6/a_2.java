// Stand-in for Firebase Crashlytics internals (obfuscated name): deferred component.
package b6;

public class a_2 {
    public interface a_3 {
        void a(b_2 provider);
    }
}
