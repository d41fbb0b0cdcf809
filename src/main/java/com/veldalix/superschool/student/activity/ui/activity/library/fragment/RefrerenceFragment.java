/*
 * Shows one of three library article categories as a list, chosen by the TYPE argument, with a
 * search panel that filters by department and date. request sends the category name, the current
 * page and the saved filters to LibraryManager.refrence, with this fragment as the callback and
 * the call tagged list. onSuccess and onError then update the list, the page counter and the
 * empty-data view. Refresh and the search button reset currentPage to 1, so their reply replaces
 * the list, while a later page would be appended. Tapping an item opens
 * LibraryDynamicDetialActivity with a category title and that item's content.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.RefreenceAdapter;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 好书推荐、参考资讯、学科服务列表
 */
public class RefrerenceFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    private RefreenceAdapter mAapter;
    private List<MyLibrayBean> mList;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;

    private int currentPage = 1;
    /**
     * Selects the category: 1, 2 or 3. Any other value sends no request and opens the detail
     * screen without a title.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        if (null != getArguments()) {
            // A Bundle that lacks TYPE returns 0 here, and no switch case handles 0.
            type = getArguments().getInt("TYPE");
        }

        mList = new ArrayList<>();
        // The adapter holds mList itself, so the screen changes through clear and addAll on mList
        // followed by notifyDataSetChanged.
        mAapter = new RefreenceAdapter(getActivity(), R.layout.adapter_refrence, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        // Load more is switched off, so scrolling to the end does not request further pages. The
        // listener below raises the page before requesting, and onError lowers it again if that
        // request fails.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                request();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentPage++;
                request();
            }
        });
        cev_aarp_dept.setInputType(InputType.TYPE_CLASS_TEXT);
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList, which is the list the adapter displays.
                MyLibrayBean bean = mList.get(position);
                Intent intent = new Intent(getActivity(), LibraryDynamicDetialActivity.class);
                switch (type) {
                    case 1:
                        intent.putExtra("WEB_TITLE","好书推荐");
                        break;
                    case 2:
                        intent.putExtra("WEB_TITLE","参考资讯");
                        break;
                    case 3:
                        intent.putExtra("WEB_TITLE","学科服务");
                        break;
                }
                // The item's content goes into the intent under WEB_CONTENT, next to the category
                // title.
                intent.putExtra("WEB_CONTENT", bean.getContent());
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        ll_zskt_fhl_search.setVisibility(View.VISIBLE);
        ll_zskt_fhl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag true means the panel is hidden, so one tap shows it and the next tap hides
                // it again.
                if (flag) {
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    ll_alq_find_sj.setVisibility(View.GONE);
                    flag = true;
                }
            }
        });

        btn_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the two inputs. The saved dept and time values and the shown
                // list stay as they are until the search button is pressed.
                cev_adtr_start_time.setRightText("");
                cev_aarp_dept.setRightEdtText("");
            }
        });

        btn_alq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filters are read into dept and time here. Every later request sends them,
                // including refreshes, until the next search.
                time = cev_adtr_start_time.getRightText();
                dept = cev_aarp_dept.getRightText();
                // A search starts from page 1, so its reply replaces the current list.
                currentPage = 1;
                request();
                ll_alq_find_sj.setVisibility(View.GONE);
                flag = true;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    private void request() {
        // Before the first search, dept and time are still null and are passed to refrence as
        // null.
        switch (type) {
            case 1:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "好书推荐", this, dept, time);
                break;
            case 2:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "参考资讯", this, dept, time);
                break;
            case 3:
                LibraryManager.getInstance().refrence(getActivity(), "list", currentPage, "学科服务", this, dept, time);
                break;
        }
    }

    @Override
    protected void loadData() {
        // Both onSuccess and onError close this dialog.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        request();
    }

    @Override
    public void onError(String message, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Rolls back a failed load-more: a failure on page 3 returns the counter to 2. Page 1 is
        // never lowered.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List<MyLibrayBean> lists = null;
            try {
                // A reply that is not a List makes the cast throw. The exception is swallowed and
                // lists stays null, which is handled like an empty reply.
                lists = (List<MyLibrayBean>) data;
            } catch (Exception e) {

            }
            // Page 1 replies replace the list; these come from refresh, search or the first load.
            // Replies for later pages are appended.
            if (currentPage == 1) {
                mList.clear();
            }
            if (null != lists && lists.size() > 0) {
                mList.addAll(lists);
            }
            // An empty list, for example a search with no matches, hides the list and shows the
            // empty-data panel.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }

    /**
     * 根据请求返回的数据判断是否显示暂无数据页面
     */
    public void noDataUI(List<?> listdata) {
        if (null != listdata && listdata.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout ll_zskt_fhl_search;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.cev_aarp_dept)
    EditTextView cev_aarp_dept;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.btn_cz)
    Button btn_cz;
    @BindView(R.id.btn_alq)
    Button btn_alq;
    private String dept;
    private String time;
    /**
     * 控制搜索栏显示和隐藏 true:当前隐藏 false:当前显示
     */
    private boolean flag = true;

}
