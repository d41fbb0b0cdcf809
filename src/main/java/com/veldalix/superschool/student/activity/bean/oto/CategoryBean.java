/*
 * Holds one category with its name, number and list of goods, plus a selectCount.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private String categoryName;
    private String categoryNo;
    /**
     * Serializing this bean also serializes each GoodsListBean in goods, so the list and its
     * elements must be serializable; the list is null until set.
     */
    private List<GoodsListBean> goods;
    /**
     * An int starting at 0; no code here ties it to the size of goods, so callers must keep it in
     * step.
     */
    private int selectCount;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNo() {
        return categoryNo;
    }

    public void setCategoryNo(String categoryNo) {
        this.categoryNo = categoryNo;
    }

    public List<GoodsListBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsListBean> goods) {
        this.goods = goods;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
