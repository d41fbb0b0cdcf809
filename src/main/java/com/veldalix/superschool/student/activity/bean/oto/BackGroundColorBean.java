/*
 * Holds one backgroundColor string, stored exactly as set; nothing here checks its format, so any
 * text passes.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class BackGroundColorBean implements Serializable {
    private String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
