/*
 * Holds one course-selection record as plain data. The top-level fields describe the record
 * itself, a list of InfosBean entries describes individual courses, and a list of RulesBean
 * entries carries ceilings scoped to majors, grades or departments. Every member is a field with a
 * plain getter and setter, with no validation or derived values, so whatever a caller stores comes
 * back unchanged. The outer class and both nested classes implement Serializable, which is what
 * lets an InfosBean travel as an Intent extra to the course details screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import java.io.Serializable;
import java.util.List;

/**
 * Fields typed Object carry values whose shape this class never inspects. Reading them needs a
 * cast by the caller, and a wrong guess fails at that cast rather than here.
 */
public class MyYesCouserBean implements Serializable {

    private Object accessory;
    /**
     * Unlike the same-named fields in RulesBean, which are Double and Integer, this ceiling and
     * courseQuantityCeiling are untyped here. Any numeric use needs a cast or conversion first.
     */
    private Object courseCreditCeiling;
    private Object courseIndex;
    private Object courseQuantityCeiling;
    /**
     * createTime, modifyTime and the release window times are kept as text. Nothing here parses or
     * compares them, so any ordering or range check has to be done by whoever reads them.
     */
    private String createTime;
    private Object createUser;
    private Object deleteIds;
    private String deptName;
    private String deptNumber;
    /**
     * Boxed, so it stays null when never set; see isDraft for what that means when reading it.
     */
    private Boolean draft;
    private Object formalId;
    /**
     * Returned as stored. None of these classes overrides equals or hashCode, so two beans with
     * the same id are still different objects to lists, sets and maps.
     */
    private String id;
    private String instructions;
    /**
     * Held as a single String; this class does no splitting or parsing of it.
     */
    private String majorIds;
    private String modifyTime;
    private Object modifyUser;
    private String realName;
    private String releaseEndTime;
    private String releaseStartTime;
    private String releaseType;
    private String schoolYear;
    private String semester;
    private Object submitTime;
    private Object taskCourses;
    private Object taskStatus;
    private String title;
    private String uid;
    private String whetherTask;
    /**
     * Stored by reference: setInfos keeps the caller's list and getInfos hands back that same
     * list, so edits made through either side show up in the bean. It is null until set.
     */
    private List<InfosBean> infos;
    /**
     * Same reference handling as infos; null until setRules is called.
     */
    private List<RulesBean> rules;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMajorIds() {
        return majorIds;
    }

    public void setMajorIds(String majorIds) {
        this.majorIds = majorIds;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public Object getCourseIndex() {
        return courseIndex;
    }

    public void setCourseIndex(Object courseIndex) {
        this.courseIndex = courseIndex;
    }

    public Object getCourseCreditCeiling() {
        return courseCreditCeiling;
    }

    public void setCourseCreditCeiling(Object courseCreditCeiling) {
        this.courseCreditCeiling = courseCreditCeiling;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getTaskCourses() {
        return taskCourses;
    }

    public void setTaskCourses(Object taskCourses) {
        this.taskCourses = taskCourses;
    }

    public Object getCourseQuantityCeiling() {
        return courseQuantityCeiling;
    }

    public void setCourseQuantityCeiling(Object courseQuantityCeiling) {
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

    public Object getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(Object deleteIds) {
        this.deleteIds = deleteIds;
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

    public Object getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Object taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Object getFormalId() {
        return formalId;
    }

    public void setFormalId(Object formalId) {
        this.formalId = formalId;
    }

    public String getReleaseStartTime() {
        return releaseStartTime;
    }

    public void setReleaseStartTime(String releaseStartTime) {
        this.releaseStartTime = releaseStartTime;
    }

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

    public Object getAccessory() {
        return accessory;
    }

    public void setAccessory(Object accessory) {
        this.accessory = accessory;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the boxed value as stored, so it is null if setDraft was never called. Using the
     * result directly in an if, or assigning it to a boolean, auto-unboxes it and throws
     * NullPointerException in that case.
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

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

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

    /**
     * May return null when nothing was stored, so callers must check before iterating.
     */
    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }


    /**
     * One course entry. Its eight-argument constructor fills exactly the fields that
     * MyYesCouserDetailsActivity displays, and every other field stays null until its setter runs.
     * It must stay Serializable because the details screen reads it back with getSerializableExtra
     * and a cast.
     */
    public static class InfosBean implements Serializable {

        //理论课时
        private Double theoryClassHour;
        //来源
        private String source;
        //课程名称
        private String courseName;
        //总课时
        private Double totalHours;
        /**
         * Untyped like the outer createUser; callers cast before use.
         */
        private Object createUser;
        // 唯一标识
        private String id;
        //最大容量
        private Integer maximumCapacity;
        // 课程 uuid
        private String formalCourseUuid;
        //专业code
        private String majorCode;
        //管理部门id
        private String deptId;
        //专业名称
        private String majorName;
        // 课程代码
        private String courseCode;
        // 已选人数
        private Integer selectedNumber;
        // 教院系
        private String courseFaculty;
        //年级
        private String grade;
        private String courseFacultyCode;
        //学历
        private String education;
        //选课类型
        private Boolean selectType;
        // 考试类型
        private String examinationType;
        //授课老师
        private String courseTeacher;
        /**
         * Read by the details screen together with theoryClassHour and weekClassHour. Each is
         * turned into text there by appending an empty string.
         */
        private Double practiceClassHour;
        //专业 id
        private String majorId;
        //课程小类型
        private String courseSmallType;
        //修改时间
        private String modifyTime;
        //修改人
        private Object modifyUser;
        // 课程性质
        private String courseNature;
        // 学分
        private Double credit;
        //课程类型
        private String courseType;
        //周课时
        private Double weekClassHour;
        //创建时间
        private String createTime;
        //部门排序号
        private String deptNumber;
        //部门名称
        private String deptName;

        /**
         * Declaring this constructor means the class has no implicit no-argument constructor, so
         * instances built in code must supply all eight values, though null is accepted for any of
         * them. Example: new InfosBean(32.0, name, faculty, exam, teacher, 16.0, 3.0, 4.0) leaves
         * totalHours, id, maximumCapacity and selectedNumber null.
         */
        public InfosBean(Double theoryClassHour, String courseName, String courseFaculty, String examinationType,
                         String courseTeacher, Double practiceClassHour, Double credit, Double weekClassHour) {
            this.theoryClassHour = theoryClassHour;
            this.courseName = courseName;
            this.courseFaculty = courseFaculty;
            this.examinationType = examinationType;
            this.courseTeacher = courseTeacher;
            this.practiceClassHour = practiceClassHour;
            this.credit = credit;
            this.weekClassHour = weekClassHour;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public Double getTheoryClassHour() {
            return theoryClassHour;
        }

        public void setTheoryClassHour(Double theoryClassHour) {
            this.theoryClassHour = theoryClassHour;
        }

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

        /**
         * Returns a boxed Integer, like selectedNumber, which is null until set. Unboxing it in
         * arithmetic or a comparison throws NullPointerException in that case.
         */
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

        public Double getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(Double totalHours) {
            this.totalHours = totalHours;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public String getMajorCode() {
            return majorCode;
        }

        public void setMajorCode(String majorCode) {
            this.majorCode = majorCode;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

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

        /**
         * Boxed Boolean read through a get-prefixed getter; it is null until setSelectType runs.
         */
        public Boolean getSelectType() {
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

        public Double getPracticeClassHour() {
            return practiceClassHour;
        }

        public void setPracticeClassHour(Double practiceClassHour) {
            this.practiceClassHour = practiceClassHour;
        }

        public String getMajorId() {
            return majorId;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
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

        public String getCourseNature() {
            return courseNature;
        }

        public void setCourseNature(String courseNature) {
            this.courseNature = courseNature;
        }

        /**
         * Returned as a boxed Double. The details screen turns it into text with + "", so 3.0
         * shows as "3.0" and an unset credit shows as "null".
         */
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

        public Double getWeekClassHour() {
            return weekClassHour;
        }

        public void setWeekClassHour(Double weekClassHour) {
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

        public Object getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(Object modifyUser) {
            this.modifyUser = modifyUser;
        }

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
    }

    /**
     * One ceiling rule: a maximum credit total and a maximum course count, plus the takeEffect
     * fields naming the major, department, education level and grade it is scoped to. Nothing in
     * this class checks entries against the ceilings; it only carries them.
     */
    public static class RulesBean implements Serializable {

        private String modifyTime;
        private Object createUser;
        /**
         * Typed Double here, so a fractional limit such as 10.5 is kept as is. The count ceiling
         * below is an Integer.
         */
        private Double courseCreditCeiling;
        private String id;
        private String createTime;
        private Object modifyUser;
        private Integer courseQuantityCeiling;
        /**
         * This one declaration introduces seven String fields. Each has its own getter and setter
         * below, and all of them stay null until set.
         */
        private String takeEffectMajorId,
                takeEffectMajorCode,
                takeEffectDept,
                takeEffectEducation,
                takeEffectMajor,
                takeEffectGrade,
                takeEffectDeptId;

        public String getTakeEffectMajorId() {
            return takeEffectMajorId;
        }

        public void setTakeEffectMajorId(String takeEffectMajorId) {
            this.takeEffectMajorId = takeEffectMajorId;
        }

        public String getTakeEffectMajorCode() {
            return takeEffectMajorCode;
        }

        public void setTakeEffectMajorCode(String takeEffectMajorCode) {
            this.takeEffectMajorCode = takeEffectMajorCode;
        }

        public String getTakeEffectDept() {
            return takeEffectDept;
        }

        public void setTakeEffectDept(String takeEffectDept) {
            this.takeEffectDept = takeEffectDept;
        }

        public String getTakeEffectEducation() {
            return takeEffectEducation;
        }

        public void setTakeEffectEducation(String takeEffectEducation) {
            this.takeEffectEducation = takeEffectEducation;
        }

        public String getTakeEffectMajor() {
            return takeEffectMajor;
        }

        public void setTakeEffectMajor(String takeEffectMajor) {
            this.takeEffectMajor = takeEffectMajor;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public String getTakeEffectGrade() {
            return takeEffectGrade;
        }

        public void setTakeEffectGrade(String takeEffectGrade) {
            this.takeEffectGrade = takeEffectGrade;
        }

        public Double getCourseCreditCeiling() {
            return courseCreditCeiling;
        }

        public void setCourseCreditCeiling(Double courseCreditCeiling) {
            this.courseCreditCeiling = courseCreditCeiling;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(Object modifyUser) {
            this.modifyUser = modifyUser;
        }

        /**
         * Boxed, so null means no value was stored. Unboxing it in a check such as count >=
         * ceiling throws NullPointerException in that case.
         */
        public Integer getCourseQuantityCeiling() {
            return courseQuantityCeiling;
        }

        public void setCourseQuantityCeiling(Integer courseQuantityCeiling) {
            this.courseQuantityCeiling = courseQuantityCeiling;
        }


        /**
         * Independent of takeEffectDept: setting one of these two Strings never changes the other.
         */
        public String getTakeEffectDeptId() {
            return takeEffectDeptId;
        }

        public void setTakeEffectDeptId(String takeEffectDeptId) {
            this.takeEffectDeptId = takeEffectDeptId;
        }
    }
}
