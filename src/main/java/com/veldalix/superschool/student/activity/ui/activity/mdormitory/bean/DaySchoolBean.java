package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

/**
 * A day-school application row: the same fields as a check-out application row.
 */
public class DaySchoolBean extends CheckOutManageBean {
}
