/*
 * Ties PianoRoom items to the school calendar list-item layout through a holder of four text
 * views. getLayout names the row layout, and createHolder returns a new holder on each call.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.support.core.base.common.LibBaseAdapter;

/**
 * @Description 功能模块：校历
 */
public class SchoolCalendarAdapter extends LibBaseAdapter<PianoRoom, SchoolCalendarAdapter.ViewHolder> {

    /**
     * Fields stay null unless assigned; buildAdapter must not touch them until findView has set
     * them.
     */
    public class ViewHolder {

        public TextView name;
        public TextView user;
        public TextView con;
        public TextView time;

    }

    public SchoolCalendarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
    }

    @Override
    public int getLayout() {
        return  R.layout.activity_school_calendar_list_item;
    }

}
