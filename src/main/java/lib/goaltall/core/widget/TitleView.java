package lib.goaltall.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * The title bar of a screen: back button (finishes the activity), title, optional second title
 * and a right button that may hold an image, a text or both. Its inner views carry the ids that
 * GTBaseActivity.initHead looks for (top_left, top_title, top_right, top_right_img, top_right_text).
 */
public class TitleView extends LinearLayout {

    private LinearLayout leftView;
    private TextView leftText;
    private TextView titleView;
    private TextView secondTitle;
    private LinearLayout rightView;
    private ImageView rightImg;
    private TextView rightText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_common_head, this, true);
        leftView = (LinearLayout) findViewById(R.id.top_left);
        leftText = (TextView) findViewById(R.id.top_left_text);
        // looked up inside the bar: a layout may give the TitleView itself the id top_title
        titleView = (TextView) findViewById(R.id.common_head).findViewById(R.id.top_title);
        secondTitle = (TextView) findViewById(R.id.top_second_title);
        rightView = (LinearLayout) findViewById(R.id.top_right);
        rightImg = (ImageView) findViewById(R.id.top_right_img);
        rightText = (TextView) findViewById(R.id.top_right_text);
        if (attrs != null) {
            // a layout may name the title (app:tvwTitle) and the right button's word (shown once
            // addRightListener shows the button)
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            titleView.setText(a.getString(R.styleable.TitleView_tvwTitle));
            rightText.setText(a.getString(R.styleable.TitleView_tvwRight));
            a.recycle();
        }
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** A smaller line under the title (e.g. the school year of a timetable). */
    public void setSecondTitle(String text) {
        secondTitle.setText(text);
        secondTitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public View getRightView() {
        return rightView;
    }

    /** Shows the right button as it is and calls listener on a tap. */
    public void addRightListener(OnClickListener listener) {
        rightView.setVisibility(VISIBLE);
        rightView.setOnClickListener(listener);
    }

    /** Right button with an image and the image's word (IconWordText.word), where it has one. */
    public void addRightListener(int resId, OnClickListener listener) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
        String word = IconWordText.word(resId);
        rightText.setText(word);
        rightText.setVisibility(word == null ? GONE : VISIBLE);
        addRightListener(listener);
    }

    /** Right button with a text. */
    public void addRightListener(String text, OnClickListener listener) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImg.setVisibility(GONE);
        addRightListener(listener);
    }

    /** Right button with a text in this colour. */
    public void addRightListener(String text, int color, OnClickListener listener) {
        rightText.setTextColor(color);
        addRightListener(text, listener);
    }

    /** Right button with an image and a text beside it. */
    public void addImgTextRightListener(int resId, String text, OnClickListener listener) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        addRightListener(listener);
    }

    /** Right button with an image that keeps its own size. */
    public void addWrapRightListener(int resId, OnClickListener listener) {
        rightImg.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addRightListener(resId, listener);
    }

    /** Hides the right button and drops its listener. */
    public void gRightListener() {
        rightView.setOnClickListener(null);
        rightView.setVisibility(GONE);
    }
}
