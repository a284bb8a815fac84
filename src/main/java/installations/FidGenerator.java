/*
 * Builds a random 22-character ID from a UUID's 128 bits in a 17-byte buffer. The first byte's
 * high nibble is forced to the header pattern after the byte is copied into the spare last slot.
 * The bytes are then Base64 encoded, URL-safe, with no wrapping or padding.
 */
package installations;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class FidGenerator {
    public static final byte HEADER_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    @NonNull
    public String createRandomFid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        byte[] fidBytes = buffer.putLong(uuid.getLeastSignificantBits()).array();
        // Copies the first byte before its high nibble is overwritten, so its original top four
        // bits still reach the encoded text.
        fidBytes[16] = fidBytes[0];
        // keeps the low four bits of the first byte and sets the fixed header bits
        fidBytes[0] = (byte) ((LOW_NIBBLE_MASK & fidBytes[0]) | HEADER_BITS);
        String fidString = new String(Base64.encode(fidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
        // 17 bytes encode to 23 characters. Keeping 22 keeps 132 bits: all 16 UUID bytes plus the
        // high nibble of the saved copy. The low nibble is already kept in the first byte.
        return fidString.substring(0, 22);
    }
}
