/*
 * Adapter for classroom search results: each row shows the room name, room type, a status line
 * with the seat count, and an icon chosen by whether the room is free. findView caches the four
 * views, and buildAdapter fills them from the ClassRoom at that position.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoom;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 功能描述：教室搜索结果 adapter
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class ClassroomRoomSearchAdapter extends LibBaseAdapter<ClassRoom, ClassroomRoomSearchAdapter.ViewHolder> {

	public ClassroomRoomSearchAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View convertView) {
		holder.itemImg = (ImageView) convertView.findViewById(R.id.item_img);
		holder.name = (TextView) convertView.findViewById(R.id.item_name);
		holder.type = (TextView) convertView.findViewById(R.id.item_type);
		holder.status = (TextView) convertView.findViewById(R.id.item_status);

	}

	@Override
	public void buildAdapter(int pos, ViewHolder holder) {
		ClassRoom room = li.get(pos);
		holder.name.setText(room.getRoomName());
		holder.type.setText(room.getRoomType());
		// String concatenation gives, for example, "空闲 座位数40"; a null status or seat count prints
		// as "null".
		holder.status.setText(room.getUseStatus() + " 座位数" + room.getSeatNumber());
		// Only the exact status "空闲" gets icon_classroom_no; any other value, null included, gets
		// icon_classroom_sel.
		if("空闲".equals(room.getUseStatus())){
			holder.itemImg.setBackgroundResource(R.drawable.icon_classroom_no);
		}else{
			holder.itemImg.setBackgroundResource(R.drawable.icon_classroom_sel);
		}
	}

	public class ViewHolder {
		public TextView name,type,status;
		private ImageView itemImg;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_classroom_search_list_item;
	}
}
