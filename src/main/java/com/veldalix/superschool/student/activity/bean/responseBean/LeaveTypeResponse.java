/*
 * Fixes the data type of GTBaseResponDataEntity to RewardLevelEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LeaveTypeResponse extends GTBaseResponDataEntity<RewardLevelEntity> {
}
