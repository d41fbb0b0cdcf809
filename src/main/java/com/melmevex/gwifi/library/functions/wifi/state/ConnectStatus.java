/*
 * Three coarse states onto which BaseWifi's table maps each listed ConnectEvent.
 */
package com.melmevex.gwifi.library.functions.wifi.state;

public enum ConnectStatus {
	CONNECTING,
	CONNECTED,
	DISCONNECTED
}
