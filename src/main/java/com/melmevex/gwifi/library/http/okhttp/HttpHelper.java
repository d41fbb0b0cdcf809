/*
 * Builds OkHttp GET requests and either enqueues them asynchronously through HttpManager.enqueue2
 * or executes them synchronously. Both paths use buildRequest, which adds a fixed connection
 * header and an optional tag that cancellation later matches. The client is always the shared one
 * from the HttpManager singleton.
 */
package com.melmevex.gwifi.library.http.okhttp;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHelper {

	private OkHttpClient createClient() {
		return HttpManager.getInstance().getClient();
	}

	private Request buildRequest(String url, Object tag) {

		Request.Builder builder = new Request.Builder().header("connection", "gi_close").url(url);
		
		// A null tag is skipped, leaving the request without a caller tag, so HttpManager.cancel
		// cannot target it.
		if (null != tag) {
			builder.tag(tag);
		}

		return builder.build();
	}

	public Request prepareRequest(String url, HttpCallback callback, Object tag) {
		Request request = buildRequest(url, tag);
		// The request is enqueued here, so the returned request is already in flight; it is
		// returned so the caller can keep it.
		attachCallback(request, callback);
		return request;
	}

	public Request attachCallback(Request request, HttpCallback callback) {
		HttpManager.enqueue2(request, callback);
		return request;
	}

	public Response executeGet(String url) throws IOException {
		return executeTagged(url, null);
	}

	public Response executeTagged(String url, Object tag) throws IOException {
		Request request = buildRequest(url, tag);
		return executeRequest(request);
	}

	public Response executeRequest(Request request) throws IOException {
		// Blocks the calling thread until the response arrives; the caller receives the Response
		// and must close it.
		return createClient().newCall(request).execute();
	}
	
}
