package com.veldalix.superschool.student.activity.ui.activity.course.adapter;

import android.content.Context;

import com.veldalix.superschool.student.activity.bean.CourseContentEntity;

import java.util.List;

/**
 * The week timetable's grid: the same rows as the term table's CoursePanelAdapter (type 0 the
 * row labels, type 1 the seven day columns).
 */
public class WeekCourseTabAdapter extends CoursePanelAdapter {

    public WeekCourseTabAdapter(Context context, List<String> _title, int _type) {
        super(context, _title, _type);
    }

    public WeekCourseTabAdapter(Context context, List<CourseContentEntity> _list1, List<CourseContentEntity> _list2,
                                List<CourseContentEntity> _list3, List<CourseContentEntity> _list4, List<CourseContentEntity> _list5,
                                List<CourseContentEntity> _list6, List<CourseContentEntity> _list7, List<String> _title, int _type) {
        super(context, _list1, _list2, _list3, _list4, _list5, _list6, _list7, _title, _type);
    }
}
