/*
 * Fills each row of the pavilion booking list from a QTPavilionBean. The activity name, room name,
 * use date with time, and apply time go into text views, and the apply status picks two status
 * images. The status mapping matches the classroom, electricity and stall lists.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/***********************
 * 青体已预约情况适配器
 **********************/
public class QTPavilionListAdapter extends CommonAdapter<QTPavilionBean> {
    Context context;

    public QTPavilionListAdapter(Context context, int layoutId, List<QTPavilionBean> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, QTPavilionBean bean, final int position) {
        holder.setText(R.id.tv_wll_item_title, bean.getActivityName());
        holder.setText(R.id.tv_te_item_type,bean.getRoomName());
        // Date and time are joined with one space. For example, "D" and "T" give "D T", and a null
        // part prints as "null" because of string concatenation.
        holder.setText(R.id.tv_te_item_stime,bean.getUseDate()+" "+bean.getUseTime());
        holder.setText(R.id.tv_te_item_etime,bean.getApplyTime());
        // A null or unlisted status matches no branch and hides item_status and clears
        // item_lift_status.
        if("审批完成".equals(bean.getApplyStatus())){
            // Approval complete. item_status is shown again since the fallback hides it on a
            // reused holder.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_new_status_tongguo);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_bhsqr);
        }else if("待审批".equals(bean.getApplyStatus())||"审批中".equals(bean.getApplyStatus())){
            // Pending and in progress share the approval-in-progress images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_status_approval);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_shz);
        }else if("不通过".equals(bean.getApplyStatus())||"审批结束".equals(bean.getApplyStatus())||"驳回申请人".equals(bean.getApplyStatus())){
            // The three ending states share one pair of images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_notg);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_bkyy);
        }else if("已归档".equals(bean.getApplyStatus())){
            // Archived has its own pair of images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_guidang);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_ycn);
        }else{
            holder.setVisible(R.id.item_status,false);
            holder.setBackgroundRes(R.id.item_lift_status,0);
        }
    }
}
