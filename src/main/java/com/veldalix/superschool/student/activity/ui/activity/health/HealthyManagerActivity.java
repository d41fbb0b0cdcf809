/*
 * Shows a two-tab list of health registration records with a carousel of banner images above it. A
 * HealthyManagerImpl model holds the current tab index (flg), a page number per tab and one result
 * list per tab. Every load first sets flg and the tab's page, then calls iLibPresenter.fetch();
 * the result comes back through childHideLoading, which uses flg to pick the adapter and fragment
 * that receive the list. Pull gestures, a tab being shown, returns from other screens and outside
 * refresh requests all lead to that same set-flg-then-fetch step, while banner images load
 * separately through getBannerImg and arrive in onSuccess.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.db.BannerLoader;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQidengji;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.lmpl.HealthyManagerImpl;
import com.veldalix.superschool.student.activity.ui.activity.health.adapter.HealthyManagerAdapter;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BannerAdpter;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/**
 * 健康登记
 */
public class HealthyManagerActivity extends BasicListTabs<HealthyManagerImpl> implements RefreshDataInterface, OnSubscriber {

    private String TAG = "JiaQiActivity";
    private Banner banner;
    private List<BannerBean> mData = new ArrayList<>();
    /**
     * Tab fragments, in the same order as the titles added in buildTabs; each fragment's position
     * matches the flg and pageNum index used for that tab (0 and 1).
     */
    BaseListTabsFragment<JiaQi> registerFragment, myRegisterFragment;
    HealthyManagerImpl jiaqiImpl;
    /**
     * The first tab's adapter is built with false and the second with true; each is attached to
     * its fragment's list view only after that tab's first successful load.
     */
    HealthyManagerAdapter registerAdapter, myRegisterAdapter;
    private BannerAdpter bannerAdpter;
    /**
     * Holiday-student object of the item last opened from either tab; it is passed to the add
     * screen when the detail page returns "add".
     */
    private JiaQidengji holidayStudent;

    @Override
    public HealthyManagerImpl createModel() {
        // Keeps the model in a field so the activity can set flg and page numbers on it directly
        // before each fetch.
        jiaqiImpl = new HealthyManagerImpl();
        return jiaqiImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "健康登记";
    }

    @Override
    public void buildTabs() {
        inList.add("健康登记");
        inList.add("我已登记");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the first tab's page to 1, and the fetch below runs for the first tab because
        // flg is set to 0 just before it.
        jiaqiImpl.getPageNum()[0] = 1;
        jiaqiImpl.setFlg(0);
        iLibPresenter.fetch();
    }

    @Override
    public void buildFragment() {
        // Registers this activity with the shared singleton, so refreshData can be triggered from
        // outside this screen; it reloads the second tab from page 1.
        RefreshDataTabTowUtil.getInstance().setRefreshData(this);
        registerFragment = BaseListTabsFragment.newInstance("1");
        myRegisterFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(registerFragment);
        adapter.addFragment(myRegisterFragment);
        registerAdapter = new HealthyManagerAdapter(context, false);
        myRegisterAdapter = new HealthyManagerAdapter(context, true);
        initCarousel();
    }

    @Override
    protected void initData(HealthyManagerImpl impl) {
        // Attaches the pull, show and click callbacks to both fragments, so buildFragment must
        // already have created them.
        upAdnDownListen();
    }

    public void initCarousel() {
        banner = getVp_fhl_banner();
        // The "banner" tag is the one onSuccess checks, and this activity receives the response as
        // the OnSubscriber.
        jiaqiImpl.getBannerImg(context, "banner", this, "healthRegistShufflingFigure/list");
    }

    @Override
    public void childShowLoading() {
        // Because && binds tighter than ||, the dialog appears for flg 0 only on a plain load
        // (upAndDown 0, no pull gesture), and for flg 1 or 2 only while that tab's list is still
        // empty, so pulls and reloads of filled lists show no dialog.
        if (jiaqiImpl.getFlg() == 0 && upAndDown == 0
                || jiaqiImpl.getFlg() == 1 && jiaqiImpl.getnList2().size() <= 0
                || jiaqiImpl.getFlg() == 2 && jiaqiImpl.getnList3().size() <= 0)
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void childHideLoading(String code, String message, List list) {
        DialogUtils.cencelLoadingDialog();
        // Ends the gesture's indicator after a 500 ms delay: a pull-down (1) finishes the refresh,
        // a pull-up (2) finishes the load-more.
        if (refreshLay != null) {
            if (upAndDown == 1)
                refreshLay.finishRefresh(500);
            else if (upAndDown == 2)
                refreshLay.finishLoadMore(500);
        }
        if (TextUtils.equals("err", code)) {
            toast(message);
            // After a failed load-more, the tab's page is stepped back so the next pull-up asks
            // for the same page again. For example, if page 3 fails it drops to 2, and the next
            // pull-up raises it back to 3. Page 1 is never lowered.
            if (upAndDown == 2 && jiaqiImpl.getPageNum()[jiaqiImpl.getFlg()] > 1) {
                jiaqiImpl.getPageNum()[jiaqiImpl.getFlg()] -= 1;
            }
        } else if (TextUtils.equals("ok", code)) {
            // flg still holds the tab that issued the request, so it routes the list to that tab.
            // The adapter is set on the list view only once, when the view exists and has no
            // adapter yet.
            if (jiaqiImpl.getFlg() == 0) {
                if (registerFragment.getListV() != null && registerFragment.getListV().getAdapter() == null)
                    registerFragment.getListV().setAdapter(registerAdapter);
                registerAdapter.setData(jiaqiImpl.getnList1());
                registerFragment.noDataUI(jiaqiImpl.getnList1());
            } else if (jiaqiImpl.getFlg() == 1) {
                if (myRegisterFragment.getListV() != null && myRegisterFragment.getListV().getAdapter() == null)
                    myRegisterFragment.getListV().setAdapter(myRegisterAdapter);
                myRegisterAdapter.setData(jiaqiImpl.getnList2());
                myRegisterFragment.noDataUI(jiaqiImpl.getnList2());
            }
        } else if ("jiaqi".equals(code)) {

        }
    }

    public void upAdnDownListen() {
        // Each fragment reports events by key: "down" and "up" for pull gestures, with the
        // RefreshLayout as the value, "show" when the tab appears, and "item_click" with the row
        // position as a string.
        registerFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    // The reload runs 500 ms later through the base handler; the saved
                    // RefreshLayout lets childHideLoading close its indicator.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[0] = 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Moves the first tab to its next page; childHideLoading undoes this
                            // increment if the request fails.
                            jiaqiImpl.getPageNum()[0] += 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    // Loads the first tab only when its list is empty, so returning to a filled
                    // tab does not refetch; the handler message keeps the current page number.
                    if (jiaqiImpl.getnList1().size() <= 0)
                        handler.sendEmptyMessage(1);
                } else if ("item_click".equals(key)) {
                    // value is the clicked position as a string, and the item is read from the
                    // adapter's current list, so the position must lie within it.
                    int position = Integer.parseInt((String) value);
                    JiaQi jiaQi = registerAdapter.getLi().get(position);
                    holidayStudent = jiaQi.getHolidayStudent();
                    Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                    intent.putExtra("pageTitle", "健康登记详情");
                    intent.putExtra("detailModel", jiaqiImpl.buildDetailData(jiaQi, 0));
                    // Request code 1 lets onActivityResult recognise the detail page's "add"
                    // result; the 0 given to buildDetailData marks the first tab, and the second
                    // tab passes 1.
                    startActivityForResult(intent, 1);
                }
            }
        });
        // Mirrors the first tab's callback with index 1, nList2, myRegisterAdapter and handler
        // message 2.
        myRegisterFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] = 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] += 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    if (jiaqiImpl.getnList2().size() <= 0)
                        handler.sendEmptyMessage(2);
                } else if ("item_click".equals(key)) {
                    int position = Integer.parseInt((String) value);
                    JiaQi jiaQi = myRegisterAdapter.getLi().get(position);
                    holidayStudent = jiaQi.getHolidayStudent();
                    Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                    intent.putExtra("pageTitle", "健康登记详情");
                    intent.putExtra("detailModel", jiaqiImpl.buildDetailData(jiaQi, 1));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    //自定义handler
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 reloads the first tab and message 2 the second, each at the page number
            // the tab already has.
            switch (msg.what) {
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
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A static flag in GT_Config requests a reload: IS_REFSH_FLG 1 reloads the first tab, and
        // any other value reloads the second. Both flags are then cleared, so the reload happens
        // once per request.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
        // When the detail page (request code 1) returns opt "add", this opens
        // AddHealthyManagerActivity under request code 10. It passes the saved holidayStudent, if
        // there is one, and the id from the model's getJiaqi().
        if (requestCode == 1 && data != null) {
            String result = data.getStringExtra("opt");
            if ("add".equals(result)) {
                Intent intent = new Intent(context, AddHealthyManagerActivity.class);
                if (holidayStudent != null) {
                    intent.putExtra("TAB_DATA", holidayStudent);
                }
                intent.putExtra("hid", jiaqiImpl.getJiaqi().getId());
                startActivityForResult(intent, 10);
            }
        }
    }

    @Override
    public void refreshData() {
        // Reached through the singleton registration made in buildFragment; it always restarts the
        // second tab at page 1.
        jiaqiImpl.getPageNum()[1] = 1;
        jiaqiImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void onError(String tag, String msg) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String tag) {
        // The loading dialog is closed for every tag, but only the "banner" tag is handled
        // further.
        DialogUtils.cencelLoadingDialog();
        List<BannerBean> list = null;
        if (TextUtils.equals("banner", tag)) {
            // A payload that is not a List makes the cast throw, and the catch leaves list null,
            // so the carousel stays untouched.
            try {
                list = (List<BannerBean>) o;
            } catch (Exception e) {
            }
            if (list != null && list.size() > 0) {
                if (banner != null) {
                    banner.setVisibility(View.VISIBLE);
                }
                // Collects one image URL per banner entry, in order, as the carousel's source; the
                // carousel then advances every 2000 ms.
                list_path = new ArrayList<String>();
                for (int i=0;i<list.size();i++){
                    list_path.add(list.get(i).getImageUrl());
                }
                banner.setBannerStyle(1);
                banner.setImageLoader(new BannerLoader());
                banner.setImages(list_path);
                banner.setDelayTime(2000);
                banner.start();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the activity is started; onStop pauses it again.
        banner.startAutoPlay();
    }

    private ArrayList<String> list_path;
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

}
