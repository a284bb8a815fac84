// Stand-in for Google DataTransport internals (obfuscated name): SQLite event store, its function type, row entry and clock.
package x1;

public class m_2 {
    public static final n1.b_2 h = new n1.b_2();
    public Clock d;

    public interface b_2 {
        Object apply(Object value);
    }

    public static final class c_2 {
        public c_2(String backendName, String extras, Object unused) {
        }
    }

    public interface Clock {
        long a();
    }
}
