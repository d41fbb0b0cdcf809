package com.support.core.db.entrty;

import android.graphics.drawable.Drawable;

/**
 * One entry of a PopListWindow menu: its text and an optional icon.
 */
public class PopObj {

    private String name;
    private Drawable drawable;

    public PopObj(String name) {
        this.name = name;
    }

    public PopObj(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
