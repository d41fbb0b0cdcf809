/*
 * Holds one lesson row as plain strings that are stored and returned unchanged, plus a sign-in
 * state string that starts at "0" rather than null.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * A lesson to sign in to (educational:studentSigned).
 */
public class SignInClassBean implements Serializable {
    private String rid;
    private String kcmc;
    private String jsxm;
    private String weekNum;
    private String skdd;
    private String jc;
    private String zc;
    /** "1" signed, "0" not; a row sent without a state (the answer to a sign-in) counts as not signed. */
    private String signState = "0";

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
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

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public String getSkdd() {
        return skdd;
    }

    public void setSkdd(String skdd) {
        this.skdd = skdd;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getZc() {
        return zc;
    }

    public void setZc(String zc) {
        this.zc = zc;
    }

    public String getSignState() {
        return signState;
    }

    /**
     * Accepts any string, including null, which replaces the "0" default. A null-safe check for
     * the signed state is "1".equals(getSignState()).
     */
    public void setSignState(String signState) {
        this.signState = signState;
    }
}
