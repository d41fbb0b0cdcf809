/*
 * Parses trimmed text into numbers, giving 0 for null, blank or unreadable input.
 */
package lib.goaltall.core.utils;

/**
 * Number parsing that gives 0 for an empty or unreadable text.
 */
public class ParseUtils {

    public static double parseDouble(String s) {
        if (s == null || s.trim().length() == 0) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String s) {
        if (s == null || s.trim().length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Falls back to parsing as a double and truncating, so "3.7" gives 3 and "-2.5" gives
            // -2.
            return (int) parseDouble(s);
        }
    }
}
