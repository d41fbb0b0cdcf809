/*
 * Stores and reads app settings. It keeps the local MAC and the local BSSID and SSID lists in the
 * application's shared preferences, and it blanks a fixed set of server URL and key entries. It
 * picks the login host and the charge URL from the environment type that AccessTokenManager
 * reports. It caches the log level in a static map after the first read. getInstance returns one
 * instance created when the class loads, but the public default constructor still allows other
 * instances, and they all share the same static cache.
 */
package com.melmevex.gwifi.library.util;

import com.melmevex.gwifi.library.base.app.GBApplication;

import java.util.HashMap;

/**应用配置*/
public class AppConfig {
	/**
	 * These prefixes are lowercase while getLocalMac returns an upper-cased value, so comparing
	 * one directly with the other would not match.
	 */
	public static final String macPrefixes[] = {"34:cb","c8:55"};
	/**
	 * The cache is static, so every instance shares it. Only getLogLevel fills it and nothing here
	 * clears it, so a log level stored after the first read is not seen.
	 */
	private static final HashMap<String,Object> cache = new HashMap<String, Object>();
	private static AppConfig instance = new AppConfig();
	
	private final String udpLogStateKey = "UDP_LOG_STATE";
	/**
	 * Writes empty strings instead of removing the keys, and commit() writes them synchronously.
	 */
	public static void clearServerUrls() {
		GBApplication.getInstance().getSharedPreferences().edit().putString("WOCLOUD_URL_PREFIX","")
		.putString("WOCDN_URL_PREFIX","").putString("RESOURCE_URL_PREFIX","").putString("CHECK_NETWORK_URL","")
		.putString("CHARGE_SERVER_URL","").putString("STATION_CLOUD_URL","")
		.putString("HOT_BOOK_URL","").putString("YOU_MI_APP_ID","").putString("YOU_MI_APP_SECRET","")
		.putString("HX_APPKEY","").putString("HX_CLIENT_SERVICE","").putString("UMENG_APPKEY","").putString("UMENG_MESSAGE_SECRET","")
		.putString("WX_APPKEY","").putString("WX_PAY_PARTNERID","").putString("WX_PAY_KEY","")
		.commit();
	}
	public void setLocalMac(String mac) {
		// A null mac throws NullPointerException at trim(). The value is trimmed when written and
		// upper-cased when read back.
		GBApplication.getInstance().getSharedPreferences().edit().putString("LOCAL_MAC", mac.trim()).commit();
	}
	public String getLoginHost() {
		// Only environment type 2 selects the test host and any other value selects the local one.
		// getChargeUrl follows the same rule.
		if (AccessTokenManager.getInstance().getEnvType() == 2) {
			return "test.portal.example";
		} else {
			return "127.0.0.1:8898";
		}
	}
	public void setLocalBssidList(String bssidlist) {
		GBApplication.getInstance().getSharedPreferences().edit().putString("LOCAL_BSSID_LIST", bssidlist).commit();
	}
	public String getChargeUrl(){
		String url;
		if (AccessTokenManager.getInstance().getEnvType() == 2) {
			url = "http://test.portal.example/shop/wifi/charge";
		}else{
			url = "http://127.0.0.1:8898/shop/wifi/charge";
		}
		return url;
	}
	public void setLocalSsidList(String ssidlist) {
		GBApplication.getInstance().getSharedPreferences().edit().putString("LOCAL_SSID_LIST", ssidlist).commit();
	}
	public static AppConfig getInstance(){
		return instance;
	}
	private final String firstLaunchTimeKey = "app_first_launch_time";
	private final String logLevelKey = "app_log_level";
	private final String autoAuthKey = "auto_auth";
	private final String firstEnterTvKey = "first_enter_tv";
	private final String makeFriendKey = "make_friend";
	private final String deviceTokenKey = "device_token";
	private final String networkModesValue = "base,advance";
	private final String defaultNetworkMode = "base";
	private final String lastUpdateNavigationTimeKey = "LAST_UPDATE_NAVIGATION_TIME";
	private final String lastQueryNavigationTimeKey = "LAST_QUERY_NAVIGATION_TIME";
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day and fits in an int without overflow.
	 */
	private final long cacheDurationMs = 24 * 60 * 60 * 1000;
	private final String cacheName = "melmevex_cache";
	/**
	 * The first call reads the preference with default 4 and caches it. For example, with no
	 * stored value it returns 4, and so does every later call.
	 */
	public int getLogLevel(){
		int logLevel;
		if (cache.get(logLevelKey)!=null) {
			logLevel = (Integer)cache.get(logLevelKey);
		}else{
			logLevel = GBApplication.getInstance().getSharedPreferences().getInt(logLevelKey, 4);
			cache.put(logLevelKey, logLevel);
		}
		return logLevel;
	}
	public String getLocalMac() {
		// Returns the empty string when nothing is stored. For example, a stored "ab:cd" comes
		// back as "AB:CD".
		return GBApplication.getInstance().getSharedPreferences().getString("LOCAL_MAC", "").toUpperCase();
	}
	public String getLocalBssidList() {
		return GBApplication.getInstance().getSharedPreferences().getString("LOCAL_BSSID_LIST", "");
	}
	public String getLocalSsidList() {
		return GBApplication.getInstance().getSharedPreferences().getString("LOCAL_SSID_LIST", "");
	}
}
