package com.veldalix.superschool.student.activity.bean;

import java.util.List;

/**
 * One cell of a timetable column: the day it belongs to ("1" Monday … "7" Sunday) and the
 * classes held in that cell.
 */
public class CourseContentEntity implements java.io.Serializable {

    private String week;
    private List<CourseContentItemEntity> courseContentItemEntities;

    public CourseContentEntity(String week) {
        this.week = week;
    }

    public String getWeek() {
        return week;
    }

    public List<CourseContentItemEntity> getCourseContentItemEntities() {
        return courseContentItemEntities;
    }

    public void setCourseContentItemEntities(List<CourseContentItemEntity> courseContentItemEntities) {
        this.courseContentItemEntities = courseContentItemEntities;
    }
}
