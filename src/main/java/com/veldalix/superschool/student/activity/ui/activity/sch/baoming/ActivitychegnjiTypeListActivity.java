/*
 * Shows a list of JSON entries in one of two modes picked by the "model" intent extra. In "sign"
 * mode the list comes from ActivitychengjiImpl through the presenter, keyed by the installType of
 * the shared GT_Config.jsonObject. That mode supports pull-to-refresh and paging, and results
 * arrive in hideLoading. In any other mode the list is built locally by filtering that same
 * object's bonusApplicationList by the "typeName" extra. Both paths start from handler messages (1
 * for network, 2 for local) and end in noDataUI, which swaps the list for the empty-state layout
 * when nothing matched.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityChengjiTypeAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivitychengjiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

public class ActivitychegnjiTypeListActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Told the current mode through setModel in init before any data is given to it.
     */
    ActivityChengjiTypeAdapter vp;
    /**
     * Kept as a field so paging, type string and flg can be set on the very instance the presenter
     * wraps before each fetch.
     */
    ActivitychengjiImpl activitychengjiImpl;
    String model;
    /**
     * Read from GT_Config.jsonObject in init, where getString is called on it unguarded, so the
     * shared object must already be set when this screen opens; it supplies the header title, the
     * query key and the local list.
     */
    JSONObject item;
    LinearLayout nodataLay;
    /**
     * Only read from the intent in non-"sign" mode, where it is the bonusType every kept entry
     * must match.
     */
    String typeName;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        activitychengjiImpl = new ActivitychengjiImpl();
        return new ILibPresenter<>(activitychengjiImpl);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        // Binding must run before refreshLayout or listV is touched below.
        ButterKnife.bind(this);
        item = GT_Config.jsonObject;
        model = getIntent().getStringExtra("model");
        initHead(item.getString("installType"), 1, 0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        vp = new ActivityChengjiTypeAdapter(context);
        listV.setAdapter(vp);
        vp.setModel(model);
        // "sign".equals(model) is false for null too, so a missing extra takes the local path:
        // model "sign" leads to message 1 and a network fetch, anything else to message 2 and
        // filtering.
        if("sign".equals(model)){
            handler.sendEmptyMessage(1);
        }else{
            typeName = getIntent().getStringExtra("typeName");
            handler.sendEmptyMessage(2);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // The gestures only act in "sign" mode; the local list is never reloaded from
                // here.
                if("sign".equals(model)){
                    // Stored in the base-class field so hideLoading can end this gesture's
                    // animation.
                    ActivitychegnjiTypeListActivity.this.refreshLay = refreshLay;
                    upAndDown = 1;
                    // Back to page 1; typeStr and flg stay as message 1 left them.
                    activitychengjiImpl.setPageNum(1);
                    iLibPresenter.fetch();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                if("sign".equals(model)){
                    ActivitychegnjiTypeListActivity.this.refreshLay = refreshLay;
                    upAndDown = 2;
                    // The page counter moves before the request is known to succeed, e.g. page 3
                    // becomes 4 and the next load-more asks for 5.
                    activitychengjiImpl.setPageNum(activitychengjiImpl.getPageNum() + 1 );
                    iLibPresenter.fetch();
                }
            }
        });
    }
    /**
     * Created on the main thread, so posted messages run there after init returns and after
     * onActivityResult.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    activitychengjiImpl.setTypeStr(item.getString("installType"));
                    // Query key and flag are placed on the model before the fetch is started.
                    activitychengjiImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    initJiafenList();
                    break;
            }
        }
    };
    @Override
    public void showLoading() {
        // The blocking dialog appears only while upAndDown is 0 (neither gesture has run) or when
        // the model's flg is 5; refresh and load-more rely on the layout's own indicator instead.
        if(upAndDown == 0 || activitychengjiImpl.getFlg() == 5){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String retCode, String message, List<?> items) {
        // Cancelled on every reply, whether or not a dialog was shown.
        DialogUtils.cencelLoadingDialog();
        // Still null until the first gesture, so an initial load skips this block.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Only "err" and "ok" are handled; on "ok" the whole list is read from the model's
        // getwList, not from the items argument.
        if ("err".equals(retCode)) {
            toast(message);
        } else if ("ok".equals(retCode)) {
            vp.setData(activitychengjiImpl.getwList());
            noDataUI(activitychengjiImpl.getwList());
        }
    }
    public void initJiafenList(){
        List<JSONObject> list = new ArrayList<>();
        if(item != null){
            // No JSON object, no array or an empty array all fall through to an empty list.
            JSONArray array = item.getJSONArray("bonusApplicationList");
            if(array != null && array.size() > 0){
                for(int i = 0;i<array.size();i++){
                    JSONObject j = array.getJSONObject(i);
                    // Every entry must carry a bonusType, since equals is called on it; e.g.
                    // typeName "A" with entries typed "A", "B", "A" keeps two.
                    if(j.getString("bonusType").equals(typeName)){
                        list.add(j);
                    }
                }
            }
        }
        // An empty result still replaces the adapter data, so the empty-state layout shows.
        vp.setData(list);
        noDataUI(list);
    }

    /**
     * null and empty lists both count as no data.
     */
    public void noDataUI(List<?> items) {
        if (items != null && items.size() > 0) {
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
        // Any returning activity, whatever its codes and even in non-"sign" mode, triggers message
        // 1, so the list is reloaded over the network without resetting the page number.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
