package com.support.core.mvp;

import android.content.Context;

/**
 * The model side of the library's MVP: it loads (or sends) its data and reports a result code and
 * a message through the listener.
 */
public interface ILibModel {

    void setContext(Context context);

    void loadData(OnLoadListener onLoadListener);

    interface OnLoadListener {
        void onComplete(String code, String msg);
    }
}
