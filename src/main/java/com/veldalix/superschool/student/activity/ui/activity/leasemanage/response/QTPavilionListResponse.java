package com.veldalix.superschool.student.activity.ui.activity.leasemanage.response;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述：前台亭子租借申请记录查询-返回对象
 **/

public class QTPavilionListResponse extends GTBaseResponDataEntity<QTPavilionBean> {
}
