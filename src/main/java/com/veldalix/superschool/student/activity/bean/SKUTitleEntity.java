/*
 * Groups a name, a select type, a quantity and a list of SKUEntity values under one title, held as
 * plain mutable fields behind getters and setters.
 */
package com.veldalix.superschool.student.activity.bean;

import java.util.List;

public class SKUTitleEntity {
    private String name;
    private String SelectType;
    /**
     * quantity is a primitive, so it starts at 0 rather than null and reads 0 when never set.
     */
    private int quantity;
    private List<SKUEntity> value;

    public List<SKUEntity> getValue() {
        return value;
    }

    public void setValue(List<SKUEntity> value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectType() {
        return SelectType;
    }

    public void setSelectType(String selectType) {
        SelectType = selectType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
