/*
 * Holds one student's guardian data as flat fields: an id, a studentId, then five matching fields
 * for each of two guardians. The two guardians are parallel field sets, guardian1 and guardian2,
 * rather than a list, so a third guardian would need new fields and accessors. No field is
 * checked, and any guardian may be left entirely null.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * The student's guardian record (oa studentGuardianInfo): two guardians in one row.
 */
public class GuardionBean implements Serializable {

    /**
     * id and studentId are separate strings, and nothing here ties one to the other.
     */
    private String id;
    private String studentId;
    /**
     * The guardian1 fields are name, relation, card type, identity number and phone; they are set
     * independently, so partial entries are possible.
     */
    private String guardian1Name;
    private String guardian1Relation;
    /**
     * guardian1CardType and guardian1IdentityNo are separate strings; nothing here checks that the
     * number's form fits the card type.
     */
    private String guardian1CardType;
    private String guardian1IdentityNo;
    private String guardian1Phone;
    /**
     * The guardian2 fields mirror guardian1 one for one; a change to one set's fields should be
     * made to the other to keep them parallel.
     */
    private String guardian2Name;
    private String guardian2Relation;
    private String guardian2CardType;
    private String guardian2IdentityNo;
    private String guardian2Phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getGuardian1Name() {
        return guardian1Name;
    }

    public void setGuardian1Name(String guardian1Name) {
        this.guardian1Name = guardian1Name;
    }

    public String getGuardian1Relation() {
        return guardian1Relation;
    }

    public void setGuardian1Relation(String guardian1Relation) {
        this.guardian1Relation = guardian1Relation;
    }

    public String getGuardian1CardType() {
        return guardian1CardType;
    }

    public void setGuardian1CardType(String guardian1CardType) {
        this.guardian1CardType = guardian1CardType;
    }

    public String getGuardian1IdentityNo() {
        return guardian1IdentityNo;
    }

    public void setGuardian1IdentityNo(String guardian1IdentityNo) {
        this.guardian1IdentityNo = guardian1IdentityNo;
    }

    public String getGuardian1Phone() {
        return guardian1Phone;
    }

    public void setGuardian1Phone(String guardian1Phone) {
        this.guardian1Phone = guardian1Phone;
    }

    public String getGuardian2Name() {
        return guardian2Name;
    }

    public void setGuardian2Name(String guardian2Name) {
        this.guardian2Name = guardian2Name;
    }

    public String getGuardian2Relation() {
        return guardian2Relation;
    }

    public void setGuardian2Relation(String guardian2Relation) {
        this.guardian2Relation = guardian2Relation;
    }

    public String getGuardian2CardType() {
        return guardian2CardType;
    }

    public void setGuardian2CardType(String guardian2CardType) {
        this.guardian2CardType = guardian2CardType;
    }

    public String getGuardian2IdentityNo() {
        return guardian2IdentityNo;
    }

    public void setGuardian2IdentityNo(String guardian2IdentityNo) {
        this.guardian2IdentityNo = guardian2IdentityNo;
    }

    public String getGuardian2Phone() {
        return guardian2Phone;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        this.guardian2Phone = guardian2Phone;
    }

}
