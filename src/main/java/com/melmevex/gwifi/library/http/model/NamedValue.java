/*
 * Holds one name string, returned both as its label and as its string form.
 */
package com.melmevex.gwifi.library.http.model;

import com.melmevex.gwifi.library.http.Labeled;

/**只有名称字段的简单基类*/
public class NamedValue implements Labeled {
	private String value;

	public NamedValue(String name) {
		super();
		this.value = name;
	}

	@Override
	public String getLabel() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
	
}
