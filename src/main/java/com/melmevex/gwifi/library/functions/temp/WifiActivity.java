package com.melmevex.gwifi.library.functions.temp;

import android.content.Context;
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

	private WifiManager wifiManager;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gi_wifi_activity);
		wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		((ListView) findViewById(R.id.nearby_lv)).setAdapter(adapter);
		CheckBox wifiSwitch = (CheckBox) findViewById(R.id.wifi_switch_cb);
		wifiSwitch.setChecked(wifiManager.isWifiEnabled());
		wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				wifiManager.setWifiEnabled(isChecked);
				showNearby();
			}
		});
		showNearby();
	}

	private void showNearby() {
		adapter.clear();
		if (wifiManager.isWifiEnabled()) {
			List<ScanResult> results = wifiManager.getScanResults();
			if (results != null) {
				for (ScanResult result : results) {
					adapter.add(result.SSID);
				}
			}
		}
	}
}
