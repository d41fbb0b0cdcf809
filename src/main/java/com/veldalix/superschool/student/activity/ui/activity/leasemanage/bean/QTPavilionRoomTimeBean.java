/*
 * Serializable holder for a date string, a time string and an int value, all set by the single
 * constructor and changeable one at a time through setters.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

public class QTPavilionRoomTimeBean implements Serializable {
    private String Date;
    private String Time;
    private int Sign;

    public QTPavilionRoomTimeBean(String date, String time, int sign) {
        // Parameters are lower-case and fields capitalised, so the plain names reach the fields
        // without this.
        Date = date;
        Time = time;
        Sign = sign;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public int getSign() {
        return Sign;
    }

    public void setSign(int sign) {
        Sign = sign;
    }
}
