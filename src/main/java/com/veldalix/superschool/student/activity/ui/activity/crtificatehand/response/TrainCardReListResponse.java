/*
 * Declares the response type whose data entries are TrainCardReBean records, by binding the shared
 * GTBaseResponDataEntity wrapper to that bean.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response;

import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.TrainCardReBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class TrainCardReListResponse extends GTBaseResponDataEntity<TrainCardReBean> {
}
