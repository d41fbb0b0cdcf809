/*
 * Builds a search form for pocket-class results and passes the chosen filters to
 * PocketClassActivity. init binds the views, then filterCondition fills three wheel pickers:
 * school years loaded asynchronously from the "chargeYear" dictionary, two fixed terms, and weeks
 * 1 to 20. Each picker's callback writes the picked value back into that picker's text. The title
 * bar's right text clears the form, and the search button sends the four texts as intent extras
 * and closes this screen. Of the view callbacks, only hideLoading acts, showing a toast when the
 * type is "err".
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.HomePagelimp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

public class SearchPublicActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    
    @BindView(R.id.cev_adtr_home_page_year)
    LableWheelPicker cev_adtr_home_page_year;
    @BindView(R.id.cev_adtr_home_page_term)
    LableWheelPicker cev_adtr_home_page_term;
    @BindView(R.id.cev_adtr_home_page_week)
    LableWheelPicker cev_adtr_home_page_week;
    @BindView(R.id.top_right_text)
    TextView top_right_text;
    @BindView(R.id.et_search)
    EditText et_search;
    
    /**
     * Year options. The same list object is handed to the year picker, and getArea appends to it
     * when the dictionary reply arrives.
     */
    private List<String> smsSel = new ArrayList<String>();
    private List<String> smsSelTerm = new ArrayList<String>();
    private List<String> smsSelWeek = new ArrayList<String>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    
    HomePagelimp homePagelimp;
    
    
    /**
     * Requests the current week first, with the "week" label whose reply reaches onSuccess, which
     * ignores it here, and then starts the year lookup. The year picker is bound at once with a
     * list that may still be empty, and getArea binds it again once the years arrive.
     */
    private void filterCondition() {
        //直接刷新当前时间
        TremCourseManager.getInstance().listHomeweekNum(context,"week",this);
        
        //获取学年
        getArea();
        initSelectionCriteria(cev_adtr_home_page_year, smsSel);
        // Options are appended, not reset, so a second run of filterCondition would list each
        // entry twice.
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_home_page_term, smsSelTerm);
        //周次 1-20
        for (int i = 0; i < 20; i++) {
            // i from 0 to 19 gives the strings "1" to "20".
            smsSelWeek.add((i +1) +"");
        }
        initSelectionCriteria(cev_adtr_home_page_week, smsSelWeek);
    }
    
    /**
     * The callback switches on the picker's view id and casts the picked object to String. Picking
     * "第二学期" in the term picker therefore sets that picker's text to "第二学期". An id outside the
     * three cases changes nothing.
     */
    private void initSelectionCriteria(LableWheelPicker widget, final List<String> smsSel) {
         widget.dialog.setData(smsSel, "");
        widget.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                switch (widget.getId()) {
                    case R.id.cev_adtr_home_page_year:
                        cev_adtr_home_page_year.setText((String) o);
                        break;
                    case R.id.cev_adtr_home_page_term:
                        cev_adtr_home_page_term.setText((String) o);
                        break;
                    case R.id.cev_adtr_home_page_week:
                        cev_adtr_home_page_week.setText((String) o);
                        break;

                }
            }
        });

    }
    /**
     * Only the flag "ok" is handled: the reply is cast to a list of Dictionary, each data value is
     * appended to smsSel, and the year picker is rebound. Any other flag leaves the year options
     * as they were.
     */
    private void getArea() {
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
                    initSelectionCriteria(cev_adtr_home_page_year, smsSel);
                }
            }
        });

    }
    
    /**
     * Picker texts are sent as displayed, so a cleared or never-chosen picker sends an empty
     * string. finish removes this screen, so going back skips it.
     */
    @OnClick(R.id.btn_home_page_asl)
    public void onclick() {
        //搜索
        Intent intent  = new Intent(SearchPublicActivity.this, PocketClassActivity.class);
        intent.putExtra("title", et_search.getText().toString());
        intent.putExtra("xn", cev_adtr_home_page_year.getText().toString());
        intent.putExtra("xq", cev_adtr_home_page_term.getText().toString());
        intent.putExtra("zc", cev_adtr_home_page_week.getText().toString());
        intent.putExtra("sign",1);
        startActivity(intent);
        this.finish();
    }
    
    
    
    
    
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Keeps the HomePagelimp in a field and wraps it in the presenter, with this activity as
        // both view and subscriber.
        homePagelimp = new HomePagelimp(this, this);
        return new ILibPresenter<ILibView>(homePagelimp);
    }
    
    @Override
    protected void setLayout() {
        setContentView(R.layout.search_public_main);
    }

    @Override
    protected void init() {
        // Binding must come before filterCondition, which reads the picker fields.
        ButterKnife.bind(this);
        filterCondition();
        initHead("搜索",1,1);
        top_right_text.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        top_right_text.setText("重置");
        // Reset clears only the shown texts; the options loaded into the pickers stay.
        top_right_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                et_search.setText("");
                cev_adtr_home_page_year.setText("");
                cev_adtr_home_page_term.setText("");
                cev_adtr_home_page_week.setText("");
            }
        });
    }

   

    @Override
    public void hideLoading(String type, String message, List<?> list) {
        switch (type) {
            case "err":
                toast(message);
                break;
        }
    }
    
    
    @Override
    public void showLoading() {
        
    }
    
    @Override
    public Context getContext() {
        return this;
    }
    
    @Override
    public void onError(String message, String s1) {
    }
    
    @Override
    public void onSuccess(Object dataMap, String label) {
        
    }
    
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int flag) {
       
    }
}
