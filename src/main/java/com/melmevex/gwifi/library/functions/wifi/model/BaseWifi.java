/*
 * Holds the scan and connection details shared by every kind of wifi network, with the PSK, WEP,
 * EAP and open subclasses adding credentials per security type. compareTo casts its argument and
 * delegates to rankAgainst, so sorting a list orders networks first by WifiSource, higher ordinal
 * first, and then by level, higher first. A static table folds each detailed ConnectEvent into one
 * of three ConnectStatus values.
 */
package com.melmevex.gwifi.library.functions.wifi.model;

import com.melmevex.gwifi.library.functions.wifi.state.AuthType;
import com.melmevex.gwifi.library.functions.wifi.state.ConnectEvent;
import com.melmevex.gwifi.library.functions.wifi.state.ConnectStatus;
import com.melmevex.gwifi.library.functions.wifi.state.PasswordSource;
import com.melmevex.gwifi.library.functions.wifi.state.WifiSource;

import java.io.Serializable;
import java.util.EnumMap;

public abstract class BaseWifi implements Serializable, Comparable {

	/**
	 * Groups five failure or idle events as DISCONNECTED, three setup events as CONNECTING and
	 * five connected variants as CONNECTED; any ConnectEvent without an entry gets null from get.
	 */
	private static final EnumMap<ConnectEvent, ConnectStatus> connectStateMap = new EnumMap<ConnectEvent, ConnectStatus>(
			ConnectEvent.class);
	static {
		connectStateMap.put(ConnectEvent.DISCONNECTED, ConnectStatus.DISCONNECTED);
		connectStateMap.put(ConnectEvent.FAIL, ConnectStatus.DISCONNECTED);
		connectStateMap.put(ConnectEvent.CONNECTED_TIME_OUT, ConnectStatus.DISCONNECTED);
		connectStateMap.put(ConnectEvent.IDLE, ConnectStatus.DISCONNECTED);
		connectStateMap.put(ConnectEvent.PASSWORD_ERROR, ConnectStatus.DISCONNECTED);

		connectStateMap.put(ConnectEvent.CONNECTING, ConnectStatus.CONNECTING);
		connectStateMap.put(ConnectEvent.AUTHENTICATING, ConnectStatus.CONNECTING);
		connectStateMap.put(ConnectEvent.OBTAINING_IPADDR, ConnectStatus.CONNECTING);

		connectStateMap.put(ConnectEvent.CONNECTED, ConnectStatus.CONNECTED);
		connectStateMap.put(ConnectEvent.CONNECTED_GOOD, ConnectStatus.CONNECTED);
		connectStateMap.put(ConnectEvent.CONNECTED_BLOCK, ConnectStatus.CONNECTED);
		connectStateMap.put(ConnectEvent.CONNECTED_AUTH_DO, ConnectStatus.CONNECTED);
		connectStateMap.put(ConnectEvent.CONNECTED_AUTH_NO, ConnectStatus.CONNECTED);

	}

	protected String bssid;
	protected String ssid;
	protected long updateTime;
	protected String capabilities;
	protected int level;

	protected long connectTime = -1;// connect time
	protected int tryCount = 0;
	protected AuthType authType = AuthType.NO_AUTH;
	protected PasswordSource passwordSource = PasswordSource.FROM_UNKNOWN;
	protected boolean shareWifi = false;
	/**
	 * Boxed Boolean, so the setter can store null and getAutoConnect would then return null.
	 */
	private Boolean autoConnect = false;
	private Boolean hidden = false;
	protected WifiSource wifiSource = WifiSource.FROM_NEAR;

	public Boolean getAutoConnect() {
		return autoConnect;
	}

	public BaseWifi() {
		super();
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setAutoConnect(Boolean autoConnect) {
		this.autoConnect = autoConnect;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public Boolean getHidden() {
		return hidden;
	}

	public void setTryCount(int tryCount) {
		this.tryCount = tryCount;
	}

	public void setHidden(Boolean hidden) {
		this.hidden = hidden;
	}

	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}

	public String getBssid() {
		return bssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * Throws ClassCastException if another is not a BaseWifi, since the raw Comparable accepts any
	 * Object.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public int compareTo(Object another) {
		return this.rankAgainst((BaseWifi) another);
	}

	public String getCapabilities() {
		return capabilities;
	}

	public int getLevel() {
		return level;
	}

	public String getSsid() {
		return ssid;
	}

	public int getTryCount() {
		return tryCount;
	}

	@Override
	public String toString() {
		return "BaseWifi [bssid=" + bssid + ", ssid=" + ssid + ", updateTime=" + updateTime + ", capabilities="
				+ capabilities + ", level=" + level + ", wifiFrom=" + wifiSource + ", connectTime=" + connectTime
				+ ", passwordFrom=" + passwordSource + ", shareWifi=" + shareWifi + "]";
	}

	/**
	 * Returns a negative value when this should sort before another. Example: this FROM_SAVE
	 * (ordinal 2) against FROM_NEAR (0) gives 0 - 2 = -2, so the saved network comes first; with
	 * equal sources, levels -50 (this) and -70 give -70 - (-50) = -20, so the stronger signal
	 * comes first.
	 */
	public int rankAgainst(BaseWifi another) {
		int left;
		int right;
		// Source decides whenever the ordinals differ; level only breaks ties.
		if (another.wifiSource.ordinal() - this.wifiSource.ordinal() != 0) {
			left = another.wifiSource.ordinal();
			right = this.wifiSource.ordinal();
		}

		else {
			left = another.level;
			right = this.level;
		}
		return left - right;
	}

}
