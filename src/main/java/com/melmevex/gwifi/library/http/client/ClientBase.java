/*
 * Base for request clients: holds the Android context, an executor, a connection manager built
 * from that context, a fixed 5000 ms timeout, a queue of idle HTTP clients and a map from requests
 * to tags.
 */
package com.melmevex.gwifi.library.http.client;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;

/**
 * 网络请求客户端基类
 */
public class ClientBase implements com.melmevex.gwifi.library.http.client.ClientMarker {
	
	protected ConnectionManager connectionManager;

	protected Context context;
	protected final int timeoutMillis = 5000;
	/**
	 * Both collections are concurrent, so several threads may add or remove entries without extra
	 * locking.
	 */
	protected final ConcurrentLinkedQueue<HttpClient> idleClients;
	protected final ConcurrentHashMap<RequestData, Object> requestTags;
	
	protected Executor executor;

	public ClientBase(Context context, Executor executor) {

		idleClients = new ConcurrentLinkedQueue<HttpClient>();
		requestTags = new ConcurrentHashMap<RequestData, Object>();

		this.context = context;
		this.executor = executor;

		// Built last, after context is assigned, because the manager is constructed from that
		// context.
		this.connectionManager = new ConnectionManager(this.context);

	}
	
}
