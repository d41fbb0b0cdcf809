package com.melmevex.gwifi.library.http.client.request;

import org.apache.http.NameValuePair;

import java.util.List;

/**
 * The outcome of one request: status code, body (also the tag), response headers and an error
 * text, which is null on success.
 */
public class ResponseImpl extends RequestMetaImpl {

	private final String error;

	public ResponseImpl(int code, byte[] body, List<NameValuePair> headers, String error) {
		super(code, body, headers, error);
		this.error = error;
	}

	public String getError() {
		return error;
	}
}
