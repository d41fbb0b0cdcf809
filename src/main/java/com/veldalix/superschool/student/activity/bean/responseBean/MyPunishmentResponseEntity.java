/*
 * Fixes the data type of GTBaseResponDataEntity to MyPunishmentEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.award.punishment.MyPunishmentEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MyPunishmentResponseEntity extends GTBaseResponDataEntity<MyPunishmentEntity>{
}
