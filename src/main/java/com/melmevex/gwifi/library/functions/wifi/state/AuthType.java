/*
 * Authentication states of a network; BaseWifi starts every entry at NO_AUTH.
 */
package com.melmevex.gwifi.library.functions.wifi.state;

public enum AuthType {
	NO_AUTH,
	NEED_AUTH,
	FREE_AUTH,
	BLOCK
}
