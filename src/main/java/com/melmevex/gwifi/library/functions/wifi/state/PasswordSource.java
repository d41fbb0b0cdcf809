/*
 * Records where a network's password was obtained, as kept in BaseWifi.passwordSource.
 */
package com.melmevex.gwifi.library.functions.wifi.state;

public enum PasswordSource {

	FROM_NETORK,
	FROM_USER,
	FROM_SAVE,
	FROM_TRY_LUCK,
	FROM_UNKNOWN // default is unknown

}
