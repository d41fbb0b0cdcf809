package com.support.core.http;

/**
 * The result of a LibBaseHttp call, always delivered on the main thread.
 */
public interface IDataListener<T> {
    void onSuccess(T data);

    void onFailure(Exception e);
}
