/*
 * Shows a paged, pull-to-refresh list of FuDaoYuanList items loaded in two chained fetches. init
 * queues handler message 1, which sets the model flag to 1 and fetches. An "ok_1" result fills the
 * list and queues message 2, which sets the flag to 2 and fetches again; an "ok_2" result hands
 * the record list to the adapter. Pulling down or up changes the page and fetches with whatever
 * flag was last set, while upAndDown and refreshLay tell hideLoading which animation to finish.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.study.FudaoyuanListAdapter;
import com.veldalix.superschool.student.activity.model.study.FudaoyuanImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

public class FuDaoYuanActivity extends GTBaseActivity implements ILibView {

  @BindView(R.id.refreshLayout)
  RefreshLayout refreshLayout;
  @BindView(R.id.common_list)
  ListView listV;
  /**
   * Looked up by id in init rather than bound with an annotation.
   */
  LinearLayout nodataLay;
  FudaoyuanListAdapter vp;

  FudaoyuanImpl fudaoyuanImpl;//辅导员考评的对象

  @Override
  protected ILibPresenter<ILibView> createPresenter() {
    fudaoyuanImpl = new FudaoyuanImpl();
    return new ILibPresenter<ILibView>(fudaoyuanImpl);
  }

  @Override
  protected void setLayout() {
    setContentView(R.layout.common_activity_updown_list);
  }

  @Override
  protected void init() {
    ButterKnife.bind(this);
    initHead("辅导员考评", 1, 0);
    nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
    vp = new FudaoyuanListAdapter(context);
    listV.setAdapter(vp);

    // Queued, so the first fetch runs after init returns, through the handler's switch.
    handler.sendEmptyMessage(1);// 先获取待填报的

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Kept so hideLoading can finish this pull; upAndDown 1 marks a refresh.
        FuDaoYuanActivity.this.refreshLay = refreshlayout;
        upAndDown = 1;
        fudaoyuanImpl.setPageNum(1);
        iLibPresenter.fetch();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        FuDaoYuanActivity.this.refreshLay = refreshlayout;
        // 2 marks a load-more; the page goes up by one, e.g. from 1 to 2.
        upAndDown = 2;
        fudaoyuanImpl.setPageNum(fudaoyuanImpl.getPageNum() + 1);
        iLibPresenter.fetch();
      }
    });

    vp.setI(new LibBaseCallback() {
      @Override
      public void callback(String clickName, Object item) {
        if ("1".equals(clickName)) {// 去填报 or 修改
          FuDaoYuanList item1 = (FuDaoYuanList) item;
          Intent intent = new Intent(context, FuDaoYuanAdd.class);
          intent.putExtra("item", item1);
          // Request code 10; onActivityResult checks only the shared refresh flag, not this code
          // or the result.
          startActivityForResult(intent, 10);
        }
        else if ("2".equals(clickName)) { // 详情
          FuDaoYuanList item1 = (FuDaoYuanList) item;
          Intent intent = new Intent(context, BaseActivityInfoDetail.class);
          intent.putExtra("pageTitle", "考评填报详情");
          // The detail screen receives the model's buildDetailData output for this item under
          // "detailModel".
          intent.putExtra("detailModel", fudaoyuanImpl.buildDetailData(item1, 0));
          startActivity(intent);
        }
      }
    });
  }

  public Handler handler = new Handler() {
    @Override
    public void dispatchMessage(Message msg) {
      super.dispatchMessage(msg);
      switch (msg.what) {
        case 1: // 获取待填报
          fudaoyuanImpl.setFlg(1);
          iLibPresenter.fetch();
          break;
        case 2: // 获取已填报
          fudaoyuanImpl.setFlg(2);
          iLibPresenter.fetch();
          break;
      }
    }
  };

  @Override
  public void showLoading() {
    // The dialog shows only when upAndDown is 0 or the model flag is 5, so pull gestures rely on
    // the refresh layout's own indicator.
    if (upAndDown == 0 || fudaoyuanImpl.getFlg() == 5) {
      DialogUtils.showLoadingDialog(context, "加载中...");
    }
  }

  @Override
  public void hideLoading(String code, String message, List<?> datas) {
    DialogUtils.cencelLoadingDialog();
    // refreshLay stays null until the first pull; the animation ends after 500 ms.
    if (null != refreshLay) {
      if (upAndDown == 1) {
        refreshLay.finishRefresh(500);
      }
      else if (upAndDown == 2) {
        refreshLay.finishLoadMore(500);
      }
    }
    if ("err".equals(code)) {
      toast(message);
    }
    else if ("ok_1".equals(code)) { // 待填报
      vp.setData(fudaoyuanImpl.getwList());
      noDataUI(fudaoyuanImpl.getwList());
      // The record fetch starts only after the pending list has arrived.
      handler.sendEmptyMessage(2);
    }
    else if ("ok_2".equals(code)) { // 已填报记录
      vp.setStuRecordList(fudaoyuanImpl.getStuRecordList());
      vp.notifyDataSetChanged();
    }
  }

  /**
   * Null or empty shows the no-data layout in place of the list.
   */
  public void noDataUI(List<?> list) {
    if (list != null && list.size() > 0) {
      listV.setVisibility(View.VISIBLE);
      nodataLay.setVisibility(View.GONE);
    }
    else {
      listV.setVisibility(View.GONE);
      nodataLay.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (GT_Config.IS_REFSH) {
      // Reset before reloading so a later return without changes does not reload again.
      GT_Config.IS_REFSH = false;
      handler.sendEmptyMessage(2);
    }
  }

  @Override
  public Context getContext() {
    return this;
  }
}
