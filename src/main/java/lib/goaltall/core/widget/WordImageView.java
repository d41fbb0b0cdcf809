package lib.goaltall.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import lib.goaltall.core.R;

/**
 * An image button whose word (android:text, in android:textSize and android:textColor, white
 * 16sp unless given) is drawn over its picture, so the word is shown and hidden with the image.
 * The word belongs to the view's own art (android:src, setImageResource or a background): once
 * another picture is handed in (a drawable, bitmap or URI, as Glide does), that shows alone.
 */
public class WordImageView extends AppCompatImageView {

    private final String word;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable art;

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        art = getDrawable();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WordImageView);
        word = a.getString(R.styleable.WordImageView_android_text);
        paint.setTextSize(a.getDimension(R.styleable.WordImageView_android_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(R.styleable.WordImageView_android_textColor, Color.WHITE));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        if (getContentDescription() == null) {
            setContentDescription(word);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        art = getDrawable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (word != null && getDrawable() == art) {
            canvas.drawText(word, getWidth() / 2f, (getHeight() - paint.descent() - paint.ascent()) / 2f, paint);
        }
    }
}
