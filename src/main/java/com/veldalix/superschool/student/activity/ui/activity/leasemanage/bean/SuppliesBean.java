/*
 * Holds one supplies-borrowing application as string fields with plain getters and setters and
 * implements Serializable so it can be put whole into an Intent or Bundle. No value is parsed or
 * validated here; unset fields stay null and empty strings pass through.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

/**
 * An activity-supplies borrowing application row.
 */
public class SuppliesBean implements Serializable {

    private String id;
    private String accessory;
    /**
     * The amount is text, so arithmetic needs Integer.parseInt or similar first, which throws
     * NumberFormatException on null, empty or non-numeric text such as 3 boxes.
     */
    private String amount;
    /**
     * Status is text, compared by string equality, with any value the source sends kept unchanged.
     */
    private String applyStatus;
    private String applyTime;
    /**
     * Borrow time is one unparsed string, so ordering or range checks on it belong to the caller.
     */
    private String borrowTime;
    private String contact;
    private String createTime;
    private String deptName;
    private String organization;
    private String proceessId;
    private String realName;
    /**
     * Title and type are separate free texts; nothing ties a type value to a fixed list.
     */
    private String title;
    private String type;
    /**
     * The reason for use is free text with no length limit enforced here.
     */
    private String useReasons;
    private String userCode;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public String getBorrowTime() {
        return borrowTime;
    }

    public void setBorrowTime(String borrowTime) {
        this.borrowTime = borrowTime;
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

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseReasons() {
        return useReasons;
    }

    public void setUseReasons(String useReasons) {
        this.useReasons = useReasons;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
