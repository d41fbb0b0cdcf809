/*
 * Fills a grid of bed cells from DormBean.OccupiedDataBean items given through setData. Each cell
 * shows the bed number. An occupied bed shows a status text and the occupied-bed image, while a
 * free bed shows a selection icon and a bed image that both depend on the item's sel flag.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.DormBean;

import java.util.List;

public class WelSelBedGridAdapter extends BaseAdapter {
	/**
	 * Shared by reference with the caller; getItem and getView expect setData to have supplied it
	 * first.
	 */
	public List<DormBean.OccupiedDataBean> li = null;
	Context context;

	public WelSelBedGridAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list and an empty list both yield an empty grid.
		return (li == null || li.size() <= 0) ? 0 : li.size();
	}

	@Override
	public Object getItem(int position) {
		return li.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public TextView num;
		public ImageView status;
		public TextView status_text;
		public ImageView ivBed;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHolder holder = new ViewHolder();
		// A fresh cell is inflated and its views are looked up once; a recycled cell brings back
		// the holder stored in its tag.
		if (v == null) {
			v = inflater.inflate(R.layout.wel_sel_bed_grid_item, null);
			holder.num = (TextView) v.findViewById(R.id.item_num);
			holder.status = (ImageView) v.findViewById(R.id.item_status);
			holder.status_text = (TextView) v.findViewById(R.id.item_status_text);
			holder.ivBed = (ImageView) v.findViewById(R.id.iv_bed);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		DormBean.OccupiedDataBean bean = li.get(position);
		// Formatting through %s shows whatever type getBedNo returns as text.
		holder.num.setText(String.format("%s", bean.getBedNo()));
		// Both branches set the visibility of the icon and of the text, so a recycled cell never
		// shows both.
		if (bean.isIsOccupied()) {
			holder.status.setVisibility(View.GONE);
			holder.status_text.setVisibility(View.VISIBLE);
			holder.ivBed.setBackgroundResource(R.mipmap.ic_bed_onable);
		} else {// 床位空
			holder.status_text.setVisibility(View.GONE);
			holder.status.setVisibility(View.VISIBLE);
			// Selection only matters for free beds; it picks the selected or normal icon and bed
			// image together.
			if (bean.isSel()) {
				holder.status.setBackgroundResource(R.drawable.wel_icon_sel_bed_sel);
				holder.ivBed.setBackgroundResource(R.mipmap.ic_bed_selelct);
			} else {
				holder.ivBed.setBackgroundResource(R.mipmap.ic_bed_normal);
				holder.status.setBackgroundResource(R.drawable.wel_icon_sel_bed_nomal);

			}
		}
		return v;
	}

	/**
	 * Replaces the list and triggers a redraw of the grid.
	 */
	public void setData(List<DormBean.OccupiedDataBean> li) {
		this.li = li;
		this.notifyDataSetChanged();
	}
}
