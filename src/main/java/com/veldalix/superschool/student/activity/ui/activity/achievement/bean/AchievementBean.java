/*
 * Holds one result row of eight fields, including the student's userXm and userXh, with plain
 * accessors. It is Serializable, so rows can travel as Intent or Bundle extras.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement.bean;

public class AchievementBean implements java.io.Serializable {

    private String xn;

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    /**
     * xq is the only int field, so an unset xq reads 0, while each unset string field reads null.
     */
    private int xq;

    public int getXq() {
        return xq;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }

    private String kcmc;

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    private String kcxz;

    public String getKcxz() {
        return kcxz;
    }

    public void setKcxz(String kcxz) {
        this.kcxz = kcxz;
    }

    /**
     * cj and xf are text, so each is shown exactly as received and must be parsed before any
     * arithmetic or numeric comparison.
     */
    private String cj;

    public String getCj() {
        return cj;
    }

    public void setCj(String cj) {
        this.cj = cj;
    }

    private String xf;

    public String getXf() {
        return xf;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    private String userXm;

    public String getUserXm() {
        return userXm;
    }

    public void setUserXm(String userXm) {
        this.userXm = userXm;
    }

    private String userXh;

    public String getUserXh() {
        return userXh;
    }

    public void setUserXh(String userXh) {
        this.userXh = userXh;
    }
}
