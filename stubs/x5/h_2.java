// Stand-in for Firebase Encoders (obfuscated name): proto encoder.
package x5;

import java.io.IOException;
import java.io.OutputStream;

public interface h_2 {
    void a(Object value, OutputStream out) throws IOException;
}
