/*
 * Fixes the data type of GTBaseResponDataEntity to LibrayQueryEntity and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LibrayQueryResponse extends GTBaseResponDataEntity<LibrayQueryEntity>{
}
