/*
 * Shows the detail of one award record. init binds the six detail views, passes the id from the
 * arguments to a RawardDetiallmpl set to flag 1, and asks the presenter to fetch. The fragment is
 * handed to RawardDetiallmpl as its callback, and responseSuccess is where the resulting record is
 * used: it closes the loading dialog and passes the record to visibleLayout. visibleLayout reads
 * the record's tag, makes only the matching detail view visible and fills it. onDestroyView clears
 * the bound views again.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.CreatAwardEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.RewardDetialResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.RawardDetiallmpl;
import com.veldalix.superschool.student.activity.widget.reward.detial.AcademicScholarDetialShipView;
import com.veldalix.superschool.student.activity.widget.reward.detial.ExcellentStudentsDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.GoodStudentsDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.NewjoinScholarDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.ScholarShipDetialView;
import com.veldalix.superschool.student.activity.widget.reward.detial.StudyAwardDetialView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 说明: 奖助详情
 */
public class RawardDetialFragment extends GTBaseFragment implements  ILibView, ResponseDataInterface {

    /**
     * Holds the binding made in init; onDestroyView unbinds it, which sets all six view fields to
     * null.
     */
    protected Unbinder unbinder;

    /**
     * Six detail views, one per tag handled in visibleLayout; that switch leaves at most one of
     * them visible at a time.
     */
    @BindView(R.id.stv_acr_chose_ssd)
    ScholarShipDetialView scholarShipView;

    @BindView(R.id.stv_acr_chose_adv)
    StudyAwardDetialView stv_acr_chose_sa;

    @BindView(R.id.stv_acr_chose_nsdv)
    NewjoinScholarDetialView stv_acr_chose_njsv;

    @BindView(R.id.stv_acr_chose_gsdv)
    GoodStudentsDetialView stv_acr_chose_gv;

    @BindView(R.id.stv_acr_chose_asdv)
    AcademicScholarDetialShipView stv_acr_chose_ass;

    @BindView(R.id.stv_acr_chose_esdv)
    ExcellentStudentsDetialView stv_acr_chose_esv;

    /**
     * Read from the "AWARDF_ID" argument and passed on to rawardDetiallmpl; it stays null when the
     * fragment has no arguments, and then no id is set.
     */
    private String detialId;

    /**
     * Kept from createPresenter so that init can set its id and flag before fetching; init
     * therefore depends on createPresenter having already run.
     */
    private RawardDetiallmpl rawardDetiallmpl;

    public static RawardDetialFragment newInstance() {
        return new RawardDetialFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // This fragment goes in as the second argument, and it is the object whose responseSuccess
        // handles the fetched record.
        rawardDetiallmpl = new RawardDetiallmpl(activity, this );
        return new ILibPresenter<ILibView>(rawardDetiallmpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater , R.layout.fragment_raward_detial);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void init() {
        // Binding comes before the fetch so the six view fields are set before any response can be
        // shown; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if(getArguments() != null){
            detialId = getArguments().getString("AWARDF_ID");
            rawardDetiallmpl.setId(detialId);
        }
        // Flag 1 is set on every init, with or without arguments; SupportDetialFragment sets 2 on
        // the same class.
        rawardDetiallmpl.setFlg(1);
        iLibPresenter.fetch();
    }

    /**
     * 根据tag,切换View显示 根据类型,赋值数据
     * 假如新增类型 需切换布局.只需要在这里配置就可以
     */
    private void visibleLayout(String tag, CreatAwardEntity entity) {
        LogOperate.e("数据===" + tag);
        // Each case hides the other five views and shows one, so a view left visible by an earlier
        // response is hidden again. For example, tag "4" shows only stv_acr_chose_sa and passes
        // the entity to its detialData. A tag with no case, such as "8", changes no visibility and
        // fills nothing.
        switch (tag) {
            case "1":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.VISIBLE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                scholarShipView.detialData(entity);
                break;
            case "3":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.VISIBLE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_gv.detialData(entity);
                break;
            case "4":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.VISIBLE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_sa.detialData(entity);
                break;
            case "5":
                stv_acr_chose_njsv.setVisibility(View.VISIBLE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_njsv.detialData(entity);
                break;
            case "6":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.VISIBLE);
                stv_acr_chose_esv.setVisibility(View.GONE);
                stv_acr_chose_ass.detialData(entity);
                break;
            case "7":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);
                stv_acr_chose_gv.setVisibility(View.GONE);
                scholarShipView.setVisibility(View.GONE);
                stv_acr_chose_ass.setVisibility(View.GONE);
                stv_acr_chose_esv.setVisibility(View.VISIBLE);
                stv_acr_chose_esv.detialData(entity);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity , int eventCode) {
        // The loading dialog is closed for every response, including a null one or one of another
        // type.
        DialogUtils.cencelLoadingDialog();
        if( null != responseDataEntity){
            if(responseDataEntity instanceof RewardDetialResponseEntity){
                CreatAwardEntity entity = ((RewardDetialResponseEntity)responseDataEntity).getData();
                // The scholarShipView check stands in for all six views: unbinding in
                // onDestroyView sets them to null, so a response that arrives later is dropped
                // instead of touching cleared fields.
                if( null != entity && null != scholarShipView){
                    visibleLayout(entity.getTag() , entity);
                }
            }
        }
    }

    @Override
    public void hideLoading(String msg, String url, List<?> beanList) {

    }
}
