/*
 * Fills each row of a course list with a period range label, the teacher, the course name and the
 * room, then gives the row a background colour chosen by its position. convert reads the row views
 * from the holder and sets their text. It then hands the container to setBg, so every row gets a
 * background even when jc is empty.
 */
package com.veldalix.superschool.student.activity.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.NewTremCourseEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class HomeCourseAdapter extends CommonAdapter<NewTremCourseEntity> {

    public HomeCourseAdapter(Context context, int layoutId, List<NewTremCourseEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, NewTremCourseEntity entity, int position) throws ParseException {

        TextView tv_ahc_time = holder.getView(R.id.tv_ahc_time);
        TextView tv_ahc_course_name = holder.getView(R.id.tv_ahc_course_name);
        LinearLayout ll_ahc_bg = holder.getView(R.id.ll_ahc_bg);
        TextView tv_ahc_class = holder.getView(R.id.tv_ahc_class);
        TextView tv_ahc_teacher = holder.getView(R.id.tv_ahc_teacher);

        // Only the first character of jc decides the label: "1", "3", "5", "7" or "9" each map to
        // a two-period range, so jc "5" or "56" both give "5-6". A null or empty jc skips the
        // block, and any other first character leaves the label's current text as it is.
        String jc = entity.getJc();
        if (!TextUtils.isEmpty(jc)) {
            String firstTime = jc.substring(0, 1);
            if (TextUtils.equals("1", firstTime)) {
                tv_ahc_time.setText("1-2");
            } else if (TextUtils.equals("3", firstTime)) {
                tv_ahc_time.setText("3-4");
            } else if (TextUtils.equals("5", firstTime)) {
                tv_ahc_time.setText("5-6");
            } else if (TextUtils.equals("7", firstTime)) {
                tv_ahc_time.setText("7-8");
            } else if (TextUtils.equals("9", firstTime)) {
                tv_ahc_time.setText("9-10");
            }
        }

        //教师信息
        tv_ahc_teacher.setText(entity.getCourseCeacherH());

        //课程名称
        tv_ahc_course_name.setText(entity.getCourseName());

        //上课教室
        tv_ahc_class.setText(entity.getRoomName());

        // The colour follows the row's place in the list, not the course itself.
        setBg(position, ll_ahc_bg);
    }

    /**
     * Positions 0 to 9 each get their own background drawable. Position 10 and beyond fall to the
     * default, which reuses the position 0 drawable, so position 12 looks like the first row.
     */
    private void setBg(int position, LinearLayout ll_ahc_bg) {
        switch (position) {
            case 0:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_ff7814_bg);
                break;
            case 1:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_992bff_3);
                break;
            case 2:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff2626_3);
                break;
            case 3:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff5614_3);
                break;
            case 4:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2dc881_3);
                break;
            case 5:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff3d4f_3);
                break;
            case 6:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2baddff_3);
                break;
            case 7:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_2146ff_3);
                break;
            case 8:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_3f1fff_3);
                break;
            case 9:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_bg_ff41c7_3);
                break;
            default:
                ll_ahc_bg.setBackgroundResource(R.drawable.shape_ff7814_bg);
                break;
        }
    }
}
