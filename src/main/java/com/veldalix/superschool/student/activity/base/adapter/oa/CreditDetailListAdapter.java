/*
 * Read-only adapter for credit detail entries: each row of item_credit_detail_list shows the
 * category name, the affirm time, the content and grade, and the credit hours gained, all taken
 * from one CreditScoreDetailsBean. findView caches the four views, and buildAdapter fills them.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class CreditDetailListAdapter extends LibBaseAdapter<CreditScoreDetailsBean, CreditDetailListAdapter.ViewHolder> {
    public CreditDetailListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CreditDetailListAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.tvClass = (TextView) convertView.findViewById(R.id.tv_class);
        holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        holder.tvLevel = (TextView) convertView.findViewById(R.id.tv_level);
        holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // Labels are added with String.format. Content and grade are joined by a slash, so content
        // "A" and grade "B" show "A/B", and a null value prints "null".
        CreditScoreDetailsBean score = li.get(position);
        holder.tvClass.setText(score.getCategoryName());
        holder.tvTime.setText(String.format("认定时间：%s", score.getAffirmTime()));
        holder.tvLevel.setText(String.format("%s/%s", score.getContent(), score.getGrade()));
        holder.tvScore.setText(String.format("获得学分：%s", score.getApplyCreditHour()));

    }

    /**
     * Static holder whose private fields the adapter sets in findView and reads in buildAdapter.
     */
    public static class ViewHolder {
        /*类别*/
        private TextView tvClass;
        /*时间*/
        private TextView tvTime;
        /*级别*/
        private TextView tvLevel;
        /*学分*/
        private TextView tvScore;
    }

    @Override
    public int getLayout() {
        return R.layout.item_credit_detail_list;
    }
}
