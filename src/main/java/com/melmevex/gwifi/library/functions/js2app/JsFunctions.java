/*
 * Bridges JavaScript in a WebView to native actions. Each bridge method takes the WebView, an
 * argument object, and the names of a success and an error JavaScript function. It does its work,
 * then replies through callJSFunction, which turns a result map into JSON and loads it as a
 * javascript: URL. Replies carry status 0 for success or -1 for failure. Install checks go through
 * InstalledAppChecker, while WeChat is looked up and launched through the package manager.
 */
package com.melmevex.gwifi.library.functions.js2app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.melmevex.gwifi.library.base.app.GBApplication;
import com.melmevex.gwifi.library.functions.apps.InstalledAppChecker;
import com.melmevex.gwifi.library.util.AccessTokenManager;
import com.melmevex.gwifi.library.util.AppConfig;
import com.melmevex.gwifi.library.util.AppConstants;
import com.melmevex.gwifi.library.util.CommonMsg;
import com.melmevex.gwifi.library.util.DeviceState;
import com.melmevex.gwifi.library.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsFunctions {

	private static JsFunctions instance = new JsFunctions();

	public static JsFunctions getInstance() {
		return instance;
	}
	
	public static WebView web = null;
	
	public static WebView getWebView() {
		return web;
	}
	
	public static Object successFun = null;
	public static Object errorFun = null;
	
	public static Object getFuncSuccess() {
		return successFun;
	}
	
	public static Object getFuncError() {
		return errorFun;
	}

	/**
	 * 回调js方法
	 */
	public void callJSFunction(WebView web, String function, Object ob) {
		// With ob null and function cb, the URL is javascript:cb(). Otherwise the JSON of ob is
		// inlined as the only argument, giving javascript:cb(J).
		String json = null;
		if (ob != null) {
			json = JsonUtil.toJson(ob);
		}
		String url = "javascript:" + function + "()";
		if (json != null) {
			url = "javascript:" + function + "(" + json + ")";
		}
		web.loadUrl(url);
	}

    public void getUserInfo(WebView web, Object func, Object successFun, Object errorFun){
		
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("userName", AccessTokenManager.getInstance().getUserName());
		map.put("gateWayId", DeviceState.getInstance().getToken());
		map.put("sn", DeviceState.getInstance().getSerialNumber());
		map.put("userId", AccessTokenManager.getInstance().getUserId());
		map.put("mac", AppConfig.getInstance().getLocalMac());
		
		// Sends user name, token, serial number, user id and local MAC under fixed keys with
		// status 0. successFun must be non-null, since toString is called on it.
		callJSFunction(web, successFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(success), "", map));
		
	}

	public void reLogin(final WebView web, final Object func, final Object successFun, final Object errorFun){
		// Finishes the current activity, then broadcasts the web-auth action, and makes no
		// JavaScript reply.
		GBApplication.getInstance().getCurrentActivity().finish();
		GBApplication.instance().sendBroadcast(new Intent(AppConstants.webAuthNetwork));
	}
	
    public void close(final WebView web, final Object func, final Object successFun, final Object errorFun) {
		GBApplication.getInstance().getCurrentActivity().finish();
    	// The reply goes to successFun with 0 when it is given, otherwise to errorFun with -1.
    	// Nothing is sent when both are null, though the activity is already finished.
    	int flag = failed;
    	String fun = "";
    	if (successFun != null) {
    		flag = success;
    		fun = successFun.toString();
    	} else if (errorFun != null) {
    		fun = errorFun.toString();
    	} else {
    		return;
    	}
		callJSFunction(web, fun, CommonMsg.commonMsgMap(Integer.valueOf(flag), ""));
	}
	
	/**
	 * Package name that startWX looks up and launches.
	 */
	private final String packageName = "com.tencent.mm";//微信包名
	
	/**
	 * Status codes put in reply maps; the shown methods send only success and failed.
	 */
	public final int success = 0;
	public final int failed = -1;
	public final int cancel = -2;
	public final int error = -3;
	
	private String title;
	private String wap_url;
	private String intro;
	private String icon_url;

	private PopupWindow shareWindow;
	private ViewGroup menuView;
	
	public void logout(final WebView web, final Object func, final Object successFun, final Object errorFun){
		// Does nothing when func is null. The argument is converted to JSON and parsed again so
		// its phone field can be read, and a missing phone becomes an empty string. The success
		// reply is sent before the logout broadcast, and a parse failure skips both.
		if(null != func) {
			try {
				String json = null;
				json = JsonUtil.toJson(func);
				JSONObject jsonObject = new JSONObject(json);
				String phone = (String)jsonObject.opt("phone");
				if (phone == null) {
					phone = "";
				}
				if (successFun != null) {
					getInstance().callJSFunction(web, successFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(success), ""));
				}
				GBApplication.instance().sendBroadcast(new Intent("gwifi_logout").putExtra("phone", phone));// 注销
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void hasMethod(final WebView web, Object func, Object successFun, Object errorFun){

		boolean flag = false;
		if(null != func) {
			try {
				String json = null;
				json = JsonUtil.toJson(func);
				JSONObject jsonObject = new JSONObject(json);
				// get throws JSONException when method_name is missing, which is caught and leaves
				// flag false. Example: wxPay with WeChat absent gives flag false and an error
				// reply with -1.
				String functionName = (String)jsonObject.get("method_name");
				flag = Js2AppUtil.checkNativeFunction(functionName);
				// 支付方法还要求对应的应用已安装
				if (functionName.equals("aliPay") || functionName.equals("aliPayV2")) {
					if (!InstalledAppChecker.isInstalled(web.getContext(), "com.eg.android.AlipayGphone")) {
						flag = false;
					}
				} else if (functionName.equals("wxPay") && !InstalledAppChecker.isInstalled(web.getContext(), "com.tencent.mm")) {
					flag = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// When flag is true but successFun is null, the else branch still calls errorFun with -1.
		if(flag && successFun != null) {
			callJSFunction(web, successFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(success), ""));
		} else {
			if(errorFun == null) return;
			callJSFunction(web, errorFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(failed), ""));
		}
	}

	public void startWX(WebView web, Object func, Object successFun,Object errorFun){
		// Replies 0 if WeChat was launched and -1 otherwise, with no reply when the needed
		// function name is null.
		if(startWX()){
			if(successFun == null) return;
			callJSFunction(web, successFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(success), ""));
		}else{
			if(errorFun == null) return;
			callJSFunction(web, errorFun.toString(), CommonMsg.commonMsgMap(Integer.valueOf(failed), ""));
		}
	}
	
	/**
	 * Returns false when the package is not found. Otherwise it launches the package only if it
	 * has at least one launcher activity.
	 */
	private boolean startWX(){
		
		PackageInfo packageInfo;
		try {
			packageInfo = GBApplication.instance().getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		if(packageInfo ==null){
			return false;
		}else{
			Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);  
			resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			resolveIntent.setPackage(packageName);
			List<ResolveInfo> resolveinfoList = GBApplication.instance().getPackageManager().queryIntentActivities(resolveIntent, 0);
			if(resolveinfoList != null&&resolveinfoList.size()>0){
				Intent intent = GBApplication.instance().getPackageManager().getLaunchIntentForPackage(packageName); 
				// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
				// context, not from an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				GBApplication.instance().startActivity(intent);
				return true;
			}
			return false;
		}
	}
	
}
