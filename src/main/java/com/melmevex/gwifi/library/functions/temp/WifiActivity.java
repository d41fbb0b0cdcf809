/*
 * Screen with a Wi-Fi switch and a list of nearby network names. The checkbox turns Wi-Fi on or
 * off through WifiManager; because the state change completes later, a receiver registered in
 * onCreate and removed in onDestroy listens for state changes and scan results, starts a scan once
 * Wi-Fi is enabled and refreshes the list through showNearby on every broadcast.
 */
package com.melmevex.gwifi.library.functions.temp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.melmevex.gwifi.library.R;
import com.melmevex.gwifi.library.base.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi settings before Android M (WifiInfoView opens it): switch Wi-Fi on or off, see the networks
 * nearby.
 */
public class WifiActivity extends BaseActivity2 {

	/**
	 * Taken from the application context, so the manager does not hold this activity.
	 */
	private WifiManager wifiManager;
	private ArrayAdapter<String> adapter;
	/** Wi-Fi comes on some time after the switch asks for it: scan then, and show what a scan finds. */
	private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// isInitialStickyBroadcast skips the sticky state broadcast delivered at registration,
			// so only a real change to enabled starts a scan; a scan-results broadcast falls
			// through to just refreshing the list.
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) && !isInitialStickyBroadcast()
					&& intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED) {
				wifiManager.startScan();
			}
			showNearby();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gi_wifi_activity);
		wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		((ListView) findViewById(R.id.nearby_lv)).setAdapter(adapter);
		CheckBox wifiSwitch = (CheckBox) findViewById(R.id.wifi_switch_cb);
		// Set before the listener is attached, so restoring the current state does not call
		// setWifiEnabled.
		wifiSwitch.setChecked(wifiManager.isWifiEnabled());
		wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				wifiManager.setWifiEnabled(isChecked);
				// Wi-Fi has not changed state yet at this point, so the list may still be the old
				// one; the receiver refreshes it when the change arrives.
				showNearby();
			}
		});
		showNearby();
		IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// Registered after the first showNearby, so the list starts from the results WifiManager
		// already holds.
		registerReceiver(wifiReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; unregistering a receiver that is not registered
		// throws.
		unregisterReceiver(wifiReceiver);
		super.onDestroy();
	}

	private void showNearby() {
		// Cleared first, so with Wi-Fi off the list ends up empty.
		adapter.clear();
		if (wifiManager.isWifiEnabled()) {
			List<ScanResult> results = wifiManager.getScanResults();
			if (results != null) {
				for (ScanResult result : results) {
					// Each result adds its SSID as is, so a network seen on several access points
					// appears once per result and a hidden one as an empty row.
					adapter.add(result.SSID);
				}
			}
		}
	}
}
