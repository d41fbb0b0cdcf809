/*
 * Binds rows of leave applications for LibBaseAdapter: it supplies the row layout, a holder type,
 * a one-time view lookup and per-row binding. buildAdapter reads the entity at the position from
 * the base list li. It fills the text fields with fixed Chinese prefixes and maps applyStatus to a
 * status badge and a tag image.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.support.core.base.common.LibBaseAdapter;

public class LeaveListAdapter extends LibBaseAdapter<LevelDetialEntity,LeaveListAdapter.ViewHolder> {
    public LeaveListAdapter(Context context){
        // Stores into the context field declared by LibBaseAdapter.
        this.context=context;
    }
    @Override
    public int getLayout() {
        return R.layout.adapter_leave_list;
    }
    @Override
    public LeaveListAdapter.ViewHolder createHolder() {
        return new LeaveListAdapter.ViewHolder();
    }

    @Override
    public void findView(LeaveListAdapter.ViewHolder holder, View view) {
        holder.tv_all_name= (TextView) view.findViewById(R.id.tv_all_name);
        holder.tv_all_reason=(TextView) view.findViewById(R.id.tv_all_reason);
        holder.tv_all_setime= (TextView) view.findViewById(R.id.tv_all_setime);
        holder.tv_all_time=(TextView) view.findViewById(R.id.tv_all_time);
        holder.iv_lift_stutas= (ImageView) view.findViewById(R.id.iv_lift_stutas);
        holder.iv_all_status=(ImageView) view.findViewById(R.id.iv_all_status);
    }

    @Override
    public void buildAdapter(int position, LeaveListAdapter.ViewHolder holder) {
        LevelDetialEntity leaveListEntity=li.get(position);
        holder.tv_all_name.setText(leaveListEntity.getStudentName());
        // Null start or end times appear as the text "null", by string concatenation.
        holder.tv_all_setime.setText("起止时间："+leaveListEntity.getStarttime()+" 至 "+leaveListEntity.getEndtime());
        holder.tv_all_time.setText("申请时间："+leaveListEntity.getCreateTime());
        holder.tv_all_reason.setText("请假类型："+leaveListEntity.getLeaveType());
        // Status strings are matched exactly. For example, "审批中" falls into the second branch,
        // which shows the approval badge and pic_tag_shz. "驳回申请人" falls into the third branch.
        if ("审批完成".equals(leaveListEntity.getApplyStatus())){
            holder.iv_all_status.setVisibility(View.VISIBLE);
            holder.iv_all_status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
        }
        else if ("待审批".equals(leaveListEntity.getApplyStatus())||"审批中".equals(leaveListEntity.getApplyStatus())){
            holder.iv_all_status.setVisibility(View.VISIBLE);
            holder.iv_all_status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_shz);
        }else if ("不通过".equals(leaveListEntity.getApplyStatus())||"审批结束".equals(leaveListEntity.getApplyStatus())||"驳回申请人".equals(leaveListEntity.getApplyStatus())){
            holder.iv_all_status.setVisibility(View.VISIBLE);
            holder.iv_all_status.setBackgroundResource(R.mipmap.icon_notg);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wdc);
        }else if ("已归档".equals(leaveListEntity.getApplyStatus())){
            holder.iv_all_status.setVisibility(View.VISIBLE);
            holder.iv_all_status.setBackgroundResource(R.mipmap.icon_guidang);
            holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_ycn);
        }else {
            holder.iv_all_status.setVisibility(View.GONE);
            holder.iv_lift_stutas.setImageDrawable(null);
        }
    }
    /**
     * Caches the views found once in findView, so buildAdapter does not search the layout on each
     * bind.
     */
    public class ViewHolder{
        public TextView tv_all_name;
        public TextView tv_all_reason;
        public TextView tv_all_setime;
        public TextView tv_all_time;
        public ImageView iv_all_status;
        public ImageView iv_lift_stutas;
    }
}
