/*
 * Shows a two-tab holiday screen: tab one lists holiday info, tab two lists the holidays the
 * student has already registered. JiaqiImpl is the shared state: setFlg picks which list a fetch
 * targets, getPageNum holds one page number per tab, and getnList1/getnList2 hold the results.
 * Each tab fragment reports "down", "up", "show" and "item_click" events; the activity sets the
 * page and flag, then calls iLibPresenter.fetch(), and childHideLoading routes the result to the
 * adapter for that flag. Item clicks open a detail screen with request code 1, and on return
 * global GT_Config flags or an "add" result trigger a reload or the add screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.veldalix.superschool.student.activity.base.adapter.oa.JiaQiAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQidengji;
import com.veldalix.superschool.student.activity.model.oa.JiaqiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/**
 * 假期
 */

public class JiaQiActivity extends BasicListTabs<JiaqiImpl> {
    private String TAG = "JiaQiActivity";

    /**
     * Same instance returned by createModel; callbacks mutate its flag and page numbers just
     * before each fetch, so the fetch reads whatever was set last.
     */
    JiaqiImpl jiaqiImpl;
    JiaQiAdapter holidayInfoAdapter;
    JiaQiAdapter holidayRecordAdapter;
    BaseListTabsFragment<JiaQi> holidayInfoFragment;
    BaseListTabsFragment<JiaQi> holidayRecordFragment;
    /**
     * The holiday-student record of the last clicked item in either tab, forwarded to the add
     * screen as "TAB_DATA".
     */
    private JiaQidengji holidayStudent;


    /**
     * 业务
     */
    @Override
    public JiaqiImpl createModel() {
        jiaqiImpl = new JiaqiImpl();
        return jiaqiImpl;
    }

    /**
     * 顶部标题
     */
    @Override
    public void initChildUI() {
        pageTitle = "假期管理";
    }

    /**
     * 实现这个方法，添加滚动标题
     */
    @Override
    public void buildTabs() {
        // Tab order matches fragment order in buildFragment: index 0 is the info list (flag 0,
        // page slot 0), index 1 the registered list (flag 1, page slot 1).
        inList.add("假期信息");
        inList.add("我已登记");
    }


    /**
     * 实现这个方法，添加主题碎片
     */
    @Override
    public void buildFragment() {
        holidayInfoFragment = BaseListTabsFragment.newInstance("1");
        holidayRecordFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(holidayInfoFragment);
        adapter.addFragment(holidayRecordFragment);

        // Adapters are created here but attached to the list views lazily in childHideLoading,
        // once a fragment's list view exists.
        holidayInfoAdapter = new JiaQiAdapter(context,false);
        holidayRecordAdapter = new JiaQiAdapter(context,true);


    }

    @Override
    protected void initData(JiaqiImpl jJfeiDetailImpl) {
        // Depends on buildFragment having created both fragments; otherwise setI is called on
        // null.
        upAdnDownListen();
    }

    /**
     * Shows the dialog only for a first-page load on tab one (flag 0 with upAndDown still 0), or
     * when tab two or the flag-2 list is still empty; && binds tighter than ||. For example, flag
     * 1 with five records already loaded shows no dialog, leaving feedback to the refresh header.
     */
    @Override
    public void childShowLoading() {
        // 如果下拉刷新
        if(jiaqiImpl.getFlg()==0 && upAndDown == 0
           ||
                (jiaqiImpl.getFlg()==1
                        &&
                jiaqiImpl.getnList2().size() <= 0)
                ||

                (jiaqiImpl.getFlg()==2
                        &&
                        jiaqiImpl.getnList3().size() <= 0)
                ){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }

    }

    @Override
    public void childHideLoading(String s, String s1,List li) {
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null) {
            if (upAndDown == 1) {
                // Ends whichever gesture started this fetch: 1 closes the pull-down header, 2 the
                // load-more footer, each after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if(upAndDown == 2){
                refreshLay.finishLoadMore(500);
            }
        }
        // "err" shows the message, "ok" refreshes the list matching the current flag; any other
        // status only closes the dialog and refresh header.
        if("err".equals(s)){
            // 提示错误信息
            toast(s1);
        } else if("ok".equals(s)){
            if(jiaqiImpl.getFlg()==0){
                // Sets the adapter once, only when the list view exists and has none, so later
                // results just replace the data.
                if (holidayInfoFragment.getListV() != null &&
                        holidayInfoFragment.getListV().getAdapter() == null) {
                    holidayInfoFragment.getListV().setAdapter(holidayInfoAdapter);
                }
                holidayInfoAdapter.setData(jiaqiImpl.getnList1());
                // noDataUI is given the same list, so the empty-state view follows what the
                // adapter shows.
                holidayInfoFragment.noDataUI(jiaqiImpl.getnList1());
            }else if(jiaqiImpl.getFlg()==1){
                if (holidayRecordFragment.getListV() != null &&
                        holidayRecordFragment.getListV().getAdapter() == null) {
                    holidayRecordFragment.getListV().setAdapter(holidayRecordAdapter);
                }
                holidayRecordAdapter.setData(jiaqiImpl.getnList2());
                holidayRecordFragment.noDataUI(jiaqiImpl.getnList2());
            }
        } else if("jiaqi".equals(s)) {
        }

    }

    /**
     * 上下拉监听
     */
    public void upAdnDownListen(){
        holidayInfoFragment.setI(new LibBaseCallback(){
            @Override
            public void callback(String type, Object data) {
                if("down".equals(type)){
                    // 下拉刷新
                    upAndDown = 1;
                    refreshLay  = (RefreshLayout)data;
                    // 加载第一页
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down always restarts tab one at page 1 and targets flag 0.
                            jiaqiImpl.getPageNum()[0] = 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                } else if("up".equals(type)) {
                    // 上拉加载更多
                    upAndDown = 2;
                    refreshLay  = (RefreshLayout)data;
                    // 加载下一页
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more advances tab one's page slot, e.g. page 3 becomes 4,
                            // before fetching with flag 0.
                            jiaqiImpl.getPageNum()[0] = jiaqiImpl.getPageNum()[0] + 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(type)){
                    // Switching to this tab fetches only while its list is empty, so returning to
                    // a filled tab does not reload it.
                    if(jiaqiImpl.getnList1().size()<=0)
                        handler.sendEmptyMessage(1);
                }else if("item_click".equals(type)){
                    // 跳转假期详情
                    int position = Integer.parseInt((String)data);
                    // The clicked position arrives as a string and indexes the adapter's current
                    // list, so it must match what that adapter is showing.
                    JiaQi dmo = holidayInfoAdapter.getLi().get(position);
                    holidayStudent = dmo.getHolidayStudent();
                    Intent it = new Intent(context, BaseActivityInfoDetail.class);
                    it.putExtra("pageTitle","假期信息详情");
                    // The second argument to buildDetailData is 0 here and 1 for the registered
                    // tab.
                    it.putExtra("detailModel",jiaqiImpl.buildDetailData(dmo,0));
                    // Both tabs use request code 1, which onActivityResult checks for the "add"
                    // result.
                    startActivityForResult(it,1);

                }
            }
        });

        holidayRecordFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if("down".equals(type)){
                    // 下拉刷新
                    upAndDown = 1;
                    refreshLay  = (RefreshLayout)data;
                    // 加载第一页
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] = 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                } else if("up".equals(type)) {
                    // 上拉加载更多
                    upAndDown = 2;
                    refreshLay  = (RefreshLayout)data;
                    // 加载下一页
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] = jiaqiImpl.getPageNum()[1] + 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(type)){
                    // Same pattern as tab one, but checks nList2 and sends message 2.
                    if(jiaqiImpl.getnList2().size()<=0)
                        handler.sendEmptyMessage(2);
                }else if("item_click".equals(type)){
                    // 跳转假期登记详情
                    int position = Integer.parseInt((String)data);
                    JiaQi dmo = holidayRecordAdapter.getLi().get(position);
                    holidayStudent = dmo.getHolidayStudent();
                    Intent it = new Intent(context, BaseActivityInfoDetail.class);
                    it.putExtra("pageTitle","假期登记信息详情");
                    it.putExtra("detailModel",jiaqiImpl.buildDetailData(dmo,1));
                    startActivityForResult(it,1);
                }
            }
        });
    }
    /**
     * Message 1 reloads tab one (flag 0) and message 2 reloads tab two (flag 1); neither resets
     * the page number, so the reload uses whatever page slot the model currently holds.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    jiaqiImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    jiaqiImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another screen sets these globals before returning. IS_REFSH_FLG 1 reloads tab one; any
        // other value, e.g. 2, reloads tab two. Both are reset so the next return does not refresh
        // again.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH = false;
            if(GT_Config.IS_REFSH_FLG ==1){// 刷新假期信息
                handler.sendEmptyMessage(1);
            }else{// 假期登记记录
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }

        // Only a detail result from request 1 with "opt" equal to "add" opens the add screen,
        // passing the model's current holiday id as "hid".
        if(requestCode==1 && data!=null){
            if("add".equals(data.getStringExtra("opt"))){
                Intent it = new Intent(context, JIaQiAddActivity.class);
                if(holidayStudent!=null)
                    it.putExtra("TAB_DATA",holidayStudent);
                it.putExtra("hid",jiaqiImpl.getJiaqi().getId());
                startActivityForResult(it,10);
                // This list screen closes right after launching the add screen.
                finish();
            }
        }
    }
}
