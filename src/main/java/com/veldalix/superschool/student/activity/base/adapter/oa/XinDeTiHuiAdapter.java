/*
 * Binds each XinDeTiHui entry to a row showing the student name, the creation time and the remark,
 * one text each. findView caches the three views before buildAdapter sets them.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.XinDeTiHui;
import com.support.core.base.common.LibBaseAdapter;

public class XinDeTiHuiAdapter extends LibBaseAdapter<XinDeTiHui, XinDeTiHuiAdapter.ViewHolder> {

    /**
     * These holder fields are package-private, unlike the public fields of the other holders, so
     * only classes in this package can reach them directly.
     */
    public class ViewHolder {

        TextView studentName;//学生名称
        TextView createTime;//新建时间
        TextView remark;//备注

    }

    public XinDeTiHuiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.studentName = (TextView) layout.findViewById(R.id.student_name);
        holder.createTime = (TextView) layout.findViewById(R.id.create_time);
        holder.remark = (TextView) layout.findViewById(R.id.remark);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        // Items are read through getLi(), instead of indexing li directly
        // as the other adapters do.
        XinDeTiHui bean = getLi().get(_Position);
        // Texts go in unlabelled and as returned; a null value shows as an empty view.
        holder.studentName.setText(bean.getStudentName());
        holder.createTime.setText(bean.getCreateTime());
        holder.remark.setText(bean.getRemark());
    }

    @Override
    public int getLayout() {
        return R.layout.xinde_item;
    }
}
