package com.veldalix.superschool.student.activity.ui.activity.leasemanage.response;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ElectrictyBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述：电闸控制申请记录查询-返回对象
 **/

public class ElectricityListResponse extends GTBaseResponDataEntity<ElectrictyBean> {
}
