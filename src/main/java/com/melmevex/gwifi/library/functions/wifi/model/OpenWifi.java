/*
 * Wifi entry with no credentials, adding nothing to BaseWifi beyond its type.
 */
package com.melmevex.gwifi.library.functions.wifi.model;

public class OpenWifi extends BaseWifi {

}
