// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
