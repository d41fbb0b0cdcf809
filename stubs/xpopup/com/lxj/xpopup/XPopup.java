// Stand-in for XPopup (com.lxj.xpopup.XPopup): the builder the app uses to show its own popup views
// (asCustom(...).show()). No registry serves this library.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean enableDrag = true;
        private boolean hasStatusBarShadow;
        private boolean autoOpenSoftInput;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Bottom popups may be dragged down to close (no drag gesture here: they close by a tap outside or dismiss()). */
        public Builder enableDrag(boolean enableDrag) {
            this.enableDrag = enableDrag;
            return this;
        }

        /** Darkens the status bar too while the popup shows. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        /** Focuses the popup's first input field and opens the soft keyboard when it shows. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** A tap on the dimmed area outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(enableDrag, hasStatusBarShadow, autoOpenSoftInput, dismissOnTouchOutside);
            return popupView;
        }
    }
}
