package lib.goaltall.core.common_moudle.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * One list page of a BasicListTabs screen. It holds no data itself: it tells its screen through
 * the callback set with setI: "show" when it becomes visible, "down" on pull to refresh, "up" on
 * load more, "item_click" with the row position (as a String) on a tap. The screen fills
 * getListV() and calls noDataUI.
 */
public class BaseListTabsFragment<T> extends GTBaseFragment<ILibPresenter> {

    public MyRefreshLayout refreshLayout;
    private ListView listV;
    private View noData;
    private LibBaseCallback callback;

    public static <T> BaseListTabsFragment<T> newInstance(String type) {
        BaseListTabsFragment<T> f = new BaseListTabsFragment<>();
        Bundle b = new Bundle();
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    public ListView getListV() {
        return listV;
    }

    /** Shows the list when it has rows, the "暂无数据" view otherwise. */
    public void noDataUI(List<?> list) {
        if (listV == null) {
            return;
        }
        boolean empty = list == null || list.isEmpty();
        listV.setVisibility(empty ? View.GONE : View.VISIBLE);
        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void tell(String key, Object o) {
        if (callback != null) {
            callback.callback(key, o);
        }
    }

    @Override
    protected ILibPresenter createPresenter() {
        return null;
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.lib_base_list_tabs_fragment);
    }

    @Override
    protected void init() {
        refreshLayout = (MyRefreshLayout) view.findViewById(R.id.refresh_layout);
        listV = (ListView) view.findViewById(R.id.list_v);
        noData = view.findViewById(R.id.lay_no_data);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                tell("down", null);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                tell("up", null);
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                tell("item_click", String.valueOf(position));
            }
        });
    }

    @Override
    protected void lazyLoad() {
        tell("show", null);
    }
}
