package com.melmevex.gwifi.library.http.client;

/**客户端标记接口*/
public interface ClientMarker {
}
