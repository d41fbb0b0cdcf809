/*
 * Fixes the data type of GTBaseResponDataEntity to AwardBaseEntity and adds no members of its own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.award.AwardBaseEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class AwardBaseResponseEntity extends GTBaseResponDataEntity<AwardBaseEntity> {
}
