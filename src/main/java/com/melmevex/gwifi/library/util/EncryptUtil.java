/*
 * Shifts each line's characters down by position modulo five, or hands content to KeyedEncryptor
 * with a fixed key.
 */
package com.melmevex.gwifi.library.util;

public class EncryptUtil {
    public static String getEString(String str) {
        StringBuilder sb = new StringBuilder("");
        for (String item : str.split("\n")) {
            for (int i = 0; i < item.length(); i++) {
                // Example: line bcd gives b, b, b; each line, including the last, gets a trailing
                // newline.
                int ch = item.charAt(i) - (i % 5);
                sb.append((char) ch);
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    public static String getEncrypt(String content) {

        String key = "ENCRYPT_KEY_HERE";

        return KeyedEncryptor.encrypt(key, content);

    }

}
