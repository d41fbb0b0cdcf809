package com.support.core.utils;

import android.text.Html;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Small string and device helpers.
 */
public class Tools {

    /** True for null, blank text and the text "null". */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s.trim());
    }

    /** s, or def where s is empty (see isEmpty). */
    public static String enptyStrReplace(String s, String def) {
        return isEmpty(s) ? def : s;
    }

    /** The plain text of an HTML fragment (tags dropped, entities decoded); "" for null. */
    public static String Html2Text(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    /** This device's first non-loopback IPv4 address, or "" when it has none. */
    public static String getHostIP() {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis != null && nis.hasMoreElements()) {
                Enumeration<InetAddress> addrs = nis.nextElement().getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress a = addrs.nextElement();
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) {
                        return a.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
            // no interfaces to read
        }
        return "";
    }
}
