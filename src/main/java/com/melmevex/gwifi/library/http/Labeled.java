/*
 * Supplies a text label for an object, such as a request's URL.
 */
package com.melmevex.gwifi.library.http;

public interface Labeled {
	public String getLabel();
}
