/*
 * Collects KingKongAreaBean entries in a list that starts empty, so addCatagoryBean works right
 * after construction.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.util.ArrayList;
import java.util.List;

public class KingKongAreaParentBean {
    private List<KingKongAreaBean> categoryList;

    public KingKongAreaParentBean() {
        categoryList = new ArrayList<>();
    }

    public List<KingKongAreaBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<KingKongAreaBean> categoryList) {
        this.categoryList = categoryList;
    }
    /**
     * Appends to whatever list is current; after setCategoryList(null) this throws
     * NullPointerException.
     */
    public void addCatagoryBean(KingKongAreaBean bean){
        categoryList.add(bean);
    }
}
