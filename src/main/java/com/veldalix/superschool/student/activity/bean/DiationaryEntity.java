/*
 * Stores four text values of one dictionary row behind plain getters and setters, with no defaults
 * beyond null and no validation.
 */
package com.veldalix.superschool.student.activity.bean;

/**
 * One dictionary row (auth dictionary/list), as the takeaway switch reads it.
 */
public class DiationaryEntity implements java.io.Serializable {

    private String id;
    private String dataName;
    private String dataValue;
    /**
     * status is free text; any check of its value against an expected code has to happen in the
     * caller, since this class compares nothing.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
