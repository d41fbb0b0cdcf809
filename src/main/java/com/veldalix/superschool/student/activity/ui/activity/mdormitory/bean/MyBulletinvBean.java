package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

/**
 * A dorm bulletin row.
 */
public class MyBulletinvBean extends DormitoryAssessBean {
}
