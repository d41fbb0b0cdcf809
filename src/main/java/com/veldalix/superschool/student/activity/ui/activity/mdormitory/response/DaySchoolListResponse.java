package com.veldalix.superschool.student.activity.ui.activity.mdormitory.response;

import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DaySchoolBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * Response list
 */
public class DaySchoolListResponse extends GTBaseResponDataEntity<DaySchoolBean> {
}
