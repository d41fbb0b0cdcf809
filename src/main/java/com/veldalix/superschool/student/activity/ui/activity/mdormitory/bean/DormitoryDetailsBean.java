/*
 * Holds one assessment record as plain string properties plus a list of per-room entries, each a
 * nested ChildrenBean with its own getters and setters. Both levels implement Serializable, so an
 * instance and its list can be passed whole through Java serialization, for example as an Intent
 * extra. Nothing is parsed, checked or derived: each setter stores its argument as given and each
 * getter returns it, null until set.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dorm assessment with its rooms (children).
 */
public class DormitoryDetailsBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field makes copies serialized before the change fail to read back.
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
     * Declared as List, which is not itself Serializable; serializing the bean works only when the
     * list object stored here is serializable, as ArrayList is, and every element in it is a
     * ChildrenBean.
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
        // Returns the stored list itself, not a copy, so a caller that edits it changes this bean;
        // null when setChildren was never called.
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        // Keeps the caller's reference, so later changes to that list also show here.
        this.children = children;
    }

    /**
     * Static so it needs no outer instance, and Serializable because serializing the parent writes
     * each element of children; a non-serializable element would make that fail with
     * NotSerializableException.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        private String buildName;
        private String dormName;
        /**
         * Entry id and dormId are separate values; both are treated as opaque text and nothing
         * links them.
         */
        private String dormId;
        /**
         * Kept as text, so ordering or sums need parsing first; as strings, "9" sorts after "10".
         */
        private String score;
        private String dormAdmin;
        private String instructor;
        private String instructions;
        /**
         * schoolYear, semester and releaseTime repeat fields of the outer bean; nothing here keeps
         * the two copies equal.
         */
        private String schoolYear;
        private String semester;
        private String releaseTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDormId() {
            return dormId;
        }

        public void setDormId(String dormId) {
            this.dormId = dormId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDormAdmin() {
            return dormAdmin;
        }

        public void setDormAdmin(String dormAdmin) {
            this.dormAdmin = dormAdmin;
        }

        public String getInstructor() {
            return instructor;
        }

        public void setInstructor(String instructor) {
            this.instructor = instructor;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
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

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }
    }
}
