/*
 * Lists information-fill tasks with title, deadline and issuing department, and marks each with a
 * status icon and corner tag based on its fill status. findView caches the views, and buildAdapter
 * sets the text and images for each position.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbao;
import com.support.core.base.common.LibBaseAdapter;

public class XinxiTianbaoAdapter extends LibBaseAdapter<Xinxitianbao,XinxiTianbaoAdapter.ViewHolder> {
    public XinxiTianbaoAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.name = (TextView)v.findViewById(R.id.item_name);
        holder.time = (TextView)v.findViewById(R.id.item_time);
        holder.dept = (TextView)v.findViewById(R.id.item_dept);
        holder.status = (ImageView)v.findViewById(R.id.item_status);
        holder.iv_lift_stutas = (ImageView)v.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int position,ViewHolder holder) {
        Xinxitianbao w = li.get(position);
        holder.name.setText(w.getTitle());
        // Labels are concatenated, so a missing deadline or department shows as the text null.
        holder.time.setText("截止日期：" +w.getExpirationDate());
        holder.dept.setText("发起部门：" +w.getApplyDept());
        // Only the exact value 未完成 counts as unfinished; any other value, null included, takes the
        // completed images, and the literal-first equals keeps null from throwing.
        if("未完成".equals(w.getFillStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_status_arr_weitianbao_red);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wkf);
        }else {
            holder.status.setBackgroundResource(R.drawable.icon_status_yiwancheng);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_ycn);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_xinxitianbao_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView time;
        public TextView dept;
        public ImageView status;
        public ImageView iv_lift_stutas;
    }
}
