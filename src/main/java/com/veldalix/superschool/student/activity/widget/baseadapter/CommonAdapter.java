package com.veldalix.superschool.student.activity.widget.baseadapter;

import android.content.Context;

import java.util.List;

/**
 * RecyclerView adapter over one row layout: subclasses fill a row in convert. Click handling,
 * binding and removal are CommonStringAdapter's; CommonAdapter.OnItemClickListener is its
 * listener.
 */
public abstract class CommonAdapter<T> extends CommonStringAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
