/*
 * Typed list response whose data rows are ChangeMajorBean application items.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ChangeMajorListResponse extends GTBaseResponDataEntity<ChangeMajorBean> {
}
