/*
 * Wraps a single list of InfomationVosBean items; the setter keeps the caller's list object
 * itself, so later changes to that list show through the getter.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

public class SearchMerchantBean implements Serializable {
    private List<InfomationVosBean> infomationVos;

    public List<InfomationVosBean> getInfomationVos() {
        return infomationVos;
    }

    public void setInfomationVos(List<InfomationVosBean> infomationVos) {
        this.infomationVos = infomationVos;
    }
}
