/*
 * Represents one selectable practice-room time slot in a picker. The three constructors preset
 * different flag combinations. Every field initializer runs before any constructor body, so
 * canSelect starts true unless the two-boolean constructor overrides it. startStopTime is never
 * set by any constructor and stays null until setStartStopTime is called.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.pianoroom;

import java.io.Serializable;

/**
 * 琴房的一个时段 (固定行)
 */
public class PianoRoomBasicInfo implements Serializable {

    private String startStopTime;
    private String occupy;
    /**
     * Initialized to true here, so both the no-arg constructor and the String constructor leave it
     * true.
     */
    private boolean canSelect = true;
    /**
     * Starts false; only the two-boolean constructor or the setter changes it.
     */
    private boolean select;

    /** A free slot the user may pick. */
    public PianoRoomBasicInfo() {
    }

    /**
     * For example, new PianoRoomBasicInfo(false, false) yields a slot that cannot be picked, with
     * occupy still null.
     */
    public PianoRoomBasicInfo(boolean canSelect, boolean select) {
        this.canSelect = canSelect;
        this.select = select;
    }

    /** occupy "1": the slot is taken. */
    public PianoRoomBasicInfo(String occupy) {
        // Only occupy changes here, so canSelect stays true; a taken slot is not blocked unless
        // the caller also calls setCanSelect(false).
        this.occupy = occupy;
    }

    public String getStartStopTime() {
        return startStopTime;
    }

    public void setStartStopTime(String startStopTime) {
        this.startStopTime = startStopTime;
    }

    public String getOccupy() {
        return occupy;
    }

    public void setOccupy(String occupy) {
        this.occupy = occupy;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
