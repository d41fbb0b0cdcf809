/*
 * Fills each row of a stall (pitch) application list from a PitchApplyBean. The three labels are
 * rewritten for this list, then the title, pitch location, creation time and applicant's real name
 * go into the value slots. The apply status picks two status images with the same mapping the
 * other lists use.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PitchApplyBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/***********************
 * 摆摊申请适配器
 **********************/
public class PitchApplyListAdapter extends CommonAdapter<PitchApplyBean> {
    Context context;

    public PitchApplyListAdapter(Context context, int layoutId, List<PitchApplyBean> datas) {
        super(context, layoutId, datas);
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, PitchApplyBean bean, final int position) {
        // Labels are set on every bind, so the row layout's own label texts are replaced:
        // location, application time and applicant.
        holder.setText(R.id.tv_electrcity_seat,"摆摊地点:");
        holder.setText(R.id.tv_electrcity_stime,"申请时间:");
        holder.setText(R.id.tv_etime,"申请人:");

        holder.setText(R.id.tv_wll_item_title, bean.getTitle());
        holder.setText(R.id.tv_te_item_type,bean.getPitchLocation());
        // The time shown under '申请时间:' is the bean's creation time.
        holder.setText(R.id.tv_te_item_stime,bean.getCreateTime());
        // The etime slot holds the applicant's real name, under the '申请人:' label.
        holder.setText(R.id.tv_te_item_etime,bean.getRealName());
        // A null or unlisted status matches no branch: item_status is hidden and item_lift_status
        // cleared.
        if("审批完成".equals(bean.getApplyStatus())){
            // Approval complete. Visibility is set again here because the fallback hides
            // item_status on a reused holder.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_new_status_tongguo);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_bhsqr);
        }else if("待审批".equals(bean.getApplyStatus())||"审批中".equals(bean.getApplyStatus())){
            // Pending and in progress share one pair of images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.drawable.icon_proc_status_approval);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_shz);
        }else if("不通过".equals(bean.getApplyStatus())||"审批结束".equals(bean.getApplyStatus())||"驳回申请人".equals(bean.getApplyStatus())){
            // Rejected, ended and returned to the applicant share one pair of images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_notg);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_bkyy);
        }else if("已归档".equals(bean.getApplyStatus())){
            // Archived gets its own pair of images.
            holder.setVisible(R.id.item_status,true);
            holder.setBackgroundRes(R.id.item_status,R.mipmap.icon_guidang);
            holder.setBackgroundRes(R.id.item_lift_status,R.mipmap.pic_tag_ycn);
        }else{
            holder.setVisible(R.id.item_status,false);
            holder.setBackgroundRes(R.id.item_lift_status,0);
        }
    }
}
