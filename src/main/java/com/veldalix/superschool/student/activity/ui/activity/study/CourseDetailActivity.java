/*
 * Displays one course handed over by the launching activity as a serialized CourseTable under the
 * "course" extra. init binds the views, reads the course and writes the name, room, teacher, day
 * with periods, and week text. The presenter is built around a CourseTableImpl, but nothing here
 * fetches, so the loading callbacks stay empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.veldalix.superschool.student.activity.model.study.CourseTableImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class CourseDetailActivity extends GTBaseActivity implements ILibView {
    // 课程名称
    @BindView(R.id.tv_name)
    TextView courseName;
    // 上课地点
    @BindView(R.id.tv_class_content)
    TextView classContent;
    // 授课老师
    @BindView(R.id.tv_teacher_name)
    TextView teacherName;
    // 上课时间
    @BindView(R.id.tv_class_num)
    TextView classNum;
    // 周
    @BindView(R.id.tv_week_num)
    TextView weekNum;
    //课程表对象
    CourseTableImpl courseTableImpl;

    private CourseTable course; // 当前课程

    /**
     * Index 0 is Monday; the day digit read from jcz is one-based.
     */
    String[] weeks = new String[]{"周一","周二","周三","周四","周五","周六","周日"};

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        courseTableImpl = new CourseTableImpl();
        return new ILibPresenter<ILibView>(courseTableImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.course_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("课程详情", 1, 0);
        // The caller must supply this extra; the lines below dereference it without a null check.
        course = (CourseTable) getIntent().getSerializableExtra("course"); // 获取当前课程对象
        courseName.setText(course.getKcmc()); // 课名
        classContent.setText(course.getRoom()); // 上课地点
        teacherName.setText(course.getZjjsXm()); // 老师
        // Takes the second character of jcz as the day. If that character is 3, weekindex is 3 and
        // the text starts with weeks[2], 周三. A non-digit throws NumberFormatException, and a digit
        // outside 1 to 7 indexes past the array.
        int weekindex = Integer.parseInt(course.getJcz().substring(1,2)); // 第几天的课
        classNum.setText(weeks[weekindex-1] +" " + course.getJcinfo() +"节");
        weekNum.setText(course.getStimezc()+"周");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String message, List<?> datas) {

    }

    @Override
    public Context getContext() {
        return context;
    }
}
