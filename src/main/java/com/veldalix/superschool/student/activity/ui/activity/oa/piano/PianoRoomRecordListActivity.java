/*
 * Lists the student's booking records in a pull-to-refresh list with paging. upAndDown is 1 for
 * refresh, 2 for load more and 0 for a reload after returning. It decides whether a loading dialog
 * shows and which refresh animation hideLoading ends. workManagerImpl holds the page number and
 * the fetched list. Tapping a row opens PianoRoomRecordDetail, and on return the list reloads from
 * page 1 when GT_Config.IS_REFSH was set.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.PianoRoomRecordAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.veldalix.superschool.student.activity.model.oa.PianoRoomRecordImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

/**
 *预定记录列表
 * */
public class PianoRoomRecordListActivity extends GTBaseActivity implements ILibView {

    /**
     * Model that holds the page number and the record list. After each successful fetch,
     * hideLoading hands the whole list to the adapter.
     */
    PianoRoomRecordImpl workManagerImpl;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Looked up with findViewById instead of being bound. noDataUI swaps its visibility with the
     * list's.
     */
    LinearLayout nodataLay;

    PianoRoomRecordAdapter vp;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workManagerImpl = new PianoRoomRecordImpl();
        return new ILibPresenter(workManagerImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("预定记录", 1, 0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);

        vp = new PianoRoomRecordAdapter(context);
        listV.setAdapter(vp);

        // The first fetch goes through the handler, so it runs on a later turn of the main loop,
        // after init has returned.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 1;
                // A refresh always restarts from page 1, whatever page was loaded last.
                workManagerImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown =2;
                // The page number advances before the fetch and is stepped back in hideLoading if
                // the request fails.
                workManagerImpl.setPageNum(workManagerImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The PianoRoom is passed as a Serializable under "item", which
                // PianoRoomRecordDetail reads. Request code 10 is not checked on return; the
                // reload depends only on IS_REFSH.
                PianoRoom o = vp.getLi().get(position);
                Intent i = new Intent(context, PianoRoomRecordDetail.class);
                i.putExtra("item", o);
                startActivityForResult(i,10);
            }
        });
    }

    @Override
    public void showLoading() {
        // Only fetches with upAndDown 0 show the dialog. Refresh and load more rely on the
        // layout's own indicator instead.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first pull gesture, so the initial load skips this
        // block. 500 is the delay passed to each finish call.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(flag)) {
            // Undoes the advance made in onLoadMore. For example, if loading page 3 fails, the
            // number returns to 2, so the next pull asks for page 3 again.
            if (upAndDown == 2) {
                workManagerImpl.setPageNum(workManagerImpl.getPageNum() - 1);
            }
            toast(msg);
        } else if ("ok".equals(flag)) {
            // The adapter receives getwList() whole each time, not just the newly loaded page.
            vp.setData(workManagerImpl.getwList());
            noDataUI(workManagerImpl.getwList());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH is a shared static set by the detail screen after a cancel. It is cleared first
        // so that one cancel triggers exactly one reload.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            upAndDown = 0;
            workManagerImpl.setPageNum(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Message 1 is the only one acted on. It fetches with whatever page number and upAndDown are
     * set at that moment.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                iLibPresenter.fetch();
            }
        }
    };

    public void noDataUI(List<?> li) {
        // A null or empty list shows the no-data layout instead of the list.
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
