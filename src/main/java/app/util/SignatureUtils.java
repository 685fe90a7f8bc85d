/*
 * Builds credentials and signatures as text from UTF-8 bytes: a Base64 HTTP Basic value, and an
 * HMAC-SHA256 digest written in lowercase hex.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class SignatureUtils {
    /**
     * Each byte becomes two hex digits, high nibble first. Masking with 0xFF keeps a byte such as
     * 0xAB from going negative, so it yields "ab".
     */
    private static String toHex(byte[] bytes) {
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for ( int j = 0; j < bytes.length; j++ ) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * NO_WRAP keeps the output on one line; for example, "user:pw" gives "dXNlcjpwdw==".
     */
    public static String encodeBasicAuth(String username, String password) {
        String authString = String.format("%s:%s", username, password);
        return Base64.encodeToString(authString.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * Returns 64 hex characters. A missing algorithm or a rejected key is rethrown as
     * SignatureException.
     */
    public static String hmacSha256Hex(String data, String key) throws SignatureException {
        try {
            Key sk = new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "HmacSHA256");
            Mac mac = Mac.getInstance(sk.getAlgorithm());
            mac.init(sk);
            byte[] rawSignature = mac.doFinal(data.getBytes(Charset.forName("UTF-8")));
            return toHex(rawSignature);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException("error building signature, no such algorithm in device HmacSHA256");
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key HmacSHA256");
        }
    }
}
