package com.veldalix.superschool.student.activity.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.veldalix.superschool.student.activity.base.MyApp;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * String helpers for amounts, phone numbers and the clipboard.
 */
public class LKStringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Drops a decimal part of zeros and trailing zeros after the point: "12.50" gives "12.5",
     * "8.0" gives "8". Null or empty gives "0".
     */
    public static String rvZeroAndDot(String s) {
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return "0";
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The amount rounded half up to cents.
     */
    public static double cutOutDoubleMoney(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * The same for an amount the server sends as text; empty or not a number gives 0.
     */
    public static double cutOutDoubleMoney(String money) {
        try {
            return cutOutDoubleMoney(Double.parseDouble(money));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * Puts the text on the clipboard.
     */
    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) MyApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
