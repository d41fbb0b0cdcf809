package com.melmevex.gwifi.library.util;

import android.content.Context;

import com.melmevex.gwifi.library.http.okhttp.HttpCallback;
import com.melmevex.gwifi.library.http.okhttp.HttpManager;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * The portal's API. The host is AppConfig.getLoginHost() (the system property "gwifi.portal",
 * host:port, overrides it, for the charge page too). Every call posts a JSON object and gets a CommonMsg; the calls of a
 * logged-in device carry the access token of AccessTokenManager.
 */
public class ApiClient {

	public static String getBaseUrl() {
		return "http://" + System.getProperty("gwifi.portal", AppConfig.getInstance().getLoginHost());
	}

	private static Request post(String path, Map<String, Object> body, HttpCallback callback, Object tag) {
		return HttpManager.post(getBaseUrl() + path, JsonUtil.toJson(body), callback, tag);
	}

	private static Map<String, Object> deviceBody() {
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("access_token", AccessTokenManager.getInstance().getAccessToken());
		body.put("mac", DeviceState.getInstance().getMacAddress());
		return body;
	}

	/**
	 * Logs the host app's user in: sign = md5(appId + timestamp + appSecret), lower case; the secret
	 * itself is not sent. extraInfo is the user's JSON {"user_name", "user_password"}.
	 */
	public static Request login(String appId, String appSecret, String extraInfo, long timestamp,
			HttpCallback<String> callback, Object tag) {
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("app_id", appId);
		body.put("timestamp", timestamp);
		body.put("sign", Md5Digest.digest(appId + timestamp + appSecret).toLowerCase());
		body.put("extra_info", extraInfo);
		body.put("mac", DeviceState.getInstance().getMacAddress());
		return post("/api/v1/oauth/login", body, callback, tag);
	}

	/**
	 * Takes the device offline: the portal drops its token.
	 */
	public static Request logout(String phoneNum, String mac, String localMac, HttpCallback<String> callback,
			Object tag) {
		Map<String, Object> body = deviceBody();
		body.put("phone", phoneNum);
		body.put("mac", mac);
		body.put("local_mac", localMac);
		return post("/api/v1/user/logout", body, callback, tag);
	}

	/**
	 * Asks the portal for the device's auth state.
	 */
	public static Request checkUserState(Context context, HttpCallback<String> callback, Object tag) {
		return post("/api/v1/user/check", deviceBody(), callback, tag);
	}

	/**
	 * Asks for a time-limited pass (seconds, up/down kbit/s) so the user can reach a payment or
	 * third-party auth page.
	 */
	public static Request requestThirdAuth(HttpCallback<String> callback, Integer time, Integer up, Integer down,
			Integer type, Object tag) {
		Map<String, Object> body = deviceBody();
		body.put("time", time);
		body.put("up", up);
		body.put("down", down);
		body.put("type", type);
		return post("/api/v1/user/third_auth", body, callback, tag);
	}

	/**
	 * The gateway check: answers only behind the portal's gateway, with its id and serial number.
	 */
	public static Request checkGateway(HttpCallback<String> callback, Object tag) {
		return post("/api/v1/gateway/check", deviceBody(), callback, tag);
	}

	public static Request sendRequest(Context context, String url, HttpCallback<String> callback, Object tag) {
		return HttpManager.get(url, callback, tag);
	}

	/**
	 * Cancels at once: HttpManager.cancel runs later on its worker thread and could then cancel the
	 * request sent right after this call under the same tag (UserLoginManager.checkUserState).
	 */
	public static void cancelRequest(Object tag) {
		HttpManager.getInstance().cancelByTag(tag);
	}

	/** The charge page lives on the login host, so it follows the same setting ("gwifi.portal"). */
	public static String getRechargeUrl(String account) {
		String url = AppConfig.getInstance().getChargeUrl().replace("//" + AppConfig.getInstance().getLoginHost(), "//"
				+ System.getProperty("gwifi.portal", AppConfig.getInstance().getLoginHost()));
		return url + "?account=" + URLEncoder.encode(account);
	}
}
