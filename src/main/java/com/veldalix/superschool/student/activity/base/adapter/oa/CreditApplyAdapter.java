/*
 * Adapter for a list of credit applications: each row shows the proposed credit hours, a status
 * icon, the application time and the requested categories, all read from one CreditListBean.
 * findView caches the four views from item_credit_apply. buildAdapter maps the status string to an
 * icon and joins the category names from the bean's detail list.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 功能描述：申请学分列表
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class CreditApplyAdapter extends LibBaseAdapter<CreditListBean, CreditApplyAdapter.ViewHolder> {
    public CreditApplyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
        holder.ivState = (ImageView) convertView.findViewById(R.id.iv_state);
        holder.tvApplyTime = (TextView) convertView.findViewById(R.id.tv_apply_time);
        holder.tvApplyScore = (TextView) convertView.findViewById(R.id.tv_apply_score);
    }

    /**
     * Only these five status strings set an icon; any other status clears it.
     */
    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        CreditListBean score = li.get(pos);
        if ("待审批".equals(score.getApplyStatus())) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        } else if ("审批完成".equals(score.getApplyStatus())) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(score.getApplyStatus())) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("驳回申请人".equals(score.getApplyStatus())) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_reback);
        } else if ("审批结束".equals(score.getApplyStatus())) {
            holder.ivState.setBackgroundResource(R.drawable.icon_proc_status_end);
        } else {
            // A background of 0 removes the drawable, so a holder bound earlier to a row with a
            // known status does not keep that icon.
            holder.ivState.setBackgroundResource(0);
        }

        // %s renders null as "null", so a missing credit hour shows "拟申请学分：null"; the application
        // time below behaves the same way.
        holder.tvName.setText(String.format("拟申请学分：%s", score.getApplyCreditHour()));
        // The category names are joined with a space, and a trailing space is kept; e.g.
        // categories A and B give "申请类别：A B ". A null or empty detail list shows no category
        // names.
        if (score.getDoubleCreditScoreDetails() != null && score.getDoubleCreditScoreDetails().size() > 0) {
            // Collects one name plus one space per detail entry; a null category name is appended
            // as "null".
            StringBuffer stringBuffer = new StringBuffer();
            for (CreditScoreDetailsBean bean : score.getDoubleCreditScoreDetails()) {
                stringBuffer.append(bean.getCategoryName());
                stringBuffer.append(" ");
            }
            holder.tvApplyScore.setText(String.format("申请类别：%s", stringBuffer.toString()));
        } else {
            holder.tvApplyScore.setText("申请类别：");
        }
        holder.tvApplyTime.setText(String.format("申请时间：%s", score.getApplyTime()));
    }

    /**
     * Static nested holder; the outer adapter can still reach its private fields, which is how
     * findView sets them and buildAdapter reads them.
     */
    public static class ViewHolder {
        /*申请学分*/
        private TextView tvName;
        /*状态*/
        private ImageView ivState;
        /*申请时间*/
        private TextView tvApplyTime;
        /*申请类别*/
        private TextView tvApplyScore;
    }

    @Override
    public int getLayout() {
        return R.layout.item_credit_apply;
    }
}
