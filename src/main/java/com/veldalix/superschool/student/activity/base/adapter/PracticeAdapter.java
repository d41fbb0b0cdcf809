/*
 * Binds internship application records (AddPracticeEntity) into item_practice_record rows: unit
 * name, internship period, apply time, a status badge picked from the apply status text, and a tap
 * that opens the record's detail screen.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeDetialActivity;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<AddPracticeEntity, BaseViewHolder> {
    /**
     * Flag passed in by the creator and read only when the row's click listener is set up.
     */
    private boolean isno;

    public PracticeAdapter(@Nullable List<AddPracticeEntity> data, boolean isno) {
        super(R.layout.item_practice_record, data);
        this.isno = isno;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPracticeEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvApplyTime = helper.getView(R.id.tv_apply_time);
        ConstraintLayout clIpr = helper.getView(R.id.ll_ipr_cl);
        ImageView ivIprStatus = helper.getView(R.id.iv_ipr_status);
        tvName.setText("实习单位：" + item.getNameOfInternshipUnit());
        // The period is the start and end dates joined by "-" exactly as the entity returns them,
        // with no formatting.
        tvTime.setText("实习时间：" + item.getInternshipStartDate() + "-" + item.getInternshipEndDate());
        tvApplyTime.setText("申请时间" + item.getCreateTime());
        // Each known status sets its badge; a status matched by neither this chain nor the check
        // below hides the badge.
        ivIprStatus.setVisibility(View.GONE);
        // The chain maps the approval statuses: "审批完成" to the approved icon, "待审批" to the pending
        // icon and "审批中" to the in-progress icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            ivIprStatus.setVisibility(View.VISIBLE);
            ivIprStatus.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
        } else if ("待审批".equals(item.getApplyStatus())) {
            ivIprStatus.setVisibility(View.VISIBLE);
            ivIprStatus.setBackgroundResource(R.mipmap.icon_apply_sq);
        } else if ("审批中".equals(item.getApplyStatus())) {
            ivIprStatus.setVisibility(View.VISIBLE);
            ivIprStatus.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }
        // A separate check for the three rejection statuses, which share one icon; none of them
        // equals a status in the chain above, so at most one branch sets the badge.
        if ("不通过".equals(item.getApplyStatus()) || "审批结束".equals(item.getApplyStatus()) || "驳回申请人".equals(item.getApplyStatus())) {
            ivIprStatus.setVisibility(View.VISIBLE);
            ivIprStatus.setBackgroundResource(R.mipmap.icon_notg);
        }
        // setOnClickListener replaces the previous listener, so a recycled row always opens the
        // record it now shows; the entity travels as the "PRACTICE_DATA" extra, which compiles
        // only because it is Serializable or Parcelable.
        if (isno) {
            clIpr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PracticeDetialActivity.class);
                    intent.putExtra("PRACTICE_DATA", item);
                    mContext.startActivity(intent);
                }
            });
        } else {
            clIpr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, PracticeDetialActivity.class);
                    intent.putExtra("PRACTICE_DATA", item);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
