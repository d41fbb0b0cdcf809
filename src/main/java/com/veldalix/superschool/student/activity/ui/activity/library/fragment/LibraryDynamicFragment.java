/*
 * Shows a single, unpaged list of news entries for the category named by the "NEWS_DATA" argument.
 * It uses BaseListFragment for the list and LibraryManager.listNews for the data. Only page 1 is
 * requested, once, in initView. setRefreshLoadMore is called with false for both flags, and no
 * callback for further requests is set.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.text.TextUtils;

import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.DynamicAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class LibraryDynamicFragment extends BaseListFragment {

    private DynamicAdapter dynamicAdapter;
    private List<MyLibrayBean> mDataList;


    @Override
    protected void initView() {
        super.initView();
        DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
        String type = getArguments().getString("NEWS_DATA", "新闻");
        if (TextUtils.equals("图书概况", type)) {
            type = "图书馆概况";
        }
        LibraryManager.getInstance().listNews(getActivity(), "news", 1, type, this);
        setRefreshLoadMore(false, false);
        mDataList = new ArrayList<>();
        dynamicAdapter = new DynamicAdapter(mDataList ,type);
        setAdapter(dynamicAdapter);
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
            // Rows are appended without clearing mDataList, since the single request in initView
            // is the only one this class sends.
            if (dataList != null && dataList.size() > 0) {
                mDataList.addAll(dataList);
            }
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String error, String debug) {
        // There is no page counter here, so a failure only closes the dialog and shows the error.
        super.onError(error, debug);
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }
}
