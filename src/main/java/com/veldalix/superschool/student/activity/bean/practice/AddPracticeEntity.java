/*
 * Carries one internship application as plain string fields, filled by setters and read back by
 * getters with no checking or conversion. Every field, the dates and times included, is a String,
 * so any format rule for dates or contacts is applied elsewhere, not here. Fields left unset read
 * as null. With no serialVersionUID declared, Java derives one from the class shape, so adding,
 * removing or retyping a field makes copies serialized before the change unreadable.
 */
package com.veldalix.superschool.student.activity.bean.practice;

import java.io.Serializable;

/**
 * An internship application (oa:internshipApplyFor) or change (internshipChangeApplyFor): the unit, its contact and the dates.
 */
public class AddPracticeEntity implements Serializable {
    /**
     * The id, uid, resourceId and recordId fields are kept as separate strings, and nothing here
     * ties them to one another.
     */
    private String id;
    private String uid;
    private String resourceId;
    private String recordId;
    /**
     * Renaming this field changes the name it is written under in Java's serialized form, so
     * existing serialized copies would no longer fill it.
     */
    private String proceessId;
    private String applyStatus;
    private String createTime;
    private String province;
    private String city;
    private String nameOfInternshipUnit;
    /**
     * Kept next to nameOfInternshipUnit as a second, independent unit name; neither setter touches
     * the other field, and this one reads null unless a caller sets it.
     */
    private String oldNameOfInternshipUnit;
    private String unitAddress;
    private String headName;
    private String headContact;
    private String studentContact;
    /**
     * Start and end dates are free-form strings; no order between them is checked, so an end
     * before the start is accepted as given.
     */
    private String internshipStartDate;
    private String internshipEndDate;
    /**
     * One string with no structure imposed here; it reads null when unset.
     */
    private String accessory;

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

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns the field as stored, including null when setProceessId was never called.
     */
    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNameOfInternshipUnit() {
        return nameOfInternshipUnit;
    }

    public void setNameOfInternshipUnit(String nameOfInternshipUnit) {
        this.nameOfInternshipUnit = nameOfInternshipUnit;
    }

    public String getOldNameOfInternshipUnit() {
        return oldNameOfInternshipUnit;
    }

    public void setOldNameOfInternshipUnit(String oldNameOfInternshipUnit) {
        this.oldNameOfInternshipUnit = oldNameOfInternshipUnit;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getHeadContact() {
        return headContact;
    }

    public void setHeadContact(String headContact) {
        this.headContact = headContact;
    }

    public String getStudentContact() {
        return studentContact;
    }

    public void setStudentContact(String studentContact) {
        this.studentContact = studentContact;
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

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
