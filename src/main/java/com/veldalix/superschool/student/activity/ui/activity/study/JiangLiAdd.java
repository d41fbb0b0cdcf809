/*
 * Form for applying for a reward. It fills the student identity fields from GT_Config, then
 * fetches dictionary entries with flg 1; on "dicok" it sorts them by dataName into the option
 * lists of the four wheel pickers. btnSub checks the required fields and stores the JSON query on
 * the model. It then either uploads attachments first (flg 6, with "upOk" leading on to subApply)
 * or submits at once (flg 5). The model's flg chooses both the request and the loading text, so it
 * must be set before every fetch.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.JiangLiAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;

public class JiangLiAdd extends GTBaseActivity implements ILibView {

    JiangLiAddImpl jiangLiAddImpl;
    @BindView(R.id.s_sch_no)
    LableEditText s_sch_no;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_card)
    LableEditText s_card;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_major)
    LableEditText s_major;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.j_1)
    LableEditText j_1;
    @BindView(R.id.j_2)
    LableWheelPicker j_2;
    @BindView(R.id.j_3)
    LableWheelPicker j_3;
    @BindView(R.id.j_4)
    LableWheelPicker j_4;
    @BindView(R.id.j_5)
    LableEditText j_5;
    @BindView(R.id.j_6)
    LableDatePicker j_6;
    @BindView(R.id.j_7)
    LableWheelPicker j_7;
    @BindView(R.id.s_remark)
    EditText s_remark;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    /**
     * Used so the dictionary fetch starts from the message queue after init has returned.
     */
    public Handler handler=new Handler()
    {
        @Override
        public void dispatchMessage(Message msg)
        {
            super.dispatchMessage(msg);
            if(msg.what==1)
            {
                // flg 1 with keyname "rewardType" asks for dictionary data; hideLoading fills the
                // pickers only while flg is still 1.
                jiangLiAddImpl.setFlg(1);
                jiangLiAddImpl.setKeyname("rewardType");
                iLibPresenter.fetch();
            }
        }

    };
    /**
     * Option lists for j_2, j_3, j_4 and j_7 in that order; setSel appends to them and nothing
     * clears them.
     */
    List<String> dic1=new ArrayList<String>();
    List<String> dic2=new ArrayList<String>();
    List<String> dic3=new ArrayList<String>();
    List<String> dic4=new ArrayList<String>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiangLiAddImpl = new JiangLiAddImpl();
        return new ILibPresenter<ILibView>(jiangLiAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_jiangli_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("创建奖励", 1, 0);
        initData();
        handler.sendEmptyMessage(1);
    }
    @Override
    public void showLoading() {
        // flg 5 shows the submit dialog and flg 6 the upload dialog; any other flg, such as 1 for
        // the dictionary, shows none.
        if(jiangLiAddImpl.getFlg()==5)
        {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if(jiangLiAddImpl.getFlg()==6)
        {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String nt,String msg, List<?> dataList) {
        if("err".equals(nt))
        {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }
        else if("dicok".equals(nt)){
            // The dictionary reply is used only when flg is still 1, so a "dicok" that arrives
            // after a submit has set flg to 5 or 6 is ignored.
            if(jiangLiAddImpl.getFlg()==1)
            {
               setSel(1);
            }
        }
        else if("upOk".equals(nt)){
            // A finished upload goes straight on to the submission step.
            subApply();
        }
        else if("upErr".equals(nt)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }
        else  if("subok".equals(nt))
        {
            DialogUtils.cencelLoadingDialog();
            // The global flag is set before finish so the flow leaves a marker that the
            // application was submitted.
            GT_Config.IS_REFSH=true;
            toast(msg);
            finish();
        }
    }
    private void initData()
    {
        // When sysStudent is null the five identity fields stay empty.
        if(GT_Config.sysStudent!=null)
        {
            s_sch_no.setText(GT_Config.sysStudent.getStudentNo());
            s_name.setText(GT_Config.sysStudent.getStudentName());
            s_card.setText(GT_Config.sysStudent.getIdentityNo());
            s_class.setText(GT_Config.sysStudent.getClassName());
            s_major.setText(GT_Config.sysStudent.getMajorName());
        }
    }
    public void setSel(int i){
        // A null dictionary list leaves all four lists empty, but the pickers below are still
        // given that data and their callbacks.
        if(jiangLiAddImpl.getDicList()!=null)
        {
            for( int j=0; j< jiangLiAddImpl.getDicList().size();j++)
            {
                JSONObject jsonObject=jiangLiAddImpl.getDicList().get(j);
                // Each entry's dataName chooses which list receives its dataValue; entries with
                // any other dataName are skipped.
                if("奖励类型".equals(jsonObject.getString("dataName")))
                {
                    dic1.add(jsonObject.getString("dataValue"));
                }
                else  if("奖励级别".equals(jsonObject.getString("dataName")))
                {
                    dic2.add(jsonObject.getString("dataValue"));
                }
                else  if("奖励等级".equals(jsonObject.getString("dataName")))
                {
                    dic3.add(jsonObject.getString("dataValue"));
                }
                else  if("学年".equals(jsonObject.getString("dataName")))
                {
                    dic4.add(jsonObject.getString("dataValue"));
                }
            }

        }
        j_2.dialog.setData(dic1,"");
        j_2.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String cType, Object info) {
                // Only callback type "1" writes the picked string into the field.
                if("1".equals(cType))
                {
                    String str=(String)info;
                    j_2.setText(str);

                }
            }
        });
        j_3.dialog.setData(dic2,"");
        j_3.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String cType, Object info) {
                if("1".equals(cType))
                {
                    String str=(String)info;
                    j_3.setText(str);
                }
            }
        });
        j_4.dialog.setData(dic3,"");
        j_4.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String cType, Object info) {
                if("1".equals(cType))
                {
                    String str=(String)info;
                    j_4.setText(str);
                }
            }
        });
        j_7.dialog.setData(dic4,"");
        j_7.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String cType, Object info) {
                if("1".equals(cType))
                {
                    String str=(String)info;
                    j_7.setText(str);
                }
            }
        });
    }

    public void btnSub(View v)
    {
        // Checks run in order, and the first empty field shows its message and stops the submit;
        // the four wheel pickers are not checked.
        if(TextUtils.isEmpty(s_link.getText()))
        {
            this.toast("请输入联系方式");
            return;
        }
        if(TextUtils.isEmpty(j_1.getText()))
        {
            this.toast("请输入奖励名称");
            return;
        }
        if(TextUtils.isEmpty(j_5.getText()))
        {
            this.toast("请输入颁发机构");
            return;
        }
        if(TextUtils.isEmpty(j_6.getText()))
        {
            this.toast("请选择颁发时间");
            return;
        }
        if(TextUtils.isEmpty(s_remark.getText().toString()))
        {
            this.toast("请输入奖励说明");
            return;
        }
        // The query is built before either branch, because both paths end in subApply and that
        // fetch reads the stored bean.
        buildQuery();
        // Only a list with more than one entry starts an upload; with zero or one entry the form
        // is submitted directly.
        if(fileList.getListdata()!=null&&fileList.getListdata().size()>1)
        {
            jiangLiAddImpl.setImgList(fileList.getListdata());
            jiangLiAddImpl.setFlg(6);
            iLibPresenter.fetch();
        }
        else
        {
            subApply();
        }
    }
    private void buildQuery()
    {
        JSONObject bean = new JSONObject();
        bean.put("proposer", s_name.getText());
        bean.put("phone", s_link.getText());
        bean.put("rewardName", j_1.getText());
        bean.put("rewardGrade", j_3.getText());
        bean.put("rewardType", j_2.getText());
        bean.put("rewardLevel", j_4.getText());
        bean.put("rewardAuthority", j_5.getText());
        // These two keys are always sent with fixed values.
        bean.put("bonus", "false");
        bean.put("rewardStatus", "");
        bean.put("rewardTime", j_6.getText());
        bean.put("rewardYear", j_7.getText());
        bean.put("rewardExplain",  s_remark.getText().toString());
        if(GT_Config.sysUser!=null)
        {
            // studentIds is left out when no user is set in GT_Config.
            bean.put("studentIds", GT_Config.sysUser.getId());
        }
        JSONObject query = new JSONObject();
        // The field map is sent nested under the key "bean".
        query.put("bean", bean);
        jiangLiAddImpl.setBean(query);
    }
   public  void subApply()
    {
        // Sets the image list again so the direct path, which skipped the upload branch, also
        // passes the grid's data.
        jiangLiAddImpl.setImgList(fileList.getListdata());
        jiangLiAddImpl.setFlg(5);
        iLibPresenter.fetch();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 判断是我们需要的请求状态码，和返回状态码
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> returnData = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for(int i=0; i<returnData.size(); i++){
                sb.append(returnData.get(i)+"\n\n");
            }
            System.out.println(sb.toString());
            // The chosen paths replace the grid's contents, and deleting is turned on for them.
            fileList.setData(returnData);
            fileList.setDel(true);

        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
