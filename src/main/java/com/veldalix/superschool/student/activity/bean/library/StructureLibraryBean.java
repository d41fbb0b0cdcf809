/*
 * Holds one suggestion record as strings over BasEntity: the student (stuId, userName, identityNo,
 * className, deptName), the book (title, auther, publish, publishDay), plus createDay, opinion and
 * resourceId. Each accessor returns or stores its field unchanged, with null as the only default.
 */
package com.veldalix.superschool.student.activity.bean.library;

import com.veldalix.superschool.student.activity.base.BasEntity;

/**
 * 图书馆 荐购 (oa:buyBooks): the book a student suggests buying and who suggests it.
 */
public class StructureLibraryBean extends BasEntity {

    /**
     * stuId and identityNo are both identifiers, set independently; nothing here checks that they
     * belong to the same person.
     */
    private String stuId;
    private String userName;
    private String identityNo;
    private String className;
    private String deptName;
    private String title;
    /**
     * Spelled auther, as in BorrowRecordEntity, so getAuther and setAuther expose the property
     * "auther" in both classes.
     */
    private String auther;
    private String publish;
    /**
     * publishDay and createDay are text, so string order can differ from date order, e.g.
     * "2021-9-1" sorts after "2021-10-1".
     */
    private String publishDay;
    private String createDay;
    /**
     * opinion is free text, with no length limit applied here.
     */
    private String opinion;
    private String resourceId;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getPublishDay() {
        return publishDay;
    }

    public void setPublishDay(String publishDay) {
        this.publishDay = publishDay;
    }

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
