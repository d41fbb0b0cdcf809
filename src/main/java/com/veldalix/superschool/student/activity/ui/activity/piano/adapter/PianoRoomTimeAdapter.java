/*
 * Draws each PianoRoomBasicInfo as a time cell whose background marks it occupied, selected or
 * free, and lets selectable free cells toggle selection on tap. The selected flag lives on the
 * item itself, and each tap rebinds the whole list through notifyDataSetChanged so the new
 * background appears.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * @description: 钢琴教室时间
 */
public class PianoRoomTimeAdapter extends CommonAdapter<PianoRoomBasicInfo> {

    public PianoRoomTimeAdapter(Context context, int layoutId, List<PianoRoomBasicInfo> mList) {
        super(context, layoutId, mList);
    }

    @Override
    protected void convert(ViewHolder holder, PianoRoomBasicInfo pianoRoomBasicInfo, int position) throws ParseException {
        TextView tv_aph_hour = holder.getView(R.id.tv_aph_hour);
        View v_app = holder.getView(R.id.v_app);
        // Only the first 13 positions get an hour label, counting from 7: position 0 shows "7",
        // position 12 shows "19"; later positions hide the label.
        if(position < 13){
            tv_aph_hour.setVisibility(View.VISIBLE);
            tv_aph_hour.setText(""+(position+7));
        }else{
            tv_aph_hour.setVisibility(View.GONE);
        }
        // Rows are recycled, so the listener is cleared first; otherwise a row reused for an
        // occupied or unselectable item would keep the previous item's toggle.
        v_app.setOnClickListener(null);
        // Occupancy wins over selection: an occupy value of exactly "1" gets the occupied
        // background and no listener, whatever isSelect says.
        if(TextUtils.equals("1",pianoRoomBasicInfo.getOccupy())) {
            //被占用
            v_app.setBackgroundResource(R.drawable.shape_ff3737_5);
        }else {
            if(pianoRoomBasicInfo.isSelect()) {
                v_app.setBackgroundResource(R.drawable.shape_29b1ff_5);
            }else {
                v_app.setBackgroundResource(R.drawable.shape_d0d0d0_5);
            }
            if(pianoRoomBasicInfo.isCanSelect()) {
                v_app.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(pianoRoomBasicInfo.isSelect()) {
                            pianoRoomBasicInfo.setSelect(false);
                        }else {
                            pianoRoomBasicInfo.setSelect(true);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
