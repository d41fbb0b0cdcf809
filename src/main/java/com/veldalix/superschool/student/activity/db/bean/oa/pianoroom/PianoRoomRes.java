/*
 * Holds one practice room as a serializable bean: id, name and state, all Strings stored and
 * returned unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.pianoroom;

import java.io.Serializable;

/**
 * 琴房 (hwbass:pianoRoomBasicInfo)
 */
public class PianoRoomRes implements Serializable {

    private String id;
    private String pianoName;
    /**
     * Opaque text; no values are defined or checked here.
     */
    private String pianoState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPianoName() {
        return pianoName;
    }

    public void setPianoName(String pianoName) {
        this.pianoName = pianoName;
    }

    public String getPianoState() {
        return pianoState;
    }

    public void setPianoState(String pianoState) {
        this.pianoState = pianoState;
    }

}
