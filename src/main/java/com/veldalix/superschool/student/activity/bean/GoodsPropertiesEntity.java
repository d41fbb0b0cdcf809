/*
 * Bundles a list of SpecEntity items with an int quantity and a speProName string; quantity
 * defaults to 0 and accepts any int, including negative values, since the setter checks nothing.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsPropertiesEntity implements Serializable {
    private List<SpecEntity> list;
    private int quantity;
    private String speProName;

    public List<SpecEntity> getList() {
        return list;
    }

    public void setList(List<SpecEntity> list) {
        this.list = list;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpeProName() {
        return speProName;
    }

    public void setSpeProName(String speProName) {
        this.speProName = speProName;
    }
}
