/*
 * Binds JSON records of team credit applications to list rows. getLayout names the row layout,
 * createHolder and findView cache five views in a ViewHolder, and buildAdapter fills them from the
 * record at the given position in li, which the base class holds. The applyStatus string selects a
 * matching pair of status images, and three labelled text lines show the proposed credit, the
 * category and the apply time.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

/**
 * <p>
 * 团队学分申请列表
 * </p>
 */

public class TeamCreditsApplyAdapter extends LibBaseAdapter<JSONObject, TeamCreditsApplyAdapter.ViewHolder> {

    /**
     * The constructor only stores the context. The rows come from li in the base adapter, not from
     * anything passed here.
     */
    public TeamCreditsApplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.tvName = (TextView) view.findViewById(R.id.tv_name);
        holder.ivState = (ImageView) view.findViewById(R.id.iv_state);
        holder.tvApplyTime = (TextView) view.findViewById(R.id.tv_apply_time);
        holder.tvApplyScore = (TextView) view.findViewById(R.id.tv_apply_score);
        holder.iv_lift_state= (ImageView) view.findViewById(R.id.iv_lift_state);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {

        // Every view set below is reassigned on each bind, so a holder used for an earlier record
        // keeps nothing from it.
        JSONObject item = li.get(pos);

        // Status is matched exactly against these five strings. A missing key gives null, and
        // equals returns false without throwing. Any unmatched status clears both icons here, and
        // ivState and iv_lift_state must stay in step in every branch.
        if ("待审批".equals(item.getString("applyStatus"))) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            holder.iv_lift_state.setBackgroundResource(R.mipmap.pic_tag_dsp);
        } else if ("审批完成".equals(item.getString("applyStatus"))) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_pass);
            holder.iv_lift_state.setBackgroundResource(R.mipmap.pic_tag_ycn);
        } else if ("不通过".equals(item.getString("applyStatus"))) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_reject);
            holder.iv_lift_state.setBackgroundResource(R.mipmap.pic_tag_yjj);
        } else if ("驳回申请人".equals(item.getString("applyStatus"))) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_reback);
            holder.iv_lift_state.setBackgroundResource(R.mipmap.pic_tag_bhsqr);
        } else if ("审批结束".equals(item.getString("applyStatus"))) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_end);
            holder.iv_lift_state.setBackgroundResource(R.mipmap.pic_tag_bkyy);
        } else {
            // A resource id of 0 removes the background instead of pointing at a drawable, so an
            // unknown status shows no icon.
            holder.ivState.setBackgroundResource(0);
            holder.iv_lift_state.setBackgroundResource(0);
        }


        // fastjson getString returns null for a missing key, and %s prints that as the text
        // "null". For example, with no gradeCredit the row reads "拟申请学分：null".
        holder.tvName.setText(String.format("拟申请学分：%s", item.getString("gradeCredit")));
        // tvApplyScore shows categoryName, not a score. The credit amount goes to tvName.
        holder.tvApplyScore.setText(String.format("申请类别：%s", item.getString("categoryName")));
        holder.tvApplyTime.setText(String.format("申请时间：%s", item.getString("applyTime")));

    }

    @Override
    public int getLayout() {
        return R.layout.item_credit_apply;
    }

    /**
     * The nested class lets the adapter reach these private fields directly. findView assigns them
     * all before buildAdapter reads them.
     */
    public static class ViewHolder {
        private TextView tvName, tvApplyTime, tvApplyScore;
        private ImageView ivState,iv_lift_state;
    }
}
