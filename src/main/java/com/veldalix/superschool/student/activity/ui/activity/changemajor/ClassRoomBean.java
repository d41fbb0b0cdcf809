package com.veldalix.superschool.student.activity.ui.activity.changemajor;

/**
 * The application row as the change-major, card and dorm forms name it: the same bean as
 * leasemanage.bean.ClassRoomBean.
 */
public class ClassRoomBean extends com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean {
}
