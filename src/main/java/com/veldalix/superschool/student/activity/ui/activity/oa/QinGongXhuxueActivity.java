/*
 * Shows three tabs of work-study posts: posts, ones the user applied to, and ones the user was
 * admitted to. All three share one QinGongZhuxueImpl model. Each tab's callback writes its own
 * page slot and sets the model's flg (0, 1 or 2) just before calling iLibPresenter.fetch().
 * childHideLoading then reads flg to decide which adapter and fragment receive the result. The
 * shared fields upAndDown and refreshLay record which gesture started the request, so the right
 * refresh indicator can be finished. When a detail screen returns, GT_Config flags choose which
 * tab to reload.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.veldalix.superschool.student.activity.base.adapter.oa.QingongzhuxueAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
import com.veldalix.superschool.student.activity.model.oa.QinGongZhuxueImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * Description:勤工助学
 */

public class QinGongXhuxueActivity extends BasicListTabs<QinGongZhuxueImpl> {

    private String TAG = "QinGongXhuxueActivity";

    /**
     * The three fragments are created in buildFragment and must exist before upAdnDownListen runs,
     * because that method calls setI on each of them.
     */
    BaseListTabsFragment<QinGongZhuxue> jobListFragment;

    BaseListTabsFragment<QinGongZhuxue> appliedListFragment;

    BaseListTabsFragment<QinGongZhuxue> admittedListFragment;

    /**
     * This is the same instance that createModel hands to the base class. Every flg and
     * page-number read in this class goes through it.
     */
    QinGongZhuxueImpl qinGongZhuxueImpl;


    /**
     * There is one adapter per tab. They are attached to the fragments' list views lazily in
     * childHideLoading.
     */
    QingongzhuxueAdapter jobAdapter;

    QingongzhuxueAdapter appliedAdapter;

    QingongzhuxueAdapter admittedAdapter;

    @Override
    public QinGongZhuxueImpl createModel() {
        qinGongZhuxueImpl = new QinGongZhuxueImpl();
        return qinGongZhuxueImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "勤工助学";
    }

    @Override
    public void buildTabs() {
        // The title order has to match the order of the addFragment calls in buildFragment: posts,
        // then applied, then admitted.
        inList.add("岗位信息");
        inList.add("我已报名");
        inList.add("我被录用");
    }

    @Override
    public void buildFragment() {
        // The creation order differs from the add order, but the tab position follows the
        // addFragment calls below. The fragment created with "3" is therefore still the third tab.
        jobListFragment = BaseListTabsFragment.newInstance("1");
        admittedListFragment = BaseListTabsFragment.newInstance("3");
        appliedListFragment = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(jobListFragment);
        adapter.addFragment(appliedListFragment);
        adapter.addFragment(admittedListFragment);

        // The adapters are only created here. A fragment's list view may not exist yet, so
        // attaching waits for the first successful load.
        jobAdapter = new QingongzhuxueAdapter(context);
        appliedAdapter = new QingongzhuxueAdapter(context);
        admittedAdapter = new QingongzhuxueAdapter(context);

        // The applied and admitted adapters switch to mode 2, while the post adapter keeps its
        // default mode.
        appliedAdapter.setFlg(2);
        admittedAdapter.setFlg(2);

    }

    @Override
    protected void initData(QinGongZhuxueImpl model) {

        // The listeners dereference the fragments, so this relies on buildFragment having already
        // run.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The loading dialog appears for the posts tab only when upAndDown is 0, which excludes
        // pull-refresh and load-more. For the other two tabs it appears only while their list is
        // empty. For example, with flg 1 and five items in nList2, no dialog is shown.
        if ((qinGongZhuxueImpl.getFlg() == 0 && upAndDown == 0) ||
                (qinGongZhuxueImpl.getFlg() == 1 && qinGongZhuxueImpl.getnList2().size() <= 0) ||
                (qinGongZhuxueImpl.getFlg() == 2 && qinGongZhuxueImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String type, String msg, List list) {
        // The dialog is dismissed on every result, whether or not childShowLoading opened it.
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first pull or load-more gesture reaches a callback.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // upAndDown 1 finishes the pull-down header and 2 finishes the load-more footer,
                // each after 500 ms. With 0 neither is touched.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Result types other than "err" and "ok" only dismiss the dialog and indicators.
        if ("err".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            // flg still holds the value set just before the fetch, so it names the tab this result
            // belongs to.
            if (qinGongZhuxueImpl.getFlg() == 0) {

                // The adapter is attached only once, and only after the fragment has created its
                // list view.
                if (jobListFragment.getListV() != null && jobListFragment.getListV().getAdapter() == null) {
                    jobListFragment.getListV().setAdapter(jobAdapter);
                }
                // The adapter and the fragment's noDataUI both receive the model's whole nList1.
                jobAdapter.setData(qinGongZhuxueImpl.getnList1());
                jobListFragment.noDataUI(qinGongZhuxueImpl.getnList1());
            } else if (qinGongZhuxueImpl.getFlg() == 1) {

                if (appliedListFragment.getListV() != null && appliedListFragment.getListV().getAdapter() == null) {
                    appliedListFragment.getListV().setAdapter(appliedAdapter);
                }
                appliedAdapter.setData(qinGongZhuxueImpl.getnList2());
                appliedListFragment.noDataUI(qinGongZhuxueImpl.getnList2());
            } else {

                if (admittedListFragment.getListV() != null && admittedListFragment.getListV().getAdapter() == null) {
                    admittedListFragment.getListV().setAdapter(admittedAdapter);
                }
                admittedAdapter.setData(qinGongZhuxueImpl.getnList3());
                admittedListFragment.noDataUI(qinGongZhuxueImpl.getnList3());
            }
        }

    }

    /**
     * Registers one callback per fragment. Each callback handles "down", "up", "show" and
     * "item_click". The posts tab uses page slot 0, flg 0 and message 1; applied uses slot 1, flg
     * 1 and message 2; admitted uses slot 2, flg 2 and message 3.
     */
    public void upAdnDownListen() {

        jobListFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    // upAndDown is set before the delayed fetch, so childShowLoading and
                    // childHideLoading can tell a pull-refresh from a load-more.
                    upAndDown = 1;
                    // For "down" and "up", obj is the fragment's RefreshLayout, which is kept so
                    // childHideLoading can finish it.
                    refreshLay = (RefreshLayout) obj;
                    // The fetch waits 500 ms. flg is set inside the runnable, immediately before
                    // fetch, so whichever runnable runs last decides which list is requested.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A pull-refresh restarts this tab at page 1.
                            qinGongZhuxueImpl.getPageNum()[0] = 1;
                            qinGongZhuxueImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more advances only this tab's slot. For example, slot 0 at page
                            // 2 becomes 3, and slots 1 and 2 are unchanged.
                            qinGongZhuxueImpl.getPageNum()[0] = qinGongZhuxueImpl.getPageNum()[0] + 1;
                            qinGongZhuxueImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // A tab becoming visible triggers a fetch only when its list is still empty.
                    // Message 1 maps to flg 0 in the handler.
                    if (qinGongZhuxueImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // obj carries the clicked position as a String. parseInt throws
                    // NumberFormatException on non-numeric text, and the position indexes the
                    // adapter's list.
                    int p = Integer.parseInt((String) obj);
                    QinGongZhuxue qinGongZhuxue = jobAdapter.getLi().get(p);

                    // The selected post goes to the detail screen under the "item" extra. The
                    // result comes back through onActivityResult, which does not check the request
                    // code.
                    Intent m = new Intent(context, QinGongXhuXueDetail.class);
                    m.putExtra("item", qinGongZhuxue);
                    startActivityForResult(m, 10);  // 传递参数
                }
            }
        });

        // This mirrors the posts listener but uses page slot 1, flg 1, the applied adapter and
        // message 2.
        appliedListFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            qinGongZhuxueImpl.getPageNum()[1] = 1;
                            qinGongZhuxueImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            qinGongZhuxueImpl.getPageNum()[1] = qinGongZhuxueImpl.getPageNum()[1] + 1;
                            qinGongZhuxueImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (qinGongZhuxueImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int p = Integer.parseInt((String) obj);
                    QinGongZhuxue qinGongZhuxue = appliedAdapter.getLi().get(p);

                    Intent m = new Intent(context, QinGongXhuXueDetail.class);
                    m.putExtra("item", qinGongZhuxue);
                    startActivityForResult(m, 10);  // 传递参数
                }
            }
        });

        // This mirrors the posts listener but uses page slot 2, flg 2, the admitted adapter and
        // message 3.
        admittedListFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            qinGongZhuxueImpl.getPageNum()[2] = 1;
                            qinGongZhuxueImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            qinGongZhuxueImpl.getPageNum()[2] = qinGongZhuxueImpl.getPageNum()[2] + 1;
                            qinGongZhuxueImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (qinGongZhuxueImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int p = Integer.parseInt((String) obj);
                    QinGongZhuxue qinGongZhuxue = admittedAdapter.getLi().get(p);

                    Intent m = new Intent(context, QinGongXhuXueDetail.class);
                    m.putExtra("item", qinGongZhuxue);
                    startActivityForResult(m, 10);  // 传递参数
                }
            }
        });
    }

    /**
     * Maps message codes 1, 2 and 3 to flg 0, 1 and 2 and fetches; other codes only get the
     * default dispatch. Page numbers and upAndDown are left as they are.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    qinGongZhuxueImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    qinGongZhuxueImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    qinGongZhuxueImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The static flag is set elsewhere, for example by QinGongXhuxueAdd after a "subok"
        // result. Clearing it first makes each setting trigger at most one reload.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // An IS_REFSH_FLG of 1 reloads the posts tab. Any other value, including the default
            // 0, reloads the applied tab.
            if (GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
            // The selector is reset so a stale value cannot steer the next reload.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
