/*
 * Shows the details of one society activity application, passed in the intent under "TAB_DATA" as
 * a serializable StudentAssociationsEntity. It fills label rows, an attachment grid and, when the
 * user is allowed, a member list. initView reads the entity once and sets two flags, isHave and
 * isHavePeople. onViewClicked later reads those flags to decide whether tapping the people entry
 * reveals the list or shows a toast. The flags are only set inside initView, so the click
 * handler's answer depends on initView having run first.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.SocietyInfoAdapter;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/*审核详情*/
public class MyApplyLeagueActivitisDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aasld_title)
    LabeTextView ltv_aasld_title;
    @BindView(R.id.ltv_aasld_date)
    LabeTextView ltv_aasld_date;
    @BindView(R.id.ltv_aasld_palce)
    LabeTextView ltv_aasld_palce;
    @BindView(R.id.ltv_aasld_introduct)
    LabeTextView ltv_aasld_introduct;
    @BindView(R.id.ltv_aasld_apply_st)
    LabeTextView ltv_aasld_apply_st;
    @BindView(R.id.ltv_aasld_object)
    LabeTextView ltv_aasld_object;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    @BindView(R.id.rv_amlid_info)
    RecyclerView rv_amlid_info;

    private StudentAssociationsEntity serializable;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_league_activitis_detial;
    }

    @Override
    protected void initView() {
        try {
            // A missing extra yields null, and an extra of another type throws a
            // ClassCastException that is swallowed here; either way serializable stays null and
            // every view keeps its layout default.
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra(
                "TAB_DATA");
        } catch (Exception e) {

        }
        if (serializable != null) {
            ltv_aasld_title.setRightText(serializable.getActName());
            ltv_aasld_introduct.setRightText(serializable.getIntroduce());

            ltv_aasld_date.setRightText(serializable.getActDate());
            ltv_aasld_palce.setRightText(serializable.getPlace());
            ltv_aasld_apply_st.setRightText(serializable.getAname());
            // A participants value equal to the string "0" selects the in-society-members label;
            // any other value, including null, selects the all-students label.
            if (TextUtils.equals("0",serializable.getParticipants())){
                ltv_aasld_object.setRightText("社团内成员");
            }else {
                ltv_aasld_object.setRightText("所有学生");
            }
            //文件生成
            if (!TextUtils.isEmpty(serializable.getAccessory())){
                // The accessory string goes to a read-only picker (setAdd(false)) that is added to
                // the file container; a null or empty accessory hides the container instead.
                ImageGridSelPicker mImageSelPicker = new ImageGridSelPicker(this);
                mImageSelPicker.setAdd(false);
                mImageSelPicker.setIds(serializable.getAccessory());
                ll_fdt_file.addView(mImageSelPicker);
            }else{
                ll_fdt_file.setVisibility(View.GONE);
            }



            //是否可以查看人员名单
            String ids =serializable.getIds();
            // ids is a comma-separated list, and the current user may see the member list only if
            // their id exactly equals one entry. For example, ids "12,34" and user id "34" split
            // into ["12","34"] and set isHave on the second entry. With no logged-in user or empty
            // ids, isHave stays false.
            if (!TextUtils.isEmpty(ids)&&GT_Config.sysUser!=null){
                String[] split = ids.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (TextUtils.equals(split[i],GT_Config.sysUser.getId())){
                        isHave = true;
                        break;
                    }
                }
            }
            // The list is bound here but is only made VISIBLE later by onViewClicked; a null or
            // empty student list leaves isHavePeople false.
            if(isHave&&serializable.getStudentList()!=null&&serializable.getStudentList().size()>0){
                isHavePeople = true;
                SocietyInfoAdapter adapter = new SocietyInfoAdapter(this,R.layout.adapter_my_league_info_detial,serializable.getStudentList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                layoutManager.setSmoothScrollbarEnabled(true);
                layoutManager.setAutoMeasureEnabled(true);
                rv_amlid_info.setLayoutManager(layoutManager);
                rv_amlid_info.setAdapter(adapter);
                rv_amlid_info.setHasFixedSize(true);
                rv_amlid_info.setNestedScrollingEnabled(false);
            }

        }
    }

    @OnClick(R.id.tv_amalad_people)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_amalad_people:
                // Two different toasts separate "no permission" (isHave false) from "permitted but
                // no students" (isHavePeople false).
                if (isHave){
                    if (isHavePeople){
                        rv_amlid_info.setVisibility(View.VISIBLE);
                    }else{
                        LKToastUtil.showToastShort("暂无人员");
                    }
                }else{
                    LKToastUtil.showToastShort("你暂无权限查看该信息");
                }
                break;
        }
    }
    /**
     * Both flags are written only by initView: isHave when the user's id is among the entity's
     * ids, and isHavePeople when, in addition, the student list has entries.
     */
    boolean isHave=false;
    boolean isHavePeople= false;
    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object ob, String tag) {

    }

    @Override
    public void onError(String error, String message) {

    }
}
