/*
 * Renders score rows in which the first two columns repeat the adapter-wide enYear and xueqi
 * strings, and the rest come from each Score: course name, synthesize grade and score. Those two
 * strings and the file map are set from outside, and only setFmap triggers a redraw.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.Score;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.SysFile;

public class ScoreAdapter extends LibBaseAdapter<Score, ScoreAdapter.ViewHolder>{
    Map<String, SysFile> fmap = new HashMap<String, SysFile>();
    public ScoreAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.item1 = (TextView)v.findViewById(R.id.item_1);
        holder.item2 = (TextView)v.findViewById(R.id.item_2);
        holder.item3 = (TextView)v.findViewById(R.id.item_3);
        holder.item4 = (TextView)v.findViewById(R.id.item_4);
        holder.item5 = (TextView)v.findViewById(R.id.item_5);
    }

    /**
     * Shared by every row; empty until setEnYear or setXueqi is called.
     */
    String enYear = "";
    String xueqi = "";

    @Override
    public void buildAdapter(int position,ViewHolder holder) {
        Score w = li.get(position);
        // The same two values go into each row, so changing them affects the whole list once it
        // rebinds.
        holder.item1.setText(enYear);
        holder.item2.setText(xueqi);
        holder.item3.setText(w.getCourseName());
        holder.item4.setText(w.getSynthesizeGrade());
        holder.item5.setText(w.getGetScore());
    }

    public Map<String, SysFile> getFmap() {
        return fmap;
    }

    public void setFmap(Map<String, SysFile> fmap) {
        // Replaces the map reference and redraws all rows.
        this.fmap = fmap;
        notifyDataSetChanged();
    }

    public String getEnYear() {
        return enYear;
    }

    /**
     * Does not refresh the list; call it before data arrives or follow it with
     * notifyDataSetChanged to show the new value.
     */
    public void setEnYear(String enYear) {
        this.enYear = enYear;
    }

    public String getXueqi() {
        return xueqi;
    }

    public void setXueqi(String xueqi) {
        this.xueqi = xueqi;
    }

    @Override
    public int getLayout() {
        return R.layout.study_score_list_item;
    }

    public class ViewHolder{
        public TextView item1;
        public TextView item2;
        public TextView item3;
        public TextView item4;
        public TextView item5;
    }
}
