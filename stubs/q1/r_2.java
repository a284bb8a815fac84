// Stand-in for Google DataTransport internals (obfuscated name): transport context.
package q1;

public class r_2 {
}
