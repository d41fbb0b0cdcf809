/*
 * Declares the response type whose data entries are SCardReplacementBean records, by binding the
 * shared GTBaseResponDataEntity wrapper to that bean.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response;

import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.SCardReplacementBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SCardReListResponse extends GTBaseResponDataEntity<SCardReplacementBean> {
}
