/*
 * Parses a portal JSON reply into its three fields with fastjson and builds the map form used for
 * replies to page callbacks. resultCode is an Integer and stays null when the key is missing, so
 * callers must not unbox it unchecked.
 */
package com.melmevex.gwifi.library.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * The portal's answer: {"resultCode": 0, "resultMsg": "...", "data": {...}}. data is kept as JSON
 * text.
 */
public class CommonMsg {

	private Integer resultCode;
	private String resultMsg;
	private String data;

	/**
	 * Null when the bytes are not such an answer.
	 */
	public static CommonMsg deSerializeJson(byte[] bytes) {
		try {
			JSONObject obj = JSON.parseObject(new String(bytes, "UTF-8"));
			// parseObject can yield null instead of throwing, which is treated like any other
			// unreadable reply.
			if (obj == null) {
				return null;
			}
			CommonMsg msg = new CommonMsg();
			msg.resultCode = obj.getInteger("resultCode");
			msg.resultMsg = obj.getString("resultMsg");
			// getString turns a nested object back into JSON text, e.g. {"gw_id":5} stays a string
			// for JsonUtil.fromJson to parse later.
			msg.data = obj.getString("data");
			return msg;
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this is only caught because the checked exception must
			// be.
			return null;
		} catch (RuntimeException e) {
			Logger.warn("CommonMsg: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The answer handed to a page's JS callback.
	 */
	public static Map<String, Object> commonMsgMap(Integer resultCode, String resultMsg) {
		return commonMsgMap(resultCode, resultMsg, null);
	}

	public static Map<String, Object> commonMsgMap(Integer resultCode, String resultMsg, Object data) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("resultCode", resultCode);
		map.put("resultMsg", resultMsg);
		// A null data leaves the key out instead of writing "data":null.
		if (data != null) {
			map.put("data", data);
		}
		return map;
	}

	public Integer getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getData() {
		return data;
	}
}
