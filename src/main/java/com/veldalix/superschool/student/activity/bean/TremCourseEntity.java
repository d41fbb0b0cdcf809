package com.veldalix.superschool.student.activity.bean;

/**
 * A class in the multisource timetable (stuSchedules); the callers read no field of it.
 */
public class TremCourseEntity implements java.io.Serializable {


}
