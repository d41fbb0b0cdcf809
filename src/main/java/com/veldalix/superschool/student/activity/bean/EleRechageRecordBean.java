/*
 * Groups a list of payment rows with a totalAmount string; the total is stored as given and is
 * never computed from the rows, so the two can disagree if the caller sets them separately. The
 * nested ListDataBean is static, so rows need no outer instance and serialize along with the list.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * Dorm meter payments (survey:dormMeterOrder) and their total.
 */
public class EleRechageRecordBean implements Serializable {
    /**
     * The amount stays a String, so any arithmetic needs parsing by the caller; a value such as
     * "12.50" is returned exactly as stored.
     */
    private String totalAmount;
    private java.util.List<ListDataBean> listData;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public java.util.List<ListDataBean> getListData() {
        return listData;
    }

    public void setListData(java.util.List<ListDataBean> listData) {
        this.listData = listData;
    }

    /** One payment. */
    public static class ListDataBean implements Serializable {
        private String studentName;
        private String roomName;
        /**
         * transactionAmount and transactionStatus are raw strings; nothing here relates a row's
         * amount to the outer totalAmount, and the list setter keeps the caller's reference.
         */
        private String transactionAmount;
        private String transactionStatus;
        private String createTime;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
