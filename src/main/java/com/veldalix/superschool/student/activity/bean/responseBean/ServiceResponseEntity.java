/*
 * Fixes the data type of GTBaseResponDataEntity to ServiceEntity and adds no members of its own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.library.ServiceEntity;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ServiceResponseEntity extends GTBaseResponDataEntity<ServiceEntity>{
}
