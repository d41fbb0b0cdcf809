/*
 * Carries one department or class-group record: names, codes, a parent code, contact phone, path
 * and several flags. Parent and child records are related only by the parentNumber and deptNumber
 * strings; no object references link them. Every field has a plain accessor pair without checks,
 * and the class is not Serializable.
 */
package com.veldalix.superschool.student.activity.bean;

/**
 * 班级大类
 */

public class DeptBean {
    private String deptName;//部门名称
    private String deptLevel;//部门层级
    private String deptNumber;//部门编号
    private String remark;//备注
    private String createTime;//创建时间
    private String deptType;//部门类型
    private String parentNumber;//上级部门编号
    private String createUser;//创建人
    private String modifyUser;//修改人
    private String deptTel;//系部联系电话/辅导员联系电话
    private String path;//路径
    private String id;//部门id
    private String modifyTime;//修改时间
    private String deptClass;//部门类别
    /**
     * appShow, isLeaf and validFlag are ints that read 0 when absent, while isParent is a boolean
     * that reads false. No code here relates isLeaf to isParent.
     */
    private int appShow;//是否APP显示
    private String deptFullName;//部门全称
    private int isLeaf;//是否加载下级
    private boolean isParent;//是否父级
    private int validFlag;//数据是否正常


    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptLevel() {
        return deptLevel;
    }

    public void setDeptLevel(String deptLevel) {
        this.deptLevel = deptLevel;
    }

    /**
     * The getter is named isIsParent, so JavaBeans-style naming derives a property called isParent
     * from these accessors rather than parent.
     */
    public boolean isIsParent() {
        return isParent;
    }

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public int getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * deptNumber is the value that other records point at through parentNumber; changing it here
     * does not update any of them.
     */
    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(String deptFullName) {
        this.deptFullName = deptFullName;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    /**
     * path is stored as given; nothing here derives it from the parent chain.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getAppShow() {
        return appShow;
    }

    public void setAppShow(int appShow) {
        this.appShow = appShow;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getDeptClass() {
        return deptClass;
    }

    public void setDeptClass(String deptClass) {
        this.deptClass = deptClass;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getParentNumber() {
        return parentNumber;
    }

    public void setParentNumber(String parentNumber) {
        this.parentNumber = parentNumber;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * id and deptNumber are separate strings. No equals or hashCode is defined, so two objects
     * with the same id are still distinct in sets and maps.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptTel() {
        return deptTel;
    }

    public void setDeptTel(String deptTel) {
        this.deptTel = deptTel;
    }
}
