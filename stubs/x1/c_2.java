// Stand-in for Google DataTransport internals (obfuscated name): client health metrics store.
package x1;

public interface c_2 {
    Object k();
}
