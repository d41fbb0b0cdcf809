/*
 * Custom view that draws a 270° stroked arc and schedules a redraw each frame, turning the arc 12°
 * per frame while the view is visible.
 */
package com.melmevex.gwifi.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The turning arc shown while PullToRefreshView refreshes.
 */
public class CircularProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private float angle = 0;

	public CircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		// 3dp converted to pixels with the screen density, so the stroke looks equally thick on
		// any screen.
		paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
		paint.setColor(0xFF3F8CE8);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Inset by the stroke width so the stroke, centred on the oval's edge, is not clipped by
		// the view bounds.
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		canvas.drawArc(bounds, angle, 270, false, paint);
		if (getVisibility() == VISIBLE) {
			// Wraps at 360, e.g. 348 + 12 becomes 0; at 60 frames a second one turn takes half a
			// second.
			angle = (angle + 12) % 360;
			// Frames stop once the view is hidden; showing it again redraws it, which restarts the
			// loop.
			postInvalidateOnAnimation();
		}
	}
}
