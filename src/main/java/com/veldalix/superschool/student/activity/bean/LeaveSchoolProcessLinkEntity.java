/*
 * Holds one step as five strings, id, linkName, linkExplain, status and why, with no checks on any
 * of them.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * One step of the leave-school clearance.
 */
public class LeaveSchoolProcessLinkEntity implements Serializable {

    private String id;
    private String linkName;
    private String linkExplain;
    /**
     * status is text, not an enum, so any value is accepted and comparing it against expected
     * codes is left to the reader; why is stored independently, so it may be null whatever status
     * holds.
     */
    private String status;
    private String why;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkExplain() {
        return linkExplain;
    }

    public void setLinkExplain(String linkExplain) {
        this.linkExplain = linkExplain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWhy() {
        return why;
    }

    public void setWhy(String why) {
        this.why = why;
    }
}
