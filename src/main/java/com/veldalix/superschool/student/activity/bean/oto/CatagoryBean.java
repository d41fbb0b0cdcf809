/*
 * Holds one category entry as three strings (icon, id and name), each stored as set. It is not
 * CategoryBean, the class in the same package that groups goods.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class CatagoryBean implements Serializable {
    private String icon;
    private String id;
    private String name;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
