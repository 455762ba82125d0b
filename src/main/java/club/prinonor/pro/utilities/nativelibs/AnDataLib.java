/*
 * Derives request values from SHA-256 digests of the request time and client id. process XORs a
 * value with that digest and Base64-encodes it; processLight turns a digest over the body into
 * hex. The time and client id passed in must be the ones sent with the same request, or the
 * backend's values will not match.
 */
package club.prinonor.pro.utilities.nativelibs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Request values that the backend checks. Both are keyed on the request time and the client id
 * that go with the request in its API-TIME and API-CLIENT-ID headers.
 */
public class AnDataLib {

    /**
     * Encodes a value for a request body: its UTF-8 bytes XORed with the SHA-256 of
     * "time:clientId", repeated, then Base64. A null value stays null.
     */
    public String process(String value, int requestTime, String clientId) {
        if (value == null) {
            return null;
        }
        // The key is always 32 bytes; a time of 42 and client "c1" hash the text "42:c1".
        byte[] key = sha256(requestTime + ":" + clientId);
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            // The key repeats, so a 40-byte value uses key bytes 0 to 31 and then 0 to 7 again.
            // XOR with the same key undoes itself, so Base64-decoding the result and running this
            // loop again gives back the UTF-8 bytes.
            data[i] ^= key[i % key.length];
        }
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * The request hash for API-HASH: hex SHA-256 of "body:time:clientId".
     */
    public String processLight(String body, int requestTime, String clientId) {
        StringBuilder hex = new StringBuilder();
        // A null body is joined as the text "null".
        for (byte b : sha256(body + ":" + requestTime + ":" + clientId)) {
            // Formatter prints a negative byte as its unsigned value, so every byte gives two
            // digits and the result is always 64 hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps a checked exception
            // that is not expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
