/*
 * Describes one punishment record as strings: name, type, school year, creation time, a
 * punishmentRelieve value, an id and a tag. Setters store values as given, and nothing here links
 * punishmentRelieve to the other fields or checks that id is set.
 */
package com.veldalix.superschool.student.activity.bean.award.punishment;

public class MyPunishmentEntity implements java.io.Serializable {

    private String punishmentName;

    public String getPunishmentName() {
        return punishmentName;
    }

    public void setPunishmentName(String punishmentName) {
        this.punishmentName = punishmentName;
    }

    private String punishmentType;

    public String getPunishmentType() {
        return punishmentType;
    }

    public void setPunishmentType(String punishmentType) {
        this.punishmentType = punishmentType;
    }

    private String schoolYear;

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A String rather than a boolean, so callers must compare its text; an unset value is null,
     * not false.
     */
    private String punishmentRelieve;

    public String getPunishmentRelieve() {
        return punishmentRelieve;
    }

    public void setPunishmentRelieve(String punishmentRelieve) {
        this.punishmentRelieve = punishmentRelieve;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
