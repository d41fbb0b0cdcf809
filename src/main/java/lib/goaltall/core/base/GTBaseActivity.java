package lib.goaltall.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import lib.goaltall.core.R;
import lib.goaltall.core.widget.IconWordText;
import lib.goaltall.core.widget.TitleView;

/**
 * Base of the app's screens: builds the layout (setLayout), the presenter (createPresenter) and
 * then calls init. The screen itself is the presenter's view (it implements ILibView).
 * initHead fills the common title bar (ids top_left, top_title, top_right, ...), which a layout
 * brings in with lib.goaltall.core.widget.TitleView or &lt;include layout="@layout/lib_title_view"/&gt;.
 */
public abstract class GTBaseActivity<T extends ILibPresenter> extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    protected T iLibPresenter;
    /** The refresh layout whose gesture started the current fetch. */
    protected RefreshLayout refreshLay;
    /** 1 = pull to refresh, 2 = load more: tells hideLoading which animation to end. */
    protected int upAndDown = 0;
    /** Views of the common title bar (layout lib_common_head); null where the layout has none. */
    protected LinearLayout commonHeadLay;
    protected LinearLayout topLeft;
    protected TextView topTitle;
    protected LinearLayout topRight;
    protected TextView topRightText;

    protected abstract T createPresenter();

    protected abstract void setLayout();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setLayout();
        findHead();
        iLibPresenter = createPresenter();
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((ILibView) this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        if (iLibPresenter != null) {
            iLibPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Fills the title bar of the layout.
     *
     * @param title     text of the title
     * @param showBack  1 shows the back button (it finishes the screen), 0 hides it
     * @param showRight 1 shows the right button, 0 hides it
     */
    public void initHead(String title, int showBack, int showRight) {
        findHead();
        TextView tvTitle = findTitleText();
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View left = findViewById(R.id.top_left);
        if (left != null) {
            left.setVisibility(showBack == 1 ? View.VISIBLE : View.INVISIBLE);
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        }
        View right = findViewById(R.id.top_right);
        if (right != null) {
            right.setVisibility(showRight == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The back button of the title bar: closes the screen. */
    protected void onBackClick() {
        finish();
    }

    private void findHead() {
        View v = findViewById(R.id.common_head_lay);
        commonHeadLay = v instanceof LinearLayout ? (LinearLayout) v : null;
        v = findViewById(R.id.top_left);
        topLeft = v instanceof LinearLayout ? (LinearLayout) v : null;
        topTitle = findTitleText();
        v = findViewById(R.id.top_right);
        topRight = v instanceof LinearLayout ? (LinearLayout) v : null;
        v = findViewById(R.id.top_right_text);
        topRightText = v instanceof TextView ? (TextView) v : null;
    }

    private TextView findTitleText() {
        View v = findViewById(R.id.top_title);
        if (v instanceof TitleView) {
            v = ((TitleView) v).getTitleView();
        }
        return v instanceof TextView ? (TextView) v : null;
    }

    /** Shows the right button of the title bar with this image, and its word where the screen gave none. */
    public void setRightImage(int resId) {
        View right = findViewById(R.id.top_right);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
        }
        View img = findViewById(R.id.top_right_img);
        if (img instanceof ImageView) {
            img.setVisibility(View.VISIBLE);
            ((ImageView) img).setImageResource(resId);
        }
        if (topRightText != null && topRightText.getText().length() == 0) {
            topRightText.setText(IconWordText.word(resId));
        }
    }

    /** Shows the right button of the title bar with an image (0 for none) and a text. */
    public void setRightTextImage(int resId, String text) {
        View right = findViewById(R.id.top_right);
        if (right != null) {
            right.setVisibility(View.VISIBLE);
        }
        View img = findViewById(R.id.top_right_img);
        if (img instanceof ImageView) {
            if (resId == 0) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                ((ImageView) img).setImageResource(resId);
            }
        }
        View tv = findViewById(R.id.top_right_text);
        if (tv instanceof TextView) {
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            ((TextView) tv).setText(text);
        }
    }

    public void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
