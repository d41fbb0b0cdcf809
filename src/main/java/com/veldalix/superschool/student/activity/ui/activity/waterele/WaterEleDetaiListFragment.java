/*
 * Shows a dormitory meter's recharge record list, with pull-to-refresh, load-more and a total
 * amount line. When the fragment becomes visible it posts a message keyed by the static model
 * string. The handler then sets the meter number and a flag on the list model and fetches through
 * the presenter. The refresh listeners set the page number and the upAndDown mode before each
 * fetch. hideLoading reads upAndDown to close the matching gesture and fills the adapter from the
 * model's record list, while the total arrives separately through onSuccess.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.waterele.ColdDetailListAdapter;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleDetailListImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.StatisticalBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.http.OnSubscriber;

/************************************************************
 *
 *  充值记录列表
 *
 *
 ************************************************************/
public class WaterEleDetaiListFragment<T> extends GTBaseFragment implements ILibView, OnSubscriber {

    /**
     * Static, so newInstance writes one value shared by every instance; the last call decides the
     * model seen by init and setUserVisibleHint.
     */
    static String model = "";
    static String meterDor = "";
    static String meterName = "";
    static String meterNo = "";
    ListView listV;
    ColdDetailListAdapter coldAdapter;
    LinearLayout commonHearLay, nodataLay;
    WaterEleDetailListImpl waterEleDetailListImpl;
    public RefreshLayout refreshLay;
    TextView item_count;
    /**
     * Which gesture started the current fetch: 0 none yet, 1 pull-to-refresh, 2 load-more;
     * hideLoading uses it to finish the matching animation.
     */
    public int upAndDown = 0;
    /**
     * Optional listener set through setI; it is told "show" each time the fragment becomes
     * visible.
     */
    LibBaseCallback call;

    public void setI(LibBaseCallback d) {
        call = d;
    }

    public static WaterEleDetaiListFragment newInstance(String model) {
        WaterEleDetaiListFragment.model = model;
        return new WaterEleDetaiListFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept as a field so the listeners and the handler can set page, meter number and flag on
        // the same object the presenter fetches with.
        waterEleDetailListImpl = new WaterEleDetailListImpl();
        return new ILibPresenter<>(waterEleDetailListImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.waterele_code_detail_list);
    }
    RefreshLayout refreshLayout;
    @Override
    protected void init() {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        listV = view.findViewById(R.id.common_list);
        item_count = view.findViewById(R.id.item_count);
        nodataLay = view.findViewById(R.id.nodata_lay);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        coldAdapter = new ColdDetailListAdapter(context);
        coldAdapter.setModel(model);
        coldAdapter.setMeterName(meterName);
        coldAdapter.setMeterDor(meterDor);
        listV.setAdapter(coldAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Stored so hideLoading can end this gesture; it stays null until the first pull
                // or load-more, so earlier fetches skip the finishing step.
                refreshLay=refreshlayout;
                upAndDown = 1;
                // A refresh restarts at page 1 and drops the load-more position.
                waterEleDetailListImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay=refreshlayout;
                upAndDown = 2;

                // Advances one page from the current value, e.g. from page 3 the next fetch asks
                // for page 4.
                waterEleDetailListImpl.setPageNum(waterEleDetailListImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // 查询合计费用
        EleDataManager.getInstance().mumRechage(context, "rechage", model, this);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String tag, String mess, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        // Both finish calls pass a 500 ms delay; with upAndDown still 0 neither runs.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // An "err" tag shows the message and switches to the empty view; tags other than "err" or
        // "ok" only close the dialog and the gesture.
        if ("err".equals(tag)) {
            toast(mess);
            noDataUI(null);
        } else if ("ok".equals(tag)) {
            // The adapter gets the model's current record list, and visibility then follows the
            // adapter's own list.
            coldAdapter.setData(waterEleDetailListImpl.getRecodeList());
            noDataUI(coldAdapter.getLi());
        }
    }

    public ListView getListV() {
        return listV;
    }

    // 有数据显示列表，否则显示无数据视图
    public void noDataUI(List<?> ls) {
        // Null and empty both count as no data.
        if (ls != null && ls.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShow = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the hint turns true, so switching back to this tab fetches again.
        if (getUserVisibleHint()) {
            isShow = true;
            if (call != null)
                call.callback("show", "");


            // Maps the model to a message code: "cold" 1, "hot" 2, anything else 3, e.g. "ele"
            // gives 3.
            if ("cold".equals(model)) {
                handler.sendEmptyMessage(1);
            } else if ("hot".equals(model)) {
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that
     * builds the fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Normal dispatch runs first, then each code sets the meter number and a matching flag
            // 1, 2 or 3 on the list model and fetches.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    //查询冷水
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    waterEleDetailListImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;

                case 2:
                    //查询热水
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    waterEleDetailListImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;

                case 3:
                    //查询用电
                    waterEleDetailListImpl.setMeterNo(meterNo);
                    waterEleDetailListImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void onError(String msg, String tag) {
        // Only closes the loading dialog; the message and tag are not shown.
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * The payload arrives in data and the request key in tag; only the "rechage" total is shown.
     */
    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("rechage".equals(tag)) {
            // For this tag the data is cast to StatisticalBean; a null payload leaves the total
            // text unchanged.
            StatisticalBean js = (StatisticalBean) data;
            if (js != null) {
                item_count.setText("合计费用：" + js.getAmount() + " 元");
            }
        }

    }
}
