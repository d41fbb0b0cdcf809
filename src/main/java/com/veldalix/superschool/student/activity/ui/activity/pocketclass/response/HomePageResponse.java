/*
 * Binds the generic response entity GTBaseResponDataEntity to HomePageBean as its data payload
 * type.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.response;

import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.HomePageBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class HomePageResponse extends GTBaseResponDataEntity<HomePageBean> {


}
