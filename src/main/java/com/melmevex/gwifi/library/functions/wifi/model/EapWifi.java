/*
 * Wifi entry for EAP networks, adding an identity, an anonymous identity, a password and integer
 * EAP and phase-2 method codes to the BaseWifi fields.
 */
package com.melmevex.gwifi.library.functions.wifi.model;

public class EapWifi extends BaseWifi {

	private String identity;
	private String anonymousIdentity;
	private String password;// gi_password
	/**
	 * Stored as plain ints; no mapping to named methods is made here.
	 */
	private int eapMethod;
	private int phase2Method;

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAnonymousIdentity() {
		return anonymousIdentity;
	}

	public int getEapMethod() {
		return eapMethod;
	}

	public String getIdentity() {
		return identity;
	}

	public String getPassword() {
		return password;
	}

	public int getPhase2Method() {
		return phase2Method;
	}

	/**
	 * Prints these five fields first, then the inherited ones, with the password under the key
	 * gi_password.
	 */
	@Override
	public String toString() {
		return "EapWifi [identity=" + identity + ", anonymousIdentity=" + anonymousIdentity + ", gi_password="
				+ password + ", eapMethod=" + eapMethod + ", phase2Method=" + phase2Method + ", bssid=" + bssid
				+ ", ssid=" + ssid + ", updateTime=" + updateTime + ", capabilities=" + capabilities + ", level="
				+ level + ", wifiFrom=" + wifiSource + ", connectTime=" + connectTime + ", passwordFrom="
				+ passwordSource + ", shareWifi=" + shareWifi + "]";
	}

}
