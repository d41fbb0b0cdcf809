/*
 * Supplies a TagFlowLayout with data and one view for each datum. The layout attaches itself in
 * setAdapter, and notifyDataChanged asks it to rebuild every tag.
 */
package com.veldalix.superschool.student.activity.widget.sku;

import android.view.View;

import java.util.List;

/**
 * The tags a TagFlowLayout shows: one view a datum. notifyDataChanged rebuilds the tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        // Before attach there is no layout, so nothing happens.
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
