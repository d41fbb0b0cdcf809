package com.melmevex.gwifi.library.functions.js2app;

import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melmevex.gwifi.library.util.Logger;

import java.lang.reflect.Method;

/**
 * The bridge from portal pages to JsFunctions. A page calls a native function by loading
 * js2app://NAME?params={json}&success=jsFunction&error=jsFunction; NAME is a public method
 * NAME(WebView, Object params, Object success, Object error) of JsFunctions, which answers by
 * calling the page's success or error function.
 */
public class Js2AppUtil {

	public static final String SCHEME = "js2app";

	private static Method findNativeFunction(String name) {
		if (name == null) {
			return null;
		}
		try {
			return JsFunctions.class.getMethod(name, WebView.class, Object.class, Object.class, Object.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	public static boolean checkNativeFunction(String name) {
		return findNativeFunction(name) != null;
	}

	/**
	 * True when url is a bridge call (then it is handled here and the page does not load it).
	 */
	public static boolean processURL(WebView view, String url) {
		Uri uri = Uri.parse(url);
		if (!SCHEME.equals(uri.getScheme())) {
			return false;
		}
		String name = uri.getHost();
		Method method = findNativeFunction(name);
		if (method == null) {
			Logger.warn("js2app: no native function " + name);
			return true;
		}
		String params = uri.getQueryParameter("params");
		try {
			JSONObject func = params == null ? null : JSON.parseObject(params);
			method.invoke(JsFunctions.getInstance(), view, func, uri.getQueryParameter("success"),
					uri.getQueryParameter("error"));
		} catch (Exception e) {
			Logger.error("js2app " + name + ": " + e);
		}
		return true;
	}
}
