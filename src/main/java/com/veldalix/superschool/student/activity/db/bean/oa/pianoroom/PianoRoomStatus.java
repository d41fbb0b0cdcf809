/*
 * Pairs one time unit with its use state in a serializable bean; both are Strings stored
 * unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.pianoroom;

import java.io.Serializable;

/**
 * 琴房时段的占用 (hwbass:pianoTimeUnitInfo)
 */
public class PianoRoomStatus implements Serializable {

    /**
     * Opaque text; no link to any other slot type is made here.
     */
    private String timeUnit;
    private String useState;

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

}
