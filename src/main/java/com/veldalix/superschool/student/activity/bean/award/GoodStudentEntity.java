package com.veldalix.superschool.student.activity.bean.award;

public class GoodStudentEntity implements java.io.Serializable {
}
