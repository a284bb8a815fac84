// Stand-in for Firebase Encoders (obfuscated name): JSON data encoder; writes the value's text.
package w5;

import java.io.IOException;
import java.io.Writer;

public class d_2 implements u5.a_2 {
    public void a(Object value, Writer writer) throws IOException {
        writer.write(String.valueOf(value));
        writer.flush();
    }
}
