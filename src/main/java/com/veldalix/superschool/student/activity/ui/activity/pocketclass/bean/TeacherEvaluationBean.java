/*
 * Holds one course-and-teacher evaluation row as plain private fields, each with a getter and
 * setter and no logic between them. Every setter stores its argument as given, with no check for
 * null, empty or format, and every getter returns the stored value. Because the class is
 * Serializable, an instance can travel in an Intent extra or a Bundle between screens.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * A course and teacher the student evaluates (educational:teacheringCloumn).
 */
public class TeacherEvaluationBean implements Serializable {
    /**
     * String fields start as null and stay null unless their setter is called.
     */
    private String id;
    private String kcmc;
    private String jsxm;
    private String xn;
    private String xq;
    private String cdbs;
    private String studentName;
    private String studentNo;
    private String deptName;
    private String majorName;
    private String className;
    /**
     * This is a primitive int, so it reads 0 until setTeaching is called, and a record that never
     * set it cannot be told from one set to 0.
     */
    private int teaching;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getJsxm() {
        return jsxm;
    }

    public void setJsxm(String jsxm) {
        this.jsxm = jsxm;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getCdbs() {
        return cdbs;
    }

    public void setCdbs(String cdbs) {
        this.cdbs = cdbs;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getTeaching() {
        return teaching;
    }

    public void setTeaching(int teaching) {
        this.teaching = teaching;
    }
}
