/*
 * Adapter for the credit detail entries of an application, with two modes chosen by the edit flag.
 * In edit mode each row shows a close icon that removes its entry from the list, refreshes the
 * view and tells the optional subscriber. Otherwise the icon is hidden and a link text shows
 * whether the entry was rejected. findView caches six views from item_credit_detail, and
 * buildAdapter fills them from the CreditScoreDetailsBean at that position.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.base.http.OnSubscriber;

/**
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class CreditDetailAdapter extends LibBaseAdapter<CreditScoreDetailsBean, CreditDetailAdapter.ViewHolder> {

    /**
     * The flag is read only in buildAdapter, so a change reaches rows only when they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    private boolean edit;
    /** Told "adapter" when a row is removed in edit mode. */
    private OnSubscriber subscriber;

    public void setSubscriber(OnSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public CreditDetailAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.tvApplyClass = (TextView) convertView.findViewById(R.id.tv_apply_class);
        holder.tvApplyContent = (TextView) convertView.findViewById(R.id.tv_apply_content);
        holder.tvApplyScore = (TextView) convertView.findViewById(R.id.tv_apply_score);
        holder.tvGetTime = (TextView) convertView.findViewById(R.id.tv_get_time);
        holder.tvRefuse = (TextView) convertView.findViewById(R.id.tv_refuse);
        holder.ivClose = (ImageView) convertView.findViewById(R.id.iv_close);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        CreditScoreDetailsBean score = li.get(position);
        holder.tvApplyClass.setText(score.getCategoryName());
        holder.tvApplyContent.setText(String.format("%s/%s", score.getContent(), score.getGrade()));
        holder.tvApplyScore.setText(String.valueOf(score.getApplyCreditHour()));
        holder.tvGetTime.setText(score.getGainTime());
        // In edit mode tvRefuse is left as it is; its text and color are set only in view mode.
        if (edit) {
            holder.ivClose.setVisibility(View.VISIBLE);

        } else {
            holder.ivClose.setVisibility(View.GONE);
            // A rejectFlag of 1 shows "查看拒绝原因" in color_fd5858; any other value shows "查看详情" in
            // color_2ab1ff.
            if (score.getRejectFlag() == 1) {
                holder.tvRefuse.setText("查看拒绝原因");
                holder.tvRefuse.setTextColor(context.getResources().getColor(R.color.color_fd5858));
            } else {
                holder.tvRefuse.setTextColor(context.getResources().getColor(R.color.color_2ab1ff));
                holder.tvRefuse.setText("查看详情");
            }
        }

        // The anonymous listener needs a final copy; it fixes the index this row had when it was
        // bound.
        final int pos = position;
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing by index shifts later entries up, and notifyDataSetChanged rebinds the
                // rows so each listener gets its new index. The listener is set in both modes, but
                // only a visible icon can be tapped.
                getLi().remove(pos);
                notifyDataSetChanged();
                if (subscriber != null) {
                    subscriber.onSuccess(null, "adapter");
                }
            }
        });
    }

    public static class ViewHolder {
        /*申请领域*/
        private TextView tvApplyClass;
        /*内容类型*/
        private TextView tvApplyContent;
        /*学分*/
        private TextView tvApplyScore;
        /*时间*/
        private TextView tvGetTime;
        /*查看详情*/
        private TextView tvRefuse;
        /*编辑删除*/
        private ImageView ivClose;
    }

    @Override
    public int getLayout() {
        return R.layout.item_credit_detail;
    }
}
