package com.melmevex.gwifi.library.util;

import android.content.Context;
import android.os.Looper;

import com.melmevex.gwifi.library.base.gbInterface.CheckCallBack;
import com.melmevex.gwifi.library.domain.CheckTask;
import com.melmevex.gwifi.library.http.okhttp.HttpCallback;

import java.util.HashMap;

import okhttp3.Request;

/**
 * Start-up of the SDK: reads the device's data into DeviceState and checks whether the device is
 * behind the portal's gateway. Each callback gets a CheckResult.
 */
public class AppInitializer {

	public static void initialize(Context context, CheckCallBack callBack) {
		DeviceState.getInstance().refresh();
		checkConnection(context, callBack);
	}

	/**
	 * Asks the portal's gateway; on an answer the gateway id and serial number go to DeviceState.
	 * The callback runs on the main thread.
	 */
	public static void checkConnection(Context context, CheckCallBack callBack) {
		final CheckTask task = new CheckTask(callBack, Looper.myLooper() == Looper.getMainLooper());
		ApiClient.checkGateway(new HttpCallback<String>() {
			@Override
			public void onSuccess(Request request, String response) {
				CommonMsg msg = CommonMsg.deSerializeJson(response.getBytes());
				if (ResultCodes.isSuccess(msg)) {
					HashMap data = JsonUtil.fromJson(msg.getData(), HashMap.class);
					DeviceState.getInstance().setToken(String.valueOf(data.get("gw_id")));
					DeviceState.getInstance().setSerialNumber((String) data.get("sn"));
					task.getCheckResult().setGiwifi(true);
				}
				task.onResult();
			}

			@Override
			public void onError(Request request, Exception e) {
				Logger.warn("gateway check: " + e);
				task.onResult();
			}
		}, "checkConnection");
	}
}
