/*
 * Names link states across opening, connecting, checking, login and their outcomes.
 */
package com.melmevex.gwifi.library.util;

public enum LinkState {

  CLOSED,
  CLOSING,
  OPENING,
  OPENED,
  DISCONNECTED,
  TRY_CONNECT,
  CONNECTING,
  CONNECTED,
  CHECKING,
  LOGIN,
  FAILED,
  SUCCESS,
  AUTH_FAILED,
  INACTIVE
}
