/*
 * Wraps a single membership end time, stored as an unparsed String that stays null until
 * setMemberEndTime runs.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class IsVipBean implements Serializable {
    private String memberEndTime;

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }
}
