/*
 * Opens a wheel-picker dialog with a title, a list of items and a preselected item, and hands the
 * callback to the dialog. A null or empty list shows a short "no data" toast instead and opens
 * nothing.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;

import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;

public class WheelPickUtils {

    public static void showPicker(Context context, String title, List list, String checkedItem, LibBaseCallback bc) {
        if(list == null || list.size()==0){
            LKToastUtil.showToastShort("暂无数据");
            return;
        }
        DialogWheelPicker dialog = new DialogWheelPicker<>(context);
        dialog.setTitleText(title);
        dialog.setData(list, checkedItem);
        dialog.setT(bc);
        dialog.show();
    }


}
