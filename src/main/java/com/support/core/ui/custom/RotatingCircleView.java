/*
 * Draws an ImageView's content clipped to the largest circle that fits centred in the view.
 */
package com.support.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView drawn clipped to a circle (a round avatar).
 */
public class RotatingCircleView extends AppCompatImageView {

    /**
     * Kept and reset on each draw rather than created anew for every frame.
     */
    private final Path clip = new Path();

    public RotatingCircleView(Context context) {
        super(context);
    }

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clip.reset();
        // The radius is half the shorter side. For a 100 by 80 view the circle is centred at (50,
        // 40) with radius 40, and the corners outside it are not drawn.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Saving and restoring around the drawing limits the circle clip to the image and leaves
        // the canvas unchanged for later drawing.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
