/*
 * Fills one list row per HeartTalkStudentBean: the base adapter calls convert for each item, and
 * convert copies four of the bean's String fields into text views by id. Only the class name,
 * student name, bed number and major name are read, so the bean's other fields have no effect on
 * the row.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class StudentIntoAdapter extends CommonAdapter<HeartTalkStudentBean> {
	Context context;

	public StudentIntoAdapter(Context context, int layoutId,
			List<HeartTalkStudentBean> datas) {
		super(context, layoutId, datas);
		this.context = context;
	}

	/**
	 * The view tv_look_item_student_id receives the bed number and tv_look_item_sex receives the
	 * major name. Neither multi-argument bean constructor sets bedNo, so that view gets null
	 * unless setBedNo was called.
	 */
	@Override
	protected void convert(ViewHolder holder, HeartTalkStudentBean item, int position) {
		holder.setText(R.id.tv_look_item_class, item.getClassName());
		holder.setText(R.id.tv_look_item_name, item.getStudentName());
		holder.setText(R.id.tv_look_item_student_id, item.getBedNo());
		holder.setText(R.id.tv_look_item_sex, item.getMajorName());

	}
}
