/*
 * Binds each DengjikaoshiBaoming in the list to one exam row: the exam name, a
 * registration-deadline line and an exam/training-time line, with the status icon always hidden.
 * findView caches the four views in a ViewHolder, and buildAdapter reads those cached fields, so
 * findView must have filled the same holder first.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.DengjikaoshiBaoming;
import com.support.core.base.common.LibBaseAdapter;

public class DengjiKaoshi2Adapter extends LibBaseAdapter<DengjikaoshiBaoming, DengjiKaoshi2Adapter.ViewHolder> {

    public class ViewHolder {

        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;

    }

    public DengjiKaoshi2Adapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.name = (TextView) layout.findViewById(R.id.item_name);
        holder.desp = (TextView) layout.findViewById(R.id.item_desp);
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.status = (ImageView) layout.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        DengjikaoshiBaoming bean = li.get(_Position);
        holder.name.setText(bean.getBezeichnungDesExamens());
        // The two dates come from the nested getGradeExamination(). When it is null, the labels
        // still show with nothing after the colon, so a reused row never keeps the previous item's
        // dates.
        if (bean.getGradeExamination() != null) {
            holder.desp.setText("报名截止时间：" + bean.getGradeExamination().getApplyDeadline());
            holder.time.setText("考试培训时间：" + bean.getGradeExamination().getTestTime());
        }else{
            holder.desp.setText("报名截止时间：");
            holder.time.setText("考试培训时间：");
        }
        // This list never shows a status badge, so the icon is hidden on every bind, even if a
        // recycled row had it visible.
        holder.status.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_dengjikaoshi_list_item;
    }

}
