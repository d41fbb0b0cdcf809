/*
 * Binds the generic response entity GTBaseResponDataEntity to EvaluationBean as its data payload
 * type.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluationBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class EvaluationResponse extends GTBaseResponDataEntity<EvaluationBean> {


}
