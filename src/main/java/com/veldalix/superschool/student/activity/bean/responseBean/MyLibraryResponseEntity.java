/*
 * Fixes the data type of GTBaseResponDataEntity to MyLibrayBean and adds no members of its own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class MyLibraryResponseEntity extends GTBaseResponDataEntity<MyLibrayBean>{
}
