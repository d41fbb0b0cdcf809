package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 在校证明申请 -列表   返回实体
 */
public class proofInSchoolListResponse  extends GTBaseResponDataEntity<ProofInSchoolBean> {
}
