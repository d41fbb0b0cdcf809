/*
 * Small string helpers for quoting, comma splitting and emptiness checks.
 */
package com.melmevex.gwifi.library.util;

import android.text.TextUtils;

public class StringUtils {
	public static String quote(String s){
		if (TextUtils.isEmpty(s))
			return "";
		int last = s.length() - 1;
		if (last < 0)
			return s;
		// A lone "\"" starts and ends with a quote, so it is returned unchanged.
		if (s.charAt(0) != '"' || s.charAt(last) != '"'){
			return "\"" + s + "\"";
		}else
			return s;
	}

	public static String[] split(String s){
		if (TextUtils.isEmpty(s))
			return null;
		// String.split drops trailing empty fields, so "a,b," yields two elements.
		return s.split("\\,");
	}

	public static boolean isEmpty(String s){
		// Whitespace-only strings count as non-empty.
		return s == null || s.equals("");
	}
}
