/*
 * Shows the student's activity score summary and a list of score entries, fetched once through
 * ActivitychengjiImpl when the screen opens. init attaches the adapter, sets the model flag to 1
 * and fetches, with a loading dialog shown for each request. On "ok", hideLoading posts message 1,
 * and the handler then calls setRes, which writes two values from the model's summary object into
 * the text views and hands the result list to the adapter.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityChengjiAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivitychengjiImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class ActivityChengjiActivity extends GTBaseActivity
  implements ILibView {

  @BindView(R.id.list_view)
  NoScrollListView listV;

  @BindView(R.id.item_count)
  TextView item_count;

  @BindView(R.id.item_status)
  TextView item_status;
  ActivityChengjiAdapter vp;

  ActivitychengjiImpl activitychengjiImpl;

  @Override
  protected ILibPresenter<ILibView> createPresenter() {
    activitychengjiImpl = new ActivitychengjiImpl();
    return new ILibPresenter<ILibView>(activitychengjiImpl);
  }

  @Override
  protected void setLayout() {
    setContentView(R.layout.activity_activity_chengji);
  }

  @Override
  protected void init() {
    ButterKnife.bind(this);
    initHead("活动成绩", 1, 0);
    vp = new ActivityChengjiAdapter(context);
    listV.setAdapter(vp);
    // The flag is set before the fetch so the model knows which request to make; the data arrives
    // later in hideLoading.
    activitychengjiImpl.setFlg(1);
    iLibPresenter.fetch();

    listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      }
    });
  }

  @Override
  public void showLoading() {
    DialogUtils.showLoadingDialog(context, "加载中...");
  }

  @Override
  public void hideLoading(String code, String msg, List<?> list) {
    DialogUtils.cencelLoadingDialog();
    if ("err".equals(code)) {
      toast(msg);
    } else if ("ok".equals(code)) {
      // Rendering is queued to the handler rather than done here; the list argument is not used,
      // setRes reads everything from the model.
      handler.sendEmptyMessage(1);
    }
  }

  public void setRes() {
    // When the summary object is null, both text views keep their layout text.
    if (activitychengjiImpl.getChengji() != null) {
      item_count.setText(activitychengjiImpl.getChengji().getString("activityPoint"));
      item_status.setText(activitychengjiImpl.getChengji().getString("storard"));
    }
    // The adapter is only refreshed for a non-empty list, so an empty or null result leaves the
    // rows already shown, or none on first load.
    if (activitychengjiImpl.getResList() != null && activitychengjiImpl.getResList().size() > 0) {
      vp.setData(activitychengjiImpl.getResList());
    }
  }

  public Handler handler = new Handler() {
    @Override
    public void dispatchMessage(Message msg) {
      // After the default dispatch, only what == 1 is handled, by calling setRes; other codes are
      // ignored.
      super.dispatchMessage(msg);
      if (msg.what == 1) {
        setRes();
      }
    }
  };

  @Override
  public Context getContext() {
    return this;
  }
}
