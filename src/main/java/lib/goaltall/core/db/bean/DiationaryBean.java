/*
 * Serializable holder for a single remark string, null until set through its setter.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class DiationaryBean implements Serializable {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
