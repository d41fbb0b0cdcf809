/*
 * Binds association contact rows showing name, department and phone. Every row layout carries a
 * header block, and that header is shown only at position 0, so the list reads as one table with a
 * single header.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.StudentInfo;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 社团联系人适配器
 */
public class SocietyInfoAdapter extends CommonAdapter<StudentInfo> {
    public SocietyInfoAdapter(Context context, int layoutId, List<StudentInfo> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, StudentInfo studentInfo, int position) throws ParseException {
        LinearLayout parent = holder.getView(R.id.ll_amlid_title);
        TextView name = holder.getView(R.id.tv_amlid_name);
        TextView department = holder.getView(R.id.tv_amlid_department);
        TextView phone = holder.getView(R.id.tv_amlid_phone);
        // 只有第一项显示表头
        if(position == 0){
            parent.setVisibility(View.VISIBLE);
        }else{
            parent.setVisibility(View.GONE);
        }
        name.setText(studentInfo.getStudentName());
        department.setText(studentInfo.getDeptName());
        phone.setText(studentInfo.getMobilePhone());
    }
}
