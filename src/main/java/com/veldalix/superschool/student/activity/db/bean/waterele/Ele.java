package com.veldalix.superschool.student.activity.db.bean.waterele;

/**
 * A dorm electricity meter (survey:dormMeterSetting).
 */
public class Ele extends Cold {
}
