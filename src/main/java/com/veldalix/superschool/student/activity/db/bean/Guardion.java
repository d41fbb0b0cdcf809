/*
 * Holds one guardian's name, relation, mobile, and identity card type and number, plus a flag and
 * a display title. The two-argument constructor fills only flag and title, so the other fields
 * start null and are filled later through the setters.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * One guardian as the guardian screens show it; flag 1 or 2 says which guardian slot of the
 * student's guardian record (guardian1 or guardian2 fields) it fills.
 */
public class Guardion implements Serializable {

    private String id;
    /**
     * The no-argument constructor leaves this at 0, which matches neither slot 1 nor slot 2, so
     * objects built that way need setFlag before their slot can be decided.
     */
    private int flag;
    private String title;
    private String name;
    private String relation;
    private String mobile;
    /**
     * cardType and cardNo are independent strings; no check ties a number's format to its type.
     */
    private String cardType;
    private String cardNo;

    public Guardion() {
    }

    /**
     * For example, new Guardion(2, title) gives flag 2, with id, name, relation, mobile, cardType
     * and cardNo all null.
     */
    public Guardion(int flag, String title) {
        this.flag = flag;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

}
