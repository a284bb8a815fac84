// Stand-in for Google DataTransport internals (obfuscated name): event store.
package x1;

import q1.r_2;

public interface d_2 {
    int A();

    Iterable<r_2> C();
}
