/*
 * Eager singleton that reads and writes login data as single keys in GBApplication's
 * SharedPreferences, fetched anew on every call. Each setter commits at once, so a value is on
 * disk when the setter returns. String getters return "" for a key never written, and the expiry
 * notice map is stored as one JSON string.
 */
package com.melmevex.gwifi.library.util;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.melmevex.gwifi.library.base.app.GBApplication;

import java.util.HashMap;

/**
 * The portal token and user of the last login, kept in the SDK's shared preferences
 * (GBApplication.getSharedPreferences, so GBApplication.mContext must be set).
 */
public class AccessTokenManager {

	/**
	 * Built at class load and holding no state of its own, so every read goes straight to the
	 * preferences.
	 */
	private static AccessTokenManager instance = new AccessTokenManager();

	private AccessTokenManager() {
	}

	public static AccessTokenManager getInstance() {
		return instance;
	}

	/**
	 * Looked up on each call rather than kept in a field, so this instance can be created before
	 * GBApplication has its context.
	 */
	private SharedPreferences prefs() {
		return GBApplication.getInstance().getSharedPreferences();
	}

	private void put(String key, String value) {
		// commit writes synchronously on the calling thread, so the value can be read back as soon
		// as this returns.
		prefs().edit().putString(key, value).commit();
	}

	private String get(String key) {
		// Missing keys read as "", so callers cannot tell a never-set value from an empty one.
		return prefs().getString(key, "");
	}

	public void setAccessToken(String accessToken) {
		put("access_token", accessToken);
	}

	public String getAccessToken() {
		return get("access_token");
	}

	/**
	 * Stored as an int, unlike the string fields written through put.
	 */
	public void setExpiresIn(int expiresIn) {
		prefs().edit().putInt("expires_in", expiresIn).commit();
	}

	public void setTokenType(String tokenType) {
		put("token_type", tokenType);
	}

	public void setScope(String scope) {
		put("scope", scope);
	}

	public void setRefreshToken(String refreshToken) {
		put("refresh_token", refreshToken);
	}

	public void setUserId(String userId) {
		put("user_id", userId);
	}

	public String getUserId() {
		return get("user_id");
	}

	public void setUserName(String userName) {
		put("user_name", userName);
	}

	public String getUserName() {
		return get("user_name");
	}

	/**
	 * The portal account is the user name of the login; "" before any login.
	 */
	public String getAccount() {
		return getUserName();
	}

	public void setUserPassword(String userPassword) {
		put("user_password", userPassword);
	}

	public void setIdentityName(String identityName) {
		put("identity_name", identityName);
	}

	public void setAlias(String alias) {
		put("alias", alias);
	}

	public void setAvatarUrl(String avatarUrl) {
		put("avatar_url", avatarUrl);
	}

	public void setUserLevel(String userLevel) {
		put("user_level", userLevel);
	}

	public void setBalance(String balance) {
		put("balance", balance);
	}

	public void setWirelessExpireTime(String time) {
		put("wirless_expire_time", time);
	}

	public void setWiredExpireTime(String time) {
		put("wired_expire_time", time);
	}

	public void setUserToken(String userToken) {
		put("user_token", userToken);
	}

	/**
	 * 1 formal portal, 2 test portal (AppConfig.getLoginHost).
	 */
	public int getEnvType() {
		// Reads 1, the formal portal, when the key was never written.
		return prefs().getInt("env_type", 1);
	}

	/**
	 * Per account, the day number (days since 1970) the expiry notice was last shown; null if never.
	 */
	public HashMap<String, Integer> getWillStopNoticeDays() {
		// A null default makes an absent key return null rather than an empty map, so callers must
		// check for null.
		String json = prefs().getString("will_stop_notice_days", null);
		if (json == null) {
			return null;
		}
		// The TypeReference keeps the generic types, so values come back as Integer, e.g.
		// {"acct":19000} maps acct to day 19000.
		return JSON.parseObject(json, new TypeReference<HashMap<String, Integer>>() {
		});
	}

	public void setWillStopNoticeDays(HashMap<String, Integer> days) {
		// The whole map is rewritten each time; to add one account, read the map, change it and
		// write it back.
		put("will_stop_notice_days", JSON.toJSONString(days));
	}
}
