package com.veldalix.superschool.student.activity.bean;

import java.util.List;

public class CourseContentEntity implements java.io.Serializable {

    private List<CourseContentItemEntity> courseContentItemEntities;

    public List<CourseContentItemEntity> getCourseContentItemEntities() {
        return courseContentItemEntities;
    }

    public void setCourseContentItemEntities(List<CourseContentItemEntity> courseContentItemEntities) {
        this.courseContentItemEntities = courseContentItemEntities;
    }
}
