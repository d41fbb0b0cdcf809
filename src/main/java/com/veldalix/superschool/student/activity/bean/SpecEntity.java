/*
 * Pairs a name with a price, both kept as text and null until set; it matches SKUEntity without
 * the select flag.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class SpecEntity implements Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
