/*
 * Base of the office-service list screens: a subclass supplies the title, configures the shared
 * LibListImpl model, builds the row adapter and handles taps. init wires these together. Every
 * load then goes through the presenter's fetch with flag 1 and a page number. hideLoading hands
 * listImpl.getRows() to the adapter and switches between the list and the empty layout. upAndDown
 * records what started a load (1 pull-to-refresh, 2 load-more, 0 a reload after the add form), so
 * hideLoading can stop the matching animation and undo a failed page step.
 */
package lib.goaltall.core.common_moudle.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.oa.LibRowAdapter;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;

/**
 * The list screens of the office services: pull to refresh, load more, tap a row, and an optional
 * 新增 button opening the form (which answers RESULT_OK when it saved something).
 */
public abstract class LibRowListActivity extends GTBaseActivity implements ILibView {

    protected LibListImpl listImpl;
    protected LibRowAdapter adapter;
    protected ListView listV;
    protected View nodataLay;
    protected RefreshLayout refreshLayout;

    /** the screen's title */
    protected abstract String pageTitle();

    /** sets entity, service and conditions of the list */
    protected abstract void configure(LibListImpl impl);

    protected abstract LibRowAdapter createAdapter();

    /** a row was tapped */
    protected abstract void onRowClick(JSONObject row);

    /** the form the 新增 button opens, or null for no button */
    protected Class<?> addClass() {
        return null;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_lib_row_list);
    }

    @Override
    protected void init() {
        initHead(pageTitle(), 1, 0);
        listV = (ListView) findViewById(R.id.common_list);
        nodataLay = findViewById(R.id.nodata_lay);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // configure runs before the adapter is built and before the first fetch, so the entity and
        // conditions are in place when the first page is requested.
        configure(listImpl);
        adapter = createAdapter();
        listV.setAdapter(adapter);
        if (addClass() != null) {
            setRightTextImage(0, "新增");
            findViewById(R.id.top_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onActivityResult does not check request code 100; any RESULT_OK answer
                    // triggers a reload.
                    startActivityForResult(new Intent(context, addClass()), 100);
                }
            });
        }
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as the index into the adapter's list; no header view
                // is added to this ListView, so the two line up.
                onRowClick(adapter.getLi().get(position));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout rl) {
                refreshLay = rl;
                upAndDown = 1;
                reload();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout rl) {
                refreshLay = rl;
                upAndDown = 2;
                listImpl.setFlg(1);
                // The page number goes up before the fetch; if the fetch fails, hideLoading steps
                // it back.
                listImpl.setPageNum(listImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        DialogUtils.showLoadingDialog(context, "加载中...");
        reload();
    }

    /**
     * Starts from page 1 with flag 1; init, pull-to-refresh and the reload after the add form all
     * come through here.
     */
    protected void reload() {
        listImpl.setFlg(1);
        listImpl.setPageNum(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            upAndDown = 0;
            reload();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("ok".equals(flg)) {
            adapter.setData(listImpl.getRows());
            boolean empty = listImpl.getRows().isEmpty();
            listV.setVisibility(empty ? View.GONE : View.VISIBLE);
            nodataLay.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else if ("err".equals(flg)) {
            // Undoes the load-more step so the next pull asks for the same page again: a failure
            // at page 3 sets it back to 2, and the next load-more requests 3 again. Page 1 is
            // never decremented.
            if (upAndDown == 2 && listImpl.getPageNum() > 1) {
                listImpl.setPageNum(listImpl.getPageNum() - 1);
            }
            toast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
