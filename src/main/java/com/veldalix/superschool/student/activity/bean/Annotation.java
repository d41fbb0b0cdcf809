/*
 * Carries one record's fields: identifiers, approval-process status and approver details, read
 * state, release details, issuer and department, plus pinning and click counts. Every field is
 * reached only through a plain getter and setter with no checks, so strings read as null and ints
 * as 0 until set. Being Serializable, an instance can be put into an Intent or Bundle. No
 * serialVersionUID is declared, so adding, removing or retyping a field changes the computed id,
 * and instances serialized under the old class shape then fail to read back.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class Annotation implements Serializable {

    /**
     * Stored as plain strings with no format check. The class defines no equals or hashCode, so
     * two instances with the same id are still distinct in sets and maps.
     */
    private String id;
    private String createUser;
    private String modifyUser;
    /**
     * Spelled proceessId in the field and its accessors alike, so anything that matches the
     * property by name must use that spelling.
     */
    private String proceessId;
    private String resourceId;

    private String applyStatus;//申请状态
    private String processTemplateConfigId;//流程配置ID
    private String nextNode;//下一审核节点
    private String attachment;//附件
    private String stepNode;//节点--审核流程节点
    private String auditType;//审核流程类型
    /**
     * These int counters and flags cannot hold null, so a record missing them reads as 0, and
     * nothing here limits their range.
     */
    private int clickNumber;//点击量
    private int isTop;//是否置顶
    private int topOrder;//置顶顺序
    private int isThree;//是否3级
    /**
     * 团员申请信息字段
     */
    private String approver;//审批人
    private String approverUid;//审批人编号
    private String approvalRemark;//审核描述
    private String readId;//已读标记
    private String readStatus;//已读状态

    /**
     * releaseDate and createTime are kept as raw strings with no parsing here, so comparing them
     * as dates needs the caller to parse a known format.
     */
    private String title;//标题
    private String content;//内容
    private String thumbnail;// 缩略图
    private String releaseStatus; // 发布状态
    private String releaseDate;//发布时间
    private String sendObject;//发送对象
    private String createTime;//创建时间 、发文日期

    private String issuer;// 发起人
    private String userNumber;// 发起人编号
    private String deptNumber;//发起部门编号
    private String department;// 发起部门
    private String accessory;// 附件
    private String modifyTime;// 修改时间

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return this.modifyUser;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProceessId() {
        return this.proceessId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return this.applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProcessTemplateConfigId() {
        return this.processTemplateConfigId;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return this.nextNode;
    }

    /**
     * attachment and accessory are independent fields; setting one leaves the other unchanged.
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return this.attachment;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getStepNode() {
        return this.stepNode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadId() {
        return this.readId;
    }

    /**
     * readStatus and readId are set separately, and nothing here keeps them consistent with each
     * other.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return this.readStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return this.content;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return this.accessory;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserNumber() {
        return this.userNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptNumber() {
        return this.deptNumber;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setSendObject(String sendObject) {
        this.sendObject = sendObject;
    }

    public String getSendObject() {
        return this.sendObject;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getReleaseStatus() {
        return this.releaseStatus;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditType() {
        return this.auditType;
    }

    /**
     * Accepts any int, including negative values. There is no increment helper, so a caller
     * updating the count must read it, add and set it.
     */
    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public int getClickNumber() {
        return this.clickNumber;
    }

    /**
     * isTop and topOrder are separate, so a record can carry a topOrder even when isTop is 0;
     * nothing here ties them together.
     */
    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsTop() {
        return this.isTop;
    }

    public void setTopOrder(int topOrder) {
        this.topOrder = topOrder;
    }

    public int getTopOrder() {
        return this.topOrder;
    }

    /**
     * Like the other ints, this reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    public void setIsThree(int isThree) {
        this.isThree = isThree;
    }

    public int getIsThree() {
        return this.isThree;
    }

}
