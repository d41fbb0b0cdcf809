package com.veldalix.superschool.student.activity.bean.award.support;

public class FundingDetailListEntity implements java.io.Serializable {
}
