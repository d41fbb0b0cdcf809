/*
 * Collects shared names: string keys and action names for broadcasts and stored values, integer
 * type codes whose names give their values, three video type tags, and two private
 * integer-to-string maps. Every field is static and none is final, so any code can reassign a
 * value at run time.
 */
package com.melmevex.gwifi.library.util;

import java.util.HashMap;
import java.util.Map;

public class AppConstants {
    public static String hyDeviceTest = "hy_device_test";
    public static String deviceTestInfo = "device_test_info";
	public static String checkVersionAction = "CHECK_VERSION_ACTION";
	public static String updateUserInfoAction = "UPDATE_USER_INFO_ACTION";
    public static String successOnlineAction = "SUCCESS_ONLINE_ACTION";
    public static String connectGwifiAction = "CONNECT_GWIFI_ACTION";
	public static String netCheckResultBroadcast = "NET_CHECK_RESULT_BROADCAST";
	/**
	 * The value contains a double underscore, so a receiver must match this exact string rather
	 * than the field name.
	 */
	public static String updateUserInfoNotifyAction = "UPDATE_USER_INFO_NOTIFY__ACTION";
	public static String updateLayoutName = "UPDATE_LAYOUT_NAME";
	public static String authSuccessAction = "AUTH_SUCCESS_ACTION";
	public static String userPhoneUpdateAction = "USER_PHONE_UPDATE";
	public static String nativeUpdateAction = "NATIVE_UPDATE";
	public static String accountActivateAction = "ACCOUNT_ACTIVATE";
	public static String appSignInAction = "APP_SIGN_IN";
    public static String webAuthNetwork = "web_auth_network";

	/**
	 * Because these fields are not final, they are not compile-time constants and cannot be used
	 * as case labels in a switch.
	 */
	public static int typeCode1=1;
	public static int typeCode2=2;
	public static int typeCode3=3;
	public static int typeCode4=4;
	public static int typeCode5=5;
	public static int typeCode6 = 6;
	public static int typeCode14 = 14;
	public static int typeCode16 =16;
	public static int typeCode25 = 25;
	public static int typeCode26 = 26;
	public static int typeCode29 = 29;
	public static int typeCode30 = 30;
	public static int typeCode32 = 32;
	public static int typeCode41 = 41;

	public static String afterAuthJump = "AFTERAUTHJUMP";
	/**
	 * Kept as a string so the leading zero survives; as an int it would be 101.
	 */
	public static String codeString0101 = "0101";
    //视频
	public static String videoTypeTv = "tv";
	public static String videoTypeVariety = "variety";
	public static String videoTypeMovie = "movie";

    private static Map<Integer,String> codeNames = new HashMap<Integer,String>();

    private static Map<Integer,String> actionNames = new HashMap<Integer,String>();
	
}
