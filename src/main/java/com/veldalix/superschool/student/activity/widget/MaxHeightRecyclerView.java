/*
 * A RecyclerView whose height can be capped by an XML attribute. initialize reads the cap, and
 * onMeasure replaces the parent's height constraint with an at-most constraint of that size.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.veldalix.superschool.student.activity.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * A value of 0 means no cap. The one-argument constructor never reads attributes, so it stays
     * 0.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so act as no cap.
        mMaxHeight =
                a.getLayoutDimension(
                        0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap of 300px, content 800px tall measures 300 and scrolls, while content 120px
        // tall measures 120. While a cap is set, the parent's own height limit is discarded.
        heightMeasureSpec =
                mMaxHeight > 0
                    ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                    : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
