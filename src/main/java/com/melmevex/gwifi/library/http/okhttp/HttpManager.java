/*
 * Routes asynchronous OkHttp GET and POST calls through one shared client and delivers their
 * results on the Android main thread. Static get and post delegate to HttpHelper and
 * PostRequestFactory, which both end in enqueue2; it fires onStart on the calling thread, then
 * hands the body to postSuccess or the error to postFailure, each posting onSuccess or onError
 * followed by onFinish to the main looper. Cancellation by tag is posted to a background
 * HandlerThread. The client and both handlers are created in the static initializer, which runs
 * before the singleton field is initialized.
 */
package com.melmevex.gwifi.library.http.okhttp;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {

	
	private static Handler workerHandler;
	private static Handler mainHandler;
	
	private static Gson gson;

	private static OkHttpClient client;
	/**
	 * Substituted by enqueue2 when a caller passes no callback, so the callbacks never run on
	 * null.
	 */
	public static final HttpCallback<String> emptyCallback = new HttpCallback<String>() {

		@Override
		public void onStart(Request request) {
		}

		@Override
		public void onError(Request request, Exception exception) {
		}

		@Override
		public void onSuccess(Request request, String result) {
		}
	};
	
	private EmptyHolder emptyHolder;
	private LegacyHelper legacyHelper;
	private HttpHelper httpHelper;
	private UnusedHolder unusedHolder;
	
	private PostRequestFactory postFactory;

	private HttpManager() {
		
		emptyHolder = new EmptyHolder();
		legacyHelper = new LegacyHelper();
		httpHelper = new HttpHelper();
		
		unusedHolder = new UnusedHolder();
		
		postFactory = new PostRequestFactory();
		
	}

	static {

		client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
		
		mainHandler = new Handler(Looper.getMainLooper());
		
		// A dedicated looper thread lets cancellation scan OkHttp's call lists without blocking
		// the caller or the main thread.
		HandlerThread ht = new HandlerThread("noUiHandlerThread");
		ht.start();
		workerHandler = new Handler(ht.getLooper());
		
		gson = new Gson();
		
	}

	/**
	 * Declared after the static block, so the client and handlers exist by the time this instance
	 * is built.
	 */
	private static HttpManager instance = new HttpManager();

	public static HttpManager getInstance() {
		return instance;
	}
	
	/**
	 * Resolved once at class load; e.g. with storage root R, cacheDir is R/GWIFI/cache/.
	 */
	private static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	public static final String appDir = externalDir + "GWIFI/";
	public static final String cacheDir = appDir + "cache/";

	// API调用
	public static Request get(String url, HttpCallback callback, Object tag) {
		return getInstance().getHttpHelper().prepareRequest(url, callback, tag);
	}

	public static Request post(String url, String content, HttpCallback callback, Object tag) {
		return getInstance().getPostFactory().postText(url, content, callback, tag);
	}
	
	public static Response executeGet(String url) throws IOException {
		return getInstance().getHttpHelper().executeGet(url);
	}
	
	public static void cancel(Object tag) {
		getInstance().cancelOnWorker(tag);
	}
	
	public static void postSuccess(final Object responseData, final Request request, final HttpCallback callback) {

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// onSuccess always runs before onFinish, and both run on the main thread.
				callback.onSuccess(request, responseData);
				callback.onFinish();
			}
		});
	}

	public static void enqueue2(Request request, HttpCallback callback) {
		
		if (callback == null) {
			callback = emptyCallback;
		}
		
		// Runs synchronously on the calling thread, before the call is queued.
		callback.onStart(request);
		
		final HttpCallback target = callback;
		client.newCall(request).enqueue(new Callback() {
			
			@Override
			public void onFailure(Call call, IOException e) {
				postFailure(call.request(), e, target);
			}
			
			@Override
			public void onResponse(Call call, Response response) {
				
				try {
					Object resBody;
					// The callback's responseClass picks the body form: String.class yields the
					// decoded text, any other class yields raw bytes.
					if (target.responseClass == String.class) {
						resBody = response.body().string();
					} else {
						resBody = response.body().bytes();
					}
					postSuccess(resBody, call.request(), target);
				} catch (IOException | JsonParseException e) {
					postFailure(response.request(), e, target);
				}
			}
		});
	}
	
	public static void postFailure(final Request request, final Exception e, final HttpCallback callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// onError always runs before onFinish, mirroring the success path.
				callback.onError(request, e);
				callback.onFinish();
			}
		});
	}
	
	private void cancelOnWorker(final Object tag) {

		workerHandler.post(new Runnable() {
			@Override
			public void run() {
				cancelByTag(tag);
			}
		});
	}

	public OkHttpClient getClient() {
		return client;
	}

	public void cancelByTag(Object tag) {
		// A null tag cancels nothing, since untagged requests cannot be matched.
		if (null == tag) {
			return;
		}

		OkHttpClient client = getClient();
		synchronized (client.dispatcher().getClass()) {
			// Both queued and running calls are scanned, so a matching request is cancelled
			// whether or not it has started.
			for (Call call : client.dispatcher().queuedCalls()) {
				if (tag.equals(call.request().tag())) {
					call.cancel();
				}
			}

			for (Call call : client.dispatcher().runningCalls()) {
				if (tag.equals(call.request().tag())) {
					call.cancel();
				}
			}
		}
		
		
	}

	public HttpHelper getHttpHelper() {
		return httpHelper;
	}

	public PostRequestFactory getPostFactory() {
		return postFactory;
	}

}
