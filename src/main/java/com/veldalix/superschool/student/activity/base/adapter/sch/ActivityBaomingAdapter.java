/*
 * Binds activity enrollment records to list rows. findView caches the row's name, description,
 * time and status views into a ViewHolder, and buildAdapter then fills them from the record at the
 * given position, so findView must have run on a holder before buildAdapter reads its fields. The
 * status image is picked from the record's activity status text.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;

public class ActivityBaomingAdapter extends LibBaseAdapter<ActivityBaoming, ActivityBaomingAdapter.ViewHolder>{

    public ActivityBaomingAdapter(Context context) {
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
        ActivityBaoming o = li.get(position);
        h.name.setText(o.getActivityName());
        h.desp.setText("活动类型："+o.getActivityType()+"        活动积分："+o.getActivityPoint());
        h.time.setText("报名时间："+o.getEnrollStart()+" 至 "+o.getEnrollEnd());
        // Matches use exact string equality, so the combined value must read "报名中,进行中" in that
        // order. Any other text, including null, falls through to the last branch and gets the
        // expired icon.
        if("报名中".equals(o.getActivityStatus()) || "进行中".equals(o.getActivityStatus()) || "报名中,进行中".equals(o.getActivityStatus())){
            h.status.setBackgroundResource(R.drawable.icon_arr_baomingzhong);
            // Visibility is set in every branch, so a reused row always shows its icon.
            h.status.setVisibility(View.VISIBLE);
        }else if("未开放".equals(o.getActivityStatus())){
            h.status.setBackgroundResource(R.drawable.icon_arr_weikaishi);
            h.status.setVisibility(View.VISIBLE);
        }else{
            h.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            h.status.setVisibility(View.VISIBLE);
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
