/*
 * Holds one textbook subscription task together with its list of books, where each ChildrenBean
 * carries a per-book price and a select flag, and the task carries a reserved count and an amount.
 * Nothing here computes amount from the children, so any total worked out from unitPrice and
 * select is the caller's to compute and keep consistent with this field. Both classes are
 * Serializable and the list holds only ChildrenBean elements, so serializing the task also
 * serializes its books, given a serializable List.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 教材征订任务 (teaching:textbookStudentSelect) 与它的教材
 */
public class TextBookListBean implements Serializable {

    private String id;
    private String taskTitle;
    private String schoolYear;
    private String semester;
    /**
     * Start and end are raw strings; no ordering between them is checked here.
     */
    private String stuStart;
    private String stuEnd;
    private String paymentStatus;
    /**
     * Primitive, so it reads 0 when absent.
     */
    private int reserveNumber;
    /**
     * A binary double, so sums of prices can carry rounding error, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round or format before display.
     */
    private double amount;
    /**
     * Null until set, not an empty list, so loops over getChildren need a null check.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getSemester() {
        return semester;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public String getStuStart() {
        return stuStart;
    }

    public void setStuStart(String stuStart) {
        this.stuStart = stuStart;
    }

    public String getStuEnd() {
        return stuEnd;
    }

    public void setStuEnd(String stuEnd) {
        this.stuEnd = stuEnd;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getReserveNumber() {
        return reserveNumber;
    }

    public void setReserveNumber(int reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }


    /**
     * Static, so a book entry can be created or deserialized without an enclosing TextBookListBean
     * instance.
     */
    public static class ChildrenBean implements Serializable {
        private String id;
        private String courseName;
        private String textbook;
        /**
         * Defaults to 0.0 when the input omits it, so a missing price reads as zero rather than
         * failing.
         */
        private double unitPrice;
        /**
         * Starts false on each new or deserialized child unless set; it is mutable state on the
         * element itself, so toggling it changes the object held in the parent's list.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getTextbook() {
            return textbook;
        }

        public void setTextbook(String textbook) {
            this.textbook = textbook;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
