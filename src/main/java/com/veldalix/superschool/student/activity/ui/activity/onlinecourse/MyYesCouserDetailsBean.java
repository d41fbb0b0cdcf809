/*
 * Serializable data holder for a course-selection round and the courses offered in it. The outer
 * class carries the round's own fields (title, school year, semester, release window, credit and
 * course-count caps, department, draft flag) plus two separate lists of the nested InfosBean, held
 * in objects and infos. Each InfosBean describes one course or teaching class and can hold its own
 * infos list of the same type, so entries may nest. Every member is a plain field with a getter
 * and setter and no logic or validation, so callers must check for nulls and parse the numeric
 * strings themselves.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written with Java serialization, for example as an
 * Intent extra, provided the List implementations stored in objects and infos are serializable
 * too.
 */
public class MyYesCouserDetailsBean implements Serializable {

    private String releaseType;
    /**
     * One of two independent lists of InfosBean, the other being infos; nothing keeps the two in
     * step.
     */
    private List<InfosBean> objects;

    public List<InfosBean> getObjects() {
        return objects;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean.
     */
    public void setObjects(List<InfosBean> objects) {
        this.objects = objects;
    }

    /**
     * A Boolean wrapper, so it is null until set; both getDraft and isDraft return it, and
     * unboxing a null result into boolean throws NullPointerException.
     */
    private Boolean draft;//草稿标识
    /**
     * Integer wrapper, so null when not supplied.
     */
    private Integer referenceCourse;//参考课程

    public Boolean getDraft() {
        return draft;
    }

    public Integer getReferenceCourse() {
        return referenceCourse;
    }

    public void setReferenceCourse(Integer referenceCourse) {
        this.referenceCourse = referenceCourse;
    }

    private String realName;


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    private String semester;//学期
    private String id;

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    /**
     * Held as text, not a number; a caller comparing it with a credit total must parse it and
     * handle null or non-numeric values.
     */
    private String courseCreditCeiling;//课程学分上限

    public String getCourseCreditCeiling() {
        return courseCreditCeiling;
    }

    public void setCourseCreditCeiling(String courseCreditCeiling) {
        this.courseCreditCeiling = courseCreditCeiling;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Also text rather than an int; parse before comparing with a course count.
     */
    private String courseQuantityCeiling;//课程数量上限
    private String schoolYear;//学年
    /**
     * Release times are raw strings with no parsing here. The list screen trims the same-named
     * JSON keys to their first ten characters for display.
     */
    private String releaseEndTime;//发布结束时间

    public String getCourseQuantityCeiling() {
        return courseQuantityCeiling;
    }

    public void setCourseQuantityCeiling(String courseQuantityCeiling) {
        this.courseQuantityCeiling = courseQuantityCeiling;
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

    public String getReleaseEndTime() {
        return releaseEndTime;
    }

    public void setReleaseEndTime(String releaseEndTime) {
        this.releaseEndTime = releaseEndTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getFormalId() {
        return formalId;
    }

    public void setFormalId(String formalId) {
        this.formalId = formalId;
    }

    private String modifyTime;

    private String formalId;

    public String getReleaseStartTime() {
        return releaseStartTime;
    }

    public void setReleaseStartTime(String releaseStartTime) {
        this.releaseStartTime = releaseStartTime;
    }

    private String releaseStartTime;//发布开始时间
    private String title;
    /**
     * Kept as a String, not a Boolean, so whatever token the server sends is stored unchanged.
     */
    private String whetherTask;//是否计算绩点
    private String instructions;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWhetherTask() {
        return whetherTask;
    }

    public void setWhetherTask(String whetherTask) {
        this.whetherTask = whetherTask;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the same field as getDraft; the two differ only in name.
     */
    public Boolean isDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String uid;


    private String deptName;
    private String deptNumber;

    /**
     * The second InfosBean list, separate from objects; setInfos stores the given reference as is.
     */
    private List<InfosBean> infos;


    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * One course or teaching-class entry: name, code, teacher, faculty, credit, hours, capacity,
     * schedule and room. It is Serializable so it can travel inside the outer bean, and its infos
     * list of its own type allows entries to nest.
     */
    public static class InfosBean implements Serializable {

        private String teachingClassName;//教学班名称
        private String id;//标识
        private String createTime;
        /**
         * Double wrapper, so null when absent; unboxing it for arithmetic throws if it was never
         * set.
         */
        private Double credit;//学分


        private String courseName;//课程名称
        private String examinationType;//考核类型
        private String courseTeacher;//授课老师
        private String courseType;//课程类别
        private String courseSmallType;//课程小类
        private String courseNature;//课程性质
        private String roomName;//教室名称
        private String roomCode;//教室编码
        /**
         * Child entries of the same type, which allows a tree of courses or classes. Nothing here
         * limits the depth or prevents an entry from containing itself.
         */
        private List<InfosBean> infos;
        private String week;//上课周次
        private Integer dsz;
        private Integer qsz;
        private Integer jsz;

        private String education;
        private String courseFacultyCode;//所属院系编码
        /**
         * Paired with selectedNumber to compare enrolment against the cap. Both are Integer
         * wrappers, so null-check them before comparing.
         */
        private Integer maximumCapacity;//上限人数
        private String formalCourseUuid;
        private String teachingMethod;//教学方式
        private String source;//来源

        public String getTeachingClassName() {
            return teachingClassName;
        }

        public void setTeachingClassName(String teachingClassName) {
            this.teachingClassName = teachingClassName;
        }

        public Integer getDsz() {
            return dsz;
        }

        public void setDsz(Integer dsz) {
            this.dsz = dsz;
        }

        public Integer getQsz() {
            return qsz;
        }

        public void setQsz(Integer qsz) {
            this.qsz = qsz;
        }

        public Integer getJsz() {
            return jsz;
        }

        public void setJsz(Integer jsz) {
            this.jsz = jsz;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        /**
         * The period field is text, like week, and is stored without any format check.
         */
        private String jc;//上课节次

        public List<InfosBean> getInfos() {
            return infos;
        }

        public void setInfos(List<InfosBean> infos) {
            this.infos = infos;
        }


        private Integer selectedNumber;//已选人数
        /**
         * Boolean wrapper that is null until set; getSelectType and isSelectType both return it.
         */
        private Boolean selectType;//是否被选中

        public Boolean getSelectType() {
            return selectType;
        }

        public String getTeachingMethod() {
            return teachingMethod;
        }

        public void setTeachingMethod(String teachingMethod) {
            this.teachingMethod = teachingMethod;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTheoryClassHour() {
            return theoryClassHour;
        }

        public void setTheoryClassHour(String theoryClassHour) {
            this.theoryClassHour = theoryClassHour;
        }

        /**
         * Class hours are held as Strings in this bean. The list screen instead builds a
         * MyYesCouserBean.InfosBean and passes the hours to it as doubles.
         */
        private String theoryClassHour;

        public String getFormalCourseUuid() {
            return formalCourseUuid;
        }

        public void setFormalCourseUuid(String formalCourseUuid) {
            this.formalCourseUuid = formalCourseUuid;
        }

        public String getCourseFacultyCode() {
            return courseFacultyCode;
        }

        public void setCourseFacultyCode(String courseFacultyCode) {
            this.courseFacultyCode = courseFacultyCode;
        }

        public Integer getMaximumCapacity() {
            return maximumCapacity;
        }

        public void setMaximumCapacity(Integer maximumCapacity) {
            this.maximumCapacity = maximumCapacity;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(String totalHours) {
            this.totalHours = totalHours;
        }

        /**
         * Stored as text, so no sum of theory and practice hours is computed or checked here.
         */
        private String totalHours;//总课时

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getSelectedNumber() {
            return selectedNumber;
        }

        public void setSelectedNumber(Integer selectedNumber) {
            this.selectedNumber = selectedNumber;
        }


        private String courseFaculty;//所属院系


        public String getCourseFaculty() {
            return courseFaculty;
        }

        public void setCourseFaculty(String courseFaculty) {
            this.courseFaculty = courseFaculty;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        private String grade;

        /**
         * Same field as getSelectType under the is-prefixed name.
         */
        public Boolean isSelectType() {
            return selectType;
        }

        public void setSelectType(Boolean selectType) {
            this.selectType = selectType;
        }

        public String getExaminationType() {
            return examinationType;
        }

        public void setExaminationType(String examinationType) {
            this.examinationType = examinationType;
        }

        public String getCourseTeacher() {
            return courseTeacher;
        }

        public void setCourseTeacher(String courseTeacher) {
            this.courseTeacher = courseTeacher;
        }

        public String getPracticeClassHour() {
            return practiceClassHour;
        }

        public void setPracticeClassHour(String practiceClassHour) {
            this.practiceClassHour = practiceClassHour;
        }

        public String getCourseSmallType() {
            return courseSmallType;
        }

        public void setCourseSmallType(String courseSmallType) {
            this.courseSmallType = courseSmallType;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        private String modifyTime;
        private String practiceClassHour;


        public String getCourseNature() {
            return courseNature;
        }

        public void setCourseNature(String courseNature) {
            this.courseNature = courseNature;
        }

        public Double getCredit() {
            return credit;
        }

        public void setCredit(Double credit) {
            this.credit = credit;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getWeekClassHour() {
            return weekClassHour;
        }

        public void setWeekClassHour(String weekClassHour) {
            this.weekClassHour = weekClassHour;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        private String courseCode;
        private String weekClassHour;

        /**
         * Public no-argument constructor, so code that creates the entry first and then fills it
         * through setters can instantiate it.
         */
        public InfosBean() {
        }
    }

}
