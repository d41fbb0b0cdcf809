package com.veldalix.superschool.student.activity.bean.award;

public class RewardDetailEntity implements java.io.Serializable {
}
