package com.melmevex.gwifi.library.http.client;

import android.content.Context;
import android.text.TextUtils;

import org.apache.http.HttpHost;

/**
 * Gives the proxy that requests go through: the system's http proxy setting, or null for a direct
 * connection.
 */
public class ConnectionManager {

	private final Context context;

	public ConnectionManager(Context context) {
		this.context = context;
	}

	public HttpHost getProxy() {
		String host = System.getProperty("http.proxyHost");
		if (TextUtils.isEmpty(host)) {
			return null;
		}
		int port = 80;
		try {
			port = Integer.parseInt(System.getProperty("http.proxyPort", "80"));
		} catch (NumberFormatException e) {
			// keeps port 80
		}
		return new HttpHost(host, port);
	}
}
