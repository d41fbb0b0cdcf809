/*
 * An Android screen for handing a club's leader role to another student, who is looked up by
 * student number. Each request sets a flag on the shared model and then calls fetch: 1 in init, 4
 * for a search, 3 for submit. Results come back to hideLoading as a state string. "ok" fills the
 * outgoing leader's fields, "user" fills the incoming leader's fields, "subok" closes the screen.
 * Submitting needs a successful search for the exact number that is still in the field.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.SheTuanHuanjieImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class MySheTuanHuanjieActivity extends GTBaseActivity implements ILibView {
    private String TAG = "MySheTuanHuanjieActivity";

    SheTuanHuanjieImpl sheTuanHuanjieImpl;

    /**
     * The student number used in the latest search; btnSub compares the field against it, so
     * editing the number after a search forces a new search.
     */
    private String searchedNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because this activity writes the item, flag, number and request body
        // straight onto the model before each fetch and reads results back from it.
        sheTuanHuanjieImpl = new SheTuanHuanjieImpl();
        return new ILibPresenter<>(sheTuanHuanjieImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_huanjie_add);
    }

    @BindView(R.id.s_no)
    LableEditText s_no;

    @BindView(R.id.s_name_1)
    LableEditText s_name_1;
    @BindView(R.id.s_nji_1)
    LableEditText s_nji_1;
    @BindView(R.id.s_maj_1)
    LableEditText s_maj_1;
    @BindView(R.id.s_link_1)
    LableEditText s_link_1;

    @BindView(R.id.s_name_2)
    LableEditText s_name_2;
    @BindView(R.id.s_nji_2)
    LableEditText s_nji_2;
    @BindView(R.id.s_maj_2)
    LableEditText s_maj_2;
    @BindView(R.id.s_link_2)
    LableEditText s_link_2;

    @BindView(R.id.s_start)
    LableDatePicker s_start;

    SheTuanInfo item;
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("社长换届",1,0);
        // The club passed in by the caller under "item"; it goes to the model before the first
        // fetch, and its id is sent as clubId on submit.
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        sheTuanHuanjieImpl.setItem(item);
        sheTuanHuanjieImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // A dialog appears only for flags 3 and 4, so the initial load with flag 1 shows none.
        if(sheTuanHuanjieImpl.getFlg() ==3)
            DialogUtils.showLoadingDialog(this,"提交数据...");
        if(sheTuanHuanjieImpl.getFlg() ==4)
            DialogUtils.showLoadingDialog(this,"上传附件...");
    }

    @Override
    public void hideLoading(String state, String msg, List<?> tList) {
        // Runs for every state before the branches, so the dialog closes even for states that are
        // not handled below.
        DialogUtils.cencelLoadingDialog();
        if("err".equals(state)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("subok".equals(state)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
            finish();
        }else if("ok".equals(state)){
            initUsre();
        }else if("user".equals(state)){
            initnewUser();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if(Tools.isEmpty(s_no.getText())){
            toast("请输入学号");
            return;
        }
        // Both checks must pass: a looked-up student exists and the field still holds the searched
        // number. For example, searching "1001" and then typing "1002" blocks submit until the
        // user searches again.
        if(sheTuanHuanjieImpl.getStuInfo()==null || !s_no.getText().equals(searchedNo)){
            toast("请先搜索用户");
            return;
        }
        buildQuery();
    }

    private void buildQuery() {
        // The bp* keys describe the outgoing leader and the tp* keys the incoming one. tpPhone
        // comes from the looked-up record, not from s_link_2, while bpPhone comes from s_link_1.
        JSONObject p = new JSONObject();
        p.put("clubId",item.getId());
        p.put("bpName",s_name_1.getText());
        if(stuOb!=null){
            // These values are turned into strings by concatenation, while the tp* values below
            // are stored as the getters return them.
            p.put("bpId",""+stuOb.getId());
            p.put("bpGrade",""+stuOb.getInGrade());
            p.put("bpMajor",""+stuOb.getMajorName());
            p.put("bpPhone",""+s_link_1.getText());
        }
        if(sheTuanHuanjieImpl.getStuInfo()!=null){
            p.put("tpName",s_name_2.getText());
            p.put("tpId",sheTuanHuanjieImpl.getStuInfo().getId());
            p.put("tpGrade",sheTuanHuanjieImpl.getStuInfo().getInGrade());
            p.put("tpMajor",sheTuanHuanjieImpl.getStuInfo().getMajorName());
            p.put("tpPhone",sheTuanHuanjieImpl.getStuInfo().getMobilePhone());
            p.put("recordTime",s_start.getText());
        }
        // Flag 3 selects submission; a "subok" reply then closes the screen.
        sheTuanHuanjieImpl.setBean(p);
        sheTuanHuanjieImpl.setFlg(3);
        iLibPresenter.fetch();

    }

    /**
     * The outgoing student parsed in initUsre; buildQuery reads its id, grade and major for the
     * bp* keys.
     */
    SysStudent stuOb;
    /**
     * Fills the outgoing side from the model's uObj. "stuPhone" is read directly, and "stu" holds
     * nested JSON parsed into a SysStudent. GT_Config.sysStudent, when set, then overwrites name,
     * grade and major, and writes its phone into s_link_1.
     */
    public void initUsre() {
        if(sheTuanHuanjieImpl.getuObj()!=null){
            JSONObject j = sheTuanHuanjieImpl.getuObj();
            s_link_1.setText(j.getString("stuPhone"));
            stuOb = JSONObject.parseObject(j.getString("stu"),SysStudent.class);
            if(stuOb!=null) {
                s_name_1.setText(stuOb.getStudentName());
                s_nji_1.setText(stuOb.getInGrade());
                s_maj_1.setText(stuOb.getMajorName());
            }
        }
        // This override changes only the displayed fields. stuOb keeps its parsed values, so bpId,
        // bpGrade and bpMajor still come from uObj, while bpPhone, read from s_link_1, takes this
        // phone.
        if(GT_Config.sysStudent != null){
            s_name_1.setText(GT_Config.sysStudent.getStudentName());
            s_nji_1.setText(GT_Config.sysStudent.getInGrade());
            s_maj_1.setText(GT_Config.sysStudent.getMajorName());
            s_link_1.setText(GT_Config.sysStudent.getMobilePhone());
        }
    }

    /**
     * Shows the student found by the last search in the incoming-leader fields; does nothing when
     * the model holds no student.
     */
    public void initnewUser() {
        if(sheTuanHuanjieImpl.getStuInfo()!=null){
            s_name_2.setText(sheTuanHuanjieImpl.getStuInfo().getStudentName());
            s_nji_2.setText(sheTuanHuanjieImpl.getStuInfo().getInGrade());
            s_maj_2.setText(sheTuanHuanjieImpl.getStuInfo().getMajorName());
            s_link_2.setText(sheTuanHuanjieImpl.getStuInfo().getMobilePhone());

        }
    }


    @OnClick(R.id.btn_search)
    public void seach() {
        // The previous result is cleared first, so an empty or failed search leaves no stale
        // student and btnSub refuses to submit.
        sheTuanHuanjieImpl.setStuInfo(null);
        s_name_2.setText(""+ "");
        s_nji_2.setText(""+ "");
        s_maj_2.setText(""+ "");
        s_link_2.setText(""+ "");
        if(Tools.isEmpty(s_no.getText())){
            toast("学号不能为空");
            return;
        }
        sheTuanHuanjieImpl.setItem(item);
        // The number is recorded before the fetch so that btnSub can later check that the field
        // still matches it.
        searchedNo = s_no.getText();
        sheTuanHuanjieImpl.setStuno(searchedNo);
        sheTuanHuanjieImpl.setFlg(4);
        iLibPresenter.fetch();
    }
}
