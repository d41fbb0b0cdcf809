/*
 * Per-client settings: a request event listener and a retry limit defaulting to 2.
 */
package com.melmevex.gwifi.library.http.client;

import com.melmevex.gwifi.library.http.RequestListener2;

/**自定义客户端参数 */
public class ClientConfig {
	public RequestListener2<RequestData, RequestMeta> listener;
	public int maxRetries = 2;

}
