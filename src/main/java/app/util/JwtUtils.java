/*
 * Returns a JWT's payload as text: the second dot-separated part, decoded as Base64url and read as
 * UTF-8. mergeUserData in AppUtils builds the user from it. Encoding errors return null.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public abstract class JwtUtils {
    public static String getJwtPayload(String jwtToken) {
        try {
            String[] split = jwtToken.split("\\.");
            return decodeBase64Url(split[1]);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static String decodeBase64Url(String urlEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(urlEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }
}
