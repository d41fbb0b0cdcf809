// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): draws the slices of
// its PieData (colours, start angle, the highlighted slice pushed out), the hole and the
// transparent circle, the centre text, and each slice's label (inside, or outside on a two-part
// line). No registry serves this library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieRadarHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends PieRadarChartBase {

    private PieData mData;
    private float[] mDrawAngles;
    private float[] mAbsoluteAngles;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels;
    private boolean mDrawHole;
    private boolean mDrawCenterText;
    private CharSequence mCenterText;
    private float mHoleRadiusPercent;
    private float mTransparentCircleRadiusPercent;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mEntryLabelsPaint;
    private Paint mLinePaint;
    private RectF mCircleBox;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // set up in init(), which the base constructor calls before this class's field initialisers would run
    @Override
    protected void init() {
        super.init();
        mDrawAngles = new float[0];
        mAbsoluteAngles = new float[0];
        mDrawEntryLabels = true;
        mDrawHole = true;
        mDrawCenterText = true;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mCircleBox = new RectF();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(dp(12f));
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(dp(13f));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1f));
        mHighlighter = new PieRadarHighlighter<PieChart>(this) {
            @Override
            protected Highlight getClosestHighlight(int index, float x, float y) {
                IPieDataSet set = mChart.getData().getDataSet();
                return new Highlight(index, set.getEntryForIndex(index).getY(), x, y, 0, set.getAxisDependency());
            }
        };
    }

    public void setData(PieData data) {
        mData = data;
        mIndicesToHighlight = null;
        calcAngles();
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /** In dp. */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(dp(sizeDp));
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelsPaint.setColor(color);
    }

    /** Whether the slices' labels are drawn. */
    public void setDrawSliceText(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    @Override
    public int getEntryCount() {
        return mData == null ? 0 : mData.getDataSet().getEntryCount();
    }

    private void calcAngles() {
        int count = getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        if (count == 0) {
            return;
        }
        float sum = mData.getYValueSum();
        float total = 0;
        for (int i = 0; i < count; i++) {
            float v = Math.abs(mData.getDataSet().getEntryForIndex(i).getY());
            mDrawAngles[i] = sum > 0 ? v / sum * 360f : 0f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    private boolean labelsOutside() {
        return mData != null && mDrawEntryLabels
                && mData.getDataSet().getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    @Override
    public float getRadius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - mExtraLeftOffset - mExtraRightOffset;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - mExtraTopOffset - mExtraBottomOffset;
        float r = Math.max(0f, Math.min(w, h) / 2f);
        return labelsOutside() ? r * 0.7f : r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PointF c = getCenter();
        float radius = getRadius();
        if (radius <= 0) {
            return;
        }
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
        if (mData != null && getEntryCount() > 0 && mData.getYValueSum() > 0) {
            drawSlices(canvas, c, radius);
        }
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                canvas.drawCircle(c.x, c.y, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            }
            canvas.drawCircle(c.x, c.y, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            canvas.drawText(mCenterText.toString(), c.x, c.y - (fm.ascent + fm.descent) / 2f, mCenterTextPaint);
        }
        if (mData != null && getEntryCount() > 0 && mData.getYValueSum() > 0) {
            drawLabels(canvas, c, radius);
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null || mData == null || !mData.isHighlightEnabled()
                || !mData.getDataSet().isHighlightEnabled()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private void drawSlices(Canvas canvas, PointF c, float radius) {
        IPieDataSet set = mData.getDataSet();
        float angle = getRotationAngle();
        float space = dp(set.getSliceSpace());
        float shift = dp(12f);
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i];
            if (sweep > 0) {
                mSlicePaint.setColor(set.getColor(i));
                RectF box = mCircleBox;
                if (isHighlighted(i)) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float dx = (float) Math.cos(mid) * shift;
                    float dy = (float) Math.sin(mid) * shift;
                    box = new RectF(mCircleBox.left + dx, mCircleBox.top + dy, mCircleBox.right + dx, mCircleBox.bottom + dy);
                }
                float gap = radius > 0 ? (float) Math.toDegrees(space / radius) : 0f;
                float drawSweep = mDrawAngles.length > 1 ? Math.max(0f, sweep - gap) : sweep;
                canvas.drawArc(box, angle + (sweep - drawSweep) / 2f, drawSweep, true, mSlicePaint);
            }
            angle += sweep;
        }
    }

    private void drawLabels(Canvas canvas, PointF c, float radius) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        mLinePaint.setColor(set.getValueLineColor());
        float angle = getRotationAngle();
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i];
            PieEntry entry = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String label = mDrawEntryLabels ? entry.getLabel() : null;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(entry.getY()) / sum * 100f : entry.getY();
                value = mUsePercentValues ? String.format(java.util.Locale.CHINA, "%.1f %%", v) : String.valueOf(v);
            }
            if (label == null && value == null) {
                angle += sweep;
                continue;
            }
            String text = label == null ? value : value == null ? label : label + " " + value;
            if (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float x0 = c.x + start * cos;
                float y0 = c.y + start * sin;
                float len1 = radius * (1f + set.getValueLinePart1Length());
                float x1 = c.x + len1 * cos;
                float y1 = c.y + len1 * sin;
                float len2 = radius * set.getValueLinePart2Length();
                // the label stays inside the view: the line's second part ends where the label still fits
                float room = mEntryLabelsPaint.measureText(text) + dp(4);
                float x2 = cos >= 0 ? Math.min(x1 + len2, getWidth() - getPaddingRight() - room) : Math.max(x1 - len2, getPaddingLeft() + room);
                canvas.drawLine(x0, y0, x1, y1, mLinePaint);
                canvas.drawLine(x1, y1, x2, y1, mLinePaint);
                mEntryLabelsPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, cos >= 0 ? x2 + dp(2) : x2 - dp(2), y1 + mEntryLabelsPaint.getTextSize() / 3f, mEntryLabelsPaint);
            } else {
                float r = inner + (radius - inner) / 2f;
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, c.x + r * cos, c.y + r * sin, mEntryLabelsPaint);
            }
            angle += sweep;
        }
    }
}
