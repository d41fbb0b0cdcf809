/*
 * Streams a file through an MD5 digest in 8 KB chunks and renders the 16-byte result as 32 hex
 * characters; any failure, such as a missing or unreadable file, gives an empty string.
 */
package com.veldalix.superschool.student.activity.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file, as lower-case hex; names uploaded files by their content.
 */
public class HashUtil {

    public static String getMD5String(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                // Only the n bytes read this time go into the digest, so a short last chunk adds
                // no leftover buffer bytes.
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // b & 0xff turns the signed byte into 0-255, and %02x pads to two digits, so 0x0a
                // gives "0a", not "a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
