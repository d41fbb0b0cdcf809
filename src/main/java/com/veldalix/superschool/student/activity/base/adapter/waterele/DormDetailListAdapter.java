/*
 * Renders meter bills in the same row layout as ColdDetailListAdapter and gives its views other
 * roles. The month row shows the bill's creation time, the amount row shows the unpaid amount
 * under a 待缴金额 label, and a status text is coloured by bill state. getLayout, createHolder and
 * findView set up a holder with ten view references. buildAdapter fills it for each position from
 * the base list li. Meter name, dorm, model and the file map are only stored, and only setFmap
 * redraws.
 */
package com.veldalix.superschool.student.activity.base.adapter.waterele;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterBillListBean;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.SysFile;

public class DormDetailListAdapter extends LibBaseAdapter<DormMeterBillListBean, DormDetailListAdapter.ViewHolder> {
	Map<String, SysFile>	fmap	= new HashMap<>();
	String meterName = "";
	String meterDor = "";
	String model = "";

	public DormDetailListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getLayout() {
		// This layout also serves the recharge list, so views this bill row does not want are
		// hidden in buildAdapter rather than absent.
		return R.layout.waterele_cold_detail_list_item;
	}

	@Override
	public DormDetailListAdapter.ViewHolder createHolder() {
		return new DormDetailListAdapter.ViewHolder();
	}

	@Override
	public void findView(DormDetailListAdapter.ViewHolder vh, View view) {
		vh.linear_yf =  view.findViewById(R.id.linear_yf);
		vh.item_yf =  view.findViewById(R.id.item_yf);
		vh.tv_czje =  view.findViewById(R.id.tv_czje);
		vh.tv_wcd =  view.findViewById(R.id.tv_wcd);

		vh.item_name = view.findViewById(R.id.item_name);
		vh.item_dor = view.findViewById(R.id.item_dor);
		vh.item_datetime = view.findViewById(R.id.item_datetime);
		vh.item_money = view.findViewById(R.id.item_czjl);
		vh.item_status = view.findViewById(R.id.item_status);
		vh.item_stutas =  view.findViewById(R.id.item_stutas);
	}

	@Override
	public void buildAdapter(int position, DormDetailListAdapter.ViewHolder vh) {
		final DormMeterBillListBean item = li.get(position);
		// The layout is shared and rows are recycled, so each bind sets visibility again: the
		// month row is shown and tv_wcd is hidden.
		vh.linear_yf.setVisibility(View.VISIBLE);
		vh.item_yf.setText(item.getCreateTime());
		vh.tv_wcd.setVisibility(View.GONE);
		vh.tv_czje.setText("待缴金额:");
		// The title joins the meter type and the billing month, e.g. type T and month 5 give
		// "T出账月份:5月".
		vh.item_name.setText(item.getMeterType()+"出账月份:"+item.getMonth()+"月");
		vh.item_dor.setText(item.getDormName());
		vh.item_money.setText(item.getNonPaymentAmount() + "元");
		// The creation time is written to item_datetime and then hidden, so only item_yf shows it.
		vh.item_datetime.setText(item.getCreateTime());
		vh.item_datetime.setVisibility(View.GONE);
		vh.item_stutas.setText(item.getBillStatus());
		// Only the exact status 已缴清 (paid in full) turns the text green; any other value, null
		// included, turns it red. Putting the literal first keeps a null status from throwing.
		if("已缴清".equals(item.getBillStatus())){
			vh.item_stutas.setTextColor(context.getResources().getColor(R.color.color_20C34A));
		}else{
			vh.item_stutas.setTextColor(context.getResources().getColor(R.color.color_F61B25));
		}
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
		public LinearLayout linear_yf;
		public TextView item_yf;
		public TextView tv_czje;
		public TextView tv_wcd;

		public TextView item_name;
		public TextView item_dor;
		public TextView item_datetime;
		public TextView item_money;
		public TextView item_status;
		public TextView item_stutas;

	}
}
