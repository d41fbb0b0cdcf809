package com.support.core.mvp;

import android.content.Context;

import java.util.List;

/**
 * The view side of the library's MVP: a screen shows its loading state while its model works and
 * gets the model's result code and message when it is done.
 */
public interface ILibView {

    Context getContext();

    void showLoading();

    /**
     * The model finished: code and msg as the model gave them to its OnLoadListener, data a list
     * the presenter has for the view (null when the model keeps its data itself).
     */
    void hideLoading(String code, String msg, List<?> data);
}
