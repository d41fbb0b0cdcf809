/*
 * Fixes the data type of GTBaseResponDataEntity to LevelDetialEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LeaveDataResponse extends GTBaseResponDataEntity<LevelDetialEntity>{
}
