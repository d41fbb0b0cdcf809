/*
 * Carries one reward application record as a mutable bean, with workflow bookkeeping fields
 * (process ids, current and next node, read state, status) alongside the reward details (name,
 * type, grade, level, amounts, time, recipients). Every accessor only copies a reference in or
 * out, with no validation, defaulting or cross-field checks. Consistency between related fields,
 * such as bonus, money and moneyCount, is therefore left to callers. Unlike CourseTable and Score,
 * this class does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

import java.util.Date;

/**
 * Only createTime and modifyTime are Date. Every other time-like field, including rewardTime,
 * provideTime and rewardYear, is a String stored without parsing, so any date handling for them
 * happens outside this class.
 */
public class JiangLi {
    private String id;
    /**
     * The setter stores the caller's Date reference without copying it, so changing that Date
     * object later also changes this bean's createTime, and the getter hands out the same object.
     * The same holds for modifyTime.
     */
    private Date createTime;
    private String createUser;
    private Date modifyTime;
    private String modifyUser;
    /**
     * The field and its accessors use the spelling proceessId, so any mapping that matches by
     * property name must use that spelling to populate it.
     */
    private String proceessId;
    private String applyStatus; // 业务状态
    private String processTemplateConfigId; // 对应的流程模板ID
    /**
     * stepNode and nextNode are plain Strings with no link between them, so moving a record to
     * another step means setting each one explicitly.
     */
    private String nextNode; // 待办人
    private String attachment; // 附件
    private String stepNode; // 当前环节
    private String resourceId; // 流程使用的资源ID
    /**
     * readId and readStatus are set independently, and nothing here updates readStatus when readId
     * changes.
     */
    private String readId; // 阅读人ID
    private String readStatus; // 读取状态
    private String bussTitle; // 业务类别名称
    private String proposer; // 申请人
    private String phone; // 手机号
    private String applyDept; // 所在部门
    private String rewardName; // 奖励名
    private String rewardType; // 奖励种类
    private String rewardGrade; // 奖励级别
    private String rewardLevel; // 奖励等级
    private String rewardAuthority; // 奖励授予权级
    private String rewardTime; // 奖励时间
    /**
     * Amounts are Strings, so no numeric parsing or rounding happens here. money, moneyCount and
     * winnerNum are stored independently, and nothing keeps one consistent with the others.
     */
    private String money; // 金额
    private String rewardExplain; // 奖励说明和标题
    private String accessory; // 附件
    private String remark; // 备注
    private String rewardStatus; // 奖励状态
    private String winnerNum; // 获奖数量
    private String provideUser; // 发放人
    private String provideTime; // 发放时间
    /**
     * The student ids are stored as one String, and this class neither splits them into separate
     * ids nor checks them against studentInfo or studentInfoList.
     */
    private String studentIds; // 学生ids
    /**
     * This is the only field whose type is another bean. The setter keeps the given StudentInfo
     * reference and the getter returns that same object, so changes made through either side are
     * shared.
     */
    private StudentInfo studentInfo; // 学生信息
    /**
     * Despite the list-like name this is a single String, so any list structure has to be encoded
     * into text and decoded from it by callers; the same applies to studentInfoList.
     */
    private String studentAwardRecordList; // 奖励列表
    private String studentInfoList; // 学生信息

    private String urgency; // 紧急程度
    private String rewardYear; // 获奖年份
    private String rank; // 名次
    /**
     * The bonus flag is a primitive boolean, so it reads false until set and cannot express an
     * unknown state.
     */
    private boolean bonus; // 是否有奖金
    private String moneyCount; // 奖金总额

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setStepNode(String stepNode) {
        this.stepNode = stepNode;
    }

    public String getStepNode() {
        return stepNode;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public String getReadId() {
        return readId;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setBussTitle(String bussTitle) {
        this.bussTitle = bussTitle;
    }

    public String getBussTitle() {
        return bussTitle;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public String getProposer() {
        return proposer;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardGrade(String rewardGrade) {
        this.rewardGrade = rewardGrade;
    }

    public String getRewardGrade() {
        return rewardGrade;
    }

    public void setRewardLevel(String rewardLevel) {
        this.rewardLevel = rewardLevel;
    }

    public String getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardAuthority(String rewardAuthority) {
        this.rewardAuthority = rewardAuthority;
    }

    public String getRewardAuthority() {
        return rewardAuthority;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    /**
     * isBonus and getBonus both return the same bonus field, so either name yields the same value,
     * and setBonus is the single setter for both.
     */
    public boolean isBonus() {
        return bonus;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return rank;
    }

    public void setRewardExplain(String rewardExplain) {
        this.rewardExplain = rewardExplain;
    }

    public String getRewardExplain() {
        return rewardExplain;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRewardYear(String rewardYear) {
        this.rewardYear = rewardYear;
    }

    public String getRewardYear() {
        return rewardYear;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public boolean getBonus() {
        return bonus;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setWinnerNum(String winnerNum) {
        this.winnerNum = winnerNum;
    }

    public String getWinnerNum() {
        return winnerNum;
    }

    public void setProvideUser(String provideUser) {
        this.provideUser = provideUser;
    }

    public String getProvideUser() {
        return provideUser;
    }

    public void setProvideTime(String provideTime) {
        this.provideTime = provideTime;
    }

    public String getProvideTime() {
        return provideTime;
    }

    public void setStudentIds(String studentIds) {
        this.studentIds = studentIds;
    }

    public String getStudentIds() {
        return studentIds;
    }

    public void setStudentInfo(StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentAwardRecordList(String studentAwardRecordList) {
        this.studentAwardRecordList = studentAwardRecordList;
    }

    public String getStudentAwardRecordList() {
        return studentAwardRecordList;
    }

    public void setStudentInfoList(String studentInfoList) {
        this.studentInfoList = studentInfoList;
    }

    public String getStudentInfoList() {
        return studentInfoList;
    }
}
