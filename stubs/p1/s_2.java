// Stand-in for Google DataTransport internals (obfuscated name): log response reader (no wait is asked here).
package p1;

import java.io.Reader;

public final class s_2 {
    public static m_2 a(Reader reader) {
        return new m_2(0L);
    }
}
