package com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean;

/**
 * A train-discount-card change application row: the same fields as a student-card replacement row.
 */
public class TrainCardReBean extends SCardReplacementBean {
}
