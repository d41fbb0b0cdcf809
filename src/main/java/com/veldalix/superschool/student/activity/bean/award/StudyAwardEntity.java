package com.veldalix.superschool.student.activity.bean.award;

public class StudyAwardEntity implements java.io.Serializable {
}
