/*
 * Lets a student fill in, or only view, one Xinxitianbao form whose fields come from the model's
 * seList. init stores the passed item in XinxiTianbaoImpl and posts message 1, which fetches with
 * flag 2. An "ok" reply posts message 2, and createAddView then builds one labelled view per field
 * into lay_con. btnSub reads those views back by position, checks the fields marked "必填"
 * (required) and submits with flag 3. A "subok" reply posts message 20, which shows a deadline
 * notice and closes the screen after setting GT_Config.IS_REFSH.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbaitem;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbao;
import com.veldalix.superschool.student.activity.model.study.XinxiTianbaoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;

//信息填报
public class XinxitianbaoAdd extends GTBaseActivity implements ILibView {

    /**
     * Model behind the presenter; this activity sets its item, flag and submit object before each
     * fetch, and reads its seList both to build the form and to read it back.
     */
    XinxiTianbaoImpl xinxiTianbaoImpl;
    /**
     * Holds the "arg" extra; "detail" gives a read-only form with the submit button hidden, and
     * any other value, including null when the extra is absent, gives the editable form.
     */
    String pageArg="";
    /**
     * The form record passed in as the "item" extra; its expiration date feeds the notice shown
     * after a successful submit.
     */
    Xinxitianbao item;
    @BindView(R.id.lay_con)
    LinearLayout lay_con;
    @BindView(R.id.btn_sub)
    Button btn_sub;
    /**
     * Keeps the model in a field as well as handing it to the presenter, so this activity can set
     * the model's inputs directly before calling fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        xinxiTianbaoImpl=new XinxiTianbaoImpl();
        return new ILibPresenter<>(xinxiTianbaoImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.study_xinxi_tianbao_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("信息填报",1,0);
        // The load is not fetched here but posted as message 1, so it runs once init has returned
        // and the handler's looper reaches it.
        item= (Xinxitianbao) getIntent().getSerializableExtra("item");
        xinxiTianbaoImpl.setItem(item);
        pageArg=getIntent().getStringExtra("arg");
        handler.sendEmptyMessage(1);
    }
    /**
     * Walks seList and lay_con in step: child i is cast to the view createAddView built for item
     * i, so both must keep the same order with one view per item. The button is hidden in "detail"
     * mode, which keeps this method from casting the read-only LableEditText children to picker
     * types.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // Answers are keyed by field name, so two fields with the same name leave only the later
        // value.
        JSONObject subObj=new JSONObject();
        boolean isHasReq=false;
        if(xinxiTianbaoImpl.getSeList()!=null&&xinxiTianbaoImpl.getSeList().size()>0){
            for (int i= 0;i< xinxiTianbaoImpl.getSeList().size();i++){
                Xinxitianbaitem xinxitianbaitem=xinxiTianbaoImpl.getSeList().get(i);
                // The branches mirror createAddView: "选择" (choose) is a wheel picker, "填写" (fill
                // in) with "日期" (date) content is a date picker, and any other "填写" field is a
                // text box.
                if("选择".equals(xinxitianbaitem.getType())){
                    LableWheelPicker lableWheelPicker=(LableWheelPicker) lay_con.getChildAt(i);
                    if("必填".equals(xinxitianbaitem.getRequired())){
                        if(Tools.isEmpty(lableWheelPicker.getText())){
                            toast("请选择"+xinxitianbaitem.getName());
                            isHasReq=true;
                            // Stops at the first empty required field, so only one prompt is shown
                            // and isHasReq blocks the submit below.
                            break;
                        }
                    }
                    subObj.put(xinxitianbaitem.getName(),lableWheelPicker.getText());
                }else if("填写".equals(xinxitianbaitem.getType())){
                    if("日期".equals(xinxitianbaitem.getFieldContent())){
                        LableDatePicker lableDatePicker=(LableDatePicker)lay_con.getChildAt(i);
                        if("必填".equals(xinxitianbaitem.getRequired())){
                            if(Tools.isEmpty(lableDatePicker.getText())){
                                toast("请选择"+xinxitianbaitem.getName());
                                isHasReq=true;
                                break;
                            }
                        }
                        subObj.put(xinxitianbaitem.getName(),lableDatePicker.getText());
                    }else {
                        LableEditText lableEditText=(LableEditText)lay_con.getChildAt(i);
                        if("必填".equals(xinxitianbaitem.getRequired())){
                            if(Tools.isEmpty(lableEditText.getText())){
                                toast("请输入"+xinxitianbaitem.getName());
                                isHasReq=true;
                                break;
                            }
                        }
                        subObj.put(xinxitianbaitem.getName(),lableEditText.getText());
                    }

                }

            }
            if(isHasReq){
                return;
            }
            // Flag 3 is set for the submit fetch, as against flag 2 used for loading; the model
            // receives the collected answers first.
            xinxiTianbaoImpl.setSubObj(subObj);
            xinxiTianbaoImpl.setFlg(3);
            iLibPresenter.fetch();
        }else {
            // With no fields loaded there is nothing to read or submit, so only a notice is shown.
            toast("暂无选择项");
        }
    }
    /**
     * Dispatches on the presenter's result flag; any flag other than the four handled here is
     * ignored.
     */
    @Override
    public void hideLoading(String flg,String msg,List<?> dataList) {
        if ("err".equals(flg)){
            toast(msg);
        }else if ("no_err".equals(flg)){
            finish();
            toast(msg);
        }else if("subok".equals(flg)){
            GT_Config.IS_REFSH=true;
            handler.sendEmptyMessage(20);
        }else if ("ok".equals(flg)){
            // The button's visibility is settled before the views are built, so the read-only form
            // never offers a submit.
            if("detail".equals(pageArg)){
                btn_sub.setVisibility(View.GONE);
            }else {
                btn_sub.setVisibility(View.VISIBLE);
            }
            handler.sendEmptyMessage(2);
        }

    }

    @Override
    public void showLoading() {

    }

    /**
     * Created with the activity on the thread that constructs it. After super.dispatchMessage,
     * which ends in the empty default handleMessage, msg.what picks the step: 1 loads, 2 builds
     * the form, 20 shows the notice.
     */
    public Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){

                case 1:
                    // Sets the item together with flag 2 right before fetching, so the load goes
                    // out with both inputs in place.
                    xinxiTianbaoImpl.setItem(item);
                    xinxiTianbaoImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 2://创建视图
                    createAddView();
                    break;
                case 20:
                    // Builds the notice from the item's expiration date; a date D gives the text
                    // "(可在D前重新提交修改,过时不能修改。)" with D inserted.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.wel_icon_msg);
                    String hint="(可在"+item.getExpirationDate()+"前重新提交修改,过时不能修改。)";
                    DialogConfrim dialog = new DialogConfrim(context,hint,bitmap);
                    dialog.setVisibale(0,1);
                    dialog.setOkText("我知道了");
                    dialog.buildShow();
                    // Any callback dismisses the dialog, raises IS_REFSH and finishes;
                    // XinxitianbaoDetail then sees the flag in onActivityResult and closes too,
                    // returning two screens back.
                    dialog.setI(new LibBaseCallback() {
                        @Override
                        public void callback(String flg, Object obj) {
                            dialog.dismiss();
                            GT_Config.IS_REFSH=true;
                            finish();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Adds one child to lay_con for each item of type "选择" or "填写", in seList order, which is the
     * order btnSub relies on. In "detail" mode each such item becomes a disabled LableEditText
     * showing its saved value.
     */
    private void createAddView() {
        if(xinxiTianbaoImpl.getSeList()!=null&&xinxiTianbaoImpl.getSeList().size()>0){
            for (Xinxitianbaitem xinxitianbaitem:xinxiTianbaoImpl.getSeList()){
                if("选择".equals(xinxitianbaitem.getType())){
                    if("detail".equals(pageArg)){
                        LableEditText lableEditText=new LableEditText(context);
                        lableEditText.setLable_text(xinxitianbaitem.getName());
                        lableEditText.setText(xinxitianbaitem.getValue());
                        lableEditText.setEnable(false);
                        lay_con.addView(lableEditText);
                    }else {
                        LableWheelPicker lableWheelPicker=new LableWheelPicker(context);
                        lableWheelPicker.initView();
                        lableWheelPicker.setLable_text(xinxitianbaitem.getName());
                        lableWheelPicker.setHint_text("请选择"+xinxitianbaitem.getName());
                        lableWheelPicker.setText(xinxitianbaitem.getValue());
                        if("必填".equals(xinxitianbaitem.getRequired())){
                            lableWheelPicker.setRequired(true);
                        }
                        // For a "选择" field the field content is a comma-separated option list, for
                        // example "A,B,C" gives the wheel the three options A, B and C; with empty
                        // content the wheel gets no options.
                        if(!Tools.isEmpty(xinxitianbaitem.getFieldContent())){
                            String[] fieldCon=xinxitianbaitem.getFieldContent().split(",");
                            List<String> strings= Arrays.asList(fieldCon);
                            lableWheelPicker.dialog.setData(strings,"");
                            // The picker's callback writes the chosen option back as the displayed
                            // text, which btnSub later reads as the answer.
                            lableWheelPicker.dialog.setT(new LibBaseCallback() {
                                @Override
                                public void callback(String flg, Object obj) {
                                    if("1".endsWith(flg)){
                                        lableWheelPicker.setText((String)obj);
                                    }
                                }
                            });
                        }
                        lay_con.addView(lableWheelPicker);
                    }
                }else if("填写".equals(xinxitianbaitem.getType())){

                    if("日期".equals(xinxitianbaitem.getFieldContent())){
                        if("detail".equals(pageArg)){
                            LableEditText lableEditText=new LableEditText(context);
                            lableEditText.setLable_text(xinxitianbaitem.getName());
                            lableEditText.setText(xinxitianbaitem.getValue());
                            lableEditText.setEnable(false);
                            lay_con.addView(lableEditText);

                        }else {
                            LableDatePicker lableDatePicker=new LableDatePicker(context);
                            lableDatePicker.setLable_text(xinxitianbaitem.getName());
                            lableDatePicker.setText(xinxitianbaitem.getValue());
                            if("必填".equals(xinxitianbaitem.getRequired())){
                                lableDatePicker.setRequired(true);
                            }
                            lay_con.addView(lableDatePicker);

                        }
                    }else {
                        LableEditText lableEditText=new LableEditText(context);
                        lableEditText.setLable_text(xinxitianbaitem.getName());
                        lableEditText.setText(xinxitianbaitem.getValue());
                        if("detail".equals(pageArg)){
                            lableEditText.setEnable(false);
                        }else {
                            lableEditText.setHint_text("请输入");
                            // "数字" (number) switches the box to numeric input; the required mark
                            // here is only for display, since the check itself happens in btnSub.
                            if("数字".equals(xinxitianbaitem.getFieldContent())){
                                lableEditText.setInputType("number");
                            }
                            if("必填".equals(xinxitianbaitem.getRequired())){
                                lableEditText.setRequired(true);
                            }
                        }
                        lay_con.addView(lableEditText);
                    }
                }
            }
        }
    }

}
