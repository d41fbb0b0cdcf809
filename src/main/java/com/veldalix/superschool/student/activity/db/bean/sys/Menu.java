/*
 * Pairs a menu label with an int icon value; the only constructor needs both.
 */
package com.veldalix.superschool.student.activity.db.bean.sys;

public class Menu {

    private String Mname ;
    private int icon ;

    public Menu(String mname, int icon) {
        // Mname differs from parameter mname only by case, so this assignment reaches the field.
        Mname = mname;
        this.icon = icon;
    }

    public String getMname() {
        return Mname;
    }

    public void setMname(String mname) {
        Mname = mname;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
