/*
 * Shows a two-tab, paged list of club activities, one tab for activities the user can join and one
 * for those already signed up for. The tabs share one model, stHuodongImpl: its flg picks which
 * list the next iLibPresenter.fetch() loads, getPageNum() holds a page counter per tab (index 0
 * and 1), and getnList1/getnList2 hold the results. Each fragment's callback sets upAndDown and
 * flg and then fetches. The result comes back in childHideLoading, which binds the matching
 * adapter. Handler messages 1 and 2 reset one tab to page 1 and reload it, and a successful load
 * of tab 0 chains a load of tab 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.veldalix.superschool.student.activity.base.adapter.sch.SheTuanHuodongAdapter;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.veldalix.superschool.student.activity.model.sch.STHuodongImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;

public class SheTuanHuodongActivity extends BasicListTabs<STHuodongImpl> {

    private String TAG="SheTuanHuodongActivity";
    /**
     * The same instance that createModel returns. Every callback and handler reads and mutates its
     * flg and page counters, so only one request's state is active at a time.
     */
    STHuodongImpl stHuodongImpl;

    BaseListTabsFragment<SheTuanHuodong> f1;
    BaseListTabsFragment<SheTuanHuodong> f2;
    /**
     * The club passed by the caller under the "item" extra. It is copied into the model only in
     * the handler's reload messages.
     */
    SheTuanInfo item;
    /**
     * Set to the activity last opened from either tab.
     */
    SheTuanHuodong huodongItem;

    @Override
    public STHuodongImpl createModel() {
        stHuodongImpl=new STHuodongImpl();
        return stHuodongImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle="社团活动";
    }

    @Override
    public void buildTabs() {
        inList.add("可参与活动");
        inList.add("已报名活动");
        // The club is read here so it is already set when the handler first copies it into the
        // model.
        item= (SheTuanInfo) getIntent().getSerializableExtra("item");
    }

    @Override
    public void buildFragment() {
        f1= BaseListTabsFragment.newInstance("1");
        f2= BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        // Each tab has its own adapter, so tab 0 and tab 1 data never overwrite each other.
        vp1=new SheTuanHuodongAdapter(context);
        vp2=new SheTuanHuodongAdapter(context);
        vp1.setModel("st");
        vp2.setModel("st");
    }

    SheTuanHuodongAdapter vp1,vp2;

    @Override
    protected void initData(STHuodongImpl stHuodongImpl) {

        // This dereferences f1 and f2, so buildFragment must already have created them.
        upAdnDownListen();
    }



    @Override
    public void childShowLoading() {
        // The blocking dialog appears only for a tab-0 load that no pull gesture started
        // (upAndDown 0), so pull refresh and load-more rely on the refresh layout's own indicator.
        if(stHuodongImpl.getFlg()==0&&upAndDown==0){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null){
            if(upAndDown==1){
                // Ends the gesture that started this fetch, with a 500 ms animation, whatever the
                // outcome.
                refreshLay.finishRefresh(500);
            }else if(upAndDown==2){
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            // A failed load-more undoes its page increment, so the next pull asks for the same
            // page again. For example, page 3 fails, the counter goes back to 2, and the next pull
            // raises it to 3 again. Page 1 is never decremented.
            if (upAndDown == 2 && stHuodongImpl.getPageNum()[stHuodongImpl.getFlg()] > 1) {
                stHuodongImpl.getPageNum()[stHuodongImpl.getFlg()]--;
            }
            toast(msg);
        }else if("ok".equals(status)){
            if(stHuodongImpl.getFlg()==0) {
                // The adapter is attached lazily, once the fragment's list view exists and has
                // none yet.
                if(f1.getListV()!=null&&f1.getListV().getAdapter()==null){
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(stHuodongImpl.getnList1());
                f1.noDataUI(vp1.getLi());
                // After tab 0 succeeds, message 2 loads tab 1 from page 1. This is how the second
                // tab gets filled without being opened.
                handler.sendEmptyMessage(2);
            }else if(stHuodongImpl.getFlg()==1) {
                if(f2.getListV()!=null&&f2.getListV().getAdapter()==null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(stHuodongImpl.getnList2());
                f2.noDataUI(stHuodongImpl.getnList2());

            }
        }else if("line".equals(status)){
            toast(msg);
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Installs the per-tab callbacks. "down" reloads from page 1, "up" fetches the next page,
     * "show" triggers the first load when the list is empty, and "item_click" opens the detail
     * screen. Fetches are posted 500 ms later, and the flg and page are set inside that delayed
     * run.
     */
    public void upAdnDownListen() {
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String which, Object msg) {
                if ("down".equals(which)) {
                    upAndDown=1;
                    refreshLay=(RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stHuodongImpl.getPageNum()[0] = 1;
                            stHuodongImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(which)) {
                    upAndDown=2;
                    refreshLay=(RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page advances before fetching, for example from 1 to 2.
                            // childHideLoading rolls it back if the request fails.
                            stHuodongImpl.getPageNum()[0]++;//翻页
                            stHuodongImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(which)){
                    if(stHuodongImpl.getnList1().size()<=0){
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(which)){
                    // The click position arrives as a string. A non-numeric value makes parseInt
                    // throw, and the index must lie within vp1's current list.
                    String s=(String)msg;
                    int i=Integer.parseInt(s);
                    SheTuanHuodong bean= vp1.getLi().get(i);
                    huodongItem=bean;
                    Intent intent=new Intent(context,SheTuanHuodongDetail.class);
                    intent.putExtra("item",bean);
                    // Request code 1. onActivityResult reloads the lists for any code or result.
                    startActivityForResult(intent, 1);
                }
            }
        });
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String which, Object msg) {
                if ("down".equals(which)) {
                    upAndDown=1;
                    refreshLay=(RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stHuodongImpl.getPageNum()[1] = 1;
                            stHuodongImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(which)) {
                    upAndDown=2;
                    refreshLay=(RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stHuodongImpl.getPageNum()[1]++;//翻页
                            stHuodongImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(which)){
                    if(stHuodongImpl.getnList2().size()<=0){
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(which)){
                    String s=(String)msg;
                    int i=Integer.parseInt(s);
                    SheTuanHuodong bean= vp2.getLi().get(i);
                    huodongItem=bean;
                    Intent intent=new Intent(context,SheTuanHuodongDetail.class);
                    intent.putExtra("item",bean);
                    // "ok" tells the detail screen this activity is already signed up for, so its
                    // button cancels instead of signing up.
                    intent.putExtra("model","ok");
                    startActivityForResult(intent,1);
                }
            }
        });
    }

    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity.
     * Message 1 reloads tab 0 and message 2 reloads tab 1; each resets the page to 1 and copies
     * the club into the model before fetching.
     */
    public Handler handler=new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    stHuodongImpl.getPageNum()[0] = 1;
                    stHuodongImpl.setItem(item);
                    stHuodongImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    stHuodongImpl.getPageNum()[1] = 1;
                    stHuodongImpl.setItem(item);
                    stHuodongImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the shared flag the detail screen may have set. Message 1 then reloads tab 0, and
        // on success that chains a reload of tab 1.
        GT_Config.IS_REFSH=false;
        handler.sendEmptyMessage(1);//刷新数据
    }
}
