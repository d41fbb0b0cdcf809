/*
 * Draws a white tab background with a thin top outline, and animates a rounded bump rising above
 * it at the horizontal centre. startAnim builds a ValueAnimator that writes each frame into value
 * and invalidates. onDraw reads value and draws a flat edge when it is zero or positive, or a
 * curved bump when it is negative. resetAnim ends any running animation and puts value back to 0.
 * onDraw relies on the width and height captured in onMeasure.
 */
package com.veldalix.superschool.student.activity.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class TabAnimView extends View {
    private static final String TAG = "TabAnimView";
    private static final int COLOR_BG_WHITE = Color.parseColor("#FFFFFF");
    private Paint paintBg;
    private Paint paintBgStroke;
    //背景宽高
    private int width, height;
    //动画默认值
    private int value = 0;
    private ValueAnimator animator;
    private static final int ANIM_TIME = 300;
    /**
     * startValue is never assigned in this class, so it stays 0; halfValue and endValue are
     * recomputed from ovaHeight on every start.
     */
    private int startValue, halfValue, endValue;
    private int bulgeColor = Color.parseColor("#bebebe");
    //自定义宽高
    private float ovaHeight = 10f;//凸出椭圆高度
    private float ovaMargin = 40f;//凸出椭圆外边距

    public TabAnimView(Context context) {
        super(context);
        init(context);
    }

    public TabAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        //背景填充
        paintBg = new Paint();
        paintBg.setColor(COLOR_BG_WHITE);
        paintBg.setAntiAlias(true);
        paintBg.setStyle(Paint.Style.FILL);
        //背景描边
        paintBgStroke = new Paint();
        paintBgStroke.setAntiAlias(true);
        paintBgStroke.setColor(bulgeColor);
        paintBgStroke.setStyle(Paint.Style.STROKE);
        paintBgStroke.setStrokeWidth(1);
    }

    public void setBulgeColor(int color) {
        bulgeColor = color;
        if (paintBgStroke != null) {
            paintBgStroke.setColor(bulgeColor);
        }
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = width / 2;
        // bottom is the peak's y. With ovaHeight 10, value -10 puts the peak at y=0 (the view's
        // top) and value -6 puts it at y=4.
        float bottom = value + ovaHeight;
        // value only goes negative once startAnim has run; 0 after construction or reset draws the
        // flat state.
        if (value < 0) {
            Path bgPath = new Path();
            PointF startPoint = new PointF(0, ovaHeight * 2);
            PointF point1 = new PointF(cx - ovaMargin, ovaHeight * 2);
            PointF point2 = new PointF(cx - ovaMargin / 2, bottom);
            PointF point3 = new PointF(cx, bottom);
            PointF point4 = new PointF(cx + ovaMargin / 2, bottom);
            PointF point5 = new PointF(cx + ovaMargin, ovaHeight * 2);
            PointF endPoint = new PointF(width, ovaHeight * 2);
            bgPath.moveTo(startPoint.x, startPoint.y);
            bgPath.lineTo(point1.x, point1.y);
            // The two cubic curves meet at (cx, bottom), with control points at cx±ovaMargin/2 on
            // the peak line so the top is rounded; by default the bump spans cx-40 to cx+40.
            bgPath.cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y);
            bgPath.cubicTo(point3.x, point3.y, point4.x, point4.y, point5.x, point5.y);
            bgPath.lineTo(endPoint.x, endPoint.y);
            // The fill copies the outline and closes it down to the bottom corners, so the bump
            // and the body below are filled white; the stroke is then drawn on the open outline
            // only, leaving sides and bottom unoutlined.
            Path bgPathFill = new Path();
            bgPathFill.addPath(bgPath);
            bgPathFill.lineTo(startPoint.x, startPoint.y);
            bgPathFill.lineTo(startPoint.x, height);
            bgPathFill.lineTo(width, height);
            bgPathFill.lineTo(endPoint.x, endPoint.y);
            bgPathFill.close();
            canvas.drawPath(bgPathFill, paintBg);
            canvas.drawPath(bgPath, paintBgStroke);
        } else {
            // Flat state: the body starts at the same baseline the bump rises from, so the two
            // states line up.
            float top = ovaHeight * 2;
            canvas.drawRect(new RectF(0, top, width, height), paintBg);
            canvas.drawLine(0, top, width, top, paintBgStroke);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is stored only while the field is still 0, so later remeasures keep
        // the first nonzero values.
        if (width == 0) {
            width = getMeasuredWidth();
        }
        if (height == 0) {
            height = getMeasuredHeight();
        }
    }

    private void initAnim() {
        value = startValue;
        // halfValue is -10 and endValue is (int)(-6.67) = -6, so the animator runs 0 → -10 → -6:
        // the bump rises fully and then settles a little lower.
        halfValue = (int) -ovaHeight;
        endValue = (int) (-ovaHeight * 2 / 3);
        // A new animator is built on each call; its listener stores each frame's int and redraws.
        animator = ValueAnimator.ofInt(value, halfValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(ANIM_TIME);
        animator.start();
    }

    public void startAnim() {
        initAnim();
    }

    public void resetAnim() {
        if (animator != null && animator.isRunning()) {
            // end() jumps to the final value and fires the listener once more; setting value to 0
            // afterwards overrides that, so the view returns to flat.
            animator.end();
        }
        value = 0;
        invalidate();
    }
}
