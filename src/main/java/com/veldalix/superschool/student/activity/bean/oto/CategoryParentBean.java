/*
 * Holds the list of top-level categories, which starts as an empty ArrayList so addCatagoryBean
 * can append at once.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页最外层分类数据
 */

public class CategoryParentBean {
    private List<CatagoryBean> categoryList =new ArrayList<>();

    public List<CatagoryBean> getCategoryList() {
        return categoryList;
    }

    /**
     * Replaces the list; after setCategoryList(null), addCatagoryBean throws NullPointerException.
     */
    public void setCategoryList(List<CatagoryBean> categoryList) {
        this.categoryList = categoryList;
    }
    
    public void addCatagoryBean(CatagoryBean bean){
    	categoryList.add(bean);
    }
}
