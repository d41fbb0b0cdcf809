/*
 * Binds enrollment results to the same row layout as the activity list; each result wraps an
 * activity record and a sign-in list. buildAdapter shows the activity's name, type, points and
 * enrollment window. It picks a participated or not-participated icon from whether the sign-in
 * list has any entries.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.sch.BaoMingRes;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;

public class ActivityBaomingResAdapter extends LibBaseAdapter<BaoMingRes, ActivityBaomingResAdapter.ViewHolder>{

    public ActivityBaomingResAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.name = (TextView)convertView.findViewById(R.id.item_name);
        h.desp = (TextView)convertView.findViewById(R.id.item_desp);
        h.time = (TextView)convertView.findViewById(R.id.item_time);
        h.status = (ImageView)convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        BaoMingRes r = li.get(position);
        // A result without an activity still gets a row. The else branch blanks every view, so
        // text and icon left from a reused row do not show.
        if(r.getActivitys()!=null){
            ActivityBaoming o = r.getActivitys();
            h.name.setText(o.getActivityName());
            h.desp.setText("活动类型："+o.getActivityType()+"        活动积分："+o.getActivityPoint());
            h.time.setText("报名截止时间："+o.getEnrollStart()+" 至 "+o.getEnrollEnd());
            // Null and empty sign-in lists both count as not participated; one entry or more
            // counts as participated.
            if(r.getSignList()!=null && r.getSignList().size()>0){
                h.status.setBackgroundResource(R.drawable.icon_proc_status_to_yicanjia);
            }else{
                h.status.setBackgroundResource(R.drawable.icon_proc_status_to_weicanjia);
            }
        }else{
            h.name.setText("");
            h.desp.setText("");
            h.time.setText("");
            // Resource id 0 removes the background image.
            h.status.setBackgroundResource(0);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_baoming_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView desp;
        public TextView time;
        public ImageView status;
    }
}
