package lib.goaltall.core.base.http;

/**
 * The result of an HttpUtils call, on the main thread: the parsed value and the caller's tag, or the
 * error text (HTTP 401 starts with "401:") and the tag.
 */
public interface OnSubscriber<T> {

    void onSuccess(T t, String tag);

    void onError(String msg, String tag);
}
