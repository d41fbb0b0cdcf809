package lib.goaltall.core.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A text shown as a button with rounded corners; its fill colour is set in code. */
public class PSTextView extends AppCompatTextView {

    private final GradientDrawable bg = new GradientDrawable();

    public PSTextView(Context context) {
        this(context, null);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        if (getBackground() == null) {
            bg.setColor(0);
            setBackground(bg);
        }
    }

    /** Fills the button with this colour (keeps the rounded corners). */
    public void setPsBtnBackgroundColor(int color) {
        bg.setColor(color);
        setBackground(bg);
    }
}
