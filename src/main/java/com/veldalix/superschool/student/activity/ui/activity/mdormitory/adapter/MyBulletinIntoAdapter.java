/*
 * Shows each bulletin child entry as a row with student name, student number and notification
 * type. Tapping tv_look_item_class opens AssessmentReportActivity with the item as the "data"
 * extra. Unlike the dormitory adapter, this adapter never sets the text of that clickable view, so
 * the view keeps whatever text the layout gives it.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.AssessmentReportActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinDetailsBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class MyBulletinIntoAdapter extends CommonAdapter<MyBulletinDetailsBean.ChildrenBean> {

    boolean flag;
    Context context;

    public MyBulletinIntoAdapter(Context context, int layoutId, List<MyBulletinDetailsBean.ChildrenBean> datas, boolean flag) {
        super(context, layoutId, datas);
        this.flag = flag;
        this.context = context;
    }


    @Override
    protected void convert(ViewHolder holder, final MyBulletinDetailsBean.ChildrenBean item, int position) {

        holder.setText(R.id.tv_look_item_name, item.getStudentName());
        holder.setText(R.id.tv_look_item_student_id, item.getStudentNo());
        holder.setText(R.id.tv_look_item_sex, item.getNotifyType());
        // item is final so the listener can capture it; a new listener is set on every bind for
        // the current item.
        holder.setOnClickListener(R.id.tv_look_item_class, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AssessmentReportActivity.class);
                // This putExtra call compiles only if ChildrenBean is Serializable or Parcelable,
                // and the key "data" must match what AssessmentReportActivity reads.
                intent.putExtra("data", item);
                context.startActivity(intent);
            }
        });
    }
}
