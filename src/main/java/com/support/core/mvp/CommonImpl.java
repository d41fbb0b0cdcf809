package com.support.core.mvp;

import android.content.Context;

/**
 * The model of screens that load nothing through their presenter: it completes at once.
 */
public class CommonImpl implements ILibModel {

    private Context context;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (onLoadListener != null) {
            onLoadListener.onComplete("ok", "");
        }
    }
}
