/*
 * Builds OkHttp POST requests with a text body and starts them immediately through
 * HttpManager.enqueue2. postText fixes the media type to UTF-8 plain text and passes to
 * postWithType, which builds the body, attaches an optional tag through buildPost and enqueues the
 * call.
 */
package com.melmevex.gwifi.library.http.okhttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequestFactory {
	private final MediaType octetType;
	private final MediaType textType;

	public PostRequestFactory() {
		octetType = MediaType.parse("application/octet-stream;charset=utf-8");
		textType = MediaType.parse("text/plain;charset=utf-8");
	}

	private Request buildPost(String url, RequestBody requestBody, Object tag) {
		Request.Builder builder = new Request.Builder().url(url).post(requestBody);
		// Without a tag, HttpManager.cancel has nothing to match for this request.
		if (null != tag) {
			builder.tag(tag);
		}
		return builder.build();
	}

	public Request postText(String url, String param, HttpCallback callback, Object tag) {
		// Parses its own text/plain UTF-8 type on each call rather than using textType.
		return postWithType(url, param, MediaType.parse("text/plain;charset=utf-8"), callback, tag);
	}

	public Request postWithType(String url, String content, MediaType mediaType, HttpCallback callback, Object tag) {
		RequestBody requestBody = RequestBody.create(mediaType, content);
		Request request = buildPost(url, requestBody, tag);
		// The call is already enqueued when the request is returned, so the callback may fire
		// before the caller uses the result.
		HttpManager.enqueue2(request, callback);
		return request;
	}
}
