/*
 * Draws up to eight 40dp circular images side by side in a FrameLayout, each overlapping its
 * neighbour, with every URL loaded through GlideUtils and a default placeholder. The constructors
 * only store the context. setData is the single entry point that creates and adds the image views,
 * using that context for dp conversion.
 */
package com.veldalix.superschool.student.activity.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class ImageOverlapView extends FrameLayout {

    private Context context;
    private Paint paint;
    private Bitmap bmp;

    public ImageOverlapView(Context context) {
        super(context);
        init(context);
    }

    public ImageOverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageOverlapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageOverlapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
    }


    /**
     * 设置数据
     */
    public void setData(List<String> data) {
        // An empty list adds nothing; the list itself must not be null.
        if (data.size() > 0) {
            // For example, with three URLs max is 36, so the images start at 24dp, 12dp and 0dp.
            // Later views draw on top in a FrameLayout, so the leftmost image covers the others.
            int max = data.size() * 12;
            int leftMargin = DensityUtils.dip2px(context, max - 12);//逆向 左边距
            for (int i = 0; i < data.size(); i++) {
                // Stops at eight images, but the start margin still counts every entry. Ten URLs
                // place the first image at 108dp and the eighth at 24dp instead of 0.
                if (i == 8) {
                    break;
                }
                CircleImageView imageView = new CircleImageView(context);
                imageView.setBorderColor(Color.parseColor("#cccccc"));
                imageView.setBorderWidth(DensityUtils.dip2px(context, (float) 0.5));
                // A 12dp step against a 40dp width means each image covers 28dp of the one before
                // it.
                LayoutParams params = new LayoutParams(DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 40));
                params.setMargins(leftMargin, 0, 0, 0);
                Context applicationCS=context.getApplicationContext();
                GlideUtils.loadImg(applicationCS,data.get(i),imageView,R.mipmap.ic_good_default);
                // Views are only appended, so a second setData call stacks new images over the
                // existing ones.
                addView(imageView, params);
                leftMargin = leftMargin - DensityUtils.dip2px(context, 12);
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
