package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.TeacherEvaluationBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * @FileName:com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.TeacherEvaluationResponse.java
 * @Description:老师评价返回实体
 */
public class TeacherEvaluationResponse extends GTBaseResponDataEntity<TeacherEvaluationBean> {
}
