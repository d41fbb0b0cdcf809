/*
 * Shows the details of one association passed in through the intent and asks the server which
 * president applications the current user has made. Filling the screen and sending that request
 * both happen in initView. The reply, handled in onSuccess under the "list" tag, sets ishave and
 * changes the buttons when a matching application exists. The click handler then sends the user to
 * a member application, a president application, or the president-application progress tab,
 * depending on the button and on ishave.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.utils.LKToastUtil;

public class AllScgoolLeagueDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aasld_name)
    LabeTextView ltv_aasld_name;
    @BindView(R.id.ltv_aasld_szname)
    LabeTextView ltv_aasld_szname;
    @BindView(R.id.ltv_aasld_desc)
    LabeTextView ltv_aasld_desc;
    @BindView(R.id.ltv_aasld_apply)
    LabeTextView ltv_aasld_apply;
    @BindView(R.id.ltv_aasld_apply_time)
    LabeTextView ltv_aasld_apply_time;
    @BindView(R.id.tv_aasld_desc)
    TextView tv_aasld_desc;
    @BindView(R.id.btn_alsld_sc)
    Button btn_alsld_sc;
    @BindView(R.id.btn_alsld_yy)
    Button btn_alsld_yy;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    private StudentAssociationsEntity serializable;
    /**
     * Becomes true only once the "list" reply contains an application for this association; before
     * that reply arrives it is false.
     */
    private boolean ishave;//已申请该社团社长
    private boolean ishavePeople;
    /**
     * Sends the application-list request before filling the fields, so the buttons can change
     * later while the details are already on screen.
     */
    @Override
    protected void initView() {
        try {
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }
        if (serializable != null) {
            DialogUtils.showLoadingDialog(AllScgoolLeagueDetialActivity.this, "正在加载..");
            // The association id passed here is the value that onSuccess compares against each
            // returned entry's basicId.
            LeagueAddManager.getInstance().myISSZList(AllScgoolLeagueDetialActivity.this, "list", serializable.getId(), AllScgoolLeagueDetialActivity.this);
            ltv_aasld_name.setRightText(serializable.getAname());
            ltv_aasld_desc.setRightText(serializable.getIntroduce());
            ltv_aasld_apply.setRightText(serializable.getCount() + "人");
            ltv_aasld_apply_time.setRightText(serializable.getCreateTime());
            ltv_aasld_szname.setRightText(serializable.getPersonCharge());
            tv_aasld_desc.setText(serializable.getRemark());
            // Attachment ids are shown in a new image grid with adding turned off; without
            // attachments the whole container is hidden.
            if (!TextUtils.isEmpty(serializable.getAccessory())){
                ImageGridSelPicker img_pick=new ImageGridSelPicker(this);
                img_pick.setAdd(false);
                img_pick.setIds(serializable.getAccessory());
                ll_fdt_file.addView(img_pick);
            }else {
                ll_fdt_file.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Both buttons open ApplyMemberActivity with the same entity but a different rank, "0" for the
     * first button and "1" for the second, unless the president-application path applies.
     */
    @OnClick({R.id.btn_alsld_sc, R.id.btn_alsld_yy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alsld_sc:
                if (serializable == null) return;
                Intent intent = new Intent(this, ApplyMemberActivity.class);
                // The rank is written on the shared entity itself, so each branch sets it right
                // before sending rather than relying on a value left by an earlier click.
                serializable.setRank("0");
                intent.putExtra("TAB_DATA", serializable);
                startActivity(intent);
                break;
            case R.id.btn_alsld_yy:
                if (serializable == null) return;
                // A tap made before the list reply arrives sees ishave still false and takes the
                // application path.
                if (ishave) {//跳转到社长申请
                    // The progress screen is a generic tab activity whose tab data is built from
                    // this association.
                    BaseTabEntity baseTabEntity = JoinGroupSever.getInstance().setAllSchoolDetial(serializable);
                    Intent intent1 = new Intent(this, BaseTabActivity.class);
                    intent1.putExtra("TAB_DATA", baseTabEntity);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, ApplyMemberActivity.class);
                    serializable.setRank("1");
                    intent2.putExtra("TAB_DATA", serializable);
                    startActivity(intent2);
                }

                break;
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // A failed list request only closes the dialog and shows the message; ishave stays false,
        // so the buttons keep their default behaviour.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);

    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List<StudentAssociationsEntity> list = null;
            try {
                list = (List<StudentAssociationsEntity>) data;
            } catch (Exception e) {
            }
            // A reply that is not a list, or an empty list, leaves both buttons unchanged.
            if (list == null || list.size() <= 0) return;
            for (int i = 0; i < list.size(); i++) {
                StudentAssociationsEntity studentAssociationsEntity = list.get(i);
                // The first entry whose basicId equals this association's id is enough: it hides
                // the first button and relabels the second as a progress link.
                if (TextUtils.equals(studentAssociationsEntity.getBasicId(), serializable.getId())) {
                    ishave = true;
                    btn_alsld_sc.setVisibility(View.GONE);
                    btn_alsld_yy.setText("查看申请社长进度");
                    break;
                }
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_school_league_detial;
    }

}
