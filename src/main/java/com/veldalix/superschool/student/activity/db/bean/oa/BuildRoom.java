package com.veldalix.superschool.student.activity.db.bean.oa;

import com.veldalix.superschool.student.activity.db.bean.RoomBean;

/**
 * 宿舍房间
 */
public class BuildRoom extends RoomBean {
}
