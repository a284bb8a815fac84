/*
 * Reads a whole response body into a string and closes the stream in every case.
 */
package dorlebex.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StreamUtils {

    /**
     * Non-head reads continue in 4096-byte chunks until read reports end of stream. For a head
     * request, any body byte returns null, while an empty body returns an empty string. An
     * IOException also returns null, and the bytes are decoded with the platform default charset.
     */
    public static String readStream(BufferedInputStream stream, ApiClient.RequestTask task, boolean isHead) {
        byte[] buffer;
        ByteArrayOutputStream baos = null;
        try {
            // reading the stream
            buffer = new byte[4096];
            baos = new ByteArrayOutputStream(
                    stream.available());
            boolean streamEmpty = false;
            int n = stream.read(buffer);
            while (n > 0) {
                if (!isHead) {
                    baos.write(buffer, 0, n);
                    n = stream.read(buffer);
                } else {
                    streamEmpty = true;
                }
                if (streamEmpty) {
                    return null;
                }
            }
            // get the string from the byte array
            return baos.toString();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                stream.close();
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException ioeClose) {
            }
        }
    }
}
