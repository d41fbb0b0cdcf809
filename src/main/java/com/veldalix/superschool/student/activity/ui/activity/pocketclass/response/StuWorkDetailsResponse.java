package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.StudentDeailsBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * @FileName:com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.StuWorkDetailsResponse.java
 */
public class StuWorkDetailsResponse extends GTBaseResponDataEntity<StudentDeailsBean> {

}
