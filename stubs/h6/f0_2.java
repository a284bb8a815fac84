// Stand-in for Firebase Cloud Messaging internals: completion callback holder; does nothing.
package h6;

public class f0_2 {
    public static class a_2 {
        public void a() {
        }
    }
}
