/*
 * Holds one written reflection as a serializable bean: creation time, remark text and student
 * name, all Strings stored and returned unchanged.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

public class XinDeTiHui implements java.io.Serializable {

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Field declarations are interleaved with their accessors.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
