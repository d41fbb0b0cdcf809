package com.veldalix.superschool.student.activity.inter;

/**
 * 描述:菜单更多的interface
 */
public interface MoreMenueInterface {

    //点击相应的item
    void clickMenue ();
}
