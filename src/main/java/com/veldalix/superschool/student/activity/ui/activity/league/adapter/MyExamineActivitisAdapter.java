/*
 * Binds rows of activity applications, showing the activity name, the applicant, the contact phone
 * and the creation time. Whether the reject and agree buttons appear depends only on whether a
 * MyExamineLeageInterface was passed in. When one was, both buttons report the decision back
 * through its applyStatus method with the row's entity, and the handling is left to the caller.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.inter.MyExamineLeageInterface;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 我审批的活动适配器
 */
public class MyExamineActivitisAdapter extends CommonAdapter<StudentAssociationsEntity> {
    /**
     * Null means read-only mode, in which rows show no action buttons.
     */
    private MyExamineLeageInterface myExamineLeageInterface;
    public MyExamineActivitisAdapter(Context context, int layoutId, List<StudentAssociationsEntity> mDatas,MyExamineLeageInterface myExamineLeageInterface) {
        super(context, layoutId, mDatas);
        this.myExamineLeageInterface = myExamineLeageInterface;
    }
    @Override
    protected void convert(ViewHolder holder, final StudentAssociationsEntity entity, int position) throws ParseException {
        TextView name = holder.getView(R.id.tv_alep_name);
        TextView people = holder.getView(R.id.tv_alep_people);
        TextView phone = holder.getView(R.id.tv_alep_phone);
        TextView date = holder.getView(R.id.tv_alep_date);
        TextView btn = holder.getView(R.id.btn_aba_btn);
        TextView agree = holder.getView(R.id.btn_aba_agree);
        name.setText("活动名称："+entity.getActName());
        people.setText("申请人："+entity.getCreateUser());
        date.setText("申请时间："+entity.getCreateTime());
        phone.setText("联系方式："+entity.getMobilePhone());
        // Each branch sets both buttons together, hidden or shown, so a row never shows only one
        // of them.
        if(myExamineLeageInterface == null){
            btn.setVisibility(View.GONE);
            agree.setVisibility(View.GONE);
        }else{
            btn.setVisibility(View.VISIBLE);
            agree.setVisibility(View.VISIBLE);
            // Reject sends code 2 and agree sends code 1 to applyStatus, along with the entity
            // bound to this row. The implementation of the callback must read the codes the same
            // way.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拒绝
                    myExamineLeageInterface.applyStatus(2,entity);
                }
            });
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //同意
                    myExamineLeageInterface.applyStatus(1,entity);
                }
            });
        }
    }
}
