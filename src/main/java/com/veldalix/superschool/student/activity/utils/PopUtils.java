/*
 * Builds PopupWindows that are focusable and do not close on outside touches. The window is either
 * full screen over a translucent backdrop, wrap-content on an opaque white background, or full
 * width with a given pixel height. Some overloads close the window when its content root is
 * clicked, always or only when a flag is set. The layout-id overload inflates the view and then
 * delegates.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopUtils {

    /**
     * Always closes the window when the root is clicked.
     */
    public static PopupWindow getPopupWindow(Context mContext, View view, boolean fullSscreen) {
        final PopupWindow window = new PopupWindow(mContext);
        window.setContentView(view);
        ColorDrawable colorDrawable = null;
        if (fullSscreen) {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            colorDrawable = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            colorDrawable = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        // A focusable window takes key and touch input. Because outside touches are off, a touch
        // outside the window does not close it.
        window.setFocusable(true);
        // The background drawable paints the window area: the translucent colour in full-screen
        // mode and opaque white otherwise.
        window.setBackgroundDrawable(colorDrawable);
        window.setOutsideTouchable(false);
        // Only clicks that no clickable child consumes reach the root, so in practice taps on
        // empty areas close the window.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        return window;
    }


    public static PopupWindow getPopupWindow(Context mContext, int layoutId, boolean fullSscreen) {
        // With a null parent, the root's layout params are ignored. The window size set by the
        // delegate decides the dimensions.
        View popView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return getPopupWindow(mContext, popView, fullSscreen);
    }

    /**
     * Same as the first overload, except that the dismiss-on-click listener is added only when
     * isDialogDisMiss is true.
     */
    public static PopupWindow getPopupWindow(Context mContext, View view, boolean fullSscreen, boolean isDialogDisMiss) {
        final PopupWindow window = new PopupWindow(mContext);
        window.setContentView(view);
        ColorDrawable colorDrawable = null;
        if (fullSscreen) {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            colorDrawable = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            colorDrawable = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        window.setFocusable(true);
        window.setBackgroundDrawable(colorDrawable);
        window.setOutsideTouchable(false);
        if (isDialogDisMiss){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });
        }
        return window;
    }

    /**
     * Always full width with the translucent backdrop. height is in pixels, such as the
     * anchor-derived value computed in OTODialogUtils.
     */
    public static PopupWindow getPopupWindow(Context mContext, View view, int height,boolean isDialogDisMiss) {
        final PopupWindow window = new PopupWindow(mContext);
        window.setContentView(view);
        ColorDrawable colorDrawable = null;
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // The given value is passed straight to setHeight.
            window.setHeight(height);
            colorDrawable = new ColorDrawable(Color.parseColor("#80000000"));

        window.setFocusable(true);
        window.setBackgroundDrawable(colorDrawable);
        window.setOutsideTouchable(false);
        if (isDialogDisMiss){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });
        }
        return window;
    }
}
