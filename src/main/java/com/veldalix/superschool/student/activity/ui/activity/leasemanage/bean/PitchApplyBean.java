/*
 * Serializable data holder for one application record, stored as private fields with a plain
 * getter and setter each. It carries id and audit fields, process and approval state, applicant
 * and contact details, a pitch location with promotion content and start and end times, and
 * revenue, amount and payment fields. Many fields are typed Object, so their runtime shape is set
 * by whoever fills them. No method validates, converts or links one field to another.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

public class PitchApplyBean implements Serializable{

    private String id;
    private String createTime;
    /**
     * Here createTime and createUser are Strings while modifyUser is an Object, so the audit
     * fields do not share one type.
     */
    private String createUser;
    private String modifyTime;
    private Object modifyUser;
    /**
     * The spelling proceessId is repeated in getProceessId and setProceessId; any code that finds
     * this value by name depends on that exact spelling.
     */
    private String proceessId;
    /**
     * applyStatus is text, approvalStatus an Integer and status an Object; the three are stored
     * separately and nothing here derives one from another.
     */
    private String applyStatus;
    private String processTemplateConfigId;
    private String nextNode;
    /**
     * attachment through peoples are typed Object, so any value is accepted and callers must check
     * the runtime type before casting.
     */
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
     * Boxed Integer, so it may be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer approvalStatus;
    private String applyNo;
    private String applyUser;
    private String title;
    private Object applyDeptName;
    private String telephone;
    private String ifStudentActivity;
    /**
     * procStepNode is an Integer while stepNode above is an Object; they are separate fields and
     * are not kept in agreement.
     */
    private Integer procStepNode;
    /**
     * Held as a String, so any numeric use requires parsing by the caller, and a non-numeric value
     * fails only at that point.
     */
    private String applicationPoints;
    private String pitchLocation;
    private String promotionContent;
    /**
     * Start and end times are plain Strings; no code here parses them or checks that the start
     * comes before the end.
     */
    private String promotionStartTime;
    private String promotionEndTime;
    /**
     * accessory is a String while attachment above is an Object; the two are independent fields.
     */
    private String accessory;
    private String realName;
    /**
     * realName and deptName are Strings, unlike applyDeptName, which is an Object.
     */
    private String deptName;
    /**
     * pitchId through oldId, except payTime, are typed Object, so ids, names and money amounts
     * arrive with no fixed type.
     */
    private Object pitchId;
    private Object revenueBudgetInfoId;
    private Object revenueBudgetName;
    private Object estimatedRevenueId;
    private Object estimatedRevenueName;
    /**
     * Typed Object, so arithmetic on the amount needs a cast or a parse that depends on the stored
     * runtime type.
     */
    private Object amountMoney;
    private Object status;
    private String payTime;
    private Object oldId;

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

    /**
     * Accepts any text, null included; nothing here restricts it to a known set of statuses.
     */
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
     * Returns null when no approval status was set, so comparing it with == against an int unboxes
     * and throws in that case.
     */
    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getApplyDeptName() {
        return applyDeptName;
    }

    public void setApplyDeptName(Object applyDeptName) {
        this.applyDeptName = applyDeptName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIfStudentActivity() {
        return ifStudentActivity;
    }

    public void setIfStudentActivity(String ifStudentActivity) {
        this.ifStudentActivity = ifStudentActivity;
    }

    /**
     * May return null, like every boxed Integer getter here.
     */
    public Integer getProcStepNode() {
        return procStepNode;
    }

    public void setProcStepNode(Integer procStepNode) {
        this.procStepNode = procStepNode;
    }

    public String getApplicationPoints() {
        return applicationPoints;
    }

    public void setApplicationPoints(String applicationPoints) {
        this.applicationPoints = applicationPoints;
    }

    public String getPitchLocation() {
        return pitchLocation;
    }

    public void setPitchLocation(String pitchLocation) {
        this.pitchLocation = pitchLocation;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public void setPromotionContent(String promotionContent) {
        this.promotionContent = promotionContent;
    }

    public String getPromotionStartTime() {
        return promotionStartTime;
    }

    /**
     * Setting the start time does not compare it with the end time or reformat it.
     */
    public void setPromotionStartTime(String promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Object getPitchId() {
        return pitchId;
    }

    public void setPitchId(Object pitchId) {
        this.pitchId = pitchId;
    }

    public Object getRevenueBudgetInfoId() {
        return revenueBudgetInfoId;
    }

    public void setRevenueBudgetInfoId(Object revenueBudgetInfoId) {
        this.revenueBudgetInfoId = revenueBudgetInfoId;
    }

    public Object getRevenueBudgetName() {
        return revenueBudgetName;
    }

    public void setRevenueBudgetName(Object revenueBudgetName) {
        this.revenueBudgetName = revenueBudgetName;
    }

    public Object getEstimatedRevenueId() {
        return estimatedRevenueId;
    }

    public void setEstimatedRevenueId(Object estimatedRevenueId) {
        this.estimatedRevenueId = estimatedRevenueId;
    }

    public Object getEstimatedRevenueName() {
        return estimatedRevenueName;
    }

    public void setEstimatedRevenueName(Object estimatedRevenueName) {
        this.estimatedRevenueName = estimatedRevenueName;
    }

    /**
     * Returns the stored Object as is, with no conversion to a numeric type.
     */
    public Object getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(Object amountMoney) {
        this.amountMoney = amountMoney;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns the stored Object, whose type is fixed by whatever was passed to setOldId.
     */
    public Object getOldId() {
        return oldId;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }
}
