/*
 * Binds internship unit change requests (AddPracticeEntity) into item_practice_edit rows, showing
 * the new and old unit names and the apply time, opening the change detail screen on tap and
 * setting a status badge from the apply status text.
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
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeChangeDetialActivity;

import java.util.List;

public class PracticeEditAdapter extends BaseQuickAdapter<AddPracticeEntity, BaseViewHolder> {
    public PracticeEditAdapter(@Nullable List<AddPracticeEntity> data) {
        super(R.layout.item_practice_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPracticeEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvXConpany = helper.getView(R.id.tv_xConpany);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvName.setText("现实习单位：" + item.getNameOfInternshipUnit());
        tvXConpany.setText("原实习单位：" + item.getOldNameOfInternshipUnit());
        tvTime.setText("申请时间：" + item.getCreateTime());
        ImageView ivIprStatus = helper.getView(R.id.iv_ipr_status);
        ConstraintLayout clIprEdit=helper.getView(R.id.cl_ipe_parent);
        // The listener is reset on every bind, so the captured item always matches the row;
        // PracticeChangeDetialActivity receives the entity under "PRACTICE_DATA".
        clIprEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, PracticeChangeDetialActivity.class);
                intent.putExtra("PRACTICE_DATA",item);
                mContext.startActivity(intent);
            }
        });
        // Same status-to-badge mapping as PracticeAdapter; keep both in step. A status outside
        // both checks hides the badge.
        ivIprStatus.setVisibility(View.GONE);
        // Example: "审批中" matches only the third branch and shows the in-progress icon, while
        // "驳回申请人" passes through this chain and is caught by the rejection check below.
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
        // The three rejection statuses share icon_notg.
        if ("不通过".equals(item.getApplyStatus()) || "审批结束".equals(item.getApplyStatus()) || "驳回申请人".equals(item.getApplyStatus())) {
            ivIprStatus.setVisibility(View.VISIBLE);
            ivIprStatus.setBackgroundResource(R.mipmap.icon_notg);
        }
    }
}
