/*
 * Supplies a grid of Major entries, one cell per entry, showing each entry's professional name.
 * Cells are inflated once and then recycled through a holder kept in the view tag. MajorAdapter
 * builds one of these for each group from that group's child list.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.db.bean.Major;

public class MajorGridAcapter extends BaseAdapter {
	private Context						mContext;
	private List<Major>					itemGridList;

	public MajorGridAcapter(Context context, List<Major> itemList) {
		this.mContext = context;
		// The list is held by reference, so the count follows it at each call.
		this.itemGridList = itemList;
	}

	@Override
	public int getCount() {
		return itemGridList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemGridList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.wel_major_child_item, null);
			childViewHolder = new ChildViewHolder();
			// The text view's id is chile_name in the child item layout.
			childViewHolder.tv = (TextView) convertView.findViewById(R.id.chile_name);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}

		Major major = itemGridList.get(position);
		childViewHolder.tv.setText(major.getProfessionalName());
		return convertView;
	}

	public class ChildViewHolder {
		TextView tv;
	}
}
