// Stand-in for Google DataTransport internals (obfuscated name): synchronization guard and its critical section.
package y1;

public class b_2 {
    public interface a_2 {
        Object execute();
    }
}
