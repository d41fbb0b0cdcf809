/*
 * Adapter that RecordListActivity uses for its room list, one row per PianoRoomBasicInfo inflated
 * from the given layout id; convert sets nothing, so rows show the layout as inflated and the
 * item's fields are never read.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * @description: 钢琴教室列表
 */
public class PianoRoomListAdapter extends CommonAdapter<PianoRoomBasicInfo> {


    public PianoRoomListAdapter(Context context, int layoutId, List<PianoRoomBasicInfo> mList) {
        super(context, layoutId, mList);
    }

    @Override
    protected void convert(ViewHolder holder, PianoRoomBasicInfo info, int position) throws ParseException {

    }
}
