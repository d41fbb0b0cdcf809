/*
 * Shows a list of plain strings as time-slot cells, each with a text and a marker image. The list
 * items are the strings themselves, so there is no bean to unpack. findView caches the two views
 * before buildAdapter writes them.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class PianoRoomTimeFrameAdapter extends LibBaseAdapter<String, PianoRoomTimeFrameAdapter.ViewHolder> {

    public class ViewHolder {
        public TextView val;
        private ImageView itemImg;
    }

    public PianoRoomTimeFrameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.val = (TextView) layout.findViewById(R.id.item_text);
        holder.itemImg = (ImageView) layout.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        // TextUtils.isEmpty treats null and "" alike, so a null entry is shown as a blank cell.
        String value = li.get(_Position);
        // Empty entries keep their slot but hide the marker
        if (!TextUtils.isEmpty(value)) {
            holder.val.setText(value);
            holder.itemImg.setVisibility(View.VISIBLE);
        } else {
            holder.val.setText("");
            // INVISIBLE rather than GONE keeps the marker's space, so empty cells keep the same
            // layout footprint as filled ones.
            holder.itemImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_piano_room_time_frame_item;
    }
}
