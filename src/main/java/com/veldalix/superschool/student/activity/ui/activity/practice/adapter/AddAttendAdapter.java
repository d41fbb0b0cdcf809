/*
 * Turns a list of SignListEntity records into list rows. The base CommonAdapter supplies a
 * ViewHolder for each position, and convert copies that record's clock-in time and clock-in
 * address into two text views found by id.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.practice.SignListEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class AddAttendAdapter extends CommonAdapter<SignListEntity> {

    public AddAttendAdapter(Context context, int layoutId, List<SignListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SignListEntity signListEntity, int position) {
        TextView tv_ada_time = holder.getView(R.id.tv_ada_time);
        TextView tv_ada_address = holder.getView(R.id.tv_ada_address);
        tv_ada_time.setText(signListEntity.getClockInTime());
        tv_ada_address.setText(signListEntity.getClockInAddress());
    }
}
