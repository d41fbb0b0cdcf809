/*
 * Fixes the data type of GTBaseResponDataEntity to StructureLibraryBean and adds no members of its
 * own.
 */
package com.veldalix.superschool.student.activity.bean.responseBean;

import com.veldalix.superschool.student.activity.bean.library.StructureLibraryBean;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class StructureLibraryResponse extends GTBaseResponDataEntity<StructureLibraryBean>{
}
