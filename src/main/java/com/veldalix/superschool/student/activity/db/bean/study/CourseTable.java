/*
 * Holds one course-table entry as a mutable Serializable bean. Each field is set and read through
 * a plain getter/setter pair with no validation, conversion or derived values, so a read returns
 * exactly what a caller stored. Apart from id, which is a primitive long and reads as 0 until set,
 * every field is a String and reads as null until set. That includes createTime and modifyTime,
 * which the other beans in this package keep as Date.
 */
package com.veldalix.superschool.student.activity.db.bean.study;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field or method changes it, and bytes written before such a
 * change are then rejected with InvalidClassException when read back.
 */
public class CourseTable implements Serializable {
    /**
     * The id is a primitive long, so an unset id cannot be told apart from one explicitly set to
     * 0, and callers cannot use null to mean not yet assigned.
     */
    private long id;
    /**
     * The creation time is kept as a String, so no date parsing or formatting happens here, and
     * the text format is whatever the producer wrote.
     */
    private String createTime;
    private String createUser;
    private String modifyTime;
    private String modifyUser;
    private String xqId;
    /**
     * The setters store values as given, with no check for uniqueness, format or emptiness, so an
     * empty string and null are both accepted and kept distinct.
     */
    private String userKcdm; // 课程代码
    private String kcmc; // 课程名称
    private String zjjsGh; // 教师工号
    private String zjjsXm; // 教师姓名
    /**
     * The class time is stored as unparsed text, and no week or period arithmetic is done on it in
     * this class.
     */
    private String stimezc;// 上课时间
    private String jsdm; // 教室代码
    private String room; // 教室
    private String xsId; // 学生账号
    private String userXh; // 学号
    private String sjhm; // 手机号
    private String term; // 学期
    private String kclb1mc; // 课程分类
    private String xm; // 教学班名称
    private String xn; // 学年
    private String dsz; // 第几周
    private String skbj; // 班级
    /**
     * jcinfo and jcz are independent fields even though both carry the same label, so setting one
     * leaves the other unchanged.
     */
    private String jcinfo; // 节次
    private String jcz; // 节次


    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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

    public String getXqId() {
        return xqId;
    }

    public void setXqId(String xqId) {
        this.xqId = xqId;
    }

    public String getUserKcdm() {
        return userKcdm;
    }

    public void setUserKcdm(String userKcdm) {
        this.userKcdm = userKcdm;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getZjjsGh() {
        return zjjsGh;
    }

    public void setZjjsGh(String zjjsGh) {
        this.zjjsGh = zjjsGh;
    }

    public String getZjjsXm() {
        return zjjsXm;
    }

    public void setZjjsXm(String zjjsXm) {
        this.zjjsXm = zjjsXm;
    }

    public String getStimezc() {
        return stimezc;
    }

    public void setStimezc(String stimezc) {
        this.stimezc = stimezc;
    }

    public String getJsdm() {
        return jsdm;
    }

    public void setJsdm(String jsdm) {
        this.jsdm = jsdm;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getXsId() {
        return xsId;
    }

    public void setXsId(String xsId) {
        this.xsId = xsId;
    }

    public String getUserXh() {
        return userXh;
    }

    public void setUserXh(String userXh) {
        this.userXh = userXh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getKclb1mc() {
        return kclb1mc;
    }

    public void setKclb1mc(String kclb1mc) {
        this.kclb1mc = kclb1mc;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public String getDsz() {
        return dsz;
    }

    public void setDsz(String dsz) {
        this.dsz = dsz;
    }

    public String getSkbj() {
        return skbj;
    }

    public void setSkbj(String skbj) {
        this.skbj = skbj;
    }

    public String getJcinfo() {
        return jcinfo;
    }

    public void setJcinfo(String jcinfo) {
        this.jcinfo = jcinfo;
    }

    public String getJcz() {
        return jcz;
    }

    public void setJcz(String jcz) {
        this.jcz = jcz;
    }


}
