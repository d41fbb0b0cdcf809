package com.veldalix.superschool.student.activity.bean;

/**
 * 用于教务图书预约
 */

public class BookAppoinmentEntity {
}
