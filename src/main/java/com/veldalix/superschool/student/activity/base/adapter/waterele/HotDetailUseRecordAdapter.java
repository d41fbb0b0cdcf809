/*
 * Lists HotUseRecord entries in the layout also used by ColdDetailUseRecordAdapter, one row per
 * record with its raw date and used amount in litres. getLayout, createHolder and findView prepare
 * the two text views. buildAdapter fills them from the base list li by position. The file map and
 * model are only stored, and only setFmap refreshes the list.
 */
package com.veldalix.superschool.student.activity.base.adapter.waterele;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.HotUseRecord;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.SysFile;

public class HotDetailUseRecordAdapter extends LibBaseAdapter<HotUseRecord, HotDetailUseRecordAdapter.ViewHolder> {

	Map<String, SysFile>	fmap	= new HashMap<>();
	String model = "";

	public HotDetailUseRecordAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getLayout() {
		return R.layout.waterele_cold_detail_use_record_list_item;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder vh, View view) {
		vh.item_text =  view.findViewById(R.id.item_text);
		vh.item_usecount = view.findViewById(R.id.item_usecount);
	}

	@Override
	public void buildAdapter(int position, ViewHolder vh) {
		final HotUseRecord item = li.get(position);
		vh.item_text.setText(item.getRawDate());
		// The amount gets a 升 suffix by concatenation, e.g. 30 shows as 30升.
		vh.item_usecount.setText(item.getUseAmount() + "升");
	}

	public Map<String, SysFile> getFmap() {
		return fmap;
	}

	public void setFmap(Map<String, SysFile> fmap) {
		this.fmap = fmap;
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
