/*
 * An input stream whose content is the JSON form of a body object, produced when the stream is
 * opened.
 */
package com.melmevex.gwifi.library.http.client;

import com.melmevex.gwifi.library.util.DelegatingInputStream;
import com.melmevex.gwifi.library.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.UnsupportedCharsetException;

public class TextBody extends DelegatingInputStream {
	
	private String charset;
	private Object body;

	public TextBody() {
		this("UTF-8");
	}

	/**
	 * Leaves charset unset; openDelegate assigns UTF-8 before any bytes are encoded.
	 */
	public TextBody(Object body) {
		this.body = body;
	}

	public TextBody(String charset) {
		this.charset = charset;
	}

	@Override
	protected InputStream openStream() {

		try {
			try {

				// openDelegate must run before getBytes because it sets charset; the bytes are
				// therefore always UTF-8 encoded.
				String result = openDelegate();
				return new ByteArrayInputStream(result.getBytes(charset));

			} catch (UnsupportedCharsetException e) {
				throw new IOException(e.getMessage());
			}
		} catch (Throwable t) {
			// getBytes(String) may throw the checked UnsupportedEncodingException; sneakyThrow
			// rethrows it unchanged although openStream declares no exceptions.
			throw sneakyThrow(t);
		}
		
	}

	private String openDelegate() {

		charset = "UTF-8";
		return JsonUtil.toJson(body);

	}

	// 不声明受检异常而原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
		// Throwable here.
		throw (T) thrown;
	}
}
