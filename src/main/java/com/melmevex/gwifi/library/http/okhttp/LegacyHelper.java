/*
 * Deprecated empty class; HttpManager still instantiates it in its constructor.
 */
package com.melmevex.gwifi.library.http.okhttp;

@Deprecated
public class LegacyHelper {
	
}
