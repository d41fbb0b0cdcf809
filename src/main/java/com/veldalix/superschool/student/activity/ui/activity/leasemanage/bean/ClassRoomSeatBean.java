/*
 * Serializable data holder for one classroom record, stored as private fields with a plain getter
 * and setter each. It covers id and audit fields, location (campus, building, floor, room), seat
 * counts, availability flags, department fields and a note. No method validates, converts or
 * defaults a value; each getter returns exactly what the matching setter last stored, null
 * included.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean;

import java.io.Serializable;

//教室详情
public class ClassRoomSeatBean implements Serializable{

	private String id;
	/**
	 * createTime, createUser and modifyUser are typed Object and accept any value, so callers must
	 * check the runtime type before casting, while modifyTime is a String.
	 */
	private Object createTime;
	private Object createUser;
	private String modifyTime;
	private Object modifyUser;
	private String classroomName;
	private String classroomNameAbbrev;
	private String classroomNo;
	private String campus;
	private String campusNo;
	private String buildingName;
	private String buildingNo;
	/**
	 * floor, seating and examSeating are boxed Integers and may be null; unboxing one into an int
	 * without a null check throws NullPointerException.
	 */
	private Integer floor;
	private String roomNo;
	private String classroomType;
	private Integer seating;
	private Integer examSeating;
	/**
	 * The three whether flags are Strings rather than booleans, so tests on them are text
	 * comparisons, and null is a case distinct from every set value.
	 */
	private String whetherAvailable;
	private String whetherExamAvailable;
	private String whetherBorrow;
	/**
	 * deptNumbers and deptNames are each a single String; nothing in this class splits them or
	 * keeps them in step with each other.
	 */
	private String deptNumbers;
	private String deptNames;
	private String note;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Object getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Object createTime) {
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

	public String getClassroomName() {
		return classroomName;
	}

	public void setClassroomName(String classroomName) {
		this.classroomName = classroomName;
	}

	public String getClassroomNameAbbrev() {
		return classroomNameAbbrev;
	}

	public void setClassroomNameAbbrev(String classroomNameAbbrev) {
		this.classroomNameAbbrev = classroomNameAbbrev;
	}

	public String getClassroomNo() {
		return classroomNo;
	}

	public void setClassroomNo(String classroomNo) {
		this.classroomNo = classroomNo;
	}

	public String getCampus() {
		return campus;
	}

	public void setCampus(String campus) {
		this.campus = campus;
	}

	public String getCampusNo() {
		return campusNo;
	}

	public void setCampusNo(String campusNo) {
		this.campusNo = campusNo;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getBuildingNo() {
		return buildingNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	/**
	 * Returns the boxed value as stored, so a caller writing int f = getFloor() fails on a record
	 * whose floor was never set.
	 */
	public Integer getFloor() {
		return floor;
	}

	public void setFloor(Integer floor) {
		this.floor = floor;
	}

	public String getRoomNo() {
		return roomNo;
	}

	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}

	public String getClassroomType() {
		return classroomType;
	}

	public void setClassroomType(String classroomType) {
		this.classroomType = classroomType;
	}

	public Integer getSeating() {
		return seating;
	}

	public void setSeating(Integer seating) {
		this.seating = seating;
	}

	public Integer getExamSeating() {
		return examSeating;
	}

	public void setExamSeating(Integer examSeating) {
		this.examSeating = examSeating;
	}

	public String getWhetherAvailable() {
		return whetherAvailable;
	}

	public void setWhetherAvailable(String whetherAvailable) {
		this.whetherAvailable = whetherAvailable;
	}

	public String getWhetherExamAvailable() {
		return whetherExamAvailable;
	}

	public void setWhetherExamAvailable(String whetherExamAvailable) {
		this.whetherExamAvailable = whetherExamAvailable;
	}

	public String getWhetherBorrow() {
		return whetherBorrow;
	}

	public void setWhetherBorrow(String whetherBorrow) {
		this.whetherBorrow = whetherBorrow;
	}

	public String getDeptNumbers() {
		return deptNumbers;
	}

	public void setDeptNumbers(String deptNumbers) {
		this.deptNumbers = deptNumbers;
	}

	public String getDeptNames() {
		return deptNames;
	}

	public void setDeptNames(String deptNames) {
		this.deptNames = deptNames;
	}

	public String getNote() {
		return note;
	}

	/**
	 * Stores the argument as given; like every setter here it neither trims nor rejects null.
	 */
	public void setNote(String note) {
		this.note = note;
	}
}
