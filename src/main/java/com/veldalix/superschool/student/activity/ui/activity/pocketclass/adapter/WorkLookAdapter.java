/*
 * Lists assignments for a student, with title, course, week, weekday and modification time per
 * row. Each row also shows either an action button that opens WorkMessageActivity with the
 * assignment or a status text, chosen by getStuState().
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.WorkMessageActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.WorkPostBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class WorkLookAdapter extends CommonAdapter<WorkPostBean> {
    /**
     * Used to start WorkMessageActivity from a row's button.
     */
    Context context;
    public WorkLookAdapter(Context context, int layoutId, List<WorkPostBean> dataList) {
        super(context, layoutId, dataList);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final WorkPostBean o, int position) {
        holder.setText(R.id.tv_work_look_item_title, o.getTitle());//标题
        holder.setText(R.id.tv_work_look_item_kcname, o.getCourseName());//课程名称
        holder.setText(R.id.tv_work_look_item_week, "\u7b2c"+o.getZc()+"\u5468");//第几周
        holder.setText(R.id.tv_work_look_item_xq, "\u661f\u671f"+o.getWhatDay());//星期几
        holder.setText(R.id.tv_work_look_item_rtime, o.getModifyTime());
        // State 0 shows the action button and hides the status text, and any other value does the
        // reverse; both are set on every bind, so recycled rows stay consistent.
        if (o.getStuState() == 0){
            holder.setVisible(R.id.btn_ir,true);
            holder.setVisible(R.id.tv_work_look_item_status,false);
        }else{
            holder.setVisible(R.id.tv_work_look_item_status,true);
            holder.setVisible(R.id.btn_ir,false);
        }
        // Reattached per bind with the current row's bean, which is passed whole under the "data"
        // key.
        holder.setOnClickListener(R.id.btn_ir, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkMessageActivity.class);
                intent.putExtra("data",o);
                context.startActivity(intent);
            }
        });
    }

}
