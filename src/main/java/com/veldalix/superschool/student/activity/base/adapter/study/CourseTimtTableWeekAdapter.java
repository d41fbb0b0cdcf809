/*
 * Binds a week strip: each row gets a weekday label picked by its position and the month-day part
 * of its date string, so the list is expected to hold seven dates ordered Monday to Sunday.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class CourseTimtTableWeekAdapter extends LibBaseAdapter<String, CourseTimtTableWeekAdapter.ViewHolder>{
    Map<String,String> map = new HashMap<>();
    public CourseTimtTableWeekAdapter(Context context){
        this.context = context;
        map.put("0","周一");
        map.put("1","周二");
        map.put("2","周三");
        map.put("3","周四");
        map.put("4","周五");
        map.put("5","周六");
        map.put("6","周日");
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.week = (TextView)v.findViewById(R.id.item_week);
        holder.itemate = (TextView)v.findViewById(R.id.item_date);
    }

    @Override
    public void buildAdapter(int i,ViewHolder holder) {
        String date = li.get(i);
        // The label is looked up by row position, not by the date, and a position past 6 has no
        // entry in the map.
        holder.week.setText(map.get(i+""));
        String arr[] = date.split("-");
        // Keeps the second and third dash-separated parts, so an input shaped yyyy-MM-dd shows as
        // MM-dd; a string with fewer than two dashes makes arr[2] throw.
        holder.itemate.setText(arr[1] + "-" + arr[2]);
    }

    @Override
    public int getLayout() {
        return R.layout.study_course_timetable_week_item;
    }

    public class ViewHolder{
        public TextView week;
        public TextView itemate;
    }
}
