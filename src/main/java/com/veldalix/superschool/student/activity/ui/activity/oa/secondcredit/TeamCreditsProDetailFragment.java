/*
 * Loads one team credit application by its id and fills read-only text views and a list of detail
 * rows. newInstance stores the id in the arguments. init binds the views, reads the id, sets flag
 * 10 on the SecondCreditDetailImpl model created in createPresenter and then fetches. When the
 * result arrives with the "detail" tag, hideLoading copies the fields of getTeamData into the
 * views. Views are bound in both onCreateView and init, each binding replaces unbinder, and
 * onDestroyView unbinds the one stored last.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.TeamCreditsDetailAdapter;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class TeamCreditsProDetailFragment extends GTBaseFragment implements ILibView {


    @BindView(R.id.lv_detail)
    NoScrollListView lvDetail;
    /**
     * Holds whichever binding ran last. onDestroyView releases only that one.
     */
    Unbinder unbinder;

    private TeamCreditsDetailAdapter detailAdapter;
    /**
     * This model is created in createPresenter and passed to the presenter. init configures this
     * same instance before fetching.
     */
    private SecondCreditDetailImpl creditDetailImpl;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_select_schoolyear)
    TextView tvSelectSchoolyear;
    @BindView(R.id.tv_practice_des)
    TextView tvPracticeDes;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker layImgpack;

    private String creditId;

    /**
     * The id goes into the arguments rather than a field. Android restores fragment arguments when
     * it recreates the fragment, so the id survives recreation.
     */
    public static TeamCreditsProDetailFragment newInstance(String creditId) {
        TeamCreditsProDetailFragment fragment = new TeamCreditsProDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("creditId", creditId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditDetailImpl = new SecondCreditDetailImpl();
        return new ILibPresenter<>(creditDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_team_credits_pro_detail);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // If there are no arguments or the id is empty, nothing is fetched and the views keep
        // their layout defaults.
        if (bundle != null) {
            creditId = bundle.getString("creditId");
            if (!TextUtils.isEmpty(creditId)) {
                creditDetailImpl.setCreditId(creditId);
                creditDetailImpl.setFlg(10);
                iLibPresenter.fetch();
            }
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String s, String msg, List<?> arr) {
        DialogUtils.cencelLoadingDialog();
        // Only the "detail" and "err" tags are handled. Any other tag just closes the loading
        // dialog.
        if ("detail".equals(s)) {
            JSONObject data = creditDetailImpl.getTeamData();
            // A null result leaves every view as it was.
            if (data != null) {
                tvState.setText(data.getString("applyStatus"));
                // Each known status text gets its own color, and two rejection-type statuses share
                // one red. Any other status keeps the text color the view already had.
                if ("待审批".equals(data.getString("applyStatus"))) {
                    tvState.setTextColor(Color.parseColor("#71C0FF"));
                } else if ("审批完成".equals(data.getString("applyStatus"))) {
                    tvState.setTextColor(Color.parseColor("#999999"));
                } else if ("不通过".equals(data.getString("applyStatus")) || "驳回申请人".equals(data.getString("applyStatus"))) {
                    tvState.setTextColor(Color.parseColor("#FD5858"));
                } else if ("审批结束".equals(data.getString("applyStatus"))) {
                    tvState.setTextColor(Color.parseColor("#74CAC7"));
                }
                tvTeamName.setText(data.getString("teamProjectName"));
                tvClass.setText(data.getString("categoryName"));
                tvContent.setText(data.getString("content"));
                tvLevel.setText(data.getString("grade"));
                tvDes.setText(data.getString("resultExplain"));
                tvScore.setText(data.getString("gradeCredit"));
                tvSelectTime.setText(data.getString("gainTime"));
                tvSelectSchoolyear.setText(data.getString("acquireYear"));
                tvPracticeDes.setText(data.getString("practiceExplain"));
                // A new adapter is created on every load, with editing turned off, and it replaces
                // any previous one.
                detailAdapter = new TeamCreditsDetailAdapter(context);
                detailAdapter.setEdit(false);
                lvDetail.setAdapter(detailAdapter);
                // "children" is read as a JSON string and parsed into a list of objects for the
                // detail rows.
                List<JSONObject> detail = JSONArray.parseArray(data.getString("children"), JSONObject.class);
                detailAdapter.setData(detail);
            }
        } else if ("err".equals(s)) {
            // Errors are only shown as a toast, and the fields keep any values from an earlier
            // load.
            toast(msg);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound by the last binding. A binding made earlier, whose unbinder was
        // overwritten, is not released here.
        unbinder.unbind();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class becomes the root for this binding.
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
