/*
 * Binds each PianoRoomRes search result to a room tile showing the piano name and an icon for its
 * state. findView caches the name and image views, which buildAdapter then fills.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.support.core.base.common.LibBaseAdapter;

/**
 *      钢琴搜索
 */
public class PianoRoomSearchAdapter extends LibBaseAdapter<PianoRoomRes, PianoRoomSearchAdapter.ViewHolder> {

    public class ViewHolder {
        public TextView item_name;
        public Button btn_detail;
        public TextView val;
        /**
         * Though private, this field is set and read by the adapter because ViewHolder is one of
         * its inner classes.
         */
        private ImageView itemImg;
    }

    public PianoRoomSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.item_name = (TextView) layout.findViewById(R.id.item_name);
        holder.itemImg = (ImageView) layout.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        PianoRoomRes bean = li.get(_Position);
        holder.item_name.setText(bean.getPianoName());
        // Only the state "正常" (normal) gets the first icon; every other state, null included, gets
        // the alternate one. Both branches set a background, so a reused tile is always reset.
        if ("正常".equals(bean.getPianoState())) {
            holder.itemImg.setBackgroundResource(R.drawable.icon_piano_1);
        } else {
            holder.itemImg.setBackgroundResource(R.drawable.icon_piano_3);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_piano_room_list_item;
    }
}
