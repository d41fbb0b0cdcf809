/*
 * Shows reward applications as rows with name, year, type and level, plus a status icon and a
 * corner tag chosen from the application status. The arg string, set through setArg, decides
 * whether the status icon is shown: the value list hides it.
 */
package com.veldalix.superschool.student.activity.base.adapter.study;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.JiangLi;
import com.support.core.base.common.LibBaseAdapter;

public class JiangLiListAdapter extends LibBaseAdapter<JiangLi,JiangLiListAdapter.ViewHolder>{
    public JiangLiListAdapter(Context context){
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder,View v) {
        holder.name = (TextView)v.findViewById(R.id.item_name);
        holder.item_year = (TextView)v.findViewById(R.id.item_year);
        holder.user = (TextView)v.findViewById(R.id.item_user);
        holder.time = (TextView)v.findViewById(R.id.item_time);
        holder.status = (ImageView)v.findViewById(R.id.item_status);
        holder.iv_lift_stutas = (ImageView)v.findViewById(R.id.iv_lift_stutas);
    }
    /**
     * Display mode; any value other than list keeps the status icon visible.
     */
    String arg = "";
    @Override
    public void buildAdapter(int i,ViewHolder holder) {
        JiangLi reward = this.li.get(i);
        holder.name.setText(reward.getRewardName());
        holder.item_year.setText("奖励学年：" +reward.getRewardYear());
        holder.user.setText("奖励类型：" +reward.getRewardType());
        holder.time.setText("奖励等级：" +reward.getRewardLevel());
        // Visibility is set on both branches, so a reused row never keeps the other mode's state;
        // setArg does not refresh, so a change shows on the next bind.
        if("list".equals(arg)){
            holder.status.setVisibility(View.GONE);
        }else {
            holder.status.setVisibility(View.VISIBLE);
        }
        // Literal-first equals keeps a null status from throwing; 审批完成 gets the approved pair of
        // images.
        if("审批完成".equals(reward.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
        }else if("待审批".equals(reward.getApplyStatus()) || "审批中".equals(reward.getApplyStatus()) || "驳回申请人".equals(reward.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_shz);
        }else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_butongguo);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wkf);
        }
    }

    public String getArg() {
        return arg;
    }

    public void setArg(String arg) {
        this.arg = arg;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_jiangli_list_item;
    }

    public class ViewHolder{
        public TextView name;
        public TextView item_year;
        public TextView user;
        public TextView time;
        public ImageView status;
        public ImageView iv_lift_stutas;
    }
}
