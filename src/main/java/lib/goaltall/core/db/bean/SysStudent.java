/*
 * Carries one student's record as a flat set of text fields, each read and written through its own
 * getter and setter pair with no logic in between. Every field is a String, including years,
 * dates, sizes and flag-like values, so any parsing, checking or comparing falls to the caller.
 * Fields start as null and stay null until set, and the only constructor is the implicit default
 * one. Being Serializable with no transient fields, the whole record goes along when an instance
 * is serialized.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SysStudent implements Serializable {

    /**
     * One of three department fields, with deptId and deptNumber, each set on its own; setting one
     * leaves the others unchanged, so moving a student to another department means setting all
     * three or the record holds a mix.
     */
    private String deptName;
    /**
     * Stored apart from nowAddress, and identityAddressType is a further independent string; no
     * setter ties the three together.
     */
    private String identityAddress;
    private String nowAddress;
    private String qq;
    /**
     * A single string rather than a list; any structure inside it is left to callers to read.
     */
    private String schoolPhotos;
    private String studentInfoSubmitState;
    /**
     * Text, not a number, so leading zeros are kept: "00123" stays "00123", where parsing to int
     * would give 123.
     */
    private String studentNo;
    /**
     * admissionBatch, admissionYear and admissionsCategory are independent; nothing checks that
     * the year agrees with enrollmentYear or graduateYear.
     */
    private String admissionBatch;
    private String admissionYear;
    private String admissionsCategory;
    /**
     * Lodging is spread over bedNo, buildingName, dormId, dormName and floors, five strings set
     * one by one; a room change that sets only dormId leaves the old dormName and bed in place.
     */
    private String bedNo;
    private String buildingName;
    private String cadres;
    /**
     * As with the department, classId, className and classNumber are kept apart and must be set
     * together to stay consistent.
     */
    private String classId;
    private String className;
    private String classNumber;
    /**
     * Sizes, like shoeSize, are text, so values with letters or fractions fit; any range check
     * belongs to the caller.
     */
    private String clothingSize;
    private String countryDiff;
    /**
     * Text that nothing here parses or checks. Sorting it as a string matches date order only for
     * one fixed zero-padded year-first form: "2001-03-09" comes before "2001-10-01", but
     * "2001-3-9" sorts after it, because '3' is greater than '1'.
     */
    private String dateOfBirth;
    private String deptId;
    private String deptNumber;
    private String directionCode;
    private String directionName;
    private String dormId;
    private String dormName;
    private String email;
    /**
     * Years here and in admissionYear and graduateYear are text; compareTo orders them correctly
     * only while they have the same number of digits, e.g. "2020" after "2019", but also "999"
     * after "2020".
     */
    private String enrollmentYear;
    private String floors;
    private String gender;
    private String graduateYear;
    /**
     * equals and hashCode are not overridden, so two records with the same id and values are still
     * unequal and count as distinct keys in a HashMap or HashSet; compare by id explicitly when
     * deduplicating.
     */
    private String id;
    private String idCardType;
    private String identityAddressType;
    /**
     * Text, so any run of digits, with letters or leading zeros, is kept exactly as set;
     * mobilePhone and qq are held the same way.
     */
    private String identityNo;
    private String inGrade;
    private String instructor;
    private String ksNo;
    private String majorArrange;
    private String majorEductionalSystme;
    /**
     * majorId, majorName, majorArrange, directionCode and directionName are separate strings; none
     * is derived from another.
     */
    private String majorId;
    private String majorName;
    private String mobilePhone;
    private String nation;
    private String nativePlace;
    private String organization;
    /**
     * partyMember, cadres and volunteer are strings, not booleans, so any text or null can be
     * stored and how to read them is up to the caller.
     */
    private String partyMember;
    private String politicalStatus;
    private String section;
    private String shoeSize;
    private String studentCategory;
    private String studentName;
    /**
     * studentState and studentStatus are two distinct fields with nearly the same name; each
     * setter touches only its own, so check which one a screen reads.
     */
    private String studentState;
    private String studentStatus;
    private String volunteer;

    /**
     * Each getter returns the stored reference and each setter stores its argument as given, null
     * and empty text included, without trimming, checking or copying.
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(String identityAddress) {
        this.identityAddress = identityAddress;
    }

    public String getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(String nowAddress) {
        this.nowAddress = nowAddress;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSchoolPhotos() {
        return schoolPhotos;
    }

    public void setSchoolPhotos(String schoolPhotos) {
        this.schoolPhotos = schoolPhotos;
    }

    public String getStudentInfoSubmitState() {
        return studentInfoSubmitState;
    }

    public void setStudentInfoSubmitState(String studentInfoSubmitState) {
        this.studentInfoSubmitState = studentInfoSubmitState;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getAdmissionBatch() {
        return admissionBatch;
    }

    public void setAdmissionBatch(String admissionBatch) {
        this.admissionBatch = admissionBatch;
    }

    public String getAdmissionYear() {
        return admissionYear;
    }

    public void setAdmissionYear(String admissionYear) {
        this.admissionYear = admissionYear;
    }

    public String getAdmissionsCategory() {
        return admissionsCategory;
    }

    public void setAdmissionsCategory(String admissionsCategory) {
        this.admissionsCategory = admissionsCategory;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCadres() {
        return cadres;
    }

    public void setCadres(String cadres) {
        this.cadres = cadres;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public String getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(String clothingSize) {
        this.clothingSize = clothingSize;
    }

    public String getCountryDiff() {
        return countryDiff;
    }

    public void setCountryDiff(String countryDiff) {
        this.countryDiff = countryDiff;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDirectionCode() {
        return directionCode;
    }

    public void setDirectionCode(String directionCode) {
        this.directionCode = directionCode;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdentityAddressType() {
        return identityAddressType;
    }

    public void setIdentityAddressType(String identityAddressType) {
        this.identityAddressType = identityAddressType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getKsNo() {
        return ksNo;
    }

    public void setKsNo(String ksNo) {
        this.ksNo = ksNo;
    }

    public String getMajorArrange() {
        return majorArrange;
    }

    public void setMajorArrange(String majorArrange) {
        this.majorArrange = majorArrange;
    }

    public String getMajorEductionalSystme() {
        return majorEductionalSystme;
    }

    public void setMajorEductionalSystme(String majorEductionalSystme) {
        this.majorEductionalSystme = majorEductionalSystme;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPartyMember() {
        return partyMember;
    }

    public void setPartyMember(String partyMember) {
        this.partyMember = partyMember;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public String getStudentCategory() {
        return studentCategory;
    }

    public void setStudentCategory(String studentCategory) {
        this.studentCategory = studentCategory;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentState() {
        return studentState;
    }

    public void setStudentState(String studentState) {
        this.studentState = studentState;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public String getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(String volunteer) {
        this.volunteer = volunteer;
    }
}
