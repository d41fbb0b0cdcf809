package com.veldalix.superschool.student.activity.bean;

public class TeachingEvaluationEntity implements java.io.Serializable {
}
