/*
 * Exposes an arbitrary tag object attached to a response or value.
 */
package com.melmevex.gwifi.library.http;

public interface Tagged {
	final Object placeholder = null;
	Object getTag();
}
