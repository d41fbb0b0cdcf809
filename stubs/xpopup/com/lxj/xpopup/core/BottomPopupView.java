// Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): a popup along the bottom edge of the
// window, as wide as the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        LayoutParams lp = (LayoutParams) contentContainer.getLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        contentContainer.setLayoutParams(lp);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
