package com.support.core.utils;

import java.math.BigDecimal;

/**
 * Number text conversions for display.
 */
public class DataConver {

    /** A number text with two decimals, rounded half up ("12.5" → "12.50"); "0.00" for empty or bad text. */
    public static String doubleConverTwoDecimal(String value) {
        if (value == null || value.trim().length() == 0) {
            return "0.00";
        }
        try {
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
