/*
 * Binds the generic response entity GTBaseResponDataEntity to SignInClassBean as its data payload
 * type, nothing more.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.SignInClassBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SignInClassResponse extends GTBaseResponDataEntity<SignInClassBean> {

}
