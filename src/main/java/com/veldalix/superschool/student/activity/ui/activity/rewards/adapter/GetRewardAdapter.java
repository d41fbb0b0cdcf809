/*
 * Fills each row of a list of GetRawardEntity items using the adapter_get_reward layout. Two flags
 * fixed at construction decide how a row looks. isSupport switches the title and the label icon
 * between the funding name and the reward name. isApply turns on a status badge and a tag, both
 * chosen from the item's apply status text. findView caches a row's views in a ViewHolder, and
 * buildAdapter then writes the data of the item at position i into those cached views.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.support.core.base.common.LibBaseAdapter;

public class GetRewardAdapter extends LibBaseAdapter<GetRawardEntity, GetRewardAdapter.ViewHolder> {

    /**
     * When true, buildAdapter sets the right-hand badge and the tag image from the apply status;
     * when false it leaves those two images as they are.
     */
    private boolean isApply;
    /**
     * When true, each row shows the funding name with the support icon; otherwise it shows the
     * reward name with the reward icon.
     */
    private boolean isSupport;

    public GetRewardAdapter(Context context, boolean isApply, boolean isSupport) {

        this.context = context;
        this.isApply = isApply;
        this.isSupport = isSupport;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.tv_agr_title = v.findViewById(R.id.tv_agr_title);
        holder.tv_agr_type = v.findViewById(R.id.tv_agr_type);
        holder.tv_agr_level = v.findViewById(R.id.tv_agr_level);
        holder.tv_agr_trem = v.findViewById(R.id.tv_agr_trem);
        holder.tv_agr_time = v.findViewById(R.id.tv_agr_time);
        holder.iv_agr_status = v.findViewById(R.id.iv_agr_status);
        holder.iv_agr_lab = v.findViewById(R.id.iv_agr_lab);
        holder.iv_lift_stutas = v.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        // Reads the item at position i from the inherited data list li.
        GetRawardEntity getRawardEntity = li.get(i);
        holder.tv_agr_trem.setText("奖励学年：" + getRawardEntity.getSchoolYear());
        if (!TextUtils.isEmpty(getRawardEntity.getCreateTime())) {
            // Only the text before the first space is shown, so a value made of a date part, a
            // space and a time part shows just the date part; a value with no space is shown
            // whole.
            String[] times = getRawardEntity.getCreateTime().split(" ");
            if (times.length > 1) {
                holder.tv_agr_time.setText("获奖时间：" + times[0]);
            } else {
                holder.tv_agr_time.setText("获奖时间：" + getRawardEntity.getCreateTime());
            }

        } else {
            // An empty or null create time clears the field, so a reused row does not keep the
            // time of the item it showed before.
            holder.tv_agr_time.setText("");
        }
        if (isSupport) {
            holder.iv_agr_lab.setBackgroundResource(R.mipmap.icon_support);
            holder.tv_agr_title.setText(getRawardEntity.getFundingName());
        } else {
            holder.iv_agr_lab.setBackgroundResource(R.mipmap.icon_get_reward);
            holder.tv_agr_title.setText(getRawardEntity.getRewardName());
        }

        // 设置右侧状态
        if (isApply) {
            // Each status is compared as a literal with equals, so a null status matches no branch
            // and falls through to the last one. "审批完成" shows the passed badge.
            if ("审批完成".equals(getRawardEntity.getApplyStatus())) {
                holder.iv_agr_status.setVisibility(View.VISIBLE);
                holder.iv_agr_status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
                holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_bhsqr);
            } else if ("待审批".equals(getRawardEntity.getApplyStatus()) || "审批中".equals(getRawardEntity.getApplyStatus())) {
                holder.iv_agr_status.setVisibility(View.VISIBLE);
                holder.iv_agr_status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_shz);
            } else if ("不通过".equals(getRawardEntity.getApplyStatus()) || "审批结束".equals(getRawardEntity.getApplyStatus()) || "驳回申请人".equals(getRawardEntity.getApplyStatus())) {
                holder.iv_agr_status.setVisibility(View.VISIBLE);
                holder.iv_agr_status.setBackgroundResource(R.mipmap.icon_notg);
                holder.iv_lift_stutas.setImageResource(R.mipmap.pic_tag_wdc);
            } else {
                // Any other status, including null, hides the badge and clears the tag image, so a
                // reused row does not show the previous item's status.
                holder.iv_agr_status.setVisibility(View.GONE);
                holder.iv_lift_stutas.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.adapter_get_reward;
    }

    /**
     * Holds the views findView looked up once for a row, so each later bind writes into them
     * without searching the layout again.
     */
    public class ViewHolder {
        public TextView tv_agr_title;
        public TextView tv_agr_type;
        public TextView tv_agr_level;
        public TextView tv_agr_trem;
        public TextView tv_agr_time;
        public ImageView iv_agr_status;
        public ImageView iv_agr_lab;
        public ImageView iv_lift_stutas;

    }


}
