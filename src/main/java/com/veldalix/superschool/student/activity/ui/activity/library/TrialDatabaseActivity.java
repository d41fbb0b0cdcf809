/*
 * Shows trial database entries as a three-column grid and opens the chosen entry in the info web
 * activity. initView builds the adapter over mDataList, registers the item click handler and
 * starts the load through LibraryManager with the tag "list". The response comes back in onSuccess
 * or onError, and both close the loading dialog opened before the request. onSuccess appends the
 * entries it receives to the list the adapter renders.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.TrialDataBaseAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 试用数据库
 */
public class TrialDatabaseActivity extends BaseActivity {

    @BindView(R.id.rv_ard_base)
    RecyclerView rv_ard_base;

    private List<TextImageEntity> mDataList;//数据源
    private TrialDataBaseAdapter myLibrayAdapter;//适配器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trial_data_base;
    }

    @Override
    protected void initView() {
        mDataList = new ArrayList<TextImageEntity>();
        // The adapter renders mDataList itself, so appending to it in onSuccess followed by
        // notifyDataSetChanged is enough to show new rows.
        myLibrayAdapter = new TrialDataBaseAdapter(TrialDatabaseActivity.this, R.layout.layout_libray_type_item, mDataList);
        GridLayoutManager manager = new GridLayoutManager(TrialDatabaseActivity.this, 3);
        rv_ard_base.setLayoutManager(manager);
        rv_ard_base.setAdapter(myLibrayAdapter);
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDataList directly, which is valid because it is the same
                // list the adapter shows.
                TextImageEntity entity = mDataList.get(position);

                Intent intent = new Intent(TrialDatabaseActivity.this, InfoExpressWebActivity.class);
                intent.putExtra("TAB_DATA", entity);
                // Type 4 tells InfoExpressWebActivity how to treat the passed TAB_DATA entity.
                intent.putExtra("INFO_WEB_TYPE", 4);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        DialogUtils.showLoadingDialog(TrialDatabaseActivity.this, "正在加载...");
        // The "list" tag is handed back as t1 in onSuccess, which only handles results carrying
        // that tag; the activity is also passed as the callback.
        LibraryManager.getInstance().trialDb(this, "list", 1, this);

    }

    @Override
    protected void addListener() {

    }


    @Override
    public void onError(String msg, String errCode) {
        // On failure the grid stays as it was, and the message is only shown as a short toast.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object t, String t1) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", t1)) {
            List<TextImageEntity> list = null;
            try {
                list = (List<TextImageEntity>) t;
            } catch (Exception e) {
            }
            // A null or empty result leaves the grid unchanged; rows are appended, not replaced.
            if (list != null && list.size() > 0) {
                mDataList.addAll(list);
                myLibrayAdapter.notifyDataSetChanged();
            }

        }
    }
}
