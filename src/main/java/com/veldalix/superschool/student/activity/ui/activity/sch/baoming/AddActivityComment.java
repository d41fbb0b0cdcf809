/*
 * Builds an activity-evaluation form from question definitions the model loads, then submits the
 * answers. init sends message 1, which sets flg 9 and fetches. hideLoading routes on retCode:
 * "condition" leads to createAddView, which adds one row per definition; "subOk" and "no_err"
 * close the screen; "err" only shows the message. btnSub reads row i of lay_con as the answer to
 * definition i, checks each is filled in, and hands the packed list to the model with flg 11 for a
 * second fetch.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.AddActivityCommentItem;
import com.veldalix.superschool.student.activity.model.oa.AddActivityItemView;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;

public class AddActivityComment extends GTBaseActivity implements ILibView {

    @BindView(R.id.lay_con)
    LinearLayout lay_con;
    @BindView(R.id.btn_sub)
    Button btn_sub;
    /**
     * One model instance keeps the definitions from the first fetch and the answers for the
     * second.
     */
    ActivityBaomingImpl activityBaomingImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        activityBaomingImpl = new ActivityBaomingImpl();
        return new ILibPresenter<>(activityBaomingImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.add_activity_comment);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动评价", 1, 0);
        handler.sendEmptyMessage(1);
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    // flg 9 is set before the first fetch so the model knows which request to
                    // make.
                    activityBaomingImpl.setFlg(9);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    createAddView();
                    break;
                case 3:
                    finish();
                    break;
            }
        }
    };
    /**
     * Left empty, so no loading dialog appears for either request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void hideLoading(String retCode, String message, List<?> items) {
        if("err".equals(retCode)){
            toast(message);
        }else if("no_err".equals(retCode)){
            finish();
            toast(message);
        }else if("condition".equals(retCode)){
            // The form is built from the handler, after this callback returns, not inline.
            handler.sendEmptyMessage(2);
        }else if("subOk".equals(retCode)){
            handler.sendEmptyMessage(3);
        }
    }
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // With no definitions the user only sees a toast and nothing is sent.
        if(activityBaomingImpl.getItemViews() != null && activityBaomingImpl.getItemViews().size() > 0){
            List<AddActivityCommentItem> list = new ArrayList<>();
            for(int i = 0;i<activityBaomingImpl.getItemViews().size();i++){
                AddActivityCommentItem item = new AddActivityCommentItem();
                JSONObject itemJson = new JSONObject();
                AddActivityItemView av = activityBaomingImpl.getItemViews().get(i);
                // Row i is cast as a picker for "选择" and as a text field for any other type, so
                // this relies on lay_con holding one row per definition in the same order
                // createAddView added them.
                if("选择".equals(av.getType())){
                    LableWheelPicker viewV = (LableWheelPicker) lay_con.getChildAt(i);
                    // The first empty answer stops the whole submission with a toast naming that
                    // question; items gathered so far are dropped.
                    if(Tools.isEmpty(viewV.getText())){
                        toast("请选择"+av.getProblem());
                        return;
                    }else{
                        item.setProblem(av.getProblem());
                        item.setAnswer(viewV.getText());
                    }
                }else{
                    LableEditText viewV = (LableEditText) lay_con.getChildAt(i);
                    if(Tools.isEmpty(viewV.getText())){
                        toast("请选择"+av.getProblem());
                        return;
                    }else{
                        item.setProblem(av.getProblem());
                        item.setAnswer(viewV.getText());
                    }
                }
                SysUser sysUser = GT_Config.sysUser;
                SysStudent student = GT_Config.sysStudent;
                // createUser and orderNumber are copied from the definition; identity number, name
                // and student number come from GT_Config.sysStudent, which must be set; number
                // comes from the intent's "number" extra.
                item.setCreateUser(av.getCreateUser());
                item.setIdentityNo(GT_Config.sysStudent.getIdentityNo());
                item.setNumber(getIntent().getStringExtra("number"));
                item.setOrderNumber(av.getOrderNumber());
                item.setStudentName(GT_Config.sysStudent.getStudentName());
                item.setStudentNo(GT_Config.sysStudent.getStudentNo());
                item.setType(av.getType());
                list.add(item);
            }
            // The full list replaces the model's sub array before flg 11 triggers the submit; a
            // "subOk" reply then finishes the screen via message 3.
            activityBaomingImpl.setSubArray(list);
            activityBaomingImpl.setFlg(11);
            iLibPresenter.fetch();
        }else{
            toast("暂无选择项");
            return;
        }
    }
    /**
     * "选择" definitions become wheel pickers, "填写" ones text fields, and definitions of any other
     * type add no row.
     */
    private void createAddView() {
        if(activityBaomingImpl.getItemViews() != null && activityBaomingImpl.getItemViews().size() > 0){
            for(AddActivityItemView av:activityBaomingImpl.getItemViews()){
                if("选择".equals(av.getType())){
                    LableWheelPicker viewV = new LableWheelPicker(context);
                    viewV.initView();
                    viewV.setLable_text(av.getProblem());
                    viewV.setHint_text("请选择" + av.getProblem());
                    // With an empty answer string the picker's dialog is given no options.
                    if(!Tools.isEmpty(av.getAnswer())){
                        // Options are split on the full-width comma, e.g. "A，B，C" gives three
                        // choices.
                        List<String> list = Arrays.asList(av.getAnswer().split("，"));
                        viewV.dialog.setData(list, "");
                        viewV.dialog.setT(new LibBaseCallback() {
                            @Override
                            public void callback(String flag, Object o) {
                                // "1".endsWith(flag) holds when flag is "1" or empty, and only
                                // then is the picked value shown as the row's text.
                                if ("1".endsWith(flag)) {
                                    viewV.setText((String) o);
                                }
                            }
                        });
                    }

                    lay_con.addView(viewV);
                }else if("填写".equals(av.getType())){
                    LableEditText viewV = new LableEditText(context);
                    viewV.setLable_text(av.getProblem());
                    viewV.setHint_text("请输入" + av.getProblem());
                    lay_con.addView(viewV);
                }
            }
        }
    }
}
