/*
 * Shows a paged list of news entries for one category, chosen by the "NEWS_DATA" argument, using
 * BaseListFragment's list, refresh and search controls. initView requests page 1 at once, then
 * wires up load-more, refresh and the search panel. Every request goes through
 * LibraryManager.listNewsMore with the tag "news" and this fragment as the callback. All request
 * paths share currentPage, title and time. A search sets the filters and resets the page before
 * calling getData, and later refreshes and load-mores reuse those filters.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.DynamicAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class DynamicFragment extends BaseListFragment {

    private DynamicAdapter dynamicAdapter;
    private List<MyLibrayBean> mDataList;
    private int currentPage = 1;
    private String type;
    /**
     * Open state of the search panel; the search toggle flips it, and submitting a search resets
     * it to false.
     */
    private boolean flag = false;
    private boolean isFlag;
    /**
     * Search filters stay null until the first search is submitted; the first request in initView
     * passes empty strings instead.
     */
    private String title;
    private String time;

    @Override
    protected void initView() {
        super.initView();
        DialogUtils.showLoadingDialog(getActivity(), "正在加载");
        // Falls back to a default category when the argument is absent. One category label is
        // rewritten to another before use, and the rewritten value is also what the adapter
        // receives.
        type = getArguments().getString("NEWS_DATA", "新闻");
        if (TextUtils.equals("图书概况", type)) {
            type = "图书馆概况";
        }
        LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, this, "", "");
        mDataList = new ArrayList<>();
        dynamicAdapter = new DynamicAdapter(mDataList, type);
        setAdapter(dynamicAdapter);
        setCallback(new LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                currentPage++;
                LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, title, time);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, title, time);
            }
        });

        setFlagSearch();

        setRSearch(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    flag = false;
                } else {
                    flag = true;
                }
                DynamicFragment.this.setfSeach(flag);
            }
        });
        setqonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNData();
            }
        });

        setOKonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = getcTitle();
                time = getcTime();
                // getData keeps currentPage, so the search restarts from page 1 to replace the list.
                currentPage = 1;
                getData();
                flag = false;
                DynamicFragment.this.setfSeach(flag);
                isFlag = false;
                hideSoftKeyboard(getActivity(), getViews());
            }
        });

    }


    public void getData() {
        LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, this, title, time);
    }

    @Override
    public void onError(String error, String debug) {
        super.onError(error, debug);
        DialogUtils.cencelLoadingDialog();
        // Example: a load-more from page 2 to 3 fails and currentPage steps back to 2, so the next
        // load-more asks for page 3 again. Page 1 is never decremented.
        if (TextUtils.equals("news", debug) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object s, String debug) {
        super.onSuccess(s, debug);
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("news", debug)) {
            List<MyLibrayBean> dataList = null;
            try {
                dataList = (List<MyLibrayBean>) s;
            } catch (Exception e) {

            }
            // On page 1, including a refresh or a new search, the old rows are cleared even when
            // the reply is empty or not a list. A page-1 search with no results therefore leaves
            // mDataList empty before noDataUI runs.
            if (currentPage == 1) {//刷新
                mDataList.clear();
            }
            if (dataList != null && dataList.size() > 0) {
                mDataList.addAll(dataList);
            }
            noDataUI(mDataList);
            dynamicAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Does nothing for a null view. Otherwise it asks the input method service to hide the
     * keyboard for that view's window using HIDE_NOT_ALWAYS, which does not hide a keyboard shown
     * with SHOW_FORCED.
     */
    public static void hideSoftKeyboard(Context mContext, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
