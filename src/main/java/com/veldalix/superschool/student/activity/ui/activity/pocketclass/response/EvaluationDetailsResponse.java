package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluatonDetailsBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * @FileName:com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.EvaluationDetailsResponse.java
 * @Description:评价详情返回实体
 */
public class EvaluationDetailsResponse extends GTBaseResponDataEntity<EvaluatonDetailsBean> {

}
