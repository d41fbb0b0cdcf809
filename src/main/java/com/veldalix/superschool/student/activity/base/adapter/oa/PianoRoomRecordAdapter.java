/*
 * Binds each PianoRoom booking to a record row with the room name, the booked date and the booked
 * time slot, plus a status icon chosen from the use state. findView caches the views before
 * buildAdapter fills them. Each of the four branches sets an icon, so the status image never
 * carries over from a reused row.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.support.core.base.common.LibBaseAdapter;

public class PianoRoomRecordAdapter extends LibBaseAdapter<PianoRoom, PianoRoomRecordAdapter.ViewHolder> {

    public class ViewHolder {

        public TextView name;
        public TextView date;
        public TextView time;
        public ImageView status;

    }

    public PianoRoomRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.name = (TextView) layout.findViewById(R.id.item_name);
        holder.date = (TextView) layout.findViewById(R.id.item_date);
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.status = (ImageView) layout.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        PianoRoom bean = li.get(_Position);
        holder.name.setText(bean.getPianoName());
        // Date and slot are appended to their labels as returned, so a null getter result appears
        // as the text "null" after the colon.
        holder.date.setText("预定日期：" + bean.getReserveDate());
        holder.time.setText("预定时间段：" + bean.getReserveTime());
        // Checks "已退定" (cancelled), "未到场" (no-show) and "已使用" (used) in turn. Anything else, null
        // or an unknown state included, falls through to the booked icon.
        if ("已退定".equals(bean.getUseState())) {
            holder.status.setBackgroundResource(R.drawable.icon_piano_yituiding);
        } else if ("未到场".equals(bean.getUseState())) {
            holder.status.setBackgroundResource(R.drawable.icon_piano_weidaochang);
        } else if ("已使用".equals(bean.getUseState())) {
            holder.status.setBackgroundResource(R.drawable.icon_piano_yishiyong);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_piano_yiyuding);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_piano_room_record_list_item;
    }

}
