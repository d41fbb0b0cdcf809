/*
 * Holds one static, mutable HotUseRecord list that starts empty and is shared by all code that
 * reads StuConfig.
 */
package com.veldalix.superschool.student.activity.db;

import com.veldalix.superschool.student.activity.db.bean.waterele.HotUseRecord;

import java.util.ArrayList;
import java.util.List;

public class StuConfig {


    public static List<HotUseRecord>hotUseRecordList=new ArrayList<>();
}
