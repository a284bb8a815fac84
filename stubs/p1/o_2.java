// Stand-in for Google DataTransport internals (obfuscated name): batched log request body.
package p1;

public class o_2 {
}
