/*
 * Binds bonus-point items to rows where each list entry is only a name. The score and status for
 * that name are looked up in jiafenMap and jiafenStatusMap. Both maps must be filled, through the
 * setters or the getters, before rows are bound, because buildAdapter reads them on every bind.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class ActivityChengjiJiafenAdapter extends LibBaseAdapter<String, ActivityChengjiJiafenAdapter.ViewHolder>{
    /**
     * Keyed by the same names as the list entries. The setters keep the caller's map itself, so
     * later changes by the caller show on the next bind.
     */
    Map< String , Double> jiafenMap = new HashMap<>();
    Map< String , String> jiafenStatusMap = new HashMap<>();

    public ActivityChengjiJiafenAdapter(Context context) {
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
        String name = li.get(position);
        h.name.setText(name);
        // Concatenation with "" turns a name missing from the map into the text "null", and a
        // value such as 2.0 into "2.0".
        h.score.setText(""+jiafenMap.get(name));
        h.status.setText(jiafenStatusMap.get(name));
        // Only these two status values turn the text red. All others, including a missing one,
        // stay grey.
        if("不合格".equals(jiafenStatusMap.get(name)) || "不及格".equals(jiafenStatusMap.get(name))){
            h.status.setTextColor(Color.parseColor("#70ff0000"));
        }else{
            h.status.setTextColor(Color.parseColor("#80404040"));
        }
    }

    public Map<String, Double> getJiafenMap() {
        return jiafenMap;
    }

    public void setJiafenMap(Map<String, Double> jiafenMap) {
        this.jiafenMap = jiafenMap;
    }

    public Map<String, String> getJiafenStatusMap() {
        return jiafenStatusMap;
    }

    public void setJiafenStatusMap(Map<String, String> jiafenStatusMap) {
        this.jiafenStatusMap = jiafenStatusMap;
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
