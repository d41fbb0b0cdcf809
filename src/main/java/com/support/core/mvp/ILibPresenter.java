package com.support.core.mvp;

import java.lang.ref.WeakReference;

/**
 * Joins a model to a view. The screen's base class attaches itself with attachView (and detaches
 * in onDestroy); fetch() shows the view's loading state, gives the model the view's context, runs
 * it and hands its code and message on to view.hideLoading(code, msg, null).
 */
public class ILibPresenter<V extends ILibView> {

    private final ILibModel model;
    private WeakReference<V> viewRef;

    public ILibPresenter(ILibModel model) {
        this.model = model;
    }

    public void attachView(V view) {
        this.viewRef = view == null ? null : new WeakReference<V>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public ILibModel getModel() {
        return model;
    }

    public void fetch() {
        if (model == null) {
            return;
        }
        V view = getView();
        if (view != null) {
            view.showLoading();
            if (view.getContext() != null) {
                model.setContext(view.getContext());
            }
        }
        model.loadData(new ILibModel.OnLoadListener() {
            @Override
            public void onComplete(String code, String msg) {
                V v = getView();
                if (v != null) {
                    v.hideLoading(code, msg, null);
                }
            }
        });
    }
}
