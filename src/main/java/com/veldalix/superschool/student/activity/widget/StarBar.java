/*
 * Draws five star outlines in grey and then, clipped to the mark, the same stars in yellow.
 * setStarMark clamps the mark to 0..5 and redraws. onDraw rebuilds one shared Path for each star
 * with buildStar.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A read-only row of five stars filled up to the mark (0 to 5, halves and fractions drawn in
 * part), as a shop's score.
 */
public class StarBar extends View {

    private static final int COUNT = 5;
    private float starMark;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.parseColor("#FFC843"));
        empty.setColor(Color.parseColor("#E0E0E0"));
    }

    public void setStarMark(float mark) {
        // Out-of-range marks are pinned, e.g. 7 draws five full stars and -1 draws none.
        starMark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size, heightMeasureSpec);
        // Stars are h square with a gap of h/4, so at density 2 (h = 24) the width asks for 5*24 +
        // 24 = 144 px.
        int w = resolveSize(h * COUNT + (COUNT - 1) * h / 4, widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float gap = h / 4;
        for (int i = 0; i < COUNT; i++) {
            float left = i * (h + gap);
            buildStar(left, h);
            canvas.drawPath(star, empty);
            // For mark 3.5, stars 0 to 2 get a part of 1 or more and fill whole, star 3 fills its
            // left half, and star 4 gets -0.5 and stays grey.
            float part = starMark - i;
            if (part > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + h * Math.min(1f, part), h);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2, cy = size / 2, r = size / 2, ir = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36 degrees apart, starting straight up and alternating between outer
            // radius r and inner radius 0.4r; y is subtracted because screen y grows downward.
            double a = Math.PI / 2 + k * Math.PI / 5;
            float radius = k % 2 == 0 ? r : ir;
            float x = cx + (float) (radius * Math.cos(a));
            float y = cy - (float) (radius * Math.sin(a));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
