/*
 * Binds each ScholCalendarTime to a calendar period row: the plan name in the first text and a
 * begin-to-end range in the content text. findView caches the three views before buildAdapter
 * fills them.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.ScholCalendarTime;
import com.support.core.base.common.LibBaseAdapter;

/**
 * @Description 功能模块：校历
 */
public class SchoolCalendarTimeAdapter extends LibBaseAdapter<ScholCalendarTime, SchoolCalendarTimeAdapter.ViewHolder> {

    public class ViewHolder {

        public TextView time;
        public TextView tip;
        public TextView cont;

    }

    public SchoolCalendarTimeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View layout) {
        holder.time = (TextView) layout.findViewById(R.id.item_time);
        holder.tip = (TextView) layout.findViewById(R.id.item_tip);
        holder.cont = (TextView) layout.findViewById(R.id.item_content);
    }

    @Override
    public void buildAdapter(int _Position, ViewHolder holder) {
        ScholCalendarTime bean = li.get(_Position);
        // The plan name goes into the view named time, while the range goes into the content view.
        holder.time.setText(bean.getPlanName());
        // A begin of "A" and an end of "B" give "A至B", where 至 means "to"; a null end shows as the
        // text "null" after it.
        holder.cont.setText(bean.getBeginTime() + "至" + bean.getEndTime());
    }

    @Override
    public int getLayout() {
        return  R.layout.activity_school_calendar_time_list_item;
    }

}
