/*
 * List adapter for the student's democratic evaluation entries (FuDaoYuanList): each item_evaluate
 * row shows the evaluation name and the instructor's name, read from li at the bound position.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;

/**
 * 我的民主测评
 */
public class StuDemocraticAdapter extends LibBaseAdapter<FuDaoYuanList, StuDemocraticAdapter.ViewHolder> {

    public StuDemocraticAdapter(Context context) {
        this.context=context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parent) {
        holder.tvName= (TextView) parent.findViewById(R.id.tv_name);
        holder.tvAge= (TextView) parent.findViewById(R.id.tv_age);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        FuDaoYuanList fuDaoYuanList = li.get(position);
        // A full-width space separates the label from the evaluation name; the view tv_age shows
        // the instructor name.
        holder.tvName.setText("测评名称："+"　"+fuDaoYuanList.getEvaluateName());
        holder.tvAge.setText("辅导员姓名："+fuDaoYuanList.getInstructorName());
    }

    @Override
    public int getLayout() {
        return R.layout.item_evaluate;
    }

    public  static class ViewHolder{
        private TextView tvName,tvAge;
    }
}
