/*
 * A labeled request exposing its name-value parameters and an optional body stream.
 */
package com.melmevex.gwifi.library.http.client;

import com.melmevex.gwifi.library.http.Labeled;

import java.io.InputStream;
import java.util.List;

import org.apache.http.NameValuePair;

public interface RequestData extends Labeled {
	List<NameValuePair> getParams();
	
	InputStream getBody();
}
