package com.veldalix.superschool.student.activity.inter;

/**
 * The home screen that answers the menu's "更多" tile (it opens MoreActivity).
 */
public interface MoreMenueInterface {
    void clickMenue();
}
