package com.veldalix.superschool.student.activity.bean.award.punishment;

public class MyPunishmentEntity implements java.io.Serializable {
}
