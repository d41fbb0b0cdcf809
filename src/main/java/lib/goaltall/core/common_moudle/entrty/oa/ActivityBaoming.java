/*
 * Carries one activity record as twenty-six String properties, each with a plain getter and setter
 * and no other logic. Nothing is parsed, trimmed or validated: times, counts and ids stay text. A
 * setter stores whatever it gets, null included, and the getter returns it unchanged. Bean mappers
 * such as fastjson go through these getter/setter pairs, so renaming one changes the property name
 * the record is read and written under.
 */
package lib.goaltall.core.common_moudle.entrty.oa;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. A copy serialized
 * before fields are added or removed cannot be deserialized by the changed class.
 */
public class ActivityBaoming implements Serializable {

    private String accessory;
    /**
     * Activity end as raw text. Nothing here checks its format or that it falls after
     * activityStart, so comparing the two needs parsing by the caller.
     */
    private String activityEnd;
    private String activityLocale;
    private String activityName;
    private String activityNumber;
    /**
     * Held as a String, so arithmetic on it needs parsing first, which throws for null or
     * non-numeric text.
     */
    private String activityPoint;
    private String activityStart;
    private String activityStatus;
    private String activitySynopsis;
    /**
     * activityType, activityTypeId and activityTypeItem are independent: setting one never updates
     * the other two, so a caller changing the type must keep them consistent itself.
     */
    private String activityType;
    private String activityTypeId;
    private String activityTypeItem;
    private String classroomId;
    /**
     * contacts and contactsPhone are separate fields with no pairing enforced between them.
     */
    private String contacts;
    private String contactsPhone;
    /**
     * A single String, not a list of CoreCompetenceInfo; splitting or parsing it into items is
     * left to whoever reads it.
     */
    private String coreCompetenceInfoList;
    private String discipline;
    /**
     * Enrolment end as text, like activityEnd, with no check against enrollStart or the activity
     * dates.
     */
    private String enrollEnd;
    private String enrollStart;
    private String grade;
    /**
     * id, number and activityNumber are three unrelated strings here; none is derived from
     * another.
     */
    private String id;
    private String number;
    private String openPopulation;
    private String sponsorUnit;
    private String undertakeUnit;
    /**
     * Like sponsorUnit and undertakeUnit, a free-text field with no link to the others.
     */
    private String xbUnit;

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public String getActivityLocale() {
        return activityLocale;
    }

    public void setActivityLocale(String activityLocale) {
        this.activityLocale = activityLocale;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityNumber() {
        return activityNumber;
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }

    public String getActivityPoint() {
        return activityPoint;
    }

    public void setActivityPoint(String activityPoint) {
        this.activityPoint = activityPoint;
    }

    public String getActivityStart() {
        return activityStart;
    }

    public void setActivityStart(String activityStart) {
        this.activityStart = activityStart;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivitySynopsis() {
        return activitySynopsis;
    }

    public void setActivitySynopsis(String activitySynopsis) {
        this.activitySynopsis = activitySynopsis;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getActivityTypeItem() {
        return activityTypeItem;
    }

    public void setActivityTypeItem(String activityTypeItem) {
        this.activityTypeItem = activityTypeItem;
    }

    public String getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    /**
     * Returns the same String the setter stored, or null if it was never set.
     */
    public String getCoreCompetenceInfoList() {
        return coreCompetenceInfoList;
    }

    public void setCoreCompetenceInfoList(String coreCompetenceInfoList) {
        this.coreCompetenceInfoList = coreCompetenceInfoList;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getEnrollEnd() {
        return enrollEnd;
    }

    public void setEnrollEnd(String enrollEnd) {
        this.enrollEnd = enrollEnd;
    }

    public String getEnrollStart() {
        return enrollStart;
    }

    public void setEnrollStart(String enrollStart) {
        this.enrollStart = enrollStart;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOpenPopulation() {
        return openPopulation;
    }

    public void setOpenPopulation(String openPopulation) {
        this.openPopulation = openPopulation;
    }

    public String getSponsorUnit() {
        return sponsorUnit;
    }

    public void setSponsorUnit(String sponsorUnit) {
        this.sponsorUnit = sponsorUnit;
    }

    public String getUndertakeUnit() {
        return undertakeUnit;
    }

    public void setUndertakeUnit(String undertakeUnit) {
        this.undertakeUnit = undertakeUnit;
    }

    public String getXbUnit() {
        return xbUnit;
    }

    public void setXbUnit(String xbUnit) {
        this.xbUnit = xbUnit;
    }
}
