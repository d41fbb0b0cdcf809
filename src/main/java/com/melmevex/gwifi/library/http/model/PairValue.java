/*
 * Holds two values; the first is exposed as the tag, the second has no accessor here.
 */
package com.melmevex.gwifi.library.http.model;

import com.melmevex.gwifi.library.http.Tagged;

/**仅有两个字段的简单基类*/
public class PairValue implements Tagged {
	private Object first;
	private Object second;

	public PairValue(Object first, Object second) {
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public Object getTag() {
		return first;
	}

	
}
