/*
 * Specializes GTBaseResponDataEntity with DormitoryAssessBean as its type argument and adds no
 * members of its own.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.response;

import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryAssessBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class DormitoryListResponse extends GTBaseResponDataEntity<DormitoryAssessBean>{
}
