package com.veldalix.superschool.student.activity.bean.award;

public class NewJoinScholarEntity implements java.io.Serializable {
}
