package com.veldalix.superschool.student.activity.base.adapter;

import java.util.List;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * The four-tile strip above the home menu; shown and routed as the menu grid.
 */
public class HomeTopMenuAdapter extends HomeMenuAdapter {

    public HomeTopMenuAdapter(List<SysMenu> data) {
        super(data);
    }
}
