// Stand-in for Google DataTransport internals (renamed): encoding.
package transport;

public class Encoding {
}
