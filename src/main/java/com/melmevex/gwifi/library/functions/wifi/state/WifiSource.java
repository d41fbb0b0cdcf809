/*
 * Where a network entry came from; declaration order sets BaseWifi's sort, FROM_SAVE first.
 */
package com.melmevex.gwifi.library.functions.wifi.state;

public enum WifiSource {

	FROM_NEAR,
	FROM_NETWORK,
	FROM_SAVE

}
