/*
 * Holds one report's fields as strings with plain getters and setters and no validation. The unit
 * name and internship dates carry the same names as in AddPracticeEntity, but they are independent
 * copies that nothing here keeps in step. Unset fields read as null.
 */
package com.veldalix.superschool.student.activity.bean.practice;

import java.io.Serializable;

/**
 * An internship report (oa:internshipReport): daily, weekly or monthly.
 */
public class AddReportEntity implements Serializable {
    private String id;
    private String uid;
    private String recordId;
    private String reportTitle;
    /**
     * reportType and typeValue are separate strings; this class does not check that a value fits
     * its type.
     */
    private String reportType;
    private String typeValue;
    /**
     * submitTime is kept as text and is never parsed here.
     */
    private String submitTime;
    /**
     * remark and accessory have no length or format rule here, and null is allowed for both.
     */
    private String remark;
    private String accessory;
    private String nameOfInternshipUnit;
    private String internshipStartDate;
    private String internshipEndDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getNameOfInternshipUnit() {
        return nameOfInternshipUnit;
    }

    public void setNameOfInternshipUnit(String nameOfInternshipUnit) {
        this.nameOfInternshipUnit = nameOfInternshipUnit;
    }

    public String getInternshipStartDate() {
        return internshipStartDate;
    }

    public void setInternshipStartDate(String internshipStartDate) {
        this.internshipStartDate = internshipStartDate;
    }

    public String getInternshipEndDate() {
        return internshipEndDate;
    }

    public void setInternshipEndDate(String internshipEndDate) {
        this.internshipEndDate = internshipEndDate;
    }
}
