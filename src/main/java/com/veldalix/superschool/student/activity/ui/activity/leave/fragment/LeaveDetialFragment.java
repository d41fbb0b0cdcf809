/*
 * Shows one leave application read-only by reusing the leave-application layout and hiding its
 * editing controls. The student identity rows come straight from GT_Config.sysStudent. The leave
 * record itself is fetched through Leavelmpl, using the id passed in the arguments. The fetch
 * result arrives in responseSuccess, which fills the dates, day count, type, reason and
 * attachments, and shows the electronic-leave button once the record's status marks approval as
 * finished. Views are bound twice, once in onCreateView and once in init, and both bindings are
 * released in onDestroyView.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveDataResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Leavelmpl;
import com.veldalix.superschool.student.activity.ui.activity.leave.ElectronicLeaveActivity;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableLeaveDateChoseView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LeaveDetialFragment extends GTBaseFragment implements ILibView, ResponseDataInterface {
    @BindView(R.id.apc_ala_image)
    ImageGridSelPicker apc_ala_image;
    @BindView(R.id.lay_top)
    LinearLayout lay_top;
    @BindView(R.id.tv_ala_name)
    LabeTextView tv_ala_name;
    @BindView(R.id.tv_ala_sex)
    LabeTextView tv_ala_sex;
    @BindView(R.id.tv_ala_major)
    LabeTextView tv_ala_major;
    @BindView(R.id.tv_ala_class)
    LabeTextView tv_ala_class;
    @BindView(R.id.tv_ala_instructor)
    LabeTextView tv_ala_instructor;
    @BindView(R.id.tv_ala_phone)
    LabeTextView tv_ala_phone;
    @BindView(R.id.tv_ala_start_date)
    LableLeaveDateChoseView tv_ala_start_date;
    @BindView(R.id.tv_ala_end_date)
    LableLeaveDateChoseView tv_ala_end_date;
    @BindView(R.id.et_ala_day_num)
    EditTextView et_ala_day_num;
    @BindView(R.id.tv_ala_leave_type)
    ChoseTypeView tv_ala_leave_type;
    @BindView(R.id.tv_ala_leave_school)
    LabeTextView tv_ala_leave_school;
    @BindView(R.id.et_ala_leave_reason)
    ContainsEmojiEditText et_ala_leave_reason;
    @BindView(R.id.tv_ala_leave_reason)
    TextView tv_ala_leave_reason;
    @BindView(R.id.btn_ala_add)
    Button btn_ala_add;
    protected Unbinder unbinder;
    @BindView(R.id.ll_ala_image)
    LinearLayout ll_ala_image;
    private Leavelmpl leaveImpl;
    @BindView(R.id.btn_electronic)
    Button btnElectronic;
    private String detialId;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.relative2)
    RelativeLayout relative2;

    public static LeaveDetialFragment newInstance() {
        LeaveDetialFragment fragment = new LeaveDetialFragment();
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Leavelmpl gets this fragment as its callback, so fetch results come back through
        // responseSuccess or hideLoading. The field is kept so that init can set the id and flag
        // before fetching.
        leaveImpl = new Leavelmpl(activity, this);
        return new ILibPresenter<>(leaveImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_leave_add);
    }

    Unbinder rootUnbinder;

    /**
     * unbinder is only set once init has run, hence the null check, while rootUnbinder is set in
     * onCreateView. Each Unbinder throws if it is unbound a second time, so neither may be unbound
     * anywhere else.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootUnbinder.unbind();
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        // Turns the shared form into a detail view: the header block, image picker, editable
        // reason field and add button are hidden, and the plain reason text is shown instead.
        lay_top.setVisibility(View.GONE);
        apc_ala_image.setVisibility(View.GONE);
        tv_ala_leave_reason.setVisibility(View.VISIBLE);
        et_ala_leave_reason.setVisibility(View.GONE);
        btn_ala_add.setVisibility(View.GONE);
        btn_ala_add.setText("申请销假");
        // Detail mode on these widgets, together with noClick on both dates, stops the values from
        // being edited or opening a picker.
        tv_ala_start_date.setIsDetial(true);
        tv_ala_end_date.setIsDetial(true);
        et_ala_day_num.setIsDetial(true);
        tv_ala_leave_type.setIsDetial(true);
        relative1.setVisibility(View.GONE);
        relative2.setVisibility(View.GONE);
        tv_ala_start_date.setVisibility(View.VISIBLE);
        tv_ala_end_date.setVisibility(View.VISIBLE);
        tv_ala_start_date.noClick();
        tv_ala_end_date.noClick();
        // Without arguments, setId is never called before the fetch below.
        if (getArguments() != null) {
            detialId = getArguments().getString("AWARDF_ID");
            leaveImpl.setId(detialId);
        }
        // This dialog is closed in responseSuccess or hideLoading.
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        // The flag must be set before fetch so the request uses it;
        // LeaveTechnologicalProcessFragment sets the same flag 2 for the same id.
        leaveImpl.setFlg(2);
        iLibPresenter.fetch();
        // The student rows don't depend on the fetch, so they are filled at once; if no student is
        // cached, they keep whatever the layout shows.
        if (GT_Config.sysStudent != null) {
            setData(GT_Config.sysStudent);
        }
        btn_ala_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    private void setData(SysStudent user) {
        tv_ala_name.setRightText(user.getStudentName());
        tv_ala_sex.setRightText(user.getGender());
        tv_ala_major.setRightText(user.getMajorName());
        tv_ala_class.setRightText(user.getClassName());
        tv_ala_instructor.setRightText(user.getInstructor());
        tv_ala_phone.setRightText(user.getMobilePhone());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String errCode, List<?> list) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responDataEntity, int type) {
        // The dialog is closed before any check, so a response of another type still ends the
        // loading state but changes nothing else.
        DialogUtils.cencelLoadingDialog();
        if (responDataEntity == null || !(responDataEntity instanceof LeaveDataResponse)) return;
        LeaveDataResponse response = (LeaveDataResponse) responDataEntity;
        if (response != null) {
            LevelDetialEntity data = response.getData();
            if (data != null) {
                setAddData(data);
            }
        }
    }

    /**
     * Fills the leave rows from the fetched record. Attachments go into a new non-editable
     * ImageGridSelPicker rather than apc_ala_image, which init hides, and each call adds one more
     * grid to ll_ala_image. With an empty or null attachment string, the whole image row is hidden
     * instead.
     */
    private void setAddData(final LevelDetialEntity data) {
        tv_ala_start_date.setRightText(data.getStarttime());
        tv_ala_end_date.setRightText(data.getEndtime());
        et_ala_day_num.setRightText(data.getLeaveDay());
        tv_ala_leave_type.setRightText(data.getLeaveType());
        tv_ala_leave_school.setRightText(data.getIsLeaveschool());
        tv_ala_leave_reason.setText(data.getLeaveReason());
        if (!TextUtils.isEmpty(data.getAccessory())) {
            ImageGridSelPicker grid = new ImageGridSelPicker(getActivity());
            grid.setAdd(false);
            grid.setIds(data.getAccessory());
            ll_ala_image.addView(grid);
        } else {
            ll_ala_image.setVisibility(View.GONE);
        }
        //审批完成后显示电子请假按钮
        if ("审批完成".equals(data.getApplyStatus())) {
            btnElectronic.setVisibility(View.VISIBLE);
        }
        // The listener is set whatever the status; it hands the whole record to
        // ElectronicLeaveActivity as the "data" extra.
        btnElectronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("data", data);
                intent.setClass(getActivity(), ElectronicLeaveActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This second binding is made on the view the base class returns and is the one released
        // through rootUnbinder.
        rootUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
