/*
 * Shows a list of homework and notices filtered by school year, semester, week number, weekday and
 * type, with pull-to-refresh and load-more. filterCondition fills the five wheel pickers, starts
 * the school-year lookup and asks for the current week. onSuccess with flag "week" presets the
 * pickers and calls initData, which copies the picker texts into the InformationRelaeaseImpl and
 * calls iLibPresenter.fetch. hideLoading receives the result, refills mDataList from the impl's
 * list and switches between the list and the empty layout. The impl is shared state: each fetch
 * uses whatever filters, page and flag were last set on it.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.QueryWeekEntity;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.WorkLookAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.WorkPostBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.InformationRelaeaseImpl;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 文件描述:作业查看
 */
public class WorkPostActivity extends GTBaseActivity implements ILibView, OnSubscriber {
  @BindView(R.id.top_right)
  LinearLayout top_right;//搜索框的显示隐藏之显示时间
  @BindView(R.id.sl_alq_work_look_refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rv_alq_work_look_query)
  RecyclerView rv_alq_query;
  @BindView(R.id.lv_alq_work_look_nodata)
  LinearLayout nodataLay;
  @BindView(R.id.ll_alq_sign_into_find_sj)
  LinearLayout ll_alq_find_sj;

  @BindView(R.id.cev_adtr_work_look_term)
  LableWheelPicker cev_adtr_work_look_term;
  @BindView(R.id.cev_adtr_work_look_week)
  LableWheelPicker cev_adtr_work_look_week;
  @BindView(R.id.cev_adtr_work_look_zc)
  LableWheelPicker cev_adtr_work_look_zc;
  @BindView(R.id.cev_adtr_work_look_xq)
  LableWheelPicker cev_adtr_work_look_xq;
  @BindView(R.id.cev_adtr_work_look_type)
  LableWheelPicker cev_adtr_work_look_type;
  /**
   * Tracks whether the filter panel ll_alq_find_sj is showing. The top_right toggle decides from
   * this flag rather than from the view, so the flag must always match the panel.
   */
  private boolean isVisible = true;
  /**
   * Created in createPresenter and wrapped by the presenter. It holds the filters and paging and
   * returns results through getsList.
   */
  private InformationRelaeaseImpl officiallimp;
  private WorkLookAdapter homeNewsAdapter;
  private List<WorkPostBean> mDataList;
  private List<String> smsSel = new ArrayList<>();
  private List<String> smsSelTerm = new ArrayList<>();
  private List<String> smsSelWeek = new ArrayList<>();
  private List<String> smsSelXq = new ArrayList<>();
  private List<String> smsSelType = new ArrayList<>();
  /**
   * Dictionary entries from the "chargeYear" lookup. Their data values fill smsSel, which feeds
   * the year picker.
   */
  List<Dictionary> ledLocalList = new ArrayList<>();
  private String week;

  @Override
  protected ILibPresenter<ILibView> createPresenter() {
    // The impl reference is kept so its filter and paging setters can be called before each fetch
    // made through the presenter built on it.
    officiallimp = new InformationRelaeaseImpl();
    return new ILibPresenter<>(officiallimp);
  }

  @Override
  protected void setLayout() {
    setContentView(R.layout.work_look_main);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs the picker setup and the current-week request again whenever the activity returns to
    // the foreground.
    filterCondition();
  }

  @Override
  protected void init() {
    ButterKnife.bind(this);
    initHead("作业查看", 1, 0);
    setRightImage(R.mipmap.icon_graly_search);

    filterCondition();

    top_right.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isVisible) {
          ll_alq_find_sj.setVisibility(View.GONE);
          isVisible = false;
        } else {
          //显示搜索人的时间控件
          ll_alq_find_sj.setVisibility(View.VISIBLE);
          isVisible = true;
        }
      }
    });

    mDataList = new ArrayList<>();
    homeNewsAdapter = new WorkLookAdapter(this, R.layout.work_look_item_main, mDataList);
    LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    rv_alq_query.setLayoutManager(manager);
    rv_alq_query.setAdapter(homeNewsAdapter);

    homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes mDataList directly, because it is the same list instance the adapter
        // was given.
        WorkPostBean bean = mDataList.get(position);
        Intent intent = new Intent(context, WorkMessageActivity.class);
        intent.putExtra("data",bean);
        startActivity(intent);

      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
      }
    });

    //下拉刷新
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // hideLoading reads refreshLay and upAndDown to finish the right animation: 1 ends the
        // refresh and 2 ends the load-more.
        refreshLay = refreshlayout;
        upAndDown = 1;
        officiallimp.setPageNum(1);
        officiallimp.setFlg(1);
        iLibPresenter.fetch();
      }
    });
    //上拉加载
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        refreshLay = refreshlayout;
        upAndDown = 2;
        officiallimp.setFlg(1);
        // Advances the page from the impl's current value, so page 1 becomes 2. A pull-to-refresh
        // or a new search resets it to 1.
        officiallimp.setPageNum(officiallimp.getPageNum() + 1);
        iLibPresenter.fetch();
      }
    });
    noDataUI(mDataList);
  }

  @OnClick({R.id.btn_work_look_alq})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_work_look_alq) {
      //查询作业
      initData();
    }
  }

  @Override
  public void hideLoading(String code, String msg, List<?> beans) {
    if (upAndDown == 1) { //1是下拉刷新
      refreshLay.finishRefresh(500);
    } else if (upAndDown == 2) { //2是上拉加载
      refreshLay.finishLoadMore(500);
    }
    DialogUtils.cencelLoadingDialog();
    // The code string decides the outcome: "err" shows msg, and "ok" replaces the list contents
    // with the impl's list. Any other code only stops the loading indicators.
    if ("err".equals(code)) {
      toast(msg);
    } else if ("ok".equals(code)) {
      if (null != mDataList) {
        mDataList.clear();
      }
      mDataList.addAll(officiallimp.getsList());
      noDataUI(officiallimp.getsList());
      homeNewsAdapter.notifyDataSetChanged();
    }
  }

  public void noDataUI(List<?> beans) {
    // A null list and an empty list both show the empty layout.
    if (beans != null && beans.size() > 0) {
      rv_alq_query.setVisibility(View.VISIBLE);
      nodataLay.setVisibility(View.GONE);
    } else {
      rv_alq_query.setVisibility(View.GONE);
      nodataLay.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 筛选学年周数
   */
  private void filterCondition() {
    // The "week" tag passed here is what onSuccess checks before treating the result as a
    // QueryWeekEntity.
    TremCourseManager.getInstance().listHomeweekNum(context, "week", this);

    iLibPresenter.fetch();
    getArea();

    // The year picker gets smsSel as it stands now. getArea fills smsSel and sets up the picker
    // again when its dictionary lookup returns.
    initSelectionCriteria(cev_adtr_work_look_term, smsSel);
    if (smsSelTerm != null) {
      smsSelTerm.clear();
    }
    smsSelTerm.add("第一学期");
    smsSelTerm.add("第二学期");
    initSelectionCriteria(cev_adtr_work_look_week, smsSelTerm);

    smsSelWeek.clear();
    // Builds the week numbers "1" to "20". i + 1 is added before the string is appended, so i = 0
    // gives "1", not "01".
    for (int i = 0; i < 20; i++) {
      smsSelWeek.add(i + 1 + "");
    }
    initSelectionCriteria(cev_adtr_work_look_zc, smsSelWeek);

    smsSelXq.clear();
    smsSelXq.add("周一");
    smsSelXq.add("周二");
    smsSelXq.add("周三");
    smsSelXq.add("周四");
    smsSelXq.add("周五");
    smsSelXq.add("周六");
    smsSelXq.add("周日");
    initSelectionCriteria(cev_adtr_work_look_xq, smsSelXq);

    smsSelType.clear();
    smsSelType.add("作业");
    smsSelType.add("通知");
    smsSelType.add("其他");
    initSelectionCriteria(cev_adtr_work_look_type, smsSelType);

  }

  private void initSelectionCriteria(LableWheelPicker lableWheelPicker, final List<String> list) {
    lableWheelPicker.dialog.setData(list, "");
    // The callback switches on the picker's id and writes the chosen value t back into that same
    // picker's text. An id outside the five cases is ignored.
    lableWheelPicker.dialog.setT(new LibBaseCallback() {
      @Override
      public void callback(String res, Object t) {
        switch (lableWheelPicker.getId()) {
          case R.id.cev_adtr_work_look_term://学年
            cev_adtr_work_look_term.setText((String) t);
            break;
          case R.id.cev_adtr_work_look_week://学期
            cev_adtr_work_look_week.setText((String) t);
            break;
          case R.id.cev_adtr_work_look_zc://周次
            cev_adtr_work_look_zc.setText((String) t);
            break;
          case R.id.cev_adtr_work_look_xq://星期
            cev_adtr_work_look_xq.setText((String) t);
            break;
          case R.id.cev_adtr_work_look_type://类型
            cev_adtr_work_look_type.setText((String) t);
            break;
        }
      }
    });
  }

  /**
   * 查询学年数据
   */
  private void getArea() {
    ServiceUtils utils = new ServiceUtils();
    utils.getDicTionList(context, "chargeYear");
    utils.setI(new LibBaseCallback() {
      @Override
      public void callback(String res, Object t) {
        LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(t));
        if ("ok".equals(res)) {
          // On "ok", t is treated as a list of Dictionary entries. Any other result leaves smsSel
          // unchanged.
          ledLocalList = (List<Dictionary>) t;
          smsSel.clear();
          for (int i = 0; i < ledLocalList.size(); i++) {
            smsSel.add(ledLocalList.get(i).getDataValue());
          }
          initSelectionCriteria(cev_adtr_work_look_term, smsSel);
        }
      }
    });
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void onSuccess(Object o, String flg) {
    if (TextUtils.equals("week", flg)) {
      // A failed cast leaves entity null. The pickers then keep their text, but initData still
      // runs the query with it.
      QueryWeekEntity entity = null;
      try {
        entity = (QueryWeekEntity) o;
      } catch (Exception e) {
      }
      if (entity != null) {
        cev_adtr_work_look_term.setText(entity.getSchYear());
        cev_adtr_work_look_week.setText(entity.getSchSemester());
        cev_adtr_work_look_zc.setText(entity.getSchWeek());
        // Maps the server's weekday text to the picker's labels, so "星期三" becomes "周三". A value
        // that matches none of them falls back to "周一".
        String week = "周一";
        if (TextUtils.equals("星期一", entity.getSchDayOfWeek())) {
          week = "周一";
        } else if (TextUtils.equals("星期二", entity.getSchDayOfWeek())) {
          week = "周二";
        } else if (TextUtils.equals("星期三", entity.getSchDayOfWeek())) {
          week = "周三";
        } else if (TextUtils.equals("星期四", entity.getSchDayOfWeek())) {
          week = "周四";
        } else if (TextUtils.equals("星期五", entity.getSchDayOfWeek())) {
          week = "周五";
        } else if (TextUtils.equals("星期六", entity.getSchDayOfWeek())) {
          week = "周六";
        } else if (TextUtils.equals("星期日", entity.getSchDayOfWeek())) {
          week = "周日";
        }
        cev_adtr_work_look_xq.setText(week);
        // Type always starts as 作业 here, so the first query after the week lookup asks for type 1.
        cev_adtr_work_look_type.setText("作业");
      }
      initData();
    }
  }

  @Override
  public void onError(String s, String s1) {

  }

  public void initData() {
    String title1 = cev_adtr_work_look_term.getText(); //学年
    week = cev_adtr_work_look_zc.getText(); //周次
    // The semester text "第一学期" gives 1, and any other text, including an empty one, gives 2.
    String week5 = "1";
    if (cev_adtr_work_look_week.getText().equals("第一学期")) {
      week5 = "1";
    } else {
      week5 = "2";
    }
    int type = 3;
    // Type text maps 作业 to 1, 通知 to 2 and 其他 to 3. Any other text also gives 1.
    switch (cev_adtr_work_look_type.getText()) {
      case "作业":
        type = 1;
        break;
      case "通知":
        type = 2;
        break;
      case "其他":
        type = 3;
        break;
      default:
        type = 1;
        break;
    }
    isVisible = true;

    officiallimp.setTitle1(title1);
    officiallimp.setTitle2(Integer.parseInt(week5));
    // When the week text is empty, the impl keeps its previous title3 and the text is not parsed.
    if (!TextUtils.isEmpty(week)) {
      officiallimp.setTitle3(Integer.parseInt(week));
    }

    // Student number and class are set only when GT_Config.sysStudent is non-null. Otherwise the
    // impl keeps any earlier values.
    if (GT_Config.sysStudent != null) {
      officiallimp.setTitle4(GT_Config.sysStudent.getStudentNo());//学号
      officiallimp.setTitle5(GT_Config.sysStudent.getClassName());//班级
    }
    officiallimp.setType(type);
    // 请求此界面数据

    DialogUtils.showLoadingDialog(WorkPostActivity.this, "加载中...");
    // Each new search restarts from page 1 with flag 1, the same settings a pull-to-refresh uses.
    officiallimp.setPageNum(1);
    officiallimp.setFlg(1);
    iLibPresenter.fetch();
    // Hides the filter panel after querying and sets isVisible to false, so the next top_right tap
    // opens the panel again.
    ll_alq_find_sj.setVisibility(View.GONE);
    top_right.setVisibility(View.VISIBLE);
    isVisible = false;
  }

  @Override
  public Context getContext() {
    return this;
  }
}
