package com.melmevex.gwifi.library.functions.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melmevex.gwifi.library.base.login.UserLoginManager;
import com.melmevex.gwifi.library.util.BroadcastActions;

/**
 * Receives CheckNetworkService's periodic tick (BroadcastActions.checkNetWorkAction) and checks the
 * portal auth state again; a host app registers it to keep the state fresh. NET_AUTO_CHECK and
 * NET_AUTO_CHECK_FINISH are broadcast around each auth check.
 */
public class CheckNetWorkReceiver extends BroadcastReceiver {

	public static final String NET_AUTO_CHECK = "com_melmevex_giwifi_net_auto_check";
	public static final String NET_AUTO_CHECK_FINISH = "com_melmevex_giwifi_net_auto_check_finish";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (BroadcastActions.checkNetWorkAction.equals(intent.getAction())) {
			UserLoginManager.getInstance().checkUserState();
		}
	}
}
