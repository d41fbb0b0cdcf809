/*
 * Shows a paged list of classrooms for the booking form. `initView`, `refresh` and `loadMore` all
 * request the "list" method from `LeaseDataManager` with the current page, and `onSuccess` and
 * `onError` handle the reply. Tapping an item returns that classroom to the caller under "data"
 * and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.ClassRoomSeatAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class ClassroomLocationListActivity extends BaseListActivity {
    ClassRoomSeatAdapter adapter;
    /**
     * Current page number, starting at 1. `onSuccess` treats page 1 as a full reload and any
     * higher page as an append.
     */
    private int page = 1;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        adapter = new ClassRoomSeatAdapter(null);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("教室信息");
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Passes `this` as the callback, so the reply arrives in `onSuccess` with method code
        // "list".
        LeaseDataManager.getInstance().getNews(context, "list", this,page);
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        page = 1;
        LeaseDataManager.getInstance().getNews(context, "list", this,page);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // No loading dialog is shown for paging. Only the pull-to-refresh indicator is closed in
        // the callbacks.
        page++;
        LeaseDataManager.getInstance().getNews(context, "list", this,page);

    }


    @Override
    public void onSuccess(Object obj, String methodCode) {
        srlBaseList.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();

        if ("list".equals(methodCode)) {
            List<ClassRoomSeatBean> beans = (List<ClassRoomSeatBean>) obj;
            if (page == 1) {
                adapter.setNewData(beans);
                // `noDataUI` is checked only on a first-page load, so an empty later page leaves
                // the existing list as it is.
                noDataUI(beans);
            } else {
                adapter.addData(beans);
            }
        }
    }

    @Override
    public void onError(String code, String errMsg) {
        DialogUtils.cencelLoadingDialog();
        showToast(code);
        // Steps back after a failed page so the next `loadMore` asks for the same page again. For
        // example, page 3 fails, it goes back to 2, and the next load requests 3 again.
        if (page > 1) {
            page--;
        }
        srlBaseList.finishRefreshAndLoadMore();
    }
    @Override
    protected void addListener() {
        super.addListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassRoomSeatBean classRoomSeatBean= (ClassRoomSeatBean) adapter.getItem(position);
                //返回教室信息
                Intent intent = new Intent();
                intent.putExtra("data", classRoomSeatBean);
                // Result code 101, rather than RESULT_OK, is what sends this result to the
                // classroom-pick branch of `ClassRoomReleaseActivity.onActivityResult`.
                setResult(101, intent);
                finish();
            }
        });
    }
}
