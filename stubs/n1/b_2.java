// Stand-in for Google DataTransport internals (obfuscated name): encoding.
package n1;

public class b_2 {
}
