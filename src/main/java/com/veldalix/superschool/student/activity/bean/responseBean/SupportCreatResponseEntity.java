/*
 * Fixes the data type of GTBaseResponDataEntity to SupportCreatEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.SupportCreatEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SupportCreatResponseEntity extends GTBaseResponDataEntity<SupportCreatEntity> {
}
