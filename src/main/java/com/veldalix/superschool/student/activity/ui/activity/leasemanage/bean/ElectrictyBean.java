/*
 * Holds text fields plus one boxed integer, each behind a plain getter and setter, and implements
 * Serializable so the whole record can go into an Intent or Bundle. No value is parsed, checked or
 * derived here; unset fields stay null. The voltage is carried twice, as the text field voltage
 * and the number voltageValue, and nothing in the class keeps the two in step.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

/**
 * A temporary-electricity application row.
 */
public class ElectrictyBean implements Serializable {

    private String id;
    private String accessory;
    /**
     * Status is stored as text, so it is compared by string equality and any code the source sends
     * is kept as is.
     */
    private String applyStatus;
    private String applyTime;
    private String contact;
    private String createTime;
    private String deptName;
    /**
     * Free-text descriptions of the power use and its time window; the time is not parsed into a
     * date, so any check on it belongs to the caller.
     */
    private String electricityContent;
    private String electricityTime;
    private String organization;
    private String otherMeasures;
    /**
     * The fields from here through safetyMeasuresForWiringOperation are plain text with no
     * required-field check, so a record with all of them null is still a valid instance.
     */
    private String powerAccessPoint;
    private String powerLineProtectionMeasures;
    private String proceessId;
    private String realName;
    private String safetyGuardian;
    private String safetyMeasuresForWiringOperation;
    private String siteSupervisor;
    private String siteSupervisorContact;
    /**
     * Equipment power is text, not a number, so adding or comparing totals needs parsing first,
     * which fails on null or on text that carries units.
     */
    private String totalPowerOfEquipment;
    private String userCode;
    /**
     * Setting one of voltage and voltageValue leaves the other untouched; e.g. calling
     * setVoltageValue(380) still leaves voltage at its earlier value or null.
     */
    private String voltage;
    /**
     * Boxed Integer, so it can be null; unboxing it into an int, as in int v = getVoltageValue(),
     * throws NullPointerException when unset.
     */
    private Integer voltageValue;

    /**
     * Accessors below store and return references as given, without copies or validation.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getElectricityContent() {
        return electricityContent;
    }

    public void setElectricityContent(String electricityContent) {
        this.electricityContent = electricityContent;
    }

    public String getElectricityTime() {
        return electricityTime;
    }

    public void setElectricityTime(String electricityTime) {
        this.electricityTime = electricityTime;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOtherMeasures() {
        return otherMeasures;
    }

    public void setOtherMeasures(String otherMeasures) {
        this.otherMeasures = otherMeasures;
    }

    public String getPowerAccessPoint() {
        return powerAccessPoint;
    }

    public void setPowerAccessPoint(String powerAccessPoint) {
        this.powerAccessPoint = powerAccessPoint;
    }

    public String getPowerLineProtectionMeasures() {
        return powerLineProtectionMeasures;
    }

    public void setPowerLineProtectionMeasures(String powerLineProtectionMeasures) {
        this.powerLineProtectionMeasures = powerLineProtectionMeasures;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSafetyGuardian() {
        return safetyGuardian;
    }

    public void setSafetyGuardian(String safetyGuardian) {
        this.safetyGuardian = safetyGuardian;
    }

    public String getSafetyMeasuresForWiringOperation() {
        return safetyMeasuresForWiringOperation;
    }

    public void setSafetyMeasuresForWiringOperation(String safetyMeasuresForWiringOperation) {
        this.safetyMeasuresForWiringOperation = safetyMeasuresForWiringOperation;
    }

    public String getSiteSupervisor() {
        return siteSupervisor;
    }

    public void setSiteSupervisor(String siteSupervisor) {
        this.siteSupervisor = siteSupervisor;
    }

    public String getSiteSupervisorContact() {
        return siteSupervisorContact;
    }

    public void setSiteSupervisorContact(String siteSupervisorContact) {
        this.siteSupervisorContact = siteSupervisorContact;
    }

    public String getTotalPowerOfEquipment() {
        return totalPowerOfEquipment;
    }

    public void setTotalPowerOfEquipment(String totalPowerOfEquipment) {
        this.totalPowerOfEquipment = totalPowerOfEquipment;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public Integer getVoltageValue() {
        return voltageValue;
    }

    public void setVoltageValue(Integer voltageValue) {
        this.voltageValue = voltageValue;
    }
}
