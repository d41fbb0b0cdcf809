/*
 * A two-tab list of a club's activity applications. Tab one ("我的申请") uses list 1, page slot 0 and
 * flag 0; tab two uses list 2, page slot 1 and flag 1. Fragment callbacks for pull-down, pull-up,
 * "show" and item clicks set the flag and page on the shared model and call fetch.
 * childHideLoading then routes each result by the current flag to the matching adapter. upAndDown
 * records whether a request came from a pull-down (1) or a pull-up (2) so the right spinner is
 * stopped. Returning from the add or detail screens reads the GT_Config refresh globals to decide
 * what to reload.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.SheTuanHuodongAdapter;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.veldalix.superschool.student.activity.model.sch.SheTuanHuodongImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;

public class MySheTuanHuodongActivity extends BasicListTabs<SheTuanHuodongImpl> {
    private String TAG = "MySheTuanHuodongActivity";

    /**
     * Shared by both tabs; the flag and the two-slot page array decide which tab a fetch serves.
     */
    SheTuanHuodongImpl sheTuanHuodongImpl;

    @Override
    public SheTuanHuodongImpl createModel() {
        sheTuanHuodongImpl = new SheTuanHuodongImpl();
        return sheTuanHuodongImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "活动申请";
    }

    @Override
    public void buildTabs() {
        inList.add("我的申请");
        inList.add("活动信息");
        // Read while the tabs are built; it is passed to the add screen and set on the model again
        // before each first-page load in the handler.
        item =  (SheTuanInfo) getIntent().getSerializableExtra("item");

        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MySheTuanHuodongAddActivity.class);
                intent.putExtra("item",item);

                // onActivityResult ignores the request code and relies only on the GT_Config
                // refresh globals.
                startActivityForResult(intent,1);
            }
        });
    }

    BaseListTabsFragment<SheTuanHuodong> f1;
    BaseListTabsFragment<SheTuanHuodong> f2;
    SheTuanInfo item;
    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        vp1 = new SheTuanHuodongAdapter(context);
        vp2 = new SheTuanHuodongAdapter(context);
        // Only the second tab's adapter is switched to "info" mode; the first keeps its default.
        vp2.setModel("info");
    }
    SheTuanHuodongAdapter vp1;
    SheTuanHuodongAdapter vp2;
    @Override
    protected void initData(SheTuanHuodongImpl sheTuanHuodongImpl1) {
        // Only registers the callbacks; the first load happens when a tab reports "show" with an
        // empty list.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // Tab one shows the dialog only when the request did not come from a pull gesture; tab two
        // shows it only while its list is empty.
        if(sheTuanHuodongImpl.getFlg() ==0 &&upAndDown ==0)
            DialogUtils.showLoadingDialog(context,"加载中...");
        if(sheTuanHuodongImpl.getFlg() ==1 && sheTuanHuodongImpl.getnList2().size()<=0)
            DialogUtils.showLoadingDialog(context,"加载中...");

    }

    @Override
    public void childHideLoading(String state, String message, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // The 500 ms delay keeps the refresh or load-more animation visible a little longer
            // before it stops.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        if("err".equals(state)){
            toast(message);
        }
        else if("ok".equals(state)){
            // Routed by the flag set for the request, so a late reply lands in whichever tab the
            // flag now names. The adapter is attached lazily once the fragment's list view exists.
            if(sheTuanHuodongImpl.getFlg() ==0){
                if(f1.getListV()!=null){
                    if(f1.getListV().getAdapter()==null){
                        f1.getListV().setAdapter(vp1);
                    }

                }
                vp1.setData(sheTuanHuodongImpl.getnList1());
                f1.noDataUI(vp1.getLi());
            }else
            if(sheTuanHuodongImpl.getFlg() ==1){
                if(f2.getListV()!=null){
                    if(f2.getListV().getAdapter()==null){
                        f2.getListV().setAdapter(vp2);
                    }

                }
                vp2.setData(sheTuanHuodongImpl.getnList2());
                f2.noDataUI(sheTuanHuodongImpl.getnList2());
            }

        }
        else if("line".equals(state)){
            toast(message);
            handler.sendEmptyMessage(2);
        }
    }

    SheTuanHuodong huodongItem;
    public void upAdnDownListen() {
        // Gestures wait 500 ms on the base handler before fetching.
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("down".equals(flg)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down resets page slot 0 to 1; pull-up increments it, so from
                            // page 2 the next fetch asks for page 3.
                            sheTuanHuodongImpl.getPageNum()[0] = 1;
                            sheTuanHuodongImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sheTuanHuodongImpl.getPageNum()[0] = sheTuanHuodongImpl.getPageNum()[0] + 1;
                            sheTuanHuodongImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                // Fetches only when the list is empty, so switching back to a filled tab does not
                // reload it.
                if ("show".equals(flg)) {
                    if(sheTuanHuodongImpl.getnList1().size()<=0)
                        handler.sendEmptyMessage(1);
                }
                if ("item_click".equals(flg)) {
                    // The position arrives as a string. The clicked record is kept in huodongItem
                    // so that onActivityResult can act on it, and the 0 passed to buildDetailData
                    // marks tab one.
                    int postison = Integer.parseInt((String) obj);
                    huodongItem = vp1.getLi().get(postison);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "活动申请详情");
                    intent.putExtra("procId", huodongItem.getProceessId());
                    intent.putExtra("procTypeName", "活动申请");
                    intent.putExtra("detailModel", sheTuanHuodongImpl.buildDetailData(huodongItem,0));
                    startActivityForResult(intent, 1);
                }
            }
        });

        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("down".equals(flg)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sheTuanHuodongImpl.getPageNum()[1] = 1;
                            sheTuanHuodongImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sheTuanHuodongImpl.getPageNum()[1] = sheTuanHuodongImpl.getPageNum()[1] + 1;
                            sheTuanHuodongImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                if ("show".equals(flg)) {
                    if(sheTuanHuodongImpl.getnList2().size()<=0)
                        handler.sendEmptyMessage(2);
                }
                if ("item_click".equals(flg)) {
                    int postison = Integer.parseInt((String) obj);
                    // Same as tab one, but reads from vp2 and passes 1 to buildDetailData.
                    huodongItem = vp2.getLi().get(postison);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "活动申请详情");
                    intent.putExtra("procId", huodongItem.getProceessId());
                    intent.putExtra("procTypeName", "活动申请");
                    intent.putExtra("detailModel", sheTuanHuodongImpl.buildDetailData(huodongItem,1));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Message 1 reloads tab one from page 1 and message 2 reloads tab two; both set the club item
     * on the model again first.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    sheTuanHuodongImpl.getPageNum()[0] = 1;
                    sheTuanHuodongImpl.setItem(item);
                    sheTuanHuodongImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    sheTuanHuodongImpl.getPageNum()[1] = 1;
                    sheTuanHuodongImpl.setItem(item);
                    sheTuanHuodongImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is consumed once. IS_REFSH_FLG 1 reloads tab one, 10 sends the last clicked
        // record with flag 5, and any other value reloads tab two. The value is reset to 0
        // afterwards.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH = false;
            if(GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else if(GT_Config.IS_REFSH_FLG == 10){
                sheTuanHuodongImpl.setHuodongItem(huodongItem);
                sheTuanHuodongImpl.setFlg(5);
                iLibPresenter.fetch();
            }else{
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
