/*
 * Shows the detail of one support application, following the same path as the award detail
 * fragment but with three views. init binds the views, passes the "AWARDF_ID" argument to a
 * RawardDetiallmpl set to flag 2, and fetches. responseSuccess takes a SupportCreatResponseEntity,
 * closes the loading dialog and lets visibleLayout show and fill the view that matches the
 * record's tag. onDestroyView unbinds, clearing the three view fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.SupportCreatEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.SupportCreatResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.RawardDetiallmpl;
import com.veldalix.superschool.student.activity.widget.supports.detial.FamilyHardDetialView;
import com.veldalix.superschool.student.activity.widget.supports.detial.InspirationalScholarshipDetialView;
import com.veldalix.superschool.student.activity.widget.supports.detial.NationalGrantsDetialView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class SupportDetialFragment extends GTBaseFragment implements  ILibView, ResponseDataInterface {

    protected Unbinder unbinder;

    @BindView(R.id.stv_ass_fhv)
    FamilyHardDetialView stv_ass_fhv;

    @BindView(R.id.stv_ass_ngv)
    NationalGrantsDetialView stv_ass_ngv;

    @BindView(R.id.stv_ass_isv)
    InspirationalScholarshipDetialView stv_ass_isv;

    /**
     * Holds the "AWARDF_ID" argument; it remains null when the fragment was created without
     * arguments, and then no id is passed on.
     */
    private String detialId;

    /**
     * Created in createPresenter and then configured in init, so init depends on createPresenter
     * having already run.
     */
    private RawardDetiallmpl rawardDetiallmpl;

    public static SupportDetialFragment newInstance() {
        return new SupportDetialFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        rawardDetiallmpl = new RawardDetiallmpl(activity, this );
        return new ILibPresenter<ILibView>(rawardDetiallmpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater , R.layout.fragment_support_detial);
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
        // Binding is done before the fetch so the view fields are set by the time a response can
        // be shown.
        unbinder = ButterKnife.bind(this, view);
        if(getArguments() != null){
            detialId = getArguments().getString("AWARDF_ID");
            rawardDetiallmpl.setId(detialId);
        }
        // Flag 2 is set on every init, compared with 1 in RawardDetialFragment, which uses the
        // same RawardDetiallmpl class.
        rawardDetiallmpl.setFlg(2);
        iLibPresenter.fetch();
    }


    /**
     * 根据tag,切换View显示 根据类型,赋值数据
     * 假如新增类型 需切换布局.只需要在这里配置就可以
     */
    private void visibleLayout(String tag , SupportCreatEntity entity) {
        // Each case shows one view, hides the other two, then fills the shown one; tags "12" and
        // "13" share the national grants view. Any other tag leaves visibility as it was and fills
        // nothing.
        switch (tag) {
            case  "11": // 励志奖学金
                stv_ass_isv.setVisibility(View.VISIBLE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.GONE);
                stv_ass_isv.detialData(entity);
                break;
            case "12": // 国家助学金
            case "13":
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.VISIBLE);
                stv_ass_fhv.setVisibility(View.GONE);
                stv_ass_ngv.detialData(entity);
                break;
            case "14": // 家庭困难补助
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.VISIBLE);
                stv_ass_fhv.detialData(entity);
                break;
        }
    }

            @Override
    public void showLoading() {
                  
              }

        @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity , int eventCode) {
            // Closed for any response, even one that is null or of another type.
            DialogUtils.cencelLoadingDialog();
            if( null != responseDataEntity){
                if(responseDataEntity instanceof SupportCreatResponseEntity){
                    SupportCreatEntity entity = ((SupportCreatResponseEntity)responseDataEntity).getData();
                    // stv_ass_isv is null once onDestroyView has unbound the views, so a response
                    // arriving after that is ignored.
                    if( null != entity && null != stv_ass_isv){
                        visibleLayout(entity.getTag() , entity);
                    }
                }
            }
      }

      @Override
    public void hideLoading(String msg, String url, List<?> beanList) {
                  
              }    
}
