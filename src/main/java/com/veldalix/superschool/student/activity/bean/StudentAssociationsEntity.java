/*
 * Carries one association activity record: names, dates, status, ids, contact and place as
 * strings, plus two lists of StudentInfo. Each field has its own getter and setter pair and none
 * reads another, so setting one field never updates a related one. The list setters keep the
 * caller's list object and the getters return that same object, so edits through either reference
 * are shared. Unset lists are null, not empty. Because the class is Serializable, its lists and
 * their StudentInfo elements must themselves be serializable for the whole record to serialize.
 */
package com.veldalix.superschool.student.activity.bean;

import com.veldalix.superschool.student.activity.db.bean.study.StudentInfo;
import java.util.List;
public class StudentAssociationsEntity implements java.io.Serializable {

    private String accessory;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    private String actDate;

    public String getActDate() {
        return actDate;
    }

    public void setActDate(String actDate) {
        this.actDate = actDate;
    }

    /**
     * actName and aname, like actDate and adate, are separate fields; filling one of a pair leaves
     * the other null.
     */
    private String actName;

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    private String adate;

    public String getAdate() {
        return adate;
    }

    public void setAdate(String adate) {
        this.adate = adate;
    }

    private String aname;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    /**
     * applyStatus is free text; no set of allowed values is enforced here.
     */
    private String applyStatus;

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    private String basicId;

    public String getBasicId() {
        return basicId;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }

    /**
     * count is a String, so numeric use needs parsing, and an unset count is null rather than 0.
     */
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * createUsre is its own field beside createUser; each pair of accessors reads and writes only
     * its own value.
     */
    private String createUsre;

    public String getCreateUsre() {
        return createUsre;
    }

    public void setCreateUsre(String createUsre) {
        this.createUsre = createUsre;
    }

    private String deptName;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * ids is one String next to the single id; nothing here splits it into parts.
     */
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    private String instructor;

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    private String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    private String majorName;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    private String participants;

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    private String personCharge;

    public String getPersonCharge() {
        return personCharge;
    }

    public void setPersonCharge(String personCharge) {
        this.personCharge = personCharge;
    }

    private String place;

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    private String proceessId;

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    /**
     * proprieters and studentList share the StudentInfo element type but are separate lists; if a
     * caller passes the same list to both setters, a change made through one getter shows in the
     * other.
     */
    private List<StudentInfo> proprieters;

    public List<StudentInfo> getProprieters() {
        return proprieters;
    }

    public void setProprieters(List<StudentInfo> proprieters) {
        this.proprieters = proprieters;
    }

    /**
     * rank is text, so comparing two ranks in String order puts "10" before "9"; parse it before
     * ordering by number.
     */
    private String rank;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * rewardPunishment is a single String; any split into reward and punishment parts is left to
     * the caller.
     */
    private String rewardPunishment;

    public String getRewardPunishment() {
        return rewardPunishment;
    }

    public void setRewardPunishment(String rewardPunishment) {
        this.rewardPunishment = rewardPunishment;
    }

    private List<StudentInfo> studentList;

    public List<StudentInfo> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentInfo> studentList) {
        this.studentList = studentList;
    }

    private String summary;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * year is text too; nothing here checks its format or that it matches actDate or adate.
     */
    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
