/*
 * Shows a pull-to-refresh, paged list of Xinxitianbao records through XinxiTianbaoAdapter. Every
 * load goes through iLibPresenter.fetch on the XinxiTianbaoImpl model, after page number or flag 1
 * is set on it. hideLoading receives each result: it closes the refresh or load-more animation,
 * rolls back a failed page step, and either shows the list or the empty-data layout. Tapping a row
 * opens XinxitianbaoDetail, and returning from it triggers another load.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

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
import com.veldalix.superschool.student.activity.base.adapter.study.XinxiTianbaoAdapter;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbao;
import com.veldalix.superschool.student.activity.model.study.XinxiTianbaoImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class XinxitianbaoActivity extends GTBaseActivity implements ILibView {

    /**
     * Filled by ButterKnife.bind in init through XinxitianbaoActivity_ViewBinding; it is null
     * before that call.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Not a ButterKnife field, so it is looked up by hand in init.
     */
    LinearLayout nodataLay;
    XinxiTianbaoAdapter vp;
    XinxiTianbaoImpl xinxiTianbaoImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        xinxiTianbaoImpl = new XinxiTianbaoImpl();
        return new ILibPresenter<>(xinxiTianbaoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("信息填报", 1, 0);
        nodataLay=(LinearLayout) findViewById(R.id.nodata_lay);      //查询无数据

        vp=new XinxiTianbaoAdapter(context);

        listV.setAdapter(vp);
        // The first load is posted as a message rather than fetched directly, so it runs after
        // init returns.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh and load-more callbacks record the layout and the direction (1 =
                // refresh, 2 = load more) so hideLoading knows which animation to finish.
                XinxitianbaoActivity.this.refreshLay = refreshLayout;
                XinxitianbaoActivity.this.upAndDown = 1;
                xinxiTianbaoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                XinxitianbaoActivity.this.refreshLay = refreshLayout;
                XinxitianbaoActivity.this.upAndDown = 2;
                // Advances the page before fetching, for example from page 2 to 3; hideLoading
                // undoes this step if the load fails.
                xinxiTianbaoImpl.setPageNum(xinxiTianbaoImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes the adapter's list directly, and the record is passed as
                // the "item" extra with request code 10.
                Xinxitianbao textbook = vp.getLi().get(i);
                Intent intent = new Intent(context, XinxitianbaoDetail.class);
                intent.putExtra("item",textbook);
                startActivityForResult(intent, 10);
            }
        });
    }
    /**
     * Each what == 1 message sets flag 1 and fetches, keeping whatever page number the model
     * currently holds.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                xinxiTianbaoImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    public void showLoading() {
        // The dialog appears only when upAndDown is 0 or the flag is 5. Since hideLoading sets
        // upAndDown to 6, later flag-1 reloads run without it.
        if (upAndDown == 0 || xinxiTianbaoImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }

    }

    @Override
    public void hideLoading(String status, String err, List<?> data) {
        DialogUtils.cencelLoadingDialog();

        if (refreshLay != null) {
            if (upAndDown == 1) {
                // Each branch finishes its animation after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // A failed load-more rolls the page back, so a failed fetch of page 3 leaves page 2 and
        // the next pull retries page 3.
        if (upAndDown == 2 && "err".equals(status)) {
            xinxiTianbaoImpl.setPageNum(xinxiTianbaoImpl.getPageNum() - 1);
        }
        // 6 matches neither 1 nor 2, so a later response not started by a pull or load-more
        // touches no animation.
        upAndDown = 6;

        if ("err".equals(status)) {
            toast(err);
        } else if ("ok".equals(status)) {
            // The adapter gets the model's whole current list, not only the last page received.
            vp.setData(xinxiTianbaoImpl.getwList());
            noDataUI(xinxiTianbaoImpl.getwList());
        }
    }
    public void noDataUI(List<?> wList) {
        // A null or empty list hides the ListView and shows the empty-data layout.
        if (wList != null && wList.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from the detail screen, whatever the request or result code.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
