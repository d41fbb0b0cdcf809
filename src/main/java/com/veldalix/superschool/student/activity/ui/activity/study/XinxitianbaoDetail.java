/*
 * Shows the summary of one form record passed as the "item" extra and offers one button whose
 * label decides the action: "填报" (fill in) when the record can still be filled, otherwise "查看填报结果"
 * (view result). Both paths open XinxitianbaoAdd with the same item, the second with arg "detail"
 * for read-only viewing. After a successful fill-in the shared GT_Config.IS_REFSH flag tells this
 * screen to close as well.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.study.Xinxitianbao;
import com.veldalix.superschool.student.activity.model.study.XinxiTianbaoImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class XinxitianbaoDetail extends GTBaseActivity implements ILibView{

    /**
     * Only handed to the presenter; this screen never sets it or calls fetch, and its hideLoading
     * and showLoading are empty.
     */
    XinxiTianbaoImpl xinxiTianbaoImpl;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_date)
    LableEditText s_date;
    @BindView(R.id.s_apply_dept)
    LableEditText s_apply_dept;
    @BindView(R.id.s_desp)
    LableEditText s_desp;
    @BindView(R.id.btn_sub)
    Button btn_sub;

    Xinxitianbao item;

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
        setContentView(R.layout.study_xinxi_tianbao_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("信息填报详情",1,0);
        item= (Xinxitianbao) getIntent().getSerializableExtra("item");
        initData();
    }

    public void initData(){
        // With no item the fields keep their layout text and the button's visibility is left as
        // the layout sets it.
        if(item!=null){
            s_name.setText(item.getTitle());
            s_date.setText(item.getExpirationDate());
            s_apply_dept.setText(item.getApplyDept());
            s_desp.setText(item.getDescription());
            if(item.isCanFillStatus()){
                btn_sub.setText("填报");
            }else {
                btn_sub.setText("查看填报结果");
            }
            btn_sub.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // The label set in initData is the only state this method checks, so changing either label
        // text must be matched in this comparison.
        if("填报".equals(btn_sub.getText().toString())){
            Intent intent=new Intent(context,XinxitianbaoAdd.class);
            intent.putExtra("item",item);
            // Started for a result with request code 10 so that onActivityResult runs when the
            // form closes; view mode needs no reply.
            startActivityForResult(intent,10);
        }else {
            Intent intent=new Intent(context,XinxitianbaoAdd.class);
            intent.putExtra("item",item);
            intent.putExtra("arg","detail");
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data are ignored; only the global flag, raised by
        // XinxitianbaoAdd after a submit, decides. It is reset before finishing so that a later
        // check of the flag does not close another screen.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH=false;
            finish();
        }
    }

    @Override
    public void hideLoading(String flg,String msg,List<?> dataList) {

    }

    @Override
    public void showLoading() {

    }
}
