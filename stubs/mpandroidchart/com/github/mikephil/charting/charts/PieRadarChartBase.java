// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieRadarChartBase): a round chart:
// rotation, offsets, description, legend, the highlighter (mHighlighter, set in init()) and tap to
// highlight. No registry serves this library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;

/**
 * Extends View here, unlike MPAndroidChart, where it extends Chart, a ViewGroup.
 */
public abstract class PieRadarChartBase extends View {

    protected IHighlighter mHighlighter;
    protected Highlight[] mIndicesToHighlight;
    protected float mRotationAngle = 270f;
    /**
     * Only stored: a drag never turns this stub, while MPAndroidChart rotates the pie with the
     * finger when this is on.
     */
    protected boolean mRotateEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    /**
     * Clamped but never read here; MPAndroidChart uses it to slow the spin after a fling.
     */
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    private float downX;
    private float downY;

    public PieRadarChartBase(Context context) {
        super(context);
        init();
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Sets up the chart (subclasses set their highlighter here). */
    protected void init() {
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = dp(left);
        mExtraTopOffset = dp(top);
        mExtraRightOffset = dp(right);
        mExtraBottomOffset = dp(bottom);
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Highlights these entries (null: none). */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public PointF getCenter() {
        float left = getPaddingLeft() + mExtraLeftOffset;
        float top = getPaddingTop() + mExtraTopOffset;
        float right = getWidth() - getPaddingRight() - mExtraRightOffset;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset;
        return new PointF((left + right) / 2f, (top + bottom) / 2f);
    }

    public float distanceToCenter(float x, float y) {
        PointF c = getCenter();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** The angle of a point around the centre, 0 at the right, clockwise, in degrees. */
    public float getAngleForPoint(float x, float y) {
        PointF c = getCenter();
        double tx = x - c.x;
        double ty = y - c.y;
        double length = Math.sqrt(tx * tx + ty * ty);
        if (length == 0) {
            return 0f;
        }
        double r = Math.acos(ty / length);
        float angle = (float) Math.toDegrees(r);
        if (x > c.x) {
            angle = 360f - angle;
        }
        angle = angle + 90f;
        if (angle > 360f) {
            angle = angle - 360f;
        }
        return angle;
    }

    public abstract float getRadius();

    public abstract int getIndexForAngle(float angle);

    public abstract int getEntryCount();

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighLightPerTapEnabled || mHighlighter == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < dp(8)) {
                    performClick();
                    Highlight h = mHighlighter.getHighlight(event.getX(), event.getY());
                    Highlight[] cur = mIndicesToHighlight;
                    // A tap clears the highlight when its x matches the first one shown;
                    // MPAndroidChart compares the whole highlight, data set index included.
                    if (h == null || (cur != null && cur.length > 0 && cur[0] != null && cur[0].getX() == h.getX())) {
                        highlightValue(null);
                    } else {
                        highlightValue(h);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
