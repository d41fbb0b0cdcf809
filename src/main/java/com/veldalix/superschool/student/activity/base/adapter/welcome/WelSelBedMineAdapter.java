/*
 * Lists beds with the occupant's details under each bed number, from BedInfo items set through
 * setData. For a bed with a student, each row shows the name, class, QQ, phone and the field
 * labelled 微信, each behind its own label. For a bed with no student, each label is followed by the
 * placeholder 暂无 instead.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.BedInfo;

import java.util.List;

public class WelSelBedMineAdapter extends BaseAdapter {
	/**
	 * Kept by reference; it stays null until setData runs, and getCount treats null as no rows.
	 */
	public List<BedInfo> li = null;
	Context context;

	public WelSelBedMineAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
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

	public class ViewHolder {
		private LinearLayout lay;
		public TextView no;
		public TextView realname;
		public TextView qq;
		public TextView phone;
		public TextView className;
		public TextView weixin;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHolder holder = new ViewHolder();
		// Only a newly inflated row runs the lookups; a recycled row brings its holder back from
		// its tag.
		if (v == null) {
			v = inflater.inflate(R.layout.wel_sel_bed_mine_item, null);
			holder.lay = (LinearLayout) v.findViewById(R.id.item_lay);
			holder.realname = (TextView) v.findViewById(R.id.item_realname);
			holder.qq = (TextView) v.findViewById(R.id.item_qq);
			holder.phone = (TextView) v.findViewById(R.id.item_phone);
			holder.className = (TextView) v.findViewById(R.id.item_class);
			holder.weixin = (TextView) v.findViewById(R.id.item_weixin);
			holder.no = (TextView) v.findViewById(R.id.item_no);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}
		BedInfo info = li.get(position);
		holder.no.setText(info.getBedNo());
		// The student object decides which set of texts is written; every text view is set in both
		// branches, so recycled rows don't carry an earlier occupant's details.
		if (info.getStudent() != null) {
			holder.realname.setText("姓名：" + info.getStudent().getStudentName());
			holder.className.setText("班级：" + info.getStudent().getClassName());
			// An empty QQ, phone or email leaves just the label; name and class are joined to
			// their labels without that check.
			holder.qq.setText("QQ：" + (TextUtils.isEmpty(info.getStudent().getQq()) ? "" : info.getStudent().getQq()));
			holder.phone.setText(
					"电话：" + (TextUtils.isEmpty(info.getStudent().getMobilePhone()) ? "" : info.getStudent().getMobilePhone()));
			// The 微信 line is filled from getEmail.
			holder.weixin.setText("微信：" + (TextUtils.isEmpty(info.getStudent().getEmail()) ? "" : info.getStudent().getEmail()));
		} else {
			holder.realname.setText("姓名：暂无");
			holder.qq.setText("QQ：：暂无");
			holder.phone.setText("电话：暂无");
			holder.className.setText("班级：暂无");
			holder.weixin.setText("微信：暂无");
		}
		return v;
	}

	/**
	 * Replaces the list and redraws the list view.
	 */
	public void setData(List<BedInfo> li) {
		this.li = li;
		this.notifyDataSetChanged();
	}

	boolean isESchool = false;

	public boolean isESchool() {
		return isESchool;
	}

	public void setESchool(boolean isESchool) {
		this.isESchool = isESchool;
	}
}
