/*
 * Package-private adapter binding PianoRoomBasicInfo items to rows of the given layout id; it can
 * only be created from the same package, and convert leaves every row exactly as the layout
 * inflates it.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

class RecordAdapter extends CommonAdapter<PianoRoomBasicInfo> {


    public RecordAdapter(Context context, int layoutId, List<PianoRoomBasicInfo> mList) {
        super(context, layoutId, mList);
    }

    @Override
    protected void convert(ViewHolder holder, PianoRoomBasicInfo info, int position) throws ParseException {

    }
}
