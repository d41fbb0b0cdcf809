package com.veldalix.superschool.student.activity.ui.activity.invoice;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 *   发票信息实体(分页)
 *
 */

public class MyInvoiceListResponse extends GTBaseResponDataEntity<MyInvoiceBean> {
}
