/*
 * Binds course entries into list rows, each showing the getKcmc value, the getJcinfo value and the
 * room, with findView filling the holder before buildAdapter reads it.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.support.core.base.common.LibBaseAdapter;

public class HomeCourseAdapter extends LibBaseAdapter<CourseTable, HomeCourseAdapter.ViewHolder>{
    public HomeCourseAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.name = (TextView)v.findViewById(R.id.item_name);
        holder.num = (TextView)v.findViewById(R.id.item_num);
        holder.place = (TextView)v.findViewById(R.id.item_place);
    }

    @Override
    public void buildAdapter(int i,ViewHolder holder) {
        // Each getter result goes straight to setText with no formatting, so a row shows exactly
        // what the CourseTable entry holds.
        CourseTable c = li.get(i);
        holder.name.setText(c.getKcmc());
        holder.num.setText(c.getJcinfo());
        holder.place.setText(c.getRoom());
    }

    @Override
    public int getLayout() {
        return R.layout.home_course_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView place;
        public TextView num;
    }
}
