// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup that lays itself over the
// activity's window content on a dimmed background, inflates getImplLayoutId() once, and calls
// onCreate() (first show), onShow() and onDismiss(). No registry serves this library.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Each show() attaches the popup directly, without XPopup's open and close animations, so onShow()
 * runs as soon as it is added and onDismiss() as soon as it is removed. The back key does not
 * close it here, unlike XPopup, where dismissOnBackPressed defaults to true, and the enableDrag
 * option is ignored. Without hasStatusBarShadow it goes into android.R.id.content, so the dimming
 * stops below the status bar.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW = 0x7f000000;

    private boolean created;
    private boolean showing;
    private boolean hasStatusBarShadow;
    private boolean autoOpenSoftInput;
    private boolean dismissOnTouchOutside = true;
    protected FrameLayout contentContainer;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(SHADOW);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, getPopupGravity()));
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Where the content sits in the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Once, after the layout is inflated: bind the views here. */
    protected void onCreate() {
    }

    /** Each time the popup has shown. */
    protected void onShow() {
    }

    /** Each time the popup has closed. */
    protected void onDismiss() {
    }

    /** Options of XPopup.Builder. */
    public void applyOptions(boolean enableDrag, boolean hasStatusBarShadow, boolean autoOpenSoftInput, boolean dismissOnTouchOutside) {
        this.hasStatusBarShadow = hasStatusBarShadow;
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            created = true;
            onCreate();
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (!hasStatusBarShadow) {
            root = activity.findViewById(android.R.id.content);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        onShow();
        if (autoOpenSoftInput) {
            EditText input = firstEditText(contentContainer);
            if (input != null) {
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEditText(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
