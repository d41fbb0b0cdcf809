/*
 * A request client that adds a retry policy to the base client's state. It builds one
 * HttpRequestRetryHandler that decides, after each IOException, whether the request is sent again.
 */
package com.melmevex.gwifi.library.http.client;

import android.content.Context;

import com.melmevex.gwifi.library.util.Logger;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * 网络请求客户端，使用自定义的*HttpRequestRetryHandler*处理请求失败时的重试
 */
public class RetryingClient extends ClientBase {
	
	private HttpRequestRetryHandler retryHandler;

	public RetryingClient(Context context, Executor executor) {
		super(context, executor);

		retryHandler = new HttpRequestRetryHandler() {
			@Override
			public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
				// The count check runs first, so no exception type gets a fourth attempt: counts 1
				// and 2 may retry, and count 3 stops.
				if (executionCount >= 3) {
					Logger.warn("超过最大重连次数");
					return false;
				}
				// A server that closed without replying is retried regardless of method, e.g.
				// count 1 with NoHttpResponseException returns true.
				if (exception instanceof NoHttpResponseException) {
					Logger.warn(exception.getLocalizedMessage());
					return true;
				}
				// A failed TLS handshake is not retried, since repeating it would fail the same
				// way.
				if (exception instanceof SSLHandshakeException) {
					Logger.warn(exception.getLocalizedMessage());
					return false;
				}
				// Any other IOException is retried only for requests without a body, such as GET;
				// requests carrying an entity, such as POST, are not resent.
				HttpRequest request = (HttpRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
				boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);
				if (idempotent)
					return true;
				else
					return false;
			}
		};

	}

}
