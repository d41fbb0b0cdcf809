/*
 * Shows each SysMenu as a row of text and icon: convert writes the menu's name into tv_content and
 * passes its icon value to setImageResource on iv_icon.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * 工作日志适配器
 *
 */
public class WorkLogAdapter extends CommonAdapter<SysMenu> {
	Context context;

	public WorkLogAdapter(Context context, int layoutId, List<SysMenu> datas) {
		super(context, layoutId, datas);
		this.context = context;
	}

	/**
	 * The name and icon go to the holder with no check or fallback, so whatever getName and
	 * getIcon return reaches the views unchanged.
	 */
	@Override
	protected void convert(ViewHolder holder, SysMenu item, int position) {
		holder.setText(R.id.tv_content, item.getName());
		holder.setImageResource(R.id.iv_icon, item.getIcon());
	}
}
