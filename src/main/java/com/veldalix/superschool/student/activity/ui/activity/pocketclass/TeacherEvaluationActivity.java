/*
 * Shows the student's teaching-evaluation list for a chosen school year, term, week and weekday,
 * with pull-to-refresh, load-more and a filter panel that can be shown or hidden. On every resume,
 * filterCondition asks for the current week under flag "week", starts a fetch, loads the year
 * dictionary and fills the four wheel pickers. When the week reply reaches onSuccess, the pickers
 * are set from it, and initData copies the picker values onto officiallimp and fetches page 1.
 * Fetch results arrive in responseSuccess, which replaces or extends mDataList and switches
 * between the list and the placeholder. hideLoading then ends the refresh or load-more animation
 * named by upAndDown.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.TeacherEvaluationsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.TeacherEvaluationBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.TeacherEvaluatonlimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.TeacherEvaluationResponse;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 教评
 */
public class TeacherEvaluationActivity extends GTBaseActivity implements ILibView, ResponseDataInterface , OnSubscriber {
    /**
     * Holds the query parameters and paging state; it is created in createPresenter and wrapped by
     * the presenter, so every iLibPresenter.fetch() here runs with whatever values were last set
     * on it.
     */
    private TeacherEvaluatonlimp officiallimp;

    @BindView(R.id.top_right)
    LinearLayout top_right;

    @BindView(R.id.sl_alq_te_refreshLayout)
    SmartRefreshLayout refreshLayout;// 刷新上拉加载

    private TeacherEvaluationsAdapter homeNewsAdapter;// 列表适配器
    private List<TeacherEvaluationBean> mDataList;// 列表数据

    @BindView(R.id.rv_alq_te_query)
    RecyclerView rv_alq_query;// 列表

    @BindView(R.id.lv_alq_te_nodata)
    LinearLayout nodataLay;// 无数据页面

    /**
     * Tracks whether the filter panel ll_alq_find_sj is shown; the top-right click flips it, and
     * initData forces it back to false after hiding the panel.
     */
    private boolean isVisible = false;//默认搜索框隐藏和显示状态

    @BindView(R.id.ll_alq_te_find_sj)
    LinearLayout ll_alq_find_sj;//搜索布局


    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cev_adtr_school_year;
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cev_adtr_school_term;
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cev_adtr_week;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cev_adtr_school_xq;

    /**
     * Year options come from the dictionary in getArea, so this list stays empty until that reply
     * arrives; the other three lists are cleared and rebuilt on each resume.
     */
    private List<String> smsSel = new ArrayList<>();//学年选择器
    private List<String> smsSelTerm = new ArrayList<>();// 学期
    private List<String> smsSelWeek = new ArrayList<>();// 周
    private List<String> smsSelXq = new ArrayList<>();// 星期
    /**
     * Last dictionary list returned by getArea; only the getDataValue strings of its entries are
     * used, copied into smsSel.
     */
    List<Dictionary> ledLocalList = new ArrayList<>(); //获取数据字典数据list

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Both constructor arguments are this activity, which serves as the context and as the
        // ResponseDataInterface that receives responseSuccess.
        officiallimp = new TeacherEvaluatonlimp(TeacherEvaluationActivity.this, this);
        return new ILibPresenter<>(officiallimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.teacher_evaluation_main);
    }

    /**
     * The whole filter setup and data request run on every return to the screen, not only on first
     * creation, so the pickers are reset to the current week each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // 筛选条件联动
        filterCondition();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        this.initHead("学生评教", 1, 0);
        this.setRightImage(R.mipmap.ic_oto_search);//右上角搜索图标

        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击出现和隐藏筛选条件

                // Example: the first tap, with isVisible false, shows the panel and sets it to
                // true; the second tap hides the panel again.
                if (isVisible == true) {
                    ll_alq_find_sj.setVisibility(View.GONE);
                    isVisible = false;
                } else {
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    isVisible = true;
                }
            }
        });

        // mDataList is handed to the adapter and is only ever changed in place (clear, addAll),
        // never reassigned, so the adapter and the activity share one list.
        mDataList = new ArrayList<>();
        homeNewsAdapter = new TeacherEvaluationsAdapter(TeacherEvaluationActivity.this, R.layout.teacher_evaluation_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(TeacherEvaluationActivity.this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(homeNewsAdapter);

        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only rows whose getTeaching() is 1 open the online evaluation screen, passing
                // the row as the Serializable extra "data"; taps on any other row do nothing.
                if (mDataList.get(position).getTeaching() == 1) {// 打开网络教学评教

                    Intent intent = new Intent(TeacherEvaluationActivity.this, OnlineTeachingEvaluationActivity.class);
                    intent.putExtra("data", (Serializable) mDataList.get(position));
                    TeacherEvaluationActivity.this.startActivity(intent);

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // smartRefresh 上拉刷新状态
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // The layout that fired is stored so that hideLoading can end its animation;
                // upAndDown 1 tells hideLoading to call finishRefresh.
                TeacherEvaluationActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                // A pull-down restarts at page 1, so responseSuccess clears the old rows before
                // adding the reply.
                officiallimp.setPageNum(1);// 下拉刷新
                officiallimp.setFlg(1);// 下拉刷新
                iLibPresenter.fetch();
            }
        });
        // smartRefresh 下拉加载状态
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                TeacherEvaluationActivity.this.refreshLay = refreshLay;
                // upAndDown 2 makes hideLoading call finishLoadMore; the page number and flag are
                // left as officiallimp currently holds them.
                upAndDown = 2;
                iLibPresenter.fetch();
            }
        });

        // Starts with the placeholder shown, since mDataList is empty until the first reply.
        noDataUI(mDataList);

    }

    // 筛选条件联动
    private void filterCondition() {
        // 周
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);

        // This fetch runs with the parameters officiallimp already holds, before the week reply
        // arrives; onSuccess later resets them from the current week and fetches page 1 again
        // through initData.
        iLibPresenter.fetch();

        // 学年
        getArea();

        // 手动初始化学年
        this.initSelectionCriteria(cev_adtr_school_year, smsSel);
        // 学期
        smsSelTerm.clear();
        // These term labels must match initData, which maps "第一学期" to "1" and any other text to
        // "2".
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        this.initSelectionCriteria(cev_adtr_school_term, smsSelTerm);

        // 周
        smsSelWeek.clear();
        // Weeks are the strings "1" through "20": i runs from 0 to 19 and one is added.
        for (int i = 0; i < 20; i++) {
            smsSelWeek.add(i + 1 + "");
        }
        this.initSelectionCriteria(cev_adtr_week, smsSelWeek);

        // 星期
        smsSelXq.clear();
        // These seven labels are the exact keys of the switch in initData and the values that
        // onSuccess produces from the weekday name.
        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");

        // 手动初始化星期
        this.initSelectionCriteria(cev_adtr_school_xq, smsSelXq);

    }

    @OnClick(R.id.btn_te_alq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_te_alq:

                // The search button sends the current picker values as a fresh page-1 query and
                // hides the panel.
                initData();
                break;
        }
    }

    /**
     * 筛选组件初始化
     *
     * @param picker  筛选组件
     * @param options 可选项
     */
    private void initSelectionCriteria(LableWheelPicker picker, final List<String> options) {

        // Each call replaces the options, with an empty preselection, and replaces the callback
        // too; the year picker is set up once from filterCondition and again when getArea's reply
        // arrives.
        picker.dialog.setData(options, "");
        picker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // The switch keys on the picker's own id, so each picker writes the chosen option
                // back into its own text; a picker with any other id ignores the choice.
                switch (picker.getId()) {
                    case R.id.cev_adtr_school_year:// 年份
                        cev_adtr_school_year.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_term:// 学期
                        cev_adtr_school_term.setText((String) o);
                        break;
                    case R.id.cev_adtr_week:// 周
                        cev_adtr_week.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_xq:// 星期
                        cev_adtr_school_xq.setText((String) o);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String states, String errorMag, List<?> listAll) {
        // Ends the animation that matches the last gesture recorded in upAndDown, after a 500 ms
        // delay; values other than 1 or 2 finish nothing.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        // Only the state string "err" shows errorMag as a toast; other states just end the
        // animation.
        if (states.equals("err")) {
            toast(errorMag);
        }
    }

    /**
     * 根据数据有无 展示界面
     */
    public void noDataUI(List<?> list) {
        // A null or empty list shows the no-data layout and hides the RecyclerView; one or more
        // rows do the reverse.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(String s, String s1) {

    }

    @Override
    public void onSuccess(Object paramObject, String flag) {

        // Only the reply tagged "week" is handled; a payload that is not a QueryWeekEntity fails
        // the cast and leaves data null, which skips the picker update but still runs initData.
        if (TextUtils.equals("week", flag)) {
            QueryWeekEntity data = null;
            try {
                data = (QueryWeekEntity) paramObject;
            } catch (Exception e) {
            }
            if (data != null) {
                cev_adtr_school_year.setText(data.getSchYear());
                cev_adtr_school_term.setText(data.getSchSemester());
                cev_adtr_week.setText(data.getSchWeek());

                // Maps the server's weekday name to the picker label, e.g. "星期三" becomes "周三"; an
                // unmatched or null name falls back to "周一".
                String 课程 = "周一";
                if (TextUtils.equals("星期一", data.getSchDayOfWeek())) {
                    课程 = "周一";
                } else if (TextUtils.equals("星期二", data.getSchDayOfWeek())) {
                    课程 = "周二";
                } else if (TextUtils.equals("星期三", data.getSchDayOfWeek())) {
                    课程 = "周三";
                } else if (TextUtils.equals("星期四", data.getSchDayOfWeek())) {
                    课程 = "周四";
                } else if (TextUtils.equals("星期五", data.getSchDayOfWeek())) {
                    课程 = "周五";
                } else if (TextUtils.equals("星期六", data.getSchDayOfWeek())) {
                    课程 = "周六";
                } else if (TextUtils.equals("星期日", data.getSchDayOfWeek())) {
                    课程 = "周日";
                }
                cev_adtr_school_xq.setText(课程);
            }

            // Runs even when data was null, querying page 1 with whatever the pickers already
            // show.
            initData();
        }
    }

    // 获取学年
    private void getArea() {
        // The dictionary type "chargeYear" supplies the year options.
        ServiceUtils dictionaryService = new ServiceUtils();
        dictionaryService.getDicTionList(context, "chargeYear");
        dictionaryService.setI(new LibBaseCallback() {
            @Override
            public void callback(String sucess, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                // Only an "ok" result rebuilds smsSel from each entry's getDataValue, in the order
                // returned, and rebinds the year picker; any other result keeps the previous
                // options.
                if ("ok".equals(sucess)) {
                    ledLocalList = (List<Dictionary>) o;
                    smsSel.clear();
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }

                    initSelectionCriteria(cev_adtr_school_year, smsSel);
                }
            }
        });
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseEntity, int pageNum) {
        // A null entity is ignored entirely, leaving the list and the placeholder as they were.
        if (responseEntity != null) {

            TeacherEvaluationResponse responseBean = (TeacherEvaluationResponse) responseEntity;
            if (responseBean == null) {
                return;
            }
            List<TeacherEvaluationBean> tmpList = responseBean.getDatas();
            // On page 1 the old rows are dropped even when the response carries no datas. A null
            // datas then refreshes the list view and placeholder and returns here.
            if (officiallimp.getPageNum() == 1) {//下拉刷新
                mDataList.clear();
            }
            if (tmpList == null) {// 没有更多数据
                noDataUI(mDataList);
                homeNewsAdapter.notifyDataSetChanged();
                return;
            }

            // On pages after 1, the reply is appended after the rows already shown.
            mDataList.addAll(tmpList);

            noDataUI(mDataList);

            homeNewsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads the four pickers, turns their values into the query form and fetches page 1 behind a
     * loading dialog.
     */
    public void initData() {

        String 学年 = cev_adtr_school_year.getText();
        String 周数 = cev_adtr_week.getText();
        String 学期 = "";

        String 星期 = "";
        // Any term text other than "第一学期", including an empty picker, sends "2".
        if (cev_adtr_school_term.getText().equals("第一学期")) {
            学期 = "1";
        } else {
            学期 = "2";
        }

        // Example: "周日" becomes "七"; a label outside the seven leaves 星期 empty.
        switch (cev_adtr_school_xq.getText()) {
            case "周一":
                星期 = "一";
                break;
            case "周二":
                星期 = "二";
                break;
            case "周三":
                星期 = "三";
                break;
            case "周四":
                星期 = "四";
                break;
            case "周五":
                星期 = "五";
                break;
            case "周六":
                星期 = "六";
                break;
            case "周日":
                星期 = "七";
                break;
        }

        isVisible = true;
        // The year, term code, week number and weekday go to setTitle, setReleaseDate,
        // setDepartment and setWeek respectively.
        officiallimp.setTitle(学年);
        officiallimp.setReleaseDate("" + 学期);
        officiallimp.setDepartment(周数);
        officiallimp.setWeek(星期);
        // The student number is set only when GT_Config.sysStudent exists; otherwise officiallimp
        // keeps its earlier value.
        if (GT_Config.sysStudent != null) {
            officiallimp.setFacultyNo(GT_Config.sysStudent.getStudentNo());
        }

        DialogUtils.showLoadingDialog(this, "加载中...");
        // Page 1 with flag 1 makes responseSuccess replace the list rather than append to it.
        officiallimp.setPageNum(1);
        officiallimp.setFlg(1);
        iLibPresenter.fetch();

        // Collapses the filter panel and resets isVisible right after the request starts, so the
        // next top-right tap reopens the panel.
        ll_alq_find_sj.setVisibility(View.GONE);//列表加载完成就隐藏搜索框
        top_right.setVisibility(View.VISIBLE);

        isVisible = false;

    }
}
