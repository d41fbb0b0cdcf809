/*
 * Runs HTTP requests with Apache HttpClient on the calling thread and hands each result to a
 * listener on the main thread. enqueueRequest records the listener, runs executeRequest as a POST,
 * and passes the ResponseImpl to deliverResult, which posts a success or failure message to
 * mainHandler. executeRequest builds the request through buildRequest, borrows a client from a
 * small pool, and follows 302, 303 and 307 itself by recursion, guarded by a per-thread set of
 * visited locations. Any exception becomes a ResponseImpl with status 0 and an error text.
 * contentLength, bytesReceived and responseCallback are instance fields that each request
 * overwrites.
 */
package com.melmevex.gwifi.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.melmevex.gwifi.library.http.RequestListener2;
import com.melmevex.gwifi.library.http.client.ClientMarker;
import com.melmevex.gwifi.library.http.client.ConnectionManager;
import com.melmevex.gwifi.library.http.client.RequestData;
import com.melmevex.gwifi.library.http.client.RequestMeta;
import com.melmevex.gwifi.library.http.client.request.ResponseImpl;
import com.melmevex.gwifi.library.http.client.request.SimpleRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

public class AsyncHttpExecutor implements ClientMarker {
	protected Context context;
	protected Executor executor;
	private RequestListener2<RequestData, RequestMeta> responseCallback;
	private Handler mainHandler;
	/**
	 * Holds the locations visited in the current redirect chain on this thread. Nested calls share
	 * it and only the outermost call clears it.
	 */
	private final ThreadLocal<HashSet<String>> redirectTrail = new ThreadLocal<HashSet<String>>() {
		@Override
		protected HashSet<String> initialValue() {
			return new HashSet<String>();
		}
	};
	public AsyncHttpExecutor(Context c, Executor e) {
		this.context = c;
		this.executor = e;
		// Supplies the proxy that buildRequest sets on every request.
		proxyProvider = new ConnectionManager(context);
		// Callbacks run on the main thread. Message what 0 means success and 1 means failure; obj
		// is always {RequestData, RequestMeta, listener}.
		mainHandler = new Handler(c.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				Object[] arr = (Object[]) msg.obj;
				@SuppressWarnings("unchecked")
				RequestListener2<RequestData, RequestMeta> listener = (RequestListener2<RequestData, RequestMeta>) arr[2];
				switch (msg.what) {
				case 0:
					// The listener travels with the message, so each result reaches the listener
					// of the request that produced it.
					listener.onSuccess((RequestData)arr[0], (RequestMeta)arr[1]);
					break;
				case 1:
					listener.onFailure((RequestData)arr[0], (RequestMeta)arr[1]);
					break;
				}
			}
		};
	}
	/** 超时时间 */
	protected final int timeoutMs = 5000;
	/**
	 * releaseClient keeps a returned client only when the pool is empty, so a client returned
	 * while another is idle is shut down rather than kept.
	 */
	protected final ConcurrentLinkedQueue<HttpClient> clientPool = new ConcurrentLinkedQueue<HttpClient>();
	protected ConnectionManager proxyProvider;
	protected int contentLength;
	protected int bytesReceived;
	
	/**
	 * Always builds an HttpPost to getLabel(). The body length comes from available(), the params
	 * become request headers rather than form fields, and the proxy goes into the request's
	 * params.
	 */
	private HttpUriRequest buildRequest(RequestData requestData)
			throws IOException {
		HttpUriRequest request = null;
		request = new HttpPost(requestData.getLabel());
		if (requestData.getBody() != null) {
			InputStreamEntity ent = new InputStreamEntity(requestData.getBody(),
					requestData.getBody().available());
			((HttpPost) request).setEntity(ent);
		}
		List<NameValuePair> headParams = requestData.getParams();
		if (headParams != null) {
			for (NameValuePair param : headParams) {
				request.addHeader(param.getName(), param.getValue());
			}
		}
		HttpHost proxy = proxyProvider.getProxy();
		ConnRouteParams.setDefaultProxy(request.getParams(), proxy);
		return request;
	}
	
	private void deliverResult(RequestData item, Object response, RequestListener2<RequestData, RequestMeta> listener) {
		// The response is cast to ResponseImpl; an object of any other type throws
		// ClassCastException here. A null error means success.
		final ResponseImpl meta = (ResponseImpl) response;
		final Object[] objs = new Object[3];
		objs[0] = item;
		objs[1] = meta;
		objs[2] = listener;
		if (meta.getError() == null) {
			Message msg = mainHandler.obtainMessage(0,objs);
			mainHandler.sendMessage(msg);
		} else {
			Message msg = mainHandler.obtainMessage(1,objs);
			mainHandler.sendMessage(msg);
		}
	}

	private void releaseClient(HttpClient httpClient) {
		if (clientPool.size() < 1) {
			clientPool.add(httpClient);
		} else {
			httpClient.getConnectionManager().shutdown();
		}
	}
	private HttpClient acquireClient() {
		HttpClient httpClient = clientPool.poll();
		if (httpClient == null) {
			httpClient = createHttpClient();
		}
		return httpClient;
	}
	//执行请求
	public ResponseImpl executeRequest(String url,HashMap<String,Object> params, boolean post) {
		RequestData requestData = post ? SimpleRequest.newPost(url,params) : SimpleRequest.newGet(url);
		HashSet<String> trail = redirectTrail.get();
		// Only the frame that found the set empty clears it in finally, so visited locations
		// persist across the nested redirect calls.
		boolean outermost = trail.isEmpty();
		HttpClient httpClient = null;
		try {
			HttpUriRequest req = buildRequest(requestData);
			// buildRequest always makes a POST, so for a GET this copies its URI, headers and
			// params (proxy included) into a new HttpGet.
			if (!post) {
				HttpGet get = new HttpGet(req.getURI());
				get.setHeaders(req.getAllHeaders());
				get.setParams(req.getParams());
				req = get;
			}
			// A redirect recurses before this client is released, so the nested call takes another
			// client. On the way back, the inner client goes into the empty pool and this one is
			// shut down.
			httpClient = acquireClient();
			HttpResponse resp = httpClient.execute(req);
			
			int statusCode = resp.getStatusLine().getStatusCode();
			switch (statusCode) {
			// Redirects arrive here because createHttpClient turns off automatic redirecting. The
			// follow-up is always a GET without params, so a POST body is not resent. A missing
			// Location becomes the empty string, so a second missing Location in one chain counts
			// as circular, and that IOException is returned as an error response.
			case 307:
			case 303:
			case 302:
				Header locationHeader = resp.getFirstHeader("Location");
				String location = locationHeader != null ? locationHeader.getValue() : "";
				if (!trail.add(location)) {
					throw new IOException("circular redirect: " + location);
				}
				return executeRequest(location, null, false);
			}
			HttpEntity entity = resp.getEntity();
			long rawLength = entity.getContentLength();
			// An unknown length (-1, as with chunked bodies) and a length above Integer.MAX_VALUE
			// both become -1.
			contentLength = rawLength > Integer.MAX_VALUE || rawLength < 0 ? -1 : (int) rawLength;
			bytesReceived = 0;
			byte[] result = null;
			// Bodies under 4096 bytes, bodies of unknown length (-1 passes this test), and any
			// body read with no callback set are read in one go. Larger ones are read in 4096-byte
			// chunks into a buffer presized to contentLength.
			if (contentLength < 1024 * 4 || responseCallback == null) {
				result = EntityUtils.toByteArray(entity);
			} else {
				long lastNotify = 0L;
				ByteArrayBuffer buf = new ByteArrayBuffer(contentLength);
				byte[] tmp = new byte[1024 * 4];
				int l;
				InputStream instream = entity.getContent();
				while ((l = instream.read(tmp)) != -1) {
					buf.append(tmp, 0, l);
					bytesReceived += l;
					if (bytesReceived < contentLength) {
						long now = SystemClock.elapsedRealtime();
						if (now - lastNotify > 500L) {
							lastNotify = now;
						}
					}
				}
				result = buf.toByteArray();
				instream.close();
			}
		
			// Finishes the entity so its underlying resources are released. In the streamed branch
			// the content has already been read to the end.
			entity.consumeContent();
			// 获取相应头
			Header[] headers = resp.getAllHeaders();
			List<NameValuePair> heads = new ArrayList<NameValuePair>(8);
			for (int i = 0; i < headers.length; i++) {
				heads.add(new BasicNameValuePair(headers[i].getName(), headers[i]
						.getValue()));
			}
			//创建ResponseImpl实例保存返回值用于返回
			return new ResponseImpl(statusCode, result,
					heads, null);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a circular redirect, yields status 0 with a null body and
			// null headers. The message names this frame's url, which for a redirect is the
			// Location that failed.
			return new ResponseImpl(0, null, null,"异常信息 : "+e.toString()+"\n异常url:"+url);
		} finally {
			// Runs on every path, so the client is returned to the pool or shut down even after an
			// exception.
			if (httpClient != null) {
				releaseClient(httpClient);
			}
			if (outermost) {
				trail.clear();
			}
		}
	}
	protected HttpClient createHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
		// Redirects are turned off so that 30x responses reach the switch in executeRequest.
		HttpClientParams.setRedirecting(params, false);
		HttpConnectionParams.setSoTimeout(params, 10000);
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		ConnManagerParams.setTimeout(params, 10000);
		return new DefaultHttpClient(params);
	}
	//请求提交的接口
	public void enqueueRequest(String url,HashMap<String,Object> params, RequestListener2<RequestData, RequestMeta> handel, RequestData requestData) {
		// The field is overwritten on each call and only decides, by being non-null, whether large
		// bodies are streamed. The request runs on the caller's thread, and this method returns
		// once the message is posted.
		this.responseCallback = handel;
		ResponseImpl responseImpl = executeRequest(url,params,true);
		// The listener receives the requestData passed in here, not the one executeRequest built
		// from url and params.
		deliverResult(requestData, responseImpl, handel);
	}
}
