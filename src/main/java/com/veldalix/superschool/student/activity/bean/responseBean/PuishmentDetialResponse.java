/*
 * Fixes the data type of GTBaseResponDataEntity to PuishmentDetialDataEntity and adds no members
 * of its own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.award.punishment.PuishmentDetialDataEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class PuishmentDetialResponse extends GTBaseResponDataEntity<PuishmentDetialDataEntity>{
}
