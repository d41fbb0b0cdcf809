/*
 * Binds score records, held as fastjson JSONObjects, to rows of name, score and a status label.
 * Each row reads the installType, studentScore and storard keys of its object and colors the
 * status text by its value. findView fills the holder that buildAdapter reads.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class ActivityChengjiAdapter extends LibBaseAdapter<JSONObject, ActivityChengjiAdapter.ViewHolder>{
    Map< String , Double> cjMap = new HashMap<>();
    Map< String , String> staMap = new HashMap<>();
    public ActivityChengjiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.name = (TextView)convertView.findViewById(R.id.item_name);
        h.score = (TextView)convertView.findViewById(R.id.item_score);
        h.status = (TextView) convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        JSONObject o = li.get(position);
        // Values are shown as the strings fastjson returns, with no formatting, so a numeric score
        // appears in its plain string form.
        h.name.setText(o.getString("installType"));
        h.score.setText(o.getString("studentScore"));
        h.status.setText(o.getString("storard"));
        // A failing status is drawn in red with alpha 0x70, so it looks faded. Every other value,
        // including null, uses grey 404040 with alpha 0x80.
        if("不合格".equals(o.getString("storard")) || "不达标".equals(o.getString("storard")) || "storard".equals(o.getString("storard"))){
            h.status.setTextColor(Color.parseColor("#70ff0000"));
        }else{
            h.status.setTextColor(Color.parseColor("#80404040"));
        }
    }

    public Map<String, Double> getCjMap() {
        return cjMap;
    }

    public void setCjMap(Map<String, Double> cjMap) {
        this.cjMap = cjMap;
    }

    public Map<String, String> getStaMap() {
        return staMap;
    }

    public void setStaMap(Map<String, String> staMap) {
        this.staMap = staMap;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_baoming_chengji_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView score;
        public TextView status;
    }
}
