package lib.goaltall.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import lib.goaltall.core.R;

/**
 * The word of the title bar's right button. The art is placeholder shapes, so a button showing only
 * an icon gets the icon's word (word): here when a screen sets the icon as the word's background and
 * leaves the word empty, in GTBaseActivity.setRightImage and TitleView.addRightListener beside it.
 */
public class IconWordText extends AppCompatTextView {

    public IconWordText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (getText().length() == 0) {
            setText(word(resId));
        }
    }

    /** What a title-bar icon does, or null for an icon with no known word. */
    public static String word(int resId) {
        if (resId == R.drawable.icon_right_add || resId == R.drawable.icon_add_blue_img
                || resId == R.mipmap.ic_add || resId == R.mipmap.ic_add_cart) {
            return "新增";
        }
        if (resId == R.mipmap.icon_rearch || resId == R.mipmap.icon_graly_search || resId == R.mipmap.ic_oto_search) {
            return "搜索";
        }
        if (resId == R.mipmap.ic_circle_power) {
            return "更多";
        }
        return resId == R.mipmap.icon_online_shandian ? "会员" : null;
    }
}
