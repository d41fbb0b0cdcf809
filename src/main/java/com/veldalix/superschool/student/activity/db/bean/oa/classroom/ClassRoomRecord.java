/*
 * Holds one classroom application record as plain String fields with matching getters and setters
 * and no other logic. The fields fall into two blocks: bookkeeping and process fields such as ids,
 * creator, modifier, step nodes and read state, then the room, building, time slot, applicant and
 * status fields. There is no explicit constructor, so the default one leaves every field null
 * until its setter runs. Nothing is validated or converted, so whatever a caller or a deserializer
 * supplies is returned unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa.classroom;

/**
 *
 * 教室申请详情
 */

public class ClassRoomRecord {

    /**
     * There is no equals or hashCode override, so two records with the same id are still distinct
     * in sets and as map keys; compare by getId explicitly when identity by id is needed.
     */
    private String id;
    /**
     * This time field, like modifyTime, reservateTime and applyTime, is a plain string that the
     * class never parses, so it imposes no date format, and any comparison made on it works on
     * text rather than on dates.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String proceessId;
    /**
     * This status, like readStatus, checkState and useStatus, is a free-form string with no
     * allowed set defined here, so any value, including null or empty, is stored as given.
     */
    private String applyStatus;
    private String processTemplateConfigId;
    /**
     * The node fields nextNode, stepNode and procStepNode are independent strings, and setting one
     * never updates the others.
     */
    private String nextNode;
    private String attachment;
    private String stepNode;
    /**
     * Identifier fields such as resourceId and readId are opaque strings that nothing here links
     * to other objects.
     */
    private String resourceId;
    private String readId;
    private String readStatus;
    private String urgency;

    private String classroomName;
    private String classroomNumber;
    private String classroomType;
    /**
     * The three building fields are stored separately, so bulidingName and bulidingNo are never
     * checked against each other or against bulidings.
     */
    private String bulidingName;
    private String bulidingNo;
    private String bulidings;
    private String reservateTime;
    /**
     * useSection is kept as one string, and the class does not split it or check it against any
     * section list.
     */
    private String useSection;
    private String applyTime;
    private String applyReason;
    private String remark;
    private String applyUserName;
    /**
     * Applicant fields are independent strings, and applyUserNo is not looked up or checked
     * against applyUserName.
     */
    private String applyUserNo;
    private String applyUserType;
    private String procStepNode;
    private String checkState;
    private String useStatus;

    public String getId() {
        return id;
    }

    /**
     * Setters assign directly with no null check, so passing null returns a field to its initial
     * state.
     */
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

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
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


    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getClassroomNumber() {
        return classroomNumber;
    }

    public void setClassroomNumber(String classroomNumber) {
        this.classroomNumber = classroomNumber;
    }

    public String getClassroomType() {
        return classroomType;
    }

    public void setClassroomType(String classroomType) {
        this.classroomType = classroomType;
    }

    public String getBulidingName() {
        return bulidingName;
    }

    public void setBulidingName(String bulidingName) {
        this.bulidingName = bulidingName;
    }

    public String getBulidingNo() {
        return bulidingNo;
    }

    public void setBulidingNo(String bulidingNo) {
        this.bulidingNo = bulidingNo;
    }

    public String getBulidings() {
        return bulidings;
    }

    public void setBulidings(String bulidings) {
        this.bulidings = bulidings;
    }

    public String getReservateTime() {
        return reservateTime;
    }

    public void setReservateTime(String reservateTime) {
        this.reservateTime = reservateTime;
    }

    public String getUseSection() {
        return useSection;
    }

    public void setUseSection(String useSection) {
        this.useSection = useSection;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserNo() {
        return applyUserNo;
    }

    public void setApplyUserNo(String applyUserNo) {
        this.applyUserNo = applyUserNo;
    }

    public String getApplyUserType() {
        return applyUserType;
    }

    public void setApplyUserType(String applyUserType) {
        this.applyUserType = applyUserType;
    }

    public String getProcStepNode() {
        return procStepNode;
    }

    public void setProcStepNode(String procStepNode) {
        this.procStepNode = procStepNode;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getUseStatus() {
        return useStatus;
    }

    /**
     * Overwrites useStatus without regard to checkState or applyStatus, so the three statuses can
     * disagree if callers set them independently.
     */
    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }
}
