package lib.goaltall.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The app's pull-to-refresh / load-more list container. */
public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends whichever of the two animations is running. */
    public void finishRefreshAndLoadMore() {
        finishRefresh();
        finishLoadMore();
    }

    /** Colour (a colour resource) behind the refresh header. */
    public void setHeaderColor(int colorRes) {
        setPrimaryColorsId(colorRes);
    }
}
