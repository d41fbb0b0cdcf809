/*
 * A request labeled by its URL, carrying an HTTP method name and an optional body stream. The
 * static factories build a GET with no body or a POST whose body is the JSON form of an object.
 */
package com.melmevex.gwifi.library.http.client.request;

import com.melmevex.gwifi.library.http.client.RequestData;
import com.melmevex.gwifi.library.http.client.TextBody;
import com.melmevex.gwifi.library.http.model.NamedValue;

import java.io.InputStream;
import java.util.List;

import org.apache.http.NameValuePair;

public class SimpleRequest extends NamedValue implements RequestData {

	private InputStream body;
	private List<NameValuePair> params;
	private String method;

	/**
	 * The URL is passed to NamedValue, so getLabel and the base toString both return it.
	 */
	public SimpleRequest(String url, String method,			InputStream body) {		super(url);		this.method = method;		this.body = body;	}

	public static RequestData newGet(String url) {
		return new SimpleRequest(url, "GET", null);
	}

	public static RequestData newPost(String url, Object postData) {
		// TextBody serializes postData to JSON only when its stream is opened, not here.
		InputStream body = new TextBody(postData);
		return new SimpleRequest(url, "POST", body);
	}

	@Override
	public List<NameValuePair> getParams() {
		return params;
	}

	@Override
	public InputStream getBody() {
		return body;
	}

	@Override
	public String toString() {
		// Prefixes the method, e.g. a POST to a URL u prints "POST: u".
		return method + ": " + super.toString();
	}
}
