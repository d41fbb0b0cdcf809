package com.veldalix.superschool.student.activity.ui.activity.leasemanage.response;

import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PitchApplyBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述：露天摆摊活动申请记录查询-返回对象
 **/

public class PitchApplyListResponse extends GTBaseResponDataEntity<PitchApplyBean> {
}
