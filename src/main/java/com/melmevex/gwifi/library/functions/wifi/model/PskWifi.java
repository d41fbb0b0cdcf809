/*
 * Wifi entry for pre-shared-key networks, adding one password string to the BaseWifi fields.
 */
package com.melmevex.gwifi.library.functions.wifi.model;

public class PskWifi extends BaseWifi {
	private String password;

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Prints the password under the key gi_password, then the same inherited fields as
	 * BaseWifi.toString.
	 */
	@Override
	public String toString() {
		return "PskWifi [gi_password=" + password + ", bssid=" + bssid + ", ssid=" + ssid + ", updateTime=" + updateTime
				+ ", capabilities=" + capabilities + ", level=" + level + ", wifiFrom=" + wifiSource + ", connectTime="
				+ connectTime + ", passwordFrom=" + passwordSource + ", shareWifi=" + shareWifi + "]";
	}

}
