// Stand-in for Google ExoPlayer 2 internals (obfuscated name): listener set events.
package q3;

public class o_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void e(Object listener, l_2 flags);
    }
}
