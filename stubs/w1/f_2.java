// Stand-in for Google DataTransport internals (obfuscated name): initializer with its pending work.
package w1;

public class f_2 {
    public Work i;

    public interface Work {
        void a();
    }
}
