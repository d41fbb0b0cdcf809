/*
 * Adapter for credit summary rows: each row of item_credit_list shows a cycling icon, the category
 * name, the award count, the content and grade, and the credit hours, all from one
 * CreditScoreDetailsBean. findView caches the five views, and buildAdapter fills them.
 */
package com.veldalix.superschool.student.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditScoreDetailsBean;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 项目包路径：com.veldalix.superschool.student.activity.base.adapter.oa
 */

public class CreditListAdapter extends LibBaseAdapter<CreditScoreDetailsBean, CreditListAdapter.ViewHolder> {

    public CreditListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CreditListAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
        holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
        holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        holder.tvScore = (TextView) convertView.findViewById(R.id.tv_score);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        CreditScoreDetailsBean score = li.get(position);
        // The icon depends only on the position and repeats every four rows. Positions 0, 4 and 8
        // get icon_score_list_1, and position 6 gives 6 % 4 = 2, so it gets icon_score_list_3.
        int type = position % 4;
        if (type == 0) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_score_list_1);
        } else if (type == 1) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_score_list_2);
        } else if (type == 2) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_score_list_3);
        } else {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_score_list_4);
        }

        holder.tvName.setText(score.getCategoryName());
        // %d needs an integral value from getAwardNum. A null wrapper value prints "null", while a
        // non-integral type makes String.format throw.
        holder.tvNumber.setText(String.format("获奖数量：%d", score.getAwardNum()));
        holder.tvContent.setText(String.format("%s/%s", score.getContent(), score.getGrade()));
        holder.tvScore.setText(String.valueOf(score.getApplyCreditHour()));
    }

    public static class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvNumber;
        private TextView tvContent;
        private TextView tvScore;
    }

    @Override
    public int getLayout() {
        return R.layout.item_credit_list;
    }
}
