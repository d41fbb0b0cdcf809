/*
 * Read-only form of the achievement row: CommonAdapter calls convert for each AchievementBean,
 * which writes its course name, score and getXf value into three TextViews, with no button or
 * click handling.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class AchievementShowAdapter extends CommonAdapter<AchievementBean> {
    public AchievementShowAdapter(Context context, int layoutId, List<AchievementBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AchievementBean bean, int position) throws ParseException {
        TextView textView = holder.getView(R.id.tv_course_name);
        TextView score = holder.getView(R.id.tv_course_score);
        TextView unit = holder.getView(R.id.tv_course_unit);
        textView.setText(bean.getKcmc());
        score.setText(bean.getCj());
        // This uses the same empty-string concatenation as the row with the button. A numeric
        // getXf value is shown as digits, and if it is an object, null shows as the word null.
        unit.setText(bean.getXf()+"");
    }
}
