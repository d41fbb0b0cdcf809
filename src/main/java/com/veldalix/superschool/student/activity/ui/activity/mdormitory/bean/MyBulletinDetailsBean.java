/*
 * Holds one bulletin record as string properties plus a list of entries, each a nested
 * ChildrenBean carrying a student's and a room's details. Every getter returns what its setter
 * last stored, null before that, and nothing is parsed, validated or derived. Both classes
 * implement Serializable, so the whole tree can be written and read back in one piece.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dorm bulletin with its rows (children).
 */
public class MyBulletinDetailsBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; changing any
     * field makes copies serialized earlier unreadable.
     */
    private String id;
    private String deptName;
    private String realName;
    private String releaseScope;
    private String releaseTime;
    private String releaseType;
    private String schoolYear;
    private String semester;
    private String title;
    /**
     * Declared as List, so serializing works only when the stored list is itself serializable, as
     * ArrayList is, and holds only ChildrenBean elements.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReleaseScope() {
        return releaseScope;
    }

    public void setReleaseScope(String releaseScope) {
        this.releaseScope = releaseScope;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildrenBean> getChildren() {
        // Returns the stored list, not a copy; edits through it change this bean, and it is null
        // until setChildren runs.
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        // Stores the caller's reference as is, so the caller and this bean share one list.
        this.children = children;
    }

    /**
     * Static so it needs no enclosing instance, and Serializable because serializing the parent
     * also writes every element of children; without it that write throws
     * NotSerializableException.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        /**
         * Kept as text, so any comparison is by exact string: "1" and "01" are different values.
         */
        private String notifyType;
        private String studentName;
        /**
         * As a String any leading zeros survive, for example "00123", where a numeric type would
         * keep 123.
         */
        private String studentNo;
        private String buildName;
        private String dormName;
        private String releaseTime;
        /**
         * schoolYear, semester and releaseTime also exist on the outer bean; the two copies are
         * set separately and nothing keeps them equal.
         */
        private String schoolYear;
        private String semester;
        private String instructions;
        /**
         * Also separate from the outer deptName; either may be set without the other.
         */
        private String deptName;
        private String className;
        /**
         * gender and bedNo are free text; no set of allowed values is enforced here.
         */
        private String gender;
        private String bedNo;
        private String instructor;
        private String dormAdmin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(String notifyType) {
            this.notifyType = notifyType;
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

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getDormName() {
            return dormName;
        }

        public void setDormName(String dormName) {
            this.dormName = dormName;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getSemester() {
            return semester;
        }

        public void setSemester(String semester) {
            this.semester = semester;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBedNo() {
            return bedNo;
        }

        public void setBedNo(String bedNo) {
            this.bedNo = bedNo;
        }

        public String getInstructor() {
            return instructor;
        }

        public void setInstructor(String instructor) {
            this.instructor = instructor;
        }

        public String getDormAdmin() {
            return dormAdmin;
        }

        public void setDormAdmin(String dormAdmin) {
            this.dormAdmin = dormAdmin;
        }
    }
}
