/*
 * Callbacks for one request's lifecycle: start, progress as loaded of total, then success or
 * failure.
 */
package com.melmevex.gwifi.library.http;

public interface RequestListener2<T extends Labeled, R extends Tagged> {
	void onStart(T request);

	void onProgress(T request, long loaded, long total);

	void onSuccess(T request, R response);

	void onFailure(T request, R response);
}
