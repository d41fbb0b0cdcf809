/*
 * Empty class, created once by HttpManager's constructor and holding no state.
 */
package com.melmevex.gwifi.library.http.okhttp;

public class UnusedHolder {
	
}
