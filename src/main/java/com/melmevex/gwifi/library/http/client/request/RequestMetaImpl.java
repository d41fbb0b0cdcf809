/*
 * Response metadata holding a status code, tag, parameters and extra value; tag and extra go to
 * PairValue, so getTag returns the tag.
 */
package com.melmevex.gwifi.library.http.client.request;

import com.melmevex.gwifi.library.http.client.RequestMeta;
import com.melmevex.gwifi.library.http.model.PairValue;

import java.util.List;

import org.apache.http.NameValuePair;

public class RequestMetaImpl extends PairValue implements RequestMeta {
	private int code;
	private List<NameValuePair> params;

	public RequestMetaImpl(int code,
			Object tag,
			List<NameValuePair> params,
			Object extra) {
		super(tag, extra);
		this.code = code;
		this.params = params;
	}

}
