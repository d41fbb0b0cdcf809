/*
 * Shows the rooms of a pavilion as rows built from QTPavilionRoomBean items, through the hooks of
 * LibBaseAdapter. getLayout names the row layout, createHolder makes an empty ViewHolder, findView
 * looks up its three views, and buildAdapter binds one position. Only the room name is written
 * during binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomBean;
import com.support.core.base.common.LibBaseAdapter;

/***********************
 * 青体阁房间适配器
 **********************/
public class QTPavilionAdapter extends LibBaseAdapter<QTPavilionRoomBean, QTPavilionAdapter.ViewHolder> {

    public QTPavilionAdapter(Context context) {
        // context is the field of the base class; this adapter assigns it but does not declare it.
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.qt_pavilion_room_item_main;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        // The views are looked up once per holder and kept on it, so binding does not search the
        // row again.
        holder.img = (ImageView) convertView.findViewById(R.id.img_qtpavilion);
        holder.name = (TextView) convertView.findViewById(R.id.tv_qtp_item_roomname);
        holder.status = (TextView) convertView.findViewById(R.id.tv_qtp_item_yy);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is the base class's item list, so position must be a valid index into it.
        final QTPavilionRoomBean room = li.get(position);
        holder.name.setText(room.getRoomName());
    }

    /**
     * Holds one row's image, name and status views as they were found in findView.
     */
    public class ViewHolder {
        public ImageView img;
        public TextView name;
        public TextView status;
    }
}
