/*
 * Shows daily meter usage records, one row per record, with its date text and the used quantity in
 * litres. The base list li supplies records by position. getLayout, createHolder and findView
 * prepare a holder, and buildAdapter fills its two text views. The file map and model are kept for
 * callers, and only setFmap refreshes the rows.
 */
package com.veldalix.superschool.student.activity.base.adapter.waterele;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterDailyRecordBean;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.SysFile;

public class ColdDetailUseRecordAdapter extends LibBaseAdapter<DormMeterDailyRecordBean, ColdDetailUseRecordAdapter.ViewHolder> {

	Map<String, SysFile> fmap = new HashMap<>();
	String model = "";

	public ColdDetailUseRecordAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getLayout() {
		return R.layout.waterele_cold_detail_use_record_list_item;
	}

	@Override
	public ColdDetailUseRecordAdapter.ViewHolder createHolder() {
		return new ColdDetailUseRecordAdapter.ViewHolder();
	}

	@Override
	public void findView(ColdDetailUseRecordAdapter.ViewHolder vh, View view) {
		vh.item_text = view.findViewById(R.id.item_text);
		vh.item_usecount = view.findViewById(R.id.item_usecount);
	}

	@Override
	public void buildAdapter(int position, ColdDetailUseRecordAdapter.ViewHolder vh) {
		final DormMeterDailyRecordBean item = li.get(position);
		vh.item_text.setText(item.getKdYmd());
		// Usage gets a 升 (litre) suffix by concatenation, so the number keeps its own string form,
		// e.g. 12.5 shows as 12.5升.
		vh.item_usecount.setText(item.getKdUsed() + "升");
	}

	public Map<String, SysFile> getFmap() {
		return fmap;
	}

	public void setFmap(Map<String, SysFile> fmap) {
		this.fmap = fmap;
		// Swapping the map triggers a redraw; setModel only stores its value.
		this.notifyDataSetChanged();
	}

	public void setModel(String model) {
		this.model = model;
	}

	public class ViewHolder {
		public TextView item_text;
		public TextView item_usecount;
	}

}
