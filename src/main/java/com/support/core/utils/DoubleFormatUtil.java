package com.support.core.utils;

import java.math.BigDecimal;

/**
 * Rounding of amounts.
 */
public class DoubleFormatUtil {

    /** d rounded half up to two decimals. */
    public static double doubleFormat2(double d) {
        return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
