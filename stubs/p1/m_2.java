// Stand-in for Google DataTransport internals (obfuscated name): log response.
package p1;

public class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
