/*
 * Adapter for a list of PianoRoomBasicInfo rows inflated from the layout id given to the
 * constructor; convert sets nothing on a row, so each row shows its layout unchanged and the info
 * and position arguments go unread.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * @description: 时间段/场次选择
 */
public class PianoChoseTimeAdapter extends CommonAdapter<PianoRoomBasicInfo> {


    public PianoChoseTimeAdapter(Context context, int layoutId, List<PianoRoomBasicInfo> mList) {
        super(context, layoutId, mList);
    }

    @Override
    protected void convert(ViewHolder holder, PianoRoomBasicInfo info, int position) throws ParseException {

    }
}
