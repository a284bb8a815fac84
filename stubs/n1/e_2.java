// Stand-in for Google DataTransport internals (obfuscated name): function.
package n1;

public interface e_2 {
    Object apply(Object value);
}
