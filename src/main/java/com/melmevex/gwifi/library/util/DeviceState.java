/*
 * Holds one process-wide record of the device's identity and Wi-Fi link state. The instance is
 * created when the class loads, sits behind a private constructor, and is read and written through
 * plain getters and setters without synchronization. refresh resets the token and serial number
 * and reloads the MAC, device id and phone number from AppInfoProvider. The remaining fields
 * change only through their own setters.
 */
package com.melmevex.gwifi.library.util;

import com.melmevex.gwifi.library.base.app.GBApplication;

/**
 * 设备状态
 */
public class DeviceState {
	private static DeviceState instance = new DeviceState();
	private DeviceState(){}
	public static DeviceState getInstance(){
		return instance;
	}
	private String deviceId;//设备id
	private String macAddress;//mac地址
	/**
	 * setSerialNumber maps null back to this same default, and refresh sets it explicitly.
	 */
	private String serialNumber = "000000000000";// 设备序列号
	private String token = "";// 接口token
	private String bssid = "";//wifi bssid
	private String ssid = "";//wifi ssid
	private String phoneNumber;//手机号码
	/**
	 * Stays TRY_CONNECT until setConnectState is called.
	 */
	private LinkState connectState =  LinkState.TRY_CONNECT;//连接状态
	private int signalLevel;//wifi 信号强度
	private boolean loggedIn = false;//是否登录
	private int channel;//该设备所在的wifi频段
	
	public void setSignalLevel(int signalLevel) {
		this.signalLevel = signalLevel;
	}
	public void setConnectState(LinkState connectState) {
		this.connectState = connectState;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
	public String getToken() {
		return token;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber != null ? serialNumber : "000000000000";
	}

	private boolean online;//设备是否在线
	private int status;//认证状态, 0 正常

	public void setStatus(int status) {
		this.status = status;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public String getSerialNumber() {
		// Logs the value at debug level on every read.
		Logger.debug("sn12:" + serialNumber);
		return serialNumber;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public boolean isLoggedIn() {
		return loggedIn;
	}
	
	/**
	 * Leaves ssid, bssid, connectState, loggedIn, online, status, signalLevel and channel
	 * unchanged. AppInfoProvider.from is called once for each reloaded value.
	 */
	public void refresh() {
		setToken("");
		setSerialNumber("000000000000");
		setMacAddress(AppInfoProvider.from(GBApplication.instance()).getMacAddress());
		setDeviceId(AppInfoProvider.from(GBApplication.instance()).getDeviceId());
		setPhoneNumber(AppInfoProvider.from(GBApplication.instance()).getPhoneNumber());
	}
	
	/** 设置当前路由ssid of wifi */
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	/** 获取信号强度 */
	public int getSignalLevel() {
		return signalLevel;
	}
	/** 获取设备所在wifi频段 */
	public int getChannel() {
		return channel;
	}
	/** 获取当前路由bssid */
	public String getBssid() {
		return bssid;
	}
	/** 获取当前路由ssid */
	public String getSsid() {
		return ssid;
	}
	public LinkState getConnectState() {
		return connectState;
	}
	public boolean isOnline() {
		return online;
	}
}
