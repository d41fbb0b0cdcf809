/*
 * Extends GTBaseResponDataEntity as a raw type and adds no members.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class DeleteResponse extends GTBaseResponDataEntity{
}
