/*
 * Binds each QinGongZhuxue to a three-column detail row: the student name on the left, the class
 * name in the centre and the contact on the right. findView must fill the holder's three views
 * before buildAdapter sets their text.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
import com.support.core.base.common.LibBaseAdapter;

/**
 * @Description 功能模块：勤工助学详情列表
 */
public class QinGongZhuxueDetailAdapter extends LibBaseAdapter<QinGongZhuxue, QinGongZhuxueDetailAdapter.ViewHolder> {

    public QinGongZhuxueDetailAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qingongzhuxue_detail_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {

        holder.item_left = (TextView) view.findViewById(R.id.item_left);
        holder.item_center = (TextView) view.findViewById(R.id.item_center);
        holder.item_right = (TextView) view.findViewById(R.id.item_right);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        QinGongZhuxue bean = li.get(_Position);
        // Values go in unlabelled and as returned; TextView shows null text as empty, so a missing
        // value leaves that column blank.
        holder.item_left.setText(bean.getStudentName());
        holder.item_center.setText(bean.getClassName());
        holder.item_right.setText(bean.getContact());
    }

    public class ViewHolder {
        public TextView item_left;
        public TextView item_center;
        public TextView item_right;
    }
}
