/*
 * Pairs a notice's title, course name and creation time with a nested record of one student's
 * hand-in. The outer bean and the nested StudentHomeWork are both Serializable, so the pair can go
 * into an Intent extra or Bundle together. All fields are plain strings, stored and returned as
 * given.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean;

import java.io.Serializable;

/**
 * A homework notice with the student's hand-in (informationIssue/stuCheckHomeworkDetail).
 */
public class StudentDeailsBean implements Serializable {
    private String title;
    private String courseName;
    private String createTime;
    /**
     * Null until set, so code that reads the hand-in through getStudentHomeWork must check for
     * null before calling its getters.
     */
    private StudentHomeWork studentHomeWork;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public StudentHomeWork getStudentHomeWork() {
        return studentHomeWork;
    }

    public void setStudentHomeWork(StudentHomeWork studentHomeWork) {
        this.studentHomeWork = studentHomeWork;
    }

    /** The hand-in (educational:studentHomework). */
    public static class StudentHomeWork implements Serializable {
        /**
         * StudentHomeWork is a static nested class, so it keeps no reference to an outer bean and
         * can be created and serialized on its own.
         */
        private String id;
        /**
         * issueCode is kept only as a string; this class does not check it against the outer
         * notice.
         */
        private String issueCode;
        private String studentId;
        /**
         * The student's code, name, class, department and major are copied in as given, and none
         * of them is validated or required.
         */
        private String studentCode;
        private String studentName;
        private String studentClassName;
        private String deptName;
        private String majorName;
        private String homework;
        /**
         * submitTime is a string, so ordering hand-ins by time requires parsing it first.
         */
        private String submitTime;
        /**
         * accessory is stored as received, with no format applied.
         */
        private String accessory;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssueCode() {
            return issueCode;
        }

        public void setIssueCode(String issueCode) {
            this.issueCode = issueCode;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentClassName() {
            return studentClassName;
        }

        public void setStudentClassName(String studentClassName) {
            this.studentClassName = studentClassName;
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

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }
    }
}
