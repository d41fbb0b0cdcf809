/*
 * Holds one student's record as plain fields and is read by StudentIntoAdapter, which shows the
 * class name, student name, bed number and major name. Three constructors exist: one with no
 * arguments that leaves every field null, and two that fill the name, department, major, class,
 * student number, building and dorm. The longer of the two also fills the parents' names and
 * phone. Every other field is set only through its setter, and each getter returns the stored
 * reference unchanged. It implements Serializable so instances can pass through Java object
 * serialization.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean;

import java.io.Serializable;

/**
 * Serializable is declared without a serialVersionUID, so the JVM computes one from the class's
 * members. Adding, removing or retyping a field changes that value, and a stream written with the
 * earlier shape then fails to read with InvalidClassException.
 */
public class HeartTalkStudentBean implements Serializable{

    /**
     * Time values such as createTime, modifyTime and dateOfBirth are plain strings; nothing here
     * parses or checks their format, so the getters return exactly the text that was stored.
     */
    private String createTime;
    private String modifyTime;
    /**
     * Set by both multi-argument constructors and shown by StudentIntoAdapter in
     * tv_look_item_name.
     */
    private String studentName;
    private String namePinyin;
    private String gender;
    private String countryDiff;
    private String nativePlace;
    private String nation;
    private String idCardType;
    /**
     * Kept as a String, so leading zeros and non-digit characters in the number are preserved
     * exactly; the same holds for mobilePhone and parentsPhone.
     */
    private String identityNo;
    private String dateOfBirth;
    private String politicalStatus;
    private String mobilePhone;
    private String graduateYear;
    private String admissionYear;
    private String studentStatus;
    private String enrollmentYear;
    private String deptId;
    private String deptNumber;
    private String deptName;
    private String majorId;
    /**
     * majorName and className come from the multi-argument constructors, and StudentIntoAdapter
     * displays both: the major in tv_look_item_sex and the class in tv_look_item_class.
     */
    private String majorName;
    private String majorArrange;
    private String classId;
    private String className;
    private String classShortName;
    private String inGrade;
    private String studentNo;
    private String ksNo;
    /**
     * Displayed by StudentIntoAdapter, yet neither multi-argument constructor assigns it, so it
     * stays null until setBedNo is called.
     */
    private String bedNo;
    private String isOpenAccount;
    private String threeStudentId;
    private String remark;
    /**
     * A boxed Integer rather than an int, so it is null until set. Comparing it with an int using
     * ==, or passing it where an int is expected, unboxes it and throws NullPointerException when
     * it is null.
     */
    private Integer validFlag;
    private String admissionType;
    private String id;
    private String applyType;
    /**
     * Each Object-typed field takes any value through its setter, and its getter hands back that
     * same reference typed as Object. A caller must therefore check the runtime type with
     * instanceof before casting, or it risks a ClassCastException. When the bean is serialized,
     * each of these fields must hold null or a Serializable value, or writing throws
     * NotSerializableException.
     */
    private Object createUser;
    private Object modifyUser;
    private Object schoolPhotos;
    private Object identityAddressType;
    private Object identityAddress;
    private Object nowAddress;
    private Object email;
    private Object qq;
    private Object oldStudentState;
    private Object studentState;
    private Object inSchool;
    private Object studentCategory;
    /**
     * Unlike its Object-typed neighbours, instructor is a String, so setInstructor accepts only
     * text at compile time.
     */
    private String instructor;
    private Object noticeNumber;
    private Object arrivalTime;
    private Object arrivalPlace;
    private Object clothingSize;
    private Object shoeSize;
    private Object majorCode;
    private Object majorEductionalSystme;
    private Object directionName;
    private Object directionCode;
    private Object classNumber;
    private Object dormId;
    private Object buildingNo;
    private Object floors;
    private Object score;
    private Object openingBank;
    private Object bankAccount;
    private Object volunteer;
    private Object partyMember;
    private Object cadres;
    private Object testeeProvince;
    private Object graduationCategory;
    private Object graduationMiddleSchool;
    private Object testeeCategory;
    private Object section;
    private Object admissionBatch;
    private Object studentInfoSubmitState;
    private Object finName;
    private Object finType;
    private Object price;
    private Object schoolSystem;
    private Object professionalEnglishName;
    private Object campusName;
    private Object accountsReceivableRecord;
    private Object studentGuardianInfo;
    private Object rewardDetailList;
    /**
     * parentsNames and parentsPhone are assigned only by the nine-argument constructor or their
     * setters, while buildingName and dormName are assigned by both multi-argument constructors.
     */
    private String parentsNames;
    private String parentsPhone;
    private String buildingName;
    private String dormName;

    /**
     * All seven parameters are Strings, so arguments in the wrong order still compile and land in
     * the wrong fields. The order is student name, department, major, class, student number,
     * building, dorm. For example, new HeartTalkStudentBean("Name", "Dept", "Major", "Class",
     * "No1", "B3", "305") yields getDormName() "305" and getBedNo() null, because every field not
     * listed stays null.
     */
    public HeartTalkStudentBean(String studentName, String deptName, String majorName, String className, String studentNo, String buildingName, String dormName) {
        this.studentName = studentName;
        this.deptName = deptName;
        this.majorName = majorName;
        this.className = className;
        this.studentNo = studentNo;
        this.buildingName = buildingName;
        this.dormName = dormName;
    }

    /**
     * Repeats the seven assignments rather than calling the seven-argument constructor, then takes
     * parentsNames and parentsPhone from the last two arguments. A field meant to be set by both
     * constructors has to be added to each body.
     */
    public HeartTalkStudentBean(String studentName, String deptName, String majorName, String className, String studentNo, String buildingName, String dormName, String parentsNames, String parentsPhone) {
        this.studentName = studentName;
        this.deptName = deptName;
        this.majorName = majorName;
        this.className = className;
        this.studentNo = studentNo;
        this.buildingName = buildingName;
        this.dormName = dormName;
        this.parentsNames = parentsNames;
        this.parentsPhone = parentsPhone;
    }

    /**
     * Returns null for a bean built with the seven-argument or no-argument constructor unless
     * setParentsNames was called afterwards.
     */
    public String getParentsNames() {
        return parentsNames;
    }

    public void setParentsNames(String parentsNames) {
        this.parentsNames = parentsNames;
    }

    public String getParentsPhone() {
        return parentsPhone;
    }

    public void setParentsPhone(String parentsPhone) {
        this.parentsPhone = parentsPhone;
    }

    /**
     * Leaves every field null, validFlag included since it is an Integer; the record is then
     * filled only through setters, one field at a time and in any order.
     */
    public HeartTalkStudentBean() {
    }

    /**
     * applyType and id have no constructor parameter, so they are set only through these setters
     * and read back unchanged.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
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

    /**
     * Setters store the argument as given with no check: null, empty or repeated values are kept,
     * and the matching getter returns them exactly.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(Object modifyUser) {
        this.modifyUser = modifyUser;
    }

    /**
     * Returns the stored reference itself, not a copy, so if that object is mutable, changes made
     * through the returned reference show up in the bean.
     */
    public Object getSchoolPhotos() {
        return schoolPhotos;
    }

    public void setSchoolPhotos(Object schoolPhotos) {
        this.schoolPhotos = schoolPhotos;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountryDiff() {
        return countryDiff;
    }

    public void setCountryDiff(String countryDiff) {
        this.countryDiff = countryDiff;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    /**
     * Address fields are Object-typed, so what the getter returns depends entirely on what the
     * setter or a deserialized stream put there; no conversion to text happens.
     */
    public Object getIdentityAddressType() {
        return identityAddressType;
    }

    public void setIdentityAddressType(Object identityAddressType) {
        this.identityAddressType = identityAddressType;
    }

    public Object getIdentityAddress() {
        return identityAddress;
    }

    public void setIdentityAddress(Object identityAddress) {
        this.identityAddress = identityAddress;
    }

    public Object getNowAddress() {
        return nowAddress;
    }

    public void setNowAddress(Object nowAddress) {
        this.nowAddress = nowAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    /**
     * Years such as graduateYear, admissionYear and enrollmentYear are strings, so comparing or
     * sorting them goes by text, not by number: under String.compareTo "10" sorts before "9".
     */
    public String getAdmissionYear() {
        return admissionYear;
    }

    public void setAdmissionYear(String admissionYear) {
        this.admissionYear = admissionYear;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public void setStudentStatus(String studentStatus) {
        this.studentStatus = studentStatus;
    }

    public Object getOldStudentState() {
        return oldStudentState;
    }

    public void setOldStudentState(Object oldStudentState) {
        this.oldStudentState = oldStudentState;
    }

    public Object getStudentState() {
        return studentState;
    }

    public void setStudentState(Object studentState) {
        this.studentState = studentState;
    }

    public Object getInSchool() {
        return inSchool;
    }

    public void setInSchool(Object inSchool) {
        this.inSchool = inSchool;
    }

    public Object getStudentCategory() {
        return studentCategory;
    }

    public void setStudentCategory(Object studentCategory) {
        this.studentCategory = studentCategory;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public Object getNoticeNumber() {
        return noticeNumber;
    }

    public void setNoticeNumber(Object noticeNumber) {
        this.noticeNumber = noticeNumber;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }

    public Object getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(Object arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Object getArrivalPlace() {
        return arrivalPlace;
    }

    public void setArrivalPlace(Object arrivalPlace) {
        this.arrivalPlace = arrivalPlace;
    }

    public Object getClothingSize() {
        return clothingSize;
    }

    public void setClothingSize(Object clothingSize) {
        this.clothingSize = clothingSize;
    }

    public Object getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(Object shoeSize) {
        this.shoeSize = shoeSize;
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

    /**
     * Filled by both multi-argument constructors, though StudentIntoAdapter does not display it.
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public Object getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(Object majorCode) {
        this.majorCode = majorCode;
    }

    public String getMajorArrange() {
        return majorArrange;
    }

    public void setMajorArrange(String majorArrange) {
        this.majorArrange = majorArrange;
    }

    public Object getMajorEductionalSystme() {
        return majorEductionalSystme;
    }

    public void setMajorEductionalSystme(Object majorEductionalSystme) {
        this.majorEductionalSystme = majorEductionalSystme;
    }

    public Object getDirectionName() {
        return directionName;
    }

    public void setDirectionName(Object directionName) {
        this.directionName = directionName;
    }

    public Object getDirectionCode() {
        return directionCode;
    }

    public void setDirectionCode(Object directionCode) {
        this.directionCode = directionCode;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public Object getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(Object classNumber) {
        this.classNumber = classNumber;
    }

    /**
     * This is the value StudentIntoAdapter writes into tv_look_item_class. It is null there when
     * the bean came from the no-argument constructor and setClassName was never called.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassShortName() {
        return classShortName;
    }

    public void setClassShortName(String classShortName) {
        this.classShortName = classShortName;
    }

    public String getInGrade() {
        return inGrade;
    }

    public void setInGrade(String inGrade) {
        this.inGrade = inGrade;
    }

    /**
     * Set by both multi-argument constructors, but it is not the value StudentIntoAdapter puts in
     * tv_look_item_student_id; that view gets bedNo.
     */
    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getKsNo() {
        return ksNo;
    }

    public void setKsNo(String ksNo) {
        this.ksNo = ksNo;
    }

    public Object getDormId() {
        return dormId;
    }

    public void setDormId(Object dormId) {
        this.dormId = dormId;
    }

    public Object getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(Object buildingNo) {
        this.buildingNo = buildingNo;
    }

    /**
     * The String buildingName, filled by the constructors, is separate from the Object-typed
     * buildingNo; setting one leaves the other untouched.
     */
    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Object getFloors() {
        return floors;
    }

    public void setFloors(Object floors) {
        this.floors = floors;
    }

    /**
     * Likewise independent of dormId: setDormName does not touch dormId, and setDormId does not
     * touch dormName.
     */
    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    /**
     * StudentIntoAdapter passes this straight to the row's text view, so a null here reaches the
     * holder unchanged.
     */
    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getIsOpenAccount() {
        return isOpenAccount;
    }

    public void setIsOpenAccount(String isOpenAccount) {
        this.isOpenAccount = isOpenAccount;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(Object openingBank) {
        this.openingBank = openingBank;
    }

    public Object getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(Object bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getThreeStudentId() {
        return threeStudentId;
    }

    public void setThreeStudentId(String threeStudentId) {
        this.threeStudentId = threeStudentId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }

    public String getAdmissionType() {
        return admissionType;
    }

    public void setAdmissionType(String admissionType) {
        this.admissionType = admissionType;
    }

    public Object getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(Object volunteer) {
        this.volunteer = volunteer;
    }

    public Object getPartyMember() {
        return partyMember;
    }

    public void setPartyMember(Object partyMember) {
        this.partyMember = partyMember;
    }

    public Object getCadres() {
        return cadres;
    }

    public void setCadres(Object cadres) {
        this.cadres = cadres;
    }

    public Object getTesteeProvince() {
        return testeeProvince;
    }

    public void setTesteeProvince(Object testeeProvince) {
        this.testeeProvince = testeeProvince;
    }

    public Object getGraduationCategory() {
        return graduationCategory;
    }

    public void setGraduationCategory(Object graduationCategory) {
        this.graduationCategory = graduationCategory;
    }

    public Object getGraduationMiddleSchool() {
        return graduationMiddleSchool;
    }

    public void setGraduationMiddleSchool(Object graduationMiddleSchool) {
        this.graduationMiddleSchool = graduationMiddleSchool;
    }

    public Object getTesteeCategory() {
        return testeeCategory;
    }

    public void setTesteeCategory(Object testeeCategory) {
        this.testeeCategory = testeeCategory;
    }

    public Object getSection() {
        return section;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getAdmissionBatch() {
        return admissionBatch;
    }

    public void setAdmissionBatch(Object admissionBatch) {
        this.admissionBatch = admissionBatch;
    }

    public Object getStudentInfoSubmitState() {
        return studentInfoSubmitState;
    }

    public void setStudentInfoSubmitState(Object studentInfoSubmitState) {
        this.studentInfoSubmitState = studentInfoSubmitState;
    }

    public Object getFinName() {
        return finName;
    }

    public void setFinName(Object finName) {
        this.finName = finName;
    }

    public Object getFinType() {
        return finType;
    }

    public void setFinType(Object finType) {
        this.finType = finType;
    }

    /**
     * Held as Object, so no numeric type or precision is enforced; arithmetic needs the caller to
     * cast to whatever type was actually stored.
     */
    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getSchoolSystem() {
        return schoolSystem;
    }

    public void setSchoolSystem(Object schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public Object getProfessionalEnglishName() {
        return professionalEnglishName;
    }

    public void setProfessionalEnglishName(Object professionalEnglishName) {
        this.professionalEnglishName = professionalEnglishName;
    }

    public Object getCampusName() {
        return campusName;
    }

    public void setCampusName(Object campusName) {
        this.campusName = campusName;
    }

    public Object getAccountsReceivableRecord() {
        return accountsReceivableRecord;
    }

    public void setAccountsReceivableRecord(Object accountsReceivableRecord) {
        this.accountsReceivableRecord = accountsReceivableRecord;
    }

    public Object getStudentGuardianInfo() {
        return studentGuardianInfo;
    }

    public void setStudentGuardianInfo(Object studentGuardianInfo) {
        this.studentGuardianInfo = studentGuardianInfo;
    }

    /**
     * Like the other Object fields, it is never set by a constructor, so it is null until
     * setRewardDetailList runs.
     */
    public Object getRewardDetailList() {
        return rewardDetailList;
    }

    public void setRewardDetailList(Object rewardDetailList) {
        this.rewardDetailList = rewardDetailList;
    }
}
