/*
 * Holds one practice-room reservation as a serializable bean: room name, student, date, time slot,
 * use state, an access password and a reason. All fields are Strings stored and returned
 * unchanged, with no parsing or validation.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.pianoroom;

import java.io.Serializable;

/**
 * 琴房预约 (hwbass:pianoReserveInfo)
 */
public class PianoRoom implements Serializable {

    private String id;
    private String pianoName;
    private String studentName;
    private String className;
    /**
     * Date and time slot are separate strings, so a full moment is formed only by combining them
     * after parsing.
     */
    private String reserveDate;
    private String reserveTime;
    /**
     * Opaque text; this class assigns no meaning to its values.
     */
    private String useState;
    private String password;
    /**
     * Set independently of useState; nothing here requires a reason for any particular state.
     */
    private String reason;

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

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
