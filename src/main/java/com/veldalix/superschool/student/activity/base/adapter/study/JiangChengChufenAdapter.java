/*
 * Turns a list of Chufen records into rows showing the profession name plus the labelled
 * punishment category, school year and date. findView caches the four text views in the holder,
 * and buildAdapter fills them for each position.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.Chufen;
import com.support.core.base.common.LibBaseAdapter;

public class JiangChengChufenAdapter extends LibBaseAdapter<Chufen,JiangChengChufenAdapter.ViewHolder> {
    public JiangChengChufenAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.name = (TextView)v.findViewById(R.id.item_name);
        holder.item_type = (TextView)v.findViewById(R.id.item_type);
        holder.item_year = (TextView)v.findViewById(R.id.item_year);
        holder.item_time = (TextView)v.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int position,ViewHolder holder) {
        // Row content comes from li, the base adapter's list, at the given position.
        Chufen w = li.get(position);
        holder.name.setText(w.getProfessionName());
        // Each label is joined with +, so a null getter value appears as the text null after the
        // label rather than as an empty field.
        holder.item_type.setText("处分类别：" +w.getPunishType());
        holder.item_year.setText("处分学年：" +w.getPunishYear());
        holder.item_time.setText("处分日期：" +w.getPunishTime());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chufen_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView item_type;
        public TextView item_year;
        public TextView item_time;
        public ImageView status;
    }
}
