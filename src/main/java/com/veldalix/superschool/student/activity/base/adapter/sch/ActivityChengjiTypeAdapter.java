/*
 * Binds JSONObject records to the activity list row layout and shows only a title and a
 * type-and-points line. The model field chooses the keys. "sign" reads activityName, installType
 * and activityPoint; any other value reads header, bonusType and bonusNumber.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class ActivityChengjiTypeAdapter extends LibBaseAdapter<JSONObject, ActivityChengjiTypeAdapter.ViewHolder>{
    /**
     * Defaults to the empty string, so the bonus keys are used unless setModel("sign") is called
     * before binding.
     */
    String model = "";//model=sign 活动签到

    public ActivityChengjiTypeAdapter(Context context) {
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
        JSONObject o = li.get(position);
        if("sign".equals(model)){
            h.name.setText(o.getString("activityName"));
            h.desp.setText("活动类型："+o.getString("installType")+"        活动积分："+o.getString("activityPoint"));
        }else{
            h.name.setText(o.getString("header"));
            h.desp.setText("活动类型："+o.getString("bonusType")+"        活动积分："+o.getString("bonusNumber"));
        }
        // The layout's time and status views are hidden on every bind, so rows here never show
        // them even though findView looks them up.
        h.time.setVisibility(View.GONE);
        h.status.setVisibility(View.GONE);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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
