package com.veldalix.superschool.student.activity.ui.activity.leasemanage.response;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述：教室租借申请记录查询-返回对象
 **/

public class ClassRoomListResponse extends GTBaseResponDataEntity<ClassRoomBean> {
}
