/*
 * Specializes GTBaseResponDataEntity with MyBulletinvBean as its type argument and adds no members
 * of its own.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.response;

import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinvBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MyBulletinListResponse extends GTBaseResponDataEntity<MyBulletinvBean> {

}
