/*
 * Holds one credit application with the applicant's details, its status and its list of detail
 * rows. applyCreditHour is a double on the application itself and also on each
 * CreditScoreDetailsBean; nothing here sums the details into it, so code that wants the two to
 * agree has to keep both in step.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;
import java.util.List;

/**
 * 学分申请 (oa:scoreBasic)
 */
public class CreditListBean implements Serializable {

    private String id;
    private String studentName;
    private String studentNo;
    private String deptName;
    private String majorName;
    private String contactWay;
    private String applyTime;
    /**
     * Raw text with no enum or checks, so status comparisons must match exact strings.
     */
    private String applyStatus;
    /**
     * A double, so summed fractional hours can show rounding error, e.g. 1.1 + 2.2 gives
     * 3.3000000000000003; round before display.
     */
    private double applyCreditHour;
    private String proceessId;
    /**
     * Null until set; the list is held by reference, so edits to the list returned by the getter
     * change this application's details.
     */
    private List<CreditScoreDetailsBean> doubleCreditScoreDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public double getApplyCreditHour() {
        return applyCreditHour;
    }

    public void setApplyCreditHour(double applyCreditHour) {
        this.applyCreditHour = applyCreditHour;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public List<CreditScoreDetailsBean> getDoubleCreditScoreDetails() {
        return doubleCreditScoreDetails;
    }

    public void setDoubleCreditScoreDetails(List<CreditScoreDetailsBean> doubleCreditScoreDetails) {
        this.doubleCreditScoreDetails = doubleCreditScoreDetails;
    }

}
