package com.melmevex.gwifi.library.http.okhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * Callbacks of one OkHttp request, all run on the main thread by HttpManager: onStart, then
 * onSuccess or onError, then onFinish. onBefore and onResponse are the older names of onStart and
 * onSuccess; the defaults hand on to them.
 */
public abstract class HttpCallback<T> {

	/**
	 * The type argument T: String gets the body as text, any other type the raw bytes.
	 */
	public Class<?> responseClass;

	public HttpCallback() {
		responseClass = byte[].class;
		Type type = getClass().getGenericSuperclass();
		Class<?> cls = getClass();
		while (!(type instanceof ParameterizedType) && cls.getSuperclass() != null) {
			cls = cls.getSuperclass();
			type = cls.getGenericSuperclass();
		}
		if (type instanceof ParameterizedType) {
			Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
			if (arg instanceof Class) {
				responseClass = (Class<?>) arg;
			}
		}
	}

	public void onStart(Request request) {
		onBefore(request);
	}

	public void onSuccess(Request request, T response) {
		onResponse(request, response);
	}

	public abstract void onError(Request request, Exception e);

	public void onFinish() {
	}

	public void onBefore(Request request) {
	}

	public void onResponse(Request request, T response) {
	}
}
