// Stand-in for SmartRefreshLayout 1.x's built-in default header and footer: 1.x shows a header and a
// footer when the app sets none, the served 2.x kernel shows none (and without them never starts a
// refresh or a load-more). This plain one shows the state as text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * One view serves as header or footer, chosen by the constructor flag, and shows the kernel's
 * state only as centred text, without the arrow or progress icon of 1.x's classic header. After
 * setNoMoreData(true), the footer keeps its no-more-data text through later states and finishes.
 */
class StateTextComponent extends SimpleComponent implements RefreshHeader, RefreshFooter {

    private final boolean header;
    private final TextView text;
    private boolean noMoreData;

    StateTextComponent(Context context, boolean header) {
        super(context, null, 0);
        this.header = header;
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(0xff666666);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        text.setPadding(0, pad, 0, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(text, lp);
        text.setText(header ? "下拉可以刷新" : "上拉加载更多");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!header && noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullDownToRefresh:
                text.setText("下拉可以刷新");
                break;
            case PullUpToLoad:
                text.setText("上拉加载更多");
                break;
            case ReleaseToRefresh:
                text.setText("释放立即刷新");
                break;
            case ReleaseToLoad:
                text.setText("释放立即加载");
                break;
            case Refreshing:
            case RefreshReleased:
                text.setText("正在刷新...");
                break;
            case Loading:
            case LoadReleased:
                text.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (header) {
            text.setText(success ? "刷新完成" : "刷新失败");
        } else if (!noMoreData) {
            text.setText(success ? "加载完成" : "加载失败");
        }
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (header) {
            return false;
        }
        this.noMoreData = noMoreData;
        text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
