package com.veldalix.superschool.student.activity.bean;

/**
 * A teaching-material item in the 教材 grids; select is the tick the user toggles on its tile.
 */
public class TeachingMaterialEntity {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
