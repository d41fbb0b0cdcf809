package lib.goaltall.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.goaltall.core.R;

/** Five stars; when clickable, a tap on the n-th star sets the rating to n and tells the listener. */
public class RatingBarView extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int COUNT = 5;
    private OnRatingChangeListener listener;
    private float rating = 0;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < COUNT; i++) {
            final int n = i + 1;
            ImageView star = new ImageView(context);
            star.setLayoutParams(new LayoutParams(size, size));
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClickable()) {
                        setStar(n);
                        if (listener != null) {
                            listener.onRatingChange(n);
                        }
                    }
                }
            });
            addView(star);
        }
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setStar(float count) {
        rating = count;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count ? R.drawable.lib_icon_star_on : R.drawable.lib_icon_star_off);
        }
    }

    public float getStar() {
        return rating;
    }
}
