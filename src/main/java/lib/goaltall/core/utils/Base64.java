package lib.goaltall.core.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 4648, with padding, no line breaks) for the o2o red-packet QR codes.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return new String(android.util.Base64.encode(data, android.util.Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static byte[] decode(String s) {
        return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
    }
}
