/*
 * Groups cart merchants into one list. The getter hands back the stored list itself, so edits made
 * through it change this bean.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class LocalCartBean implements Serializable {
    private List<MerchantBean> merchants;

    public List<MerchantBean> getMerchants() {
        return merchants;
    }

    public void setMerchants(List<MerchantBean> merchants) {
        this.merchants = merchants;
    }
}
