package com.veldalix.superschool.student.activity.bean.award;

public class ScholarShipEntity implements java.io.Serializable {
}
