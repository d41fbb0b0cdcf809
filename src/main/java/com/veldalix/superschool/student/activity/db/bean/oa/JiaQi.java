package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;
import java.util.List;

/**
 * 假期 (oa:holidayInfo/studentList) 或健康登记 (oa:healthRegistInfo); 学生已登记时带 holidayStudent
 */
public class JiaQi implements Serializable {

    private String id;
    private String holidayName;
    private String holidayType;
    private String holidayTime;
    private String releaseTime;
    private String registrationDeadline;
    private String registrationStatus;
    private int studentRegistrationStatus;
    private String instructions;
    private String deptName;
    private String studentName;
    private String studentNo;
    private String gender;
    private String mobilePhone;
    private String recordTime;
    private String bodyState;
    private String city;
    private String color;
    private String county;
    private String destination;
    private String inSchool;
    private String leaveSchoolWhy;
    private String leaveTime;
    private String notVaccinationWhy;
    private String predictSecondNeedle;
    private String predictThirdNeedle;
    private String province;
    private String remark;
    private String secondNeedle;
    private String temperature;
    private String thirdNeedle;
    private String timeFirstDose;
    private String township;
    private String vaccinationStatus;
    private String vaccinationType;
    private String whetherConfirmedCase;
    private String whetherContactRiskArea;
    private String whetherMatchRoute;
    private String whetherRiskArea;
    private JiaQidengji holidayStudent;
    private List<AreasBean> areas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public void setHolidayType(String holidayType) {
        this.holidayType = holidayType;
    }

    public String getHolidayTime() {
        return holidayTime;
    }

    public void setHolidayTime(String holidayTime) {
        this.holidayTime = holidayTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRegistrationDeadline() {
        return registrationDeadline;
    }

    public void setRegistrationDeadline(String registrationDeadline) {
        this.registrationDeadline = registrationDeadline;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public int getStudentRegistrationStatus() {
        return studentRegistrationStatus;
    }

    public void setStudentRegistrationStatus(int studentRegistrationStatus) {
        this.studentRegistrationStatus = studentRegistrationStatus;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getBodyState() {
        return bodyState;
    }

    public void setBodyState(String bodyState) {
        this.bodyState = bodyState;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getInSchool() {
        return inSchool;
    }

    public void setInSchool(String inSchool) {
        this.inSchool = inSchool;
    }

    public String getLeaveSchoolWhy() {
        return leaveSchoolWhy;
    }

    public void setLeaveSchoolWhy(String leaveSchoolWhy) {
        this.leaveSchoolWhy = leaveSchoolWhy;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getNotVaccinationWhy() {
        return notVaccinationWhy;
    }

    public void setNotVaccinationWhy(String notVaccinationWhy) {
        this.notVaccinationWhy = notVaccinationWhy;
    }

    public String getPredictSecondNeedle() {
        return predictSecondNeedle;
    }

    public void setPredictSecondNeedle(String predictSecondNeedle) {
        this.predictSecondNeedle = predictSecondNeedle;
    }

    public String getPredictThirdNeedle() {
        return predictThirdNeedle;
    }

    public void setPredictThirdNeedle(String predictThirdNeedle) {
        this.predictThirdNeedle = predictThirdNeedle;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSecondNeedle() {
        return secondNeedle;
    }

    public void setSecondNeedle(String secondNeedle) {
        this.secondNeedle = secondNeedle;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getThirdNeedle() {
        return thirdNeedle;
    }

    public void setThirdNeedle(String thirdNeedle) {
        this.thirdNeedle = thirdNeedle;
    }

    public String getTimeFirstDose() {
        return timeFirstDose;
    }

    public void setTimeFirstDose(String timeFirstDose) {
        this.timeFirstDose = timeFirstDose;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getVaccinationStatus() {
        return vaccinationStatus;
    }

    public void setVaccinationStatus(String vaccinationStatus) {
        this.vaccinationStatus = vaccinationStatus;
    }

    public String getVaccinationType() {
        return vaccinationType;
    }

    public void setVaccinationType(String vaccinationType) {
        this.vaccinationType = vaccinationType;
    }

    public String getWhetherConfirmedCase() {
        return whetherConfirmedCase;
    }

    public void setWhetherConfirmedCase(String whetherConfirmedCase) {
        this.whetherConfirmedCase = whetherConfirmedCase;
    }

    public String getWhetherContactRiskArea() {
        return whetherContactRiskArea;
    }

    public void setWhetherContactRiskArea(String whetherContactRiskArea) {
        this.whetherContactRiskArea = whetherContactRiskArea;
    }

    public String getWhetherMatchRoute() {
        return whetherMatchRoute;
    }

    public void setWhetherMatchRoute(String whetherMatchRoute) {
        this.whetherMatchRoute = whetherMatchRoute;
    }

    public String getWhetherRiskArea() {
        return whetherRiskArea;
    }

    public void setWhetherRiskArea(String whetherRiskArea) {
        this.whetherRiskArea = whetherRiskArea;
    }

    public JiaQidengji getHolidayStudent() {
        return holidayStudent;
    }

    public void setHolidayStudent(JiaQidengji holidayStudent) {
        this.holidayStudent = holidayStudent;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }


    public static class AreasBean implements Serializable {
        private String province;
        private String city;
        private String county;
        private String other;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

    }
}
