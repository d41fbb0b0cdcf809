package com.melmevex.gwifi.library.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to and from objects (fastjson). fromJson gives null for empty text.
 */
public class JsonUtil {

	public static <T> T fromJson(String json, Class<T> cls) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return JSON.parseObject(json, cls);
	}

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}
}
