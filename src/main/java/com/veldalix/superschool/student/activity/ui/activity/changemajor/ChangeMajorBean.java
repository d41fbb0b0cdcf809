/*
 * Holds one change-of-major application record: the student's identity and the old and new
 * department, major, class and direction. It also holds the reason, attachment and time of the
 * application and its workflow state, such as apply status, current node and next node. Each field
 * is private with a plain getter and setter and no checks or defaults, so any field that was never
 * set reads as null. Because the class is Serializable, a whole record can be put in an Intent
 * extra or a Bundle.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import java.io.Serializable;

public class ChangeMajorBean implements Serializable {

    /**
     * Each side of the change is stored as flat fields here and below, not as a nested object.
     */
    private String newDirectionName;
    private String newDirectionCode;
    private String oldDirectionName;
    private String oldDirectionCode;
    private String id;
    private String createTime;
    private String createUser;
    private String modifyTime;
    /**
     * This field is typed Object, like the other Object fields, so any value set is stored as it
     * is. Readers have to check its runtime type before casting.
     */
    private Object modifyUser;
    /**
     * The getter and setter keep the same spelling: getProceessId and setProceessId.
     */
    private String proceessId;
    /**
     * A free-text status with no fixed set of values; any string given to the setter is kept.
     */
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    private Object attachment;
    private Object stepNode;
    private Object resourceId;
    private Object readId;
    private Object readStatus;
    private Object urgency;
    private Object bussTitle;
    private Object approvalRemark;
    private Object peoples;
    /**
     * A boxed Integer, so it is null until set; unboxing it into an int at that point throws
     * NullPointerException.
     */
    private Integer approvalStatus;
    private String uid;
    private String realName;
    private String userNumber;
    private String studentNo;
    private String oldDeptName;
    private String oldDeptNumber;
    private String oldMajorId;
    private String oldMajorName;
    /**
     * The old major code is an Object while the new one is a String, and for the major id it is
     * the other way round. Code that compares old and new values has to convert them first.
     */
    private Object oldMajorCode;
    private String oldClassName;
    private String oldClassId;
    private String newDeptName;
    private String newDeptNumber;
    private Object newMajorId;
    private String newMajorName;
    private String newMajorCode;
    private String instructions;//申请理由
    private String accessory;//申请附件
    /**
     * Like createTime and modifyTime, this is kept as a String; nothing here parses it or checks
     * its format.
     */
    private String applyTime;//申请时间
    private Object uids;
    private String currentNode;

    public String getNewDirectionName() {
        return newDirectionName;
    }

    public void setNewDirectionName(String newDirectionName) {
        this.newDirectionName = newDirectionName;
    }

    public String getNewDirectionCode() {
        return newDirectionCode;
    }

    public void setNewDirectionCode(String newDirectionCode) {
        this.newDirectionCode = newDirectionCode;
    }

    public String getOldDirectionName() {
        return oldDirectionName;
    }

    public void setOldDirectionName(String oldDirectionName) {
        this.oldDirectionName = oldDirectionName;
    }

    public String getOldDirectionCode() {
        return oldDirectionCode;
    }

    public void setOldDirectionCode(String oldDirectionCode) {
        this.oldDirectionCode = oldDirectionCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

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

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    /**
     * Returns the untyped attachment field, which is separate from the String accessory field.
     */
    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public Object getStepNode() {
        return stepNode;
    }

    public void setStepNode(Object stepNode) {
        this.stepNode = stepNode;
    }

    public Object getResourceId() {
        return resourceId;
    }

    public void setResourceId(Object resourceId) {
        this.resourceId = resourceId;
    }

    public Object getReadId() {
        return readId;
    }

    public void setReadId(Object readId) {
        this.readId = readId;
    }

    public Object getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Object readStatus) {
        this.readStatus = readStatus;
    }

    public Object getUrgency() {
        return urgency;
    }

    public void setUrgency(Object urgency) {
        this.urgency = urgency;
    }

    public Object getBussTitle() {
        return bussTitle;
    }

    public void setBussTitle(Object bussTitle) {
        this.bussTitle = bussTitle;
    }

    public Object getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(Object approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public Object getPeoples() {
        return peoples;
    }

    public void setPeoples(Object peoples) {
        this.peoples = peoples;
    }

    /**
     * May return null, so callers should test it before comparing it with an int.
     */
    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getOldDeptName() {
        return oldDeptName;
    }

    public void setOldDeptName(String oldDeptName) {
        this.oldDeptName = oldDeptName;
    }

    public String getOldDeptNumber() {
        return oldDeptNumber;
    }

    public void setOldDeptNumber(String oldDeptNumber) {
        this.oldDeptNumber = oldDeptNumber;
    }

    public String getOldMajorId() {
        return oldMajorId;
    }

    public void setOldMajorId(String oldMajorId) {
        this.oldMajorId = oldMajorId;
    }

    public String getOldMajorName() {
        return oldMajorName;
    }

    public void setOldMajorName(String oldMajorName) {
        this.oldMajorName = oldMajorName;
    }

    /**
     * Returns Object, unlike getNewMajorCode, which returns String.
     */
    public Object getOldMajorCode() {
        return oldMajorCode;
    }

    public void setOldMajorCode(Object oldMajorCode) {
        this.oldMajorCode = oldMajorCode;
    }

    public String getOldClassName() {
        return oldClassName;
    }

    public void setOldClassName(String oldClassName) {
        this.oldClassName = oldClassName;
    }

    public String getOldClassId() {
        return oldClassId;
    }

    public void setOldClassId(String oldClassId) {
        this.oldClassId = oldClassId;
    }

    public String getNewDeptName() {
        return newDeptName;
    }

    public void setNewDeptName(String newDeptName) {
        this.newDeptName = newDeptName;
    }

    public String getNewDeptNumber() {
        return newDeptNumber;
    }

    public void setNewDeptNumber(String newDeptNumber) {
        this.newDeptNumber = newDeptNumber;
    }

    /**
     * Returns Object, unlike getOldMajorId, which returns String.
     */
    public Object getNewMajorId() {
        return newMajorId;
    }

    public void setNewMajorId(Object newMajorId) {
        this.newMajorId = newMajorId;
    }

    public String getNewMajorName() {
        return newMajorName;
    }

    public void setNewMajorName(String newMajorName) {
        this.newMajorName = newMajorName;
    }

    public String getNewMajorCode() {
        return newMajorCode;
    }

    public void setNewMajorCode(String newMajorCode) {
        this.newMajorCode = newMajorCode;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    /**
     * Returns uids as an untyped Object, so callers must check what it holds before using it as a
     * list or string.
     */
    public Object getUids() {
        return uids;
    }

    public void setUids(Object uids) {
        this.uids = uids;
    }
}
