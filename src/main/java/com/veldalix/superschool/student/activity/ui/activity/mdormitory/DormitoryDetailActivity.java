/*
 * Shows the detail of one record picked in DormitoryAssessManageListActivity, in the mode given by
 * the "sign" extra. init passes the record id, tag and flag 5 to the shared CheckOutManageListlimp
 * and fetches. When loading ends, hideLoading takes the detail bean from that object according to
 * the type string and writes its header fields and child rows into the bound views. Both modes
 * share one layout; only the title and, for assessments, three column labels differ.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.DormitoryIntoAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.MyBulletinIntoAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 寝室考核
 */
public class DormitoryDetailActivity extends GTBaseActivity implements ILibView,
        ResponseDataInterface, OnSubscriber {
    /**
     * Mode from the intent, "dormitoryAssess" or "myBulletin"; set in init.
     */
    private String sign;

    /**
     * Holds the record id for the request and receives the detail beans that hideLoading reads
     * with getdBean and getmBean.
     */
    CheckOutManageListlimp signInTolimp;


    @BindView(R.id.cev_adtr_look_detail_teacher)
    LabeTextView cev_adtr_look_detail_teacher;//通知名称

    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cev_adtr_look_detail_week;//学年

    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cev_adtr_look_detail_xq;//学期

    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cev_adtr_look_detail_type;//通知类型

    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cev_adtr_look_detail_fw;//范围

    @BindView(R.id.cev_adtr_look_detail_person)
    LabeTextView cev_adtr_look_detail_person;//发布人
    @BindView(R.id.cev_adtr_look_detail_dept)
    LabeTextView cev_adtr_look_detail_dept;//发布部门

    @BindView(R.id.cev_adtr_look_detail_time)
    LabeTextView cev_adtr_look_detail_time;//发布时间


    @BindView(R.id.rv_alq_looks_detail_query)
    RecyclerView rv_alq_looks_detail_query;

    /**
     * Column headers above the child rows; init relabels three of them in assessment mode.
     */
    @BindView(R.id.tv_da_name)
    TextView tv_da_name;

    @BindView(R.id.tv_da_no)
    TextView tv_da_no;

    @BindView(R.id.tv_da_type)
    TextView tv_da_type;

    @BindView(R.id.tv_da_cont)
    TextView tv_da_cont;

    // 关联presenter
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.dormitory_detail_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        sign = getIntent().getStringExtra("sign");
        // listId is the row id the list screen put into the intent; it is set before fetch so the
        // request targets that record.
        signInTolimp.setListId(getIntent().getStringExtra("listId"));
        signInTolimp.setTAG(sign);
        // Flag 5 selects the detail request, where the list screen uses 6 and 7 for its two lists.
        signInTolimp.setFlg(5);
        iLibPresenter.fetch();
        if (sign.equals("dormitoryAssess")){//寝室考核
            initHead("寝室考核", 1, 0);
            // Assessment child rows hold building, room and score, so the headers are renamed to
            // match.
            tv_da_name.setText("所在楼宇");
            tv_da_no.setText("所在寝室");
            tv_da_type.setText("考核分数");
        }
        if (sign.equals("myBulletin")){//我的通报
            initHead("考核通报", 1, 0);
        }

    }

    /**
     * The type argument, not the sign field, picks the branch: "dormitoryAssess" reads the
     * assessment bean, "myBulletin" the bulletin bean, and a null bean leaves the screen
     * unchanged.
     */
    @Override
    public void hideLoading(String code, String type, List<?> datas) {
        if (type.equals("dormitoryAssess")) {
            DormitoryDetailsBean dBean = signInTolimp.getdBean();
            if (dBean != null) {
                cev_adtr_look_detail_teacher.setRightText(dBean.getTitle());
                cev_adtr_look_detail_week.setRightText(dBean.getSchoolYear());
                // The semester number is wrapped in the ordinal phrase, so 2 is shown as 第2学期.
                cev_adtr_look_detail_xq.setRightText("第" + dBean.getSemester() + "学期");
                cev_adtr_look_detail_type.setRightText(dBean.getReleaseType());
                cev_adtr_look_detail_fw.setRightText(dBean.getReleaseScope());
                cev_adtr_look_detail_person.setRightText(dBean.getRealName());
                cev_adtr_look_detail_dept.setRightText(dBean.getDeptName());
                cev_adtr_look_detail_time.setRightText(dBean.getReleaseTime());

                // Without children the list gets no adapter and stays empty.
                if (dBean.getChildren() != null) {
                    DormitoryIntoAdapter dormitoryIntoAdapter = new DormitoryIntoAdapter(this, R.layout.dormitory_item_main, dBean.getChildren(), false);

                    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    rv_alq_looks_detail_query.setLayoutManager(manager);
                    rv_alq_looks_detail_query.setAdapter(dormitoryIntoAdapter);
                }

            }
        }else if (type.equals("myBulletin")){
            MyBulletinDetailsBean mBean = signInTolimp.getmBean();
            if (mBean != null) {
                cev_adtr_look_detail_teacher.setRightText(mBean.getTitle());
                cev_adtr_look_detail_week.setRightText(mBean.getSchoolYear());
                cev_adtr_look_detail_xq.setRightText("第" + mBean.getSemester() + "学期");
                cev_adtr_look_detail_type.setRightText(mBean.getReleaseType());
                cev_adtr_look_detail_fw.setRightText(mBean.getReleaseScope());
                cev_adtr_look_detail_person.setRightText(mBean.getRealName());
                cev_adtr_look_detail_dept.setRightText(mBean.getDeptName());
                cev_adtr_look_detail_time.setRightText(mBean.getReleaseTime());

                if (mBean.getChildren() != null) {
                    // Bulletin children use their own adapter and row layout but the same recycler
                    // view.
                    MyBulletinIntoAdapter myBulletinIntoAdapter = new MyBulletinIntoAdapter(this, R.layout.mybull_item_main, mBean.getChildren(), false);

                    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    rv_alq_looks_detail_query.setLayoutManager(manager);
                    rv_alq_looks_detail_query.setAdapter(myBulletinIntoAdapter);
                }

            }

        }

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponseData, int flag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String response, String throwable) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
