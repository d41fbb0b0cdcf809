/*
 * Hands out a ClientMarker for a protocol string and caches it in one field shared by both
 * getters. "http" builds a client only when none is cached. "https" builds a new RetryingClient on
 * every call and replaces the cached one. Each call creates a fresh pool of 2 to 6 threads whose
 * idle threads, core ones included, stop after 60 seconds; only a newly built client receives it.
 */
package com.melmevex.gwifi.library.base.app;

import android.content.Context;

import com.melmevex.gwifi.library.http.client.ClientBase;
import com.melmevex.gwifi.library.http.client.ClientMarker;
import com.melmevex.gwifi.library.http.client.RetryingClient;
import com.melmevex.gwifi.library.util.AsyncHttpExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 协议工厂
 */
public class ServiceFactory {

	private ClientMarker service;

	private final Context context;

	public ServiceFactory(Context context) {
		this.context = context;
	}

	public ClientMarker getService(String requestMethod) {
		try {
			LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
			ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 6, 60, TimeUnit.SECONDS, queue);
			executor.allowCoreThreadTimeOut(true);
			if ("http".equals(requestMethod)) {
				if (service == null) {
					service = new ClientBase(context, executor);
				}
			} else if ("https".equals(requestMethod)) {
				service = new RetryingClient(context, executor);
			}
			// Any other protocol gets the cached client unchanged, which is null before the first
			// http or https call; after an https call, http returns that RetryingClient.
			return service;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public ClientMarker getDeviceTestService(String requestMethod) {
		try {
			LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
			ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 6, 60, TimeUnit.SECONDS, queue);
			executor.allowCoreThreadTimeOut(true);
			if ("http".equals(requestMethod)) {
				if (service == null) {
					// Same caching as getService, but http builds an AsyncHttpExecutor; whichever
					// client is cached first is what http returns from both methods.
					service = new AsyncHttpExecutor(context, executor);
				}
			} else if ("https".equals(requestMethod)) {
				service = new RetryingClient(context, executor);
			}
			return service;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
