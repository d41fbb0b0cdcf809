// Stand-in for CrazyShadow (com.hitomi.cslibrary.CrazyShadow): gives a view a shadow. This one
// uses the platform's own shadow (elevation of shadowRadius over a rounded outline of radius
// corner, tinted by baseShadowColor on API 28+), whatever the impl and direction asked for.
// No registry serves this library.
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CrazyShadow {

    private final float shadowRadius;
    private final float corner;
    private final int baseShadowColor;

    private CrazyShadow(Builder builder) {
        this.shadowRadius = builder.shadowRadius;
        this.corner = builder.corner;
        this.baseShadowColor = builder.baseShadowColor;
    }

    private void make(View view) {
        final float radius = corner;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setElevation(shadowRadius);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setOutlineAmbientShadowColor(baseShadowColor);
            view.setOutlineSpotShadowColor(baseShadowColor);
        }
    }

    public static class Builder {
        private Context context;
        private int direction;
        private float shadowRadius;
        private int baseShadowColor = 0xff000000;
        private String impl;
        private float corner;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Which sides get the shadow (the library's flags; the platform shadow falls below). */
        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setBaseShadowColor(int baseShadowColor) {
            this.baseShadowColor = baseShadowColor;
            return this;
        }

        /** "wrapper", "floating" or "drawable" in the library. */
        public Builder setImpl(String impl) {
            this.impl = impl;
            return this;
        }

        public Builder setCorner(float corner) {
            this.corner = corner;
            return this;
        }

        public CrazyShadow action(View view) {
            CrazyShadow shadow = new CrazyShadow(this);
            shadow.make(view);
            return shadow;
        }
    }
}
