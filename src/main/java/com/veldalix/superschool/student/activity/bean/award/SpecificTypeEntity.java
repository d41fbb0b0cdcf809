package com.veldalix.superschool.student.activity.bean.award;

public class SpecificTypeEntity implements java.io.Serializable {
}
