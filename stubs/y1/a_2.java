// Stand-in for Google DataTransport internals (obfuscated name): synchronization exception.
package y1;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
