/*
 * Fixes the data type of GTBaseResponDataEntity to CreatAwardEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.CreatAwardEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class RewardDetialResponseEntity extends GTBaseResponDataEntity<CreatAwardEntity>{
}
