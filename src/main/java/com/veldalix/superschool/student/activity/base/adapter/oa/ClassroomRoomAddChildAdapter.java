/*
 * Adapter for PianoRoom rows that inflates activity_classroom_add_chile_item for each row but
 * binds nothing to it: findView looks up no views, and buildAdapter only reads the item at the
 * position.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class ClassroomRoomAddChildAdapter extends LibBaseAdapter<PianoRoom, ClassroomRoomAddChildAdapter.ViewHolder> {
	public ClassroomRoomAddChildAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ClassroomRoomAddChildAdapter.ViewHolder createHolder() {
		return new ClassroomRoomAddChildAdapter.ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View convertView) {

	}

	@Override
	public void buildAdapter(int pos, ViewHolder holder) {
		PianoRoom room = li.get(pos);

	}

	/**
	 * findView assigns none of these fields, so they stay null in every holder.
	 */
	public class ViewHolder {
		public TextView val;
		public Button btn_detail;
		private ImageView itemImg;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_classroom_add_chile_item;
	}
}
