/*
 * Binds a list of recharge records (WaterEleRechargeRecode) to rows showing building, dorm,
 * payment time and amount. getLayout, createHolder and findView supply the row layout, an empty
 * holder and its view lookups. buildAdapter then fills that holder for each position from the base
 * list li. The file map, meter name, dorm and model fields are only stored and returned here, and
 * only setFmap redraws the rows.
 */
package com.veldalix.superschool.student.activity.base.adapter.waterele;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.WaterEleRechargeRecode;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.SysFile;

public class ColdDetailListAdapter extends LibBaseAdapter<WaterEleRechargeRecode, ColdDetailListAdapter.ViewHolder> {
	Map<String, SysFile>	fmap	= new HashMap<>();
	String meterName = "";
	String meterDor = "";
	String model = "";

	public ColdDetailListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getLayout() {
		return R.layout.waterele_cold_detail_list_item;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder vh, View view) {
		vh.item_name = view.findViewById(R.id.item_name);
		vh.item_dor = view.findViewById(R.id.item_dor);
		vh.item_datetime = view.findViewById(R.id.item_datetime);
		// The amount view is found under the id item_czjl, not an id that matches the field name.
		vh.item_money = view.findViewById(R.id.item_czjl);
		vh.item_status = view.findViewById(R.id.item_status);
	}

	@Override
	public void buildAdapter(int position, ViewHolder vh) {
		final WaterEleRechargeRecode item = li.get(position);
		vh.item_name.setText(item.getBuildName());
		vh.item_dor.setText(item.getDormName());
		vh.item_datetime.setText(item.getPaymentTime());
		// The amount gets a 元 suffix by string concatenation, so the value's own string form sets
		// its format.
		vh.item_money.setText(item.getAmount() + "元");
	}

	public Map<String, SysFile> getFmap() {
		return fmap;
	}

	public void setFmap(Map<String, SysFile> fmap) {
		this.fmap = fmap;
		// Replacing the map redraws every row; the setters for model, meter name and dorm do not.
		this.notifyDataSetChanged();
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getMeterName() {
		return meterName;
	}

	public void setMeterName(String meterName) {
		this.meterName = meterName;
	}

	public String getMeterDor() {
		return meterDor;
	}

	public void setMeterDor(String meterDor) {
		this.meterDor = meterDor;
	}

	public class ViewHolder {
		public TextView item_name;
		public TextView item_dor;
		public TextView item_datetime;
		public TextView item_money;
		public TextView item_status;
	}
}
