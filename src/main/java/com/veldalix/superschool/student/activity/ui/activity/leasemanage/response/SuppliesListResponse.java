package com.veldalix.superschool.student.activity.ui.activity.leasemanage.response;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.SuppliesBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述：物资申请记录查询-返回对象
 **/

public class SuppliesListResponse extends GTBaseResponDataEntity<SuppliesBean> {
}
