/*
 * Lists pending bills for a dorm meter, with pull-to-refresh and load-more, and opens a recharge
 * screen for a tapped bill. Each onResume shows a loading dialog, reads the "model" extra and
 * posts message 1, 2 or 3 to the handler. The handler sets the meter number and a flag on the
 * shared model object and asks the presenter to fetch. Refresh and load-more change the model's
 * page number before fetching. Results come back through hideLoading, which closes the active
 * gesture and copies the model's list into the adapter. It then shows either the list or the
 * no-data layout.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.waterele.DormDetailListAdapter;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleDetailListImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterBillListBean;
import com.veldalix.superschool.student.activity.ui.activity.waterele.ele.EleRechgeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 宿舍表待缴记录列表
 *
 * @category 宿舍表列表
 */
public class DormMeterBillListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    /**
     * These views are looked up by id in init, not bound by annotation.
     */
    ListView listV;
    TextView item_count;
    LinearLayout nodataLay;
    LinearLayout commonHearLay;
    LinearLayout in_dd;
    RefreshLayout refreshLayout; // 下拉刷新上拉加载更多
    /**
     * Holds whichever refresh layout fired last; it stays null until the first pull or load-more
     * gesture.
     */
    public RefreshLayout refreshLay;
    /**
     * 0 before any gesture, 1 after a refresh and 2 after a load-more; it is never reset, so it
     * always reflects the last gesture.
     */
    public int upAndDown = 0;
    //list
    DormDetailListAdapter vp;
    /**
     * Static, so it is shared by every instance; each onResume overwrites it from the intent, and
     * item clicks pass it on.
     */
    static String model = "";
    WaterEleDetailListImpl waterEleDetailListImpl;
    private String id;
    /**
     * Only read by the handler in this class, which passes it to the model before each fetch.
     */
    static String meterNo = "";
    static String meterName = "";
    static String meterDor = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept so the handler, the gesture listeners and hideLoading can use the same model object
        // the presenter fetches through.
        waterEleDetailListImpl = new WaterEleDetailListImpl();
        return new ILibPresenter<>(waterEleDetailListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.waterele_code_detail_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the recharge screen, reloads the list. The dialog
        // is closed in hideLoading, onError or onSuccess.
        DialogUtils.showLoadingDialog(context, "加载中...");
        model = getIntent().getStringExtra("model");
        // "cold" maps to message 1, "hot" to 2, and any other value, including a missing extra, to
        // 3.
        if ("cold".equals(model)) {
            handler.sendEmptyMessage(1);
        } else if ("hot".equals(model)) {
            handler.sendEmptyMessage(2);
        } else {
            handler.sendEmptyMessage(3);
        }

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("待缴记录", 1, 0);
        in_dd = (LinearLayout) findViewById(R.id.in_dd);
        in_dd.setVisibility(View.VISIBLE);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        listV = (ListView) findViewById(R.id.common_list);
        item_count = (TextView) findViewById(R.id.item_count);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        // The item count label is hidden on this screen.
        item_count.setVisibility(View.GONE);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public
            void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes the model's list directly. This is the same list
                // given to the adapter in hideLoading, and the ListView has no header rows to
                // shift positions.
                DormMeterBillListBean item = waterEleDetailListImpl.getDdtempList().get(i);
                Intent it = new Intent(context, EleRechgeActivity.class);
                it.putExtra("model", model);
                // The bill object travels as an intent extra together with the current model
                // string.
                it.putExtra("item", item);
                context.startActivity(it);
            }
        });
        vp = new DormDetailListAdapter(context);
        listV.setAdapter(vp);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 1;
                // A refresh restarts at page 1, and the list is replaced in hideLoading.
                waterEleDetailListImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // Load-more asks for the next page; for example, page 3 becomes 4 before the
                // fetch.
                waterEleDetailListImpl.setPageNum(waterEleDetailListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }


    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();

        // When refreshLay is still null, as on the first onResume load, no gesture animation is
        // finished. The 500 passed below delays each finish by that many milliseconds.
        if (refreshLay != null) {
            if (upAndDown == 1)
                refreshLay.finishRefresh(500);
            else if (upAndDown == 2)
                refreshLay.finishLoadMore(500);
        }
        if ("err".equals(status)) {
            toast(msg);
            // On error the no-data layout replaces the list, even if rows were already showing.
            noDataUI(null);
        } else if ("ok".equals(status)) {
            vp.setData(waterEleDetailListImpl.getDdtempList());
            // The empty check uses the adapter's list after setData, not the argument passed to
            // hideLoading.
            noDataUI(vp.getLi());
        }
    }

    public void noDataUI(List<?> list) {
        // A null or empty list shows the no-data layout.
        if (list != null && list.size() > 0) {//有数据
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else
        {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String msg, String tag) {
        // Only closes the dialog; list state changes happen in hideLoading.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responDataEntity, int apiId) {
    }

    /**
     * Created with no Looper, so it uses the looper of the thread that builds the activity, the
     * main thread. Posted messages are handled after onResume returns.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base call runs first; the switch then does the real work.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    // Message 1 sets flag 4, message 2 sets flag 2 and message 3 sets flag 5. All
                    // three send the same meter number.
                    waterEleDetailListImpl.setFlg(4);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    waterEleDetailListImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    waterEleDetailListImpl.setFlg(5);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };
}
