/*
 * Binds a list of MyShetuanNotice items to rows of the activity_shetuan_info_list_item layout
 * through the LibBaseAdapter hooks: createHolder makes an empty ViewHolder, findView fills it with
 * the row's views, and buildAdapter writes the item at a position into those views.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.MyShetuanNotice;
import com.support.core.base.common.LibBaseAdapter;

public class MySheTuanNotieListAdapter extends LibBaseAdapter<MyShetuanNotice , MySheTuanNotieListAdapter.ViewHolder> {
    public MySheTuanNotieListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shetuan_info_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View layout) {
        vh.name = layout.findViewById(R.id.item_name);
        vh.desp = layout.findViewById(R.id.item_desp);
        vh.time = layout.findViewById(R.id.item_time);
        vh.status = layout.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        // The item comes from the base class list li, so position must be within its size; sender
        // and create time are joined to their labels by concatenation, so a null value shows as
        // the text null after the label.
        MyShetuanNotice bean = li.get(position);
        vh.name.setText(bean.getTitle());
        vh.desp.setText("发送人："+bean.getSender());
        vh.time.setText("发送时间：" + bean.getCreateTime());
    }


    public class ViewHolder{
        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
    }
}
