/*
 * Binds club leadership change records, held as JSONObjects, to rows that compare the current
 * leader with the previous one and show the date of the change. Keys starting with tp fill the
 * first block, keys starting with bp fill the second, and recordTime fills the date line. findView
 * must cache all eleven text views before buildAdapter fills them.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class MySheTuanHuanjieAdapter extends LibBaseAdapter<JSONObject, MySheTuanHuanjieAdapter.ViewHolder>{

    public MySheTuanHuanjieAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder h, View convertView) {
        h.item_name = (TextView)convertView.findViewById(R.id.item_name);
        h.item_user = (TextView)convertView.findViewById(R.id.item_user);
        h.item_grade = (TextView)convertView.findViewById(R.id.item_grade);
        h.item_maj = (TextView)convertView.findViewById(R.id.item_maj);
        h.item_link = (TextView)convertView.findViewById(R.id.item_link);
        h.item_name2 = (TextView)convertView.findViewById(R.id.item_name2);
        h.item_user2 = (TextView)convertView.findViewById(R.id.item_user2);
        h.item_grade2 = (TextView)convertView.findViewById(R.id.item_grade2);
        h.item_maj2 = (TextView)convertView.findViewById(R.id.item_maj2);
        h.item_link2 = (TextView)convertView.findViewById(R.id.item_link2);
        h.item_time = (TextView)convertView.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int position, ViewHolder h) {
        JSONObject o = li.get(position);
        // The block headings are fixed text set on every bind rather than in the layout. They
        // label the first block as the current leader and the second as the previous one.
        h.item_name.setText("本届社长");
        // Each line joins a fixed label, three spaces and the value. A missing key yields the
        // value text "null".
        h.item_user.setText("姓名   "+o.getString("tpName"));
        h.item_grade.setText("年级   "+o.getString("tpGrade"));
        h.item_maj.setText("专业   "+o.getString("tpMajor"));
        h.item_link.setText("联系方式   "+o.getString("tpPhone"));
        h.item_name2.setText("上届社长");
        h.item_user2.setText("姓名   "+o.getString("bpName"));
        h.item_grade2.setText("年级   "+o.getString("bpGrade"));
        h.item_maj2.setText("专业   "+o.getString("bpMajor"));
        h.item_link2.setText("联系方式   "+o.getString("bpPhone"));
        // No date formatting is applied, so recordTime appears exactly as the string in the
        // record.
        h.item_time.setText("换届日期   "+o.getString("recordTime"));
    }

    @Override
    public int getLayout() {
        return R.layout.my_shetuan_huanjie_item;
    }

    public class ViewHolder{
        public TextView item_name;
        public TextView item_user;
        public TextView item_grade;
        public TextView item_maj;
        public TextView item_link;
        public TextView item_name2;
        public TextView item_user2;
        public TextView item_grade2;
        public TextView item_maj2;
        public TextView item_link2;
        public TextView item_time;
    }
}
