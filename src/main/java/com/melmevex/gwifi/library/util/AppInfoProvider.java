/*
 * Singleton keyed to one application context that reads device identifiers on demand from
 * WifiManager, Settings.Secure and TelephonyManager; no value is cached, so each call reflects the
 * current state.
 */
package com.melmevex.gwifi.library.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device's own data: Wi-Fi MAC address, Android id and phone number ("" when unknown).
 * getInstance and from are one thing under two names, as are getMac/getMacAddress and
 * getPhoneNum/getPhoneNumber.
 */
public class AppInfoProvider {

	private static AppInfoProvider instance;

	private final Context context;

	private AppInfoProvider(Context context) {
		// Only the application context is kept, so an activity passed in is not held.
		this.context = context.getApplicationContext();
	}

	public static synchronized AppInfoProvider getInstance(Context context) {
		// Replaces the instance when called with a different application context, so the cache
		// follows the latest one.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AppInfoProvider(context);
		}
		return instance;
	}

	public static AppInfoProvider from(Context context) {
		return getInstance(context);
	}

	public String getMacAddress() {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		String mac = info == null ? null : info.getMacAddress();
		// Upper-cased, e.g. a1:b2 becomes A1:B2; without a Wi-Fi service or connection info the
		// result is "".
		return mac == null ? "" : mac.toUpperCase();
	}

	public String getMac() {
		return getMacAddress();
	}

	public String getDeviceId() {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public String getPhoneNumber() {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String number = tm == null ? null : tm.getLine1Number();
			// The number is also null when the SIM does not store it, so "" covers both that and a
			// missing service.
			return number == null ? "" : number;
		} catch (SecurityException e) {
			// no READ_PHONE_STATE permission granted
			return "";
		}
	}

	public String getPhoneNum() {
		return getPhoneNumber();
	}
}
