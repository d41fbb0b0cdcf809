/*
 * Carries a single id, null until set, and no other order details.
 */
package com.veldalix.superschool.student.activity.db.bean;

import java.io.Serializable;

/**
 * 教材预订下单的结果
 */
public class TextBookOrderBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
