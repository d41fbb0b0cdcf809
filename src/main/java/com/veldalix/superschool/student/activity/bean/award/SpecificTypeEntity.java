/*
 * Holds one title string with a select flag; the flag starts false and only setSelect changes it,
 * while title stays null until set.
 */
package com.veldalix.superschool.student.activity.bean.award;

public class SpecificTypeEntity implements java.io.Serializable {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
