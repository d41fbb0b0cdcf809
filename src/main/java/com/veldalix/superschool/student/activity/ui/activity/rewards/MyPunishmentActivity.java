/*
 * Shows the user's punishment records in a paged list with pull-to-refresh and load more.
 * MyPunishMentlmpl holds the page number and is built with this activity as both view and response
 * receiver. Results come back in responseSuccess, which ends the pull animation, merges the page
 * into mList, and updates the adapter and the empty state. The pull listeners store refreshLay and
 * set upAndDown so the response handler knows which animation to end.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.punishment.MyPunishmentEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.MyPunishmentResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.MyPunishMentlmpl;
import com.veldalix.superschool.student.activity.ui.adapter.MyPunishmentAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 我的处分
 */
public class MyPunishmentActivity extends GTBaseActivity implements  ILibView, ResponseDataInterface {

    @BindView(R.id.sr_amp_refreshLayout)RefreshLayout refreshLayout;
    @BindView(R.id.lv_amp_list)ListView listV;
    @BindView(R.id.lv_amp_nodata)LinearLayout lv_amp_nodata;

    private List<MyPunishmentEntity> mList;
    private MyPunishmentAdapter myPunishmentAdapter;
    /**
     * Owns the page number that both pull listeners change and that responseSuccess and
     * hideLoading read.
     */
    private MyPunishMentlmpl myPunishMentlmpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myPunishMentlmpl = new MyPunishMentlmpl(this,this);
        return new ILibPresenter<>(myPunishMentlmpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_punishment);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的处分",1,0);
        DialogUtils.showLoadingDialog(context,"加载中...");
        // Every fetch in this class sets flag 1 first.
        myPunishMentlmpl.setFlg(1);
        iLibPresenter.fetch();
        mList = new ArrayList<>();
        myPunishmentAdapter = new MyPunishmentAdapter(context);
        listV.setAdapter(myPunishmentAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                MyPunishmentActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                // A refresh always restarts from page 1, which makes responseSuccess clear mList
                // before adding rows.
                myPunishMentlmpl.setPageNum(1);
                myPunishMentlmpl.setFlg(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                MyPunishmentActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                // Example: after page 2 has loaded, a load more requests page 3.
                myPunishMentlmpl.setPageNum(myPunishMentlmpl.getPageNum() + 1);
                myPunishMentlmpl.setFlg(1);
                iLibPresenter.fetch();
            }
        });

    }

    @Override
    public void showLoading() {

    }

    /**
     * Results are handled in responseSuccess. A failed load more ends its animation and steps the
     * page back, so the next pull asks for the same page again.
     */
    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        if ("err".equals(s) && refreshLay != null && upAndDown == 2) {
            refreshLay.finishLoadMore(500);
            myPunishMentlmpl.setPageNum(myPunishMentlmpl.getPageNum() - 1);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity dataEntity, int flag) {
        // Closes the loading dialog opened in init before the response is applied.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // An upAndDown of 1 ends the refresh animation and 2 ends load more; refreshLay is set
            // only by the two pull listeners in init.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Any other response type leaves the list and adapter unchanged.
        if (dataEntity != null && dataEntity instanceof MyPunishmentResponseEntity) {
            List<MyPunishmentEntity> temp = ((MyPunishmentResponseEntity) dataEntity).getDatas();
            // Example: page 1 with 8 records replaces mList with those 8, and page 2 with 8 more
            // brings it to 16.
            if(myPunishMentlmpl.getPageNum() ==1){
                mList.clear();
            }
            // A null or empty page adds nothing but still refreshes the adapter and the empty
            // state.
            if (temp!=null && temp.size() > 0) {
                mList.addAll(temp);
            }
            myPunishmentAdapter.setData(mList);
            noDataUI(mList);
        }
    }

    /**
     * Shows the list when it has rows, and the empty-state layout when it is null or empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            lv_amp_nodata.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            lv_amp_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
