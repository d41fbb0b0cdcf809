package com.support.core.base.common;

/**
 * A result handed back by a helper: a tag or status (e.g. "ok", "err", a request name) and a value.
 */
public interface LibBaseCallback<T> {
    void callback(String flag, T data);
}
