/*
 * Binds fastjson JSONObject records, one per row of the activity_shetuan_jingfei_list_item layout,
 * reading the cause, costType, money and costDate keys as strings in buildAdapter.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class MyshetuanJingfeiListAdapter extends LibBaseAdapter<JSONObject , MyshetuanJingfeiListAdapter.ViewHolder> {
    public MyshetuanJingfeiListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shetuan_jingfei_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View layout) {
        vh.name = layout.findViewById(R.id.item_name);
        vh.item_type = layout.findViewById(R.id.item_type);
        vh.item_time = layout.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        // Keys are read by name with no checks; a missing cause leaves the title blank, while a
        // missing type, money or date shows as null after its label because of string
        // concatenation.
        JSONObject bean = li.get(position);
        vh.name.setText(bean.getString("cause"));
        vh.item_type.setText("类型：" + bean.getString("costType") + "         金额：" +bean.getString("money"));
        vh.item_time.setText("日期："+bean.getString("costDate"));
    }


    public class ViewHolder{
        public TextView name;
        public TextView item_type;
        public TextView item_time;
    }
}
