/*
 * Serializable data holder for one fee item that can be paid on the student's behalf. It has only
 * private fields with plain getters and setters and contains no logic, so it can travel inside an
 * Android Intent or Bundle as a whole.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import java.io.Serializable;

/**
 * 已选代缴费用
 */
public class ActingCaptureSetBean implements Serializable {

    /**
     * chooseType, payType and defaultCheck are boxed types, so a value missing from the source
     * data stays null instead of becoming 0 or false.
     */
    private Integer chooseType;
    private String createUser;
    private String createTime;
    private String id;
    private String remark;
    /**
     * The amount is kept as text, so this class does no numeric parsing or rounding. A consumer
     * must convert it before doing arithmetic.
     */
    private String amount;
    private String depts;
    private String stuFinType;    //学费类型
    private String stuFinNo;    //学费编码
    /**
     * Stored as a string flag; this class does not check which values are allowed.
     */
    private String ifAvailable;    //是否可用
    /**
     * Like ifAvailable, paid is a string whose values are not checked here.
     */
    private String paid;

    private Integer payType;
    private String modifyTime;
    private String modifyUser;    //编辑人
    /**
     * A null value means the default selection was never provided.
     */
    private Boolean defaultCheck;

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIfAvailable() {
        return ifAvailable;
    }

    public void setIfAvailable(String ifAvailable) {
        this.ifAvailable = ifAvailable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the boxed value. Using it directly as an if condition throws NullPointerException
     * when defaultCheck was never set.
     */
    public Boolean isDefaultCheck() {
        return defaultCheck;
    }

    public void setDefaultCheck(Boolean defaultCheck) {
        this.defaultCheck = defaultCheck;
    }

    public Integer getChooseType() {
        return chooseType;
    }

    public void setChooseType(Integer chooseType) {
        this.chooseType = chooseType;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getStuFinType() {
        return stuFinType;
    }

    public void setStuFinType(String stuFinType) {
        this.stuFinType = stuFinType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getStuFinNo() {
        return stuFinNo;
    }

    public void setStuFinNo(String stuFinNo) {
        this.stuFinNo = stuFinNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepts() {
        return depts;
    }

    public void setDepts(String depts) {
        this.depts = depts;
    }
}
