package com.veldalix.superschool.student.activity.base.adapter;

import java.util.List;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * A group's grid in MoreActivity. The screen has already picked the tiles to show (and on the
 * test schools shows them all), so every tile given is shown; taps route as in the menu grid.
 */
public class VipHomeMenuAdapter extends HomeMenuAdapter {

    public VipHomeMenuAdapter(List<SysMenu> data) {
        super(data);
    }

    @Override
    protected boolean isShown(SysMenu menu) {
        return true;
    }
}
