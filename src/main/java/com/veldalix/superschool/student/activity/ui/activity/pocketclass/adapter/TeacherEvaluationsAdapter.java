/*
 * Lists teaching evaluations; each row shows the teacher name and the course name from
 * TeacherEvaluationBean. Each row also shows either a button that opens
 * OnlineTeachingEvaluationActivity or a status text, chosen by getTeaching().
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.OnlineTeachingEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.TeacherEvaluationBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class TeacherEvaluationsAdapter extends CommonAdapter<TeacherEvaluationBean> {

    //在线教学评价列表
    public TeacherEvaluationsAdapter(Context context, int layoutId, List<TeacherEvaluationBean> bean) {
        super(context, layoutId, bean);
    }

    @Override
    protected void convert(ViewHolder holder, final TeacherEvaluationBean o, int position) {
        holder.setText(R.id.tv_te_item_kcname, o.getJsxm());
        holder.setText(R.id.tv_te_item_week, o.getCdbs());
        holder.setText(R.id.tv_te_item_title, o.getKcmc());

        // Both views are set on every bind, so a recycled row never shows both: 0 shows the button
        // and any other value shows the status text.
        if (o.getTeaching() == 0){
            holder.setVisible(R.id.btn_te_item_sign,true);
            holder.setVisible(R.id.tv_te_item_cot,false);
        }else{
            holder.setVisible(R.id.tv_te_item_cot,true);
            holder.setVisible(R.id.btn_te_item_sign,false);
        }

        // Reattached on every bind, so the listener always carries the bean of the row now shown;
        // that whole bean goes under the "data" key.
        holder.setOnClickListener(R.id.btn_te_item_sign, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OnlineTeachingEvaluationActivity.class);
                intent.putExtra("data",o);
                mContext.startActivity(intent);
            }
        });


    }


}
