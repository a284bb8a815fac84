/*
 * Computes SHA-1 digests as upper-case hex strings. sha1 encodes text as UTF-8 and then delegates
 * to sha1Hex.
 */
package image;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.ErrorLogger;

public class HashUtils {
    /**
     * Any failure, including a null input, is logged with tag "b" and yields null rather than
     * throwing.
     */
    public static String sha1(String input) {
        String ret = null;
        try {
            ret = sha1Hex(input.getBytes("UTF-8"));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error when trying to convert string to SHA1: "), "b");
        }

        return ret;
    }

    public static String sha1Hex(byte[] bytes) throws UnsupportedOperationException {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bytes);
            byte[] digesta = messageDigest.digest();
            StringBuilder sb = new StringBuilder(digesta.length * 2);

            for(byte b : digesta) {
                // Masking with 255 drops sign extension, so byte -1 becomes 255 and maps to "FF".
                // Each of the 20 digest bytes gives two characters, 40 in all.
                int msb = b & 255;
                sb.append("0123456789ABCDEF".charAt(msb >>> 4)).append("0123456789ABCDEF".charAt(msb & 15));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
