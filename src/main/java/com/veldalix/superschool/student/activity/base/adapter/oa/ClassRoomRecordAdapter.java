/*
 * List adapter that shows one classroom reservation per row: classroom name, reservation time, the
 * used sections and a status icon. findView caches the four views from
 * activity_classroom_record_list_item in a ViewHolder, and buildAdapter fills them from the
 * ClassRoomRecord at that position in the inherited list li.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoomRecord;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 功能描述：我的预约 adapter
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class ClassRoomRecordAdapter extends LibBaseAdapter<ClassRoomRecord, ClassRoomRecordAdapter.ViewHolder> {
	public ClassRoomRecordAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ClassRoomRecordAdapter.ViewHolder createHolder() {
		return new ClassRoomRecordAdapter.ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View convertView) {
		holder.name = (TextView) convertView.findViewById(R.id.item_name);
		holder.date = (TextView) convertView.findViewById(R.id.item_date);
		holder.sec = (TextView) convertView.findViewById(R.id.item_sec);
		holder.status = (ImageView) convertView.findViewById(R.id.item_status);
	}

	/**
	 * The section text is a comma-separated list, and each part gets the "节" suffix; e.g. "1,2" is
	 * shown as "节次 1节,2节". An empty or null value shows "节次 " with no sections.
	 */
	@Override
	public void buildAdapter(int pos, ViewHolder holder) {
		ClassRoomRecord record = li.get(pos);
		holder.name.setText(record.getClassroomName());
		holder.date.setText(record.getReservateTime());
		if(!TextUtils.isEmpty(record.getUseSection())){
			// Java's split drops trailing empty strings, so a value made only of commas, such as
			// ",", yields an empty array and secStr stays empty.
			String[] sections = record.getUseSection().split(",");
			int length = sections.length;
			String secStr = "";
			for(int i = 0; i<length; i++){
				secStr = secStr + sections[i] + "节,";
			}
			// Removes the comma left after the last "节". The check skips this when the loop added
			// nothing, since substring(0, -1) would throw.
			if(!"".equals(secStr)){
				secStr = secStr.substring(0, secStr.length()-1);
			}
			holder.sec.setText("节次 " + secStr);
		}else{
			holder.sec.setText("节次 ");
		}

		// The status text picks the icon: "审批完成" gets the pass icon and "不通过" the reject icon.
		// "审批中" and any other or null status share the in-progress icon.
		if("审批完成".equals(record.getApplyStatus())){
			holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
		}else if("不通过".equals(record.getApplyStatus())){
			holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_butongguo);
		}else if("审批中".equals(record.getApplyStatus())){
			holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_shenhehzong);
		}else{
			holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_shenhehzong);
		}
	}

	public class ViewHolder {
		public TextView name, date, sec;
		public ImageView status;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_classroom_record_list_item;
	}
}
