/*
 * Describes one dorm room and, through occupiedData, each of its beds, with the room fields set
 * and read by plain accessors. The nested OccupiedDataBean records occupancy per bed plus a sel
 * flag that nothing in this class sets except its own setter. Both levels implement Serializable,
 * which serializing a DormBean needs because its list elements are written too.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A free dorm room offered to the student (oa dormitoryBasicInfo/getFreeDormitoryApp) with its beds.
 */
public class DormBean implements Serializable {

    private String classId;
    private String buildName;
    private String dormitoryName;
    /**
     * bedNum is a separate int with no tie to the size of occupiedData, and it reads 0 when unset.
     */
    private int bedNum;
    /**
     * standard is a primitive double, so an unset value reads 0.0 rather than null.
     */
    private double standard;
    private String cycle;
    private String remark;
    private List<OccupiedDataBean> occupiedData;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getDormitoryName() {
        return dormitoryName;
    }

    public void setDormitoryName(String dormitoryName) {
        this.dormitoryName = dormitoryName;
    }

    public int getBedNum() {
        return bedNum;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    public double getStandard() {
        return standard;
    }

    public void setStandard(double standard) {
        this.standard = standard;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until setOccupiedData runs.
     */
    public List<OccupiedDataBean> getOccupiedData() {
        return occupiedData;
    }

    public void setOccupiedData(List<OccupiedDataBean> occupiedData) {
        this.occupiedData = occupiedData;
    }

    /**
     * Static, so each bed holds no hidden reference to a DormBean, and serializing a bed alone
     * does not write the room along with it.
     */
    public static class OccupiedDataBean implements Serializable {

        private String dormId;
        private String roomName;
        private String bedNo;
        /**
         * For a boolean field named isOccupied the accessors come out as isIsOccupied and
         * setIsOccupied, so JavaBeans introspection sees a property called isOccupied.
         */
        private boolean isOccupied;
        /**
         * sel starts false, and only setSel changes it.
         */
        private boolean sel;

        public String getDormId() {
            return dormId;
        }

        public void setDormId(String dormId) {
            this.dormId = dormId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getBedNo() {
            return bedNo;
        }

        public void setBedNo(String bedNo) {
            this.bedNo = bedNo;
        }

        public boolean isIsOccupied() {
            return isOccupied;
        }

        public void setIsOccupied(boolean isOccupied) {
            this.isOccupied = isOccupied;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

    }
}
