package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditApplyDetailActivity;

/**
 * 第二学分申请明细详情: the detail screen of CreditApplyDetailActivity for a second-class credit
 * detail (extra "info", title from extra "title").
 */
public class SecondCreditApplyDetailActivity extends CreditApplyDetailActivity {
}
