package com.support.core.exception;

import com.alibaba.fastjson.JSONException;
import com.support.core.http.LibBaseHttp;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed LibBaseHttp call into the text a screen shows. An HTTP status is put first
 * ("401:…", "403:…", "404:…", "500:…"), so screens can tell an expired login (401, the re-login
 * dialog) and server faults (403/404/500, a generic message) from other errors.
 */
public class ExceptionHandler {

    public String handlerByException(Exception e) {
        if (e instanceof LibBaseHttp.HttpStatusException) {
            int code = ((LibBaseHttp.HttpStatusException) e).getCode();
            switch (code) {
                case 401:
                    return "401:登录信息已过期,请重新登录";
                case 403:
                    return "403:无权限访问";
                case 404:
                    return "404:请求的资源不存在";
                default:
                    if (code >= 500) {
                        return "500:服务器异常,请稍后重试";
                    }
                    return code + ":请求失败";
            }
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时,请稍后重试";
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败,请检查网络";
        }
        if (e instanceof IOException) {
            return "网络异常,请稍后重试";
        }
        if (e instanceof JSONException) {
            return "数据解析异常";
        }
        return "请求异常,请稍后重试";
    }
}
