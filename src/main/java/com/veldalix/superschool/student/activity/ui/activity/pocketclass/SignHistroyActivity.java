/*
 * Shows the student's class sign-in history page by page, filtered by school year, term, week and
 * weekday. On init, filterCondition requests the current teaching week and starts a first fetch.
 * When the "week" reply reaches onSuccess, it fills the four pickers and calls initData, which
 * turns the picker texts into values on the SignInTolimp presenter and fetches page 1. Results
 * arrive in responseSuccess, which replaces or extends mDataList. hideLoading then ends the
 * refresh or load-more animation that upAndDown selects, and the top-right button toggles the
 * filter panel.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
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
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.ktSignIntoAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.SignInClassBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.SignInTolimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.SignInClassResponse;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

public class SignHistroyActivity extends GTBaseActivity implements ILibView, ResponseDataInterface,OnSubscriber {
   @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.ll_alq_sign_into_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cev_adtr_school_year;
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cev_adtr_school_term;
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cev_adtr_week;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cev_adtr_school_xq;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    
    @BindView(R.id.top_right)
    LinearLayout top_right;
    
    
    private ktSignIntoAdapter homeNewsAdapter;
    private List<SignInClassBean> mDataList;
    private SignInTolimp signInTolimp;

   
    /**
     * True while the filter panel is shown; the top-right click flips it together with the panel's
     * visibility.
     */
    private boolean isVisible =false;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new SignInTolimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.sign_into_class_main);
    }

    /**
     * 生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setRightImage(R.mipmap.icon_graly_search);
        initHead("签到历史", 1,0);
        filterCondition();
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isVisible){
                    ll_alq_find_sj.setVisibility(View.GONE);
                    isVisible = false;
                }else{
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    isVisible = true;
                }
            }
        });
        mDataList = new ArrayList<>();
        homeNewsAdapter = new ktSignIntoAdapter(this, R.layout.sign_into_class_item_main, mDataList,2,null,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(homeNewsAdapter);
        // Clicks and long clicks on items do nothing; returning false leaves a long click
        // unconsumed.
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
             
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
              
                return false;
            }
        });

        // Stores the layout and sets upAndDown to 1 so that hideLoading finishes the refresh. It
        // then goes back to page 1 with flag 2 and reuses the filter values already set in the
        // presenter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlavout) {
                refreshLay = refreshlavout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(2);
                iLibPresenter.fetch();
            }
        });
        // Sets upAndDown to 2 and fetches without resetting the page number, so responseSuccess
        // appends unless the presenter's page is still 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlavout) {
                refreshLay = refreshlavout;
                upAndDown = 2;
                iLibPresenter.fetch();
            }
        });
        // The list starts empty, so the no-data layout shows until results arrive.
        noDataUI(mDataList);
    }
    /** 筛选条件*/
    private List<String> smsSel = new ArrayList<String>();
    private List<String> smsSelTerm = new ArrayList<String>();
    private List<String> smsSelWeek = new ArrayList<String>();
    /**
     * Weekday labels; initData turns the picked one into the single character sent to the
     * presenter.
     */
    private List<String> smsSelXq = new ArrayList<String>();
    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * Starts the current-week request, whose reply with label "week" goes to onSuccess, and at
     * once fetches with whatever values the presenter holds. The year picker is bound now, maybe
     * with no entries, and again when getArea's reply arrives.
     */
    private void filterCondition() {
        //直接刷新当前时间
        TremCourseManager.getInstance().listHomeweekNum(context,"week",this);
        iLibPresenter.fetch();
        //获取学年
        getArea();
        initSelectionCriteria(cev_adtr_school_year, smsSel);
        // Options are appended, so a second run would repeat them.
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_school_term, smsSelTerm);
        //周次 1-20
        for (int i = 0; i < 20; i++) {
            // i from 0 to 19 gives "1" to "20".
            smsSelWeek.add((i +1) +"");
        }
        initSelectionCriteria(cev_adtr_week, smsSelWeek);
        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");
        initSelectionCriteria(cev_adtr_school_xq, smsSelXq);
    }

    /**
     * Fills the picker's dialog and sets a callback that uses the picker's id to write the picked
     * String back into that same picker. Picking "周三" in the weekday picker shows "周三".
     */
    private void initSelectionCriteria(LableWheelPicker widget, final List<String> smsSel) {
        widget.dialog.setData(smsSel, "");
        widget.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                switch (widget.getId()) {
                    case R.id.cev_adtr_school_year:
                        cev_adtr_school_year.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_term:
                        cev_adtr_school_term.setText((String) o);
                        break;
                    case R.id.cev_adtr_week:
                        cev_adtr_week.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_xq:
                        cev_adtr_school_xq.setText((String) o);
                        break;
                }
            }
        });

    }
    /**
     * The filter panel's button reruns the search with the current picker texts.
     */
    @OnClick({R.id.btn_sign_into_alq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_into_alq:
                initData();
                break;
        }
    }

    /**
     * upAndDown tells which gesture started the fetch. A value of 1 ends the refresh and 2 ends
     * the load-more, each after a 500 ms delay; any other value leaves both alone.
     */
    @Override
    public void hideLoading(String type, String message, List<?> list) {
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        switch (type) {
            case "err":
                toast(message);
                break;
        }
    }

    /**
     * A null or empty list shows the no-data layout and hides the list; any entry swaps the two.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {

            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showLoading() {}
    
    @Override
    public Context getContext() {
        return this;
    }
    
    @Override
    public void onError(String message, String s1) {
    }
    /**
     * Only the "week" label is handled. The reply's year, term and week go straight into the
     * pickers, and its weekday text is mapped from the 星期 form to the 周 form that the weekday
     * picker lists.
     */
    @Override
    public void onSuccess(Object dataMap, String label) {
        //判断周次
        if (TextUtils.equals("week", label)){
            QueryWeekEntity entity = null;
            try {
                // A failed cast is swallowed, which leaves entity null so the pickers keep their
                // text.
                entity = (QueryWeekEntity)dataMap;
            } catch (Exception e) {
            }
           if (entity != null){
               cev_adtr_school_year.setText(entity.getSchYear());
               cev_adtr_school_term.setText(entity.getSchSemester());
               cev_adtr_week.setText(entity.getSchWeek());
               // Any weekday text other than 星期一 to 星期日 falls back to 周一.
               String dateWeekStr = "周一";
               if (TextUtils.equals("星期一", entity.getSchDayOfWeek())){
                   dateWeekStr = "周一";
               }else if (TextUtils.equals("星期二", entity.getSchDayOfWeek())){
                   dateWeekStr = "周二";
               }else if (TextUtils.equals("星期三", entity.getSchDayOfWeek())){
                   dateWeekStr = "周三";
               }else if (TextUtils.equals("星期四", entity.getSchDayOfWeek())){
                   dateWeekStr = "周四";
               }else if (TextUtils.equals("星期五", entity.getSchDayOfWeek())){
                   dateWeekStr = "周五";
               }else if (TextUtils.equals("星期六", entity.getSchDayOfWeek())){
                   dateWeekStr = "周六";
               }else if (TextUtils.equals("星期日", entity.getSchDayOfWeek())){
                   dateWeekStr = "周日";
               }
               cev_adtr_school_xq.setText(dateWeekStr);
           }
            // The search runs even when entity is null, using whatever the pickers show.
            initData();
        }
    }
    //获取学年
    private void getArea() {
        // Requests the "chargeYear" dictionary. On flag "ok", it appends each entry's data value
        // to smsSel and rebinds the year picker; any other flag leaves the options unchanged. The
        // reply is logged as JSON in every case.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context,"chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat","学年信息>>>"+JSONObject.toJSONString(obj));
                if("ok".equals(flag)){
                    ledLocalList = (List<Dictionary>) obj;
                    for (int i=0;i<ledLocalList.size();i++){
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(cev_adtr_school_year, smsSel);
                }
            }
        });
    }

    /**
     * A non-null entity is cast to SignInClassResponse. On page 1 the old rows are cleared first,
     * so a refresh or a new search replaces the list; other pages append. A null data list adds
     * nothing but still updates the no-data view and the adapter.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int flag) {
        if (entity != null) {
            SignInClassResponse response = (SignInClassResponse) entity;
            if (response == null) return;
            List<SignInClassBean> signInClassBeanList = response.getDatas();
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (signInClassBeanList != null) mDataList.addAll(signInClassBeanList);
            noDataUI(mDataList);
            homeNewsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Maps the picker texts to presenter values: year to setTitle, term code to setReleaseDate,
     * week number to setDepartment and weekday character to setWeek. For example, term "第二学期" and
     * weekday "周日" give "2" and "七". It then shows a loading dialog and fetches page 1 with flag
     * 2.
     */
    public void initData(){
        String termStr = "";
        String weekZh = "";
        String schYear = cev_adtr_school_year.getText();
        String schWeek = cev_adtr_week.getText();
        String schDayOfWeek = cev_adtr_school_term.getText();
        // Only the exact text "第一学期" gives "1"; anything else, including an empty picker, gives
        // "2".
        if (schDayOfWeek.equals("第一学期")){
            termStr = "1";
        }else {
            termStr = "2";
        }
        String weekStr = cev_adtr_school_xq.getText();
        // Monday to Sunday map to 一 to 七; an unmatched or empty text leaves weekZh as the empty
        // string.
        switch (weekStr){
            case "周一":
                weekZh = "一";
                break;
            case "周二":
                weekZh = "二";
                break;
            case "周三":
                weekZh = "三";
                break;
            case "周四":
                weekZh = "四";
                break;
            case "周五":
                weekZh = "五";
                break;
            case "周六":
                weekZh = "六";
                break;
            case "周日":
                weekZh = "七";
                break;
        }
        isVisible = true;

        signInTolimp.setTitle(schYear);
        signInTolimp.setReleaseDate(termStr);
        signInTolimp.setDepartment(schWeek);
        signInTolimp.setWeek(weekZh);
        // When sysStudent is null, no faculty number is set here.
        if (GT_Config.sysStudent!=null){
            signInTolimp.setFacultyNo(GT_Config.sysStudent.getStudentNo());
        }
        DialogUtils.showLoadingDialog(this,"加载中...");
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(2);
        iLibPresenter.fetch();
        // The search closes the panel and resets isVisible, so the next top-right tap opens it
        // again.
        ll_alq_find_sj.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible=false;
    }
}
