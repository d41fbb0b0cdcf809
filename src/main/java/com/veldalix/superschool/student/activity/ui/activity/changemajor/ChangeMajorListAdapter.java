/*
 * Renders each application row in one of two layouts, chosen by positions. Mode 0 is a full
 * change-major layout showing the old major, the new major and the applicant; any other value
 * gives a reduced streaming layout. Both then show the apply time and a status badge with a
 * matching tag image. positions is read on every bind, so calling setPositions and then refreshing
 * the adapter redraws all rows in the other mode.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.content.Context;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class ChangeMajorListAdapter extends CommonAdapter<ChangeMajorBean> {
    Context context;
    String daySchoolApply;
    /**
     * 0 selects the change-major layout; any other value selects the streaming layout.
     */
    private int positions;

    public int getPositions() {
        return positions;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    /**
     * positions sets the initial layout mode. daySchoolApply is only stored.
     */
    public ChangeMajorListAdapter(Context context, int layoutId, List<ChangeMajorBean> datas, String daySchoolApply, int positions) {
        super(context, layoutId, datas);
        this.context = context;
        this.daySchoolApply = daySchoolApply;
        this.positions = positions;
    }

    @Override
    protected void convert(ViewHolder holder, ChangeMajorBean bean, int position) {
        // Rows are recycled, so each branch sets the three detail rows' visibility explicitly. The
        // streaming branch hides them but leaves whatever text a previous bind put there.
        if (positions == 0) {
            holder.setText(R.id.tv_wll_item_title, "申请转专业:");
            holder.setVisible(R.id.linear_electricity, true);
            holder.setVisible(R.id.ll_electrcity_stime, true);
            holder.setVisible(R.id.layout_check_yy, true);
            holder.setText(R.id.tv_electrcity_seat, "现属专业:");
            holder.setText(R.id.tv_electrcity_stime, "申请转至:");
            holder.setText(R.id.tv_electrcity_yy, "申请人:");
            holder.setText(R.id.tv_te_item_type, bean.getOldMajorName());
            holder.setText(R.id.tv_te_item_stime, bean.getNewMajorName());
            holder.setText(R.id.tv_te_item_yy, bean.getRealName());
        } else {
            holder.setText(R.id.tv_wll_item_title, "专业分流申请:");
            holder.setVisible(R.id.linear_electricity, false);
            holder.setVisible(R.id.ll_electrcity_stime, false);
            holder.setVisible(R.id.layout_check_yy, false);
        }

        holder.setText(R.id.tv_etime, "申请时间:");
        holder.setText(R.id.tv_te_item_etime, bean.getApplyTime());
        // Two status strings share each badge pair: finished, pending and rejected. Archived has
        // its own pair. Any other status hides the badge and clears the tag.
        if ("审批完成".equals(bean.getApplyStatus()) || "审批结束".equals(bean.getApplyStatus())) {  //审批完成
            // For example, a status of 审批中 falls into the second branch and shows the approval
            // icon with the in-progress tag.
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_bhsqr);
        } else if ("待审批".equals(bean.getApplyStatus()) || "审批中".equals(bean.getApplyStatus())) {  //待审批
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_shz);
        } else if ("不通过".equals(bean.getApplyStatus()) || "驳回申请人".equals(bean.getApplyStatus())) {   //不通过
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_wkf);
        } else if ("已归档".equals(bean.getApplyStatus())) {   //已归档
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_guidang);
            holder.setBackgroundRes(R.id.iv_lift_stutas, R.mipmap.pic_tag_ycn);
        } else {
            holder.setVisible(R.id.item_status, false);
            // Resource 0 clears the tag background, so a recycled row keeps no tag from an earlier
            // status.
            holder.setBackgroundRes(R.id.iv_lift_stutas, 0);
        }
    }

}
