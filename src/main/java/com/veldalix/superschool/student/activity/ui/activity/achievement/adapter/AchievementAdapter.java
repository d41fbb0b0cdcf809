/*
 * Binds each AchievementBean to a list row showing its course name, the getKcxz value, the score
 * and the getXf value. Each row also gets a button that opens AchievementShowActivity for that
 * row's bean. CommonAdapter calls convert once per row it shows, passing the row's ViewHolder. The
 * click listener captures the bean, so a tap opens the record of the row that was tapped, passed
 * whole under the "data" extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementShowActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class AchievementAdapter extends CommonAdapter<AchievementBean> {
    public AchievementAdapter(Context context, int layoutId, List<AchievementBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Runs for every row shown, recycled rows included, so each view is written again here rather
     * than kept from an earlier bean.
     */
    @Override
    protected void convert(ViewHolder holder, final AchievementBean achievementEntity, int position) throws ParseException {
        Button button = holder.getView(R.id.btn_ar_pj);
        TextView textView = holder.getView(R.id.tv_course_name);
        TextView btn = holder.getView(R.id.tv_ac_btn);
        textView.setText(achievementEntity.getKcmc());
        btn.setText(achievementEntity.getKcxz());
        TextView score = holder.getView(R.id.tv_course_score);
        TextView unit = holder.getView(R.id.tv_course_unit);
        score.setText(achievementEntity.getCj());
        // Concatenating with an empty string turns the getXf value into text; if it is a number,
        // setText shows its digits instead of reading it as a string resource id.
        unit.setText(achievementEntity.getXf()+"");
        // Background and label are set on every bind, so a recycled row's button always looks the
        // same.
        button.setBackgroundResource(R.drawable.selector_btn_bg);
        button.setText("成绩查询");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,AchievementShowActivity.class);
                // The record goes under the key "data"; putExtra accepts it only because
                // AchievementBean is Serializable or Parcelable, and the opened activity has to
                // read it back with that key.
                intent.putExtra("data",achievementEntity);
                mContext.startActivity(intent);
            }
        });
    }
}
