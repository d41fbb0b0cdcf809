/*
 * Shows one work-study post, received as the serializable "item" extra, and lets the student apply
 * for it or withdraw from it. initData fills the fields from item.getPostInfoData() when present
 * and from the item itself otherwise, and picks the button label from the status. The button's
 * current label then decides btnSub's action. QinGongZhuxueDetailImpl serves the fetches: flag 3
 * loads the child list for a "录用" item and flag 4 sends the withdrawal. Results come back through
 * hideLoading keyed by a status string, and a successful withdrawal sets the global GT_Config
 * refresh flags for the screen that opened this one.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.QinGongZhuxueDetailAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
import com.veldalix.superschool.student.activity.model.oa.QinGongZhuxueDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class QinGongXhuXueDetail extends GTBaseActivity implements ILibView {
    @BindView(R.id.s_name)
    ContainsEmojiEditText s_name;
    @BindView(R.id.s_desp)
    ContainsEmojiEditText s_desp;
    @BindView(R.id.s_con)
    ContainsEmojiEditText s_con;
    @BindView(R.id.s_work_time)
    LableEditText s_work_time;
    @BindView(R.id.s_user_count)
    LableEditText s_user_count;
    @BindView(R.id.s_endtime)
    LableEditText s_endtime;
    @BindView(R.id.s_apply_usre)
    LableEditText s_apply_usre;
    @BindView(R.id.s_apply_dept)
    LableEditText s_apply_dept;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_time)
    LableEditText s_time;

    @BindView(R.id.btn_sub)
    Button btn_sub;
    @BindView(R.id.lay_list)
    NoScrollListView lay_list;

    /**
     * Set once in init from the intent and passed back to the model for both flag-3 and flag-4
     * fetches.
     */
    QinGongZhuxue item;
    /**
     * Fed only by setList, from the model's child list after a flag-3 fetch.
     */
    QinGongZhuxueDetailAdapter positionChildAdapter;

    QinGongZhuxueDetailImpl qinGongZhuxueDetailImpl;
    @BindView(R.id.lay_child_text)
    TextView lay_child_text;
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flg, String msg,List<?> li) {

        // "luyong" means the child list arrived; "err" shows the message; "cenok" asks the opener
        // to refresh with flag 2 and hides the button so the action cannot be repeated.
        if("luyong".equals(flg)){
            setList();
        } else if("err".equals(flg)){
            toast(msg);
        } else if("cenok".equals(flg)){
            GT_Config.IS_REFSH = true;
            GT_Config.IS_REFSH_FLG = 2;
            btn_sub.setVisibility(View.GONE);
            toast(msg);
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // A reference is kept so init and btnSub can set the flag and item before calling fetch.
        qinGongZhuxueDetailImpl = new QinGongZhuxueDetailImpl();
        return new ILibPresenter<>(qinGongZhuxueDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_qingongzhuxue_detail);
    }

    @Override
    protected void init() {
        // Binding needs the layout already set, since it looks up every @BindView field by id.
        ButterKnife.bind(this);
        initHead("岗位信息详情", 1, 0);
        // init requires this extra: the status check below dereferences item without a null test.
        item = (QinGongZhuxue) getIntent().getSerializableExtra("item");
        initData();
        positionChildAdapter = new QinGongZhuxueDetailAdapter(context);
        lay_list.setAdapter(positionChildAdapter);

        if("录用".equals(item.getEnrollStatus())){
            // 我已录用的
            qinGongZhuxueDetailImpl.setFlg(3);
            qinGongZhuxueDetailImpl.setItem(item);
            iLibPresenter.fetch();
        }

    }

    public void initData(){
        if(item!=null){
            // Items with nested post info read every field from it and keep lay_child_text
            // visible; items without it read the same fields directly and hide that text.
            if(item.getPostInfoData()!=null){
                s_name.setText(item.getPostInfoData().getPostName());
                s_desp.setText(item.getPostInfoData().getPostRequirements());
                s_con.setText(item.getPostInfoData().getJobContent());
                s_work_time.setText(item.getPostInfoData().getWorkingTime());
                // Concatenating with "" turns the numeric count into text for setText.
                s_user_count.setText(item.getPostInfoData().getRequiredNumber()+"");
                s_endtime.setText(item.getPostInfoData().getEffectiveCutOffTime());
                s_apply_usre.setText(item.getPostInfoData().getApplicant());
                s_apply_dept.setText(item.getPostInfoData().getApplicantDept());
                s_link.setText(item.getPostInfoData().getContact());
                s_time.setText(item.getPostInfoData().getCreateTime());

                // "报名中" shows the apply label, "等待录用" the withdraw label, and any other status
                // hides the button.
                if("报名中".equals(item.getEnrollStatus())){
                    btn_sub.setText("应聘岗位");
                    btn_sub.setVisibility(View.VISIBLE);
                }else if("等待录用".equals(item.getEnrollStatus())){
                    btn_sub.setText("退选岗位");
                    btn_sub.setVisibility(View.VISIBLE);
                }else {
                   btn_sub.setVisibility(View.GONE); 
                }
                
            }else{
                s_name.setText(item.getPostName());
                s_desp.setText(item.getPostRequirements());
                s_con.setText(item.getJobContent());
                s_work_time.setText(item.getWorkingTime());
                s_user_count.setText(item.getRequiredNumber()+"");
                s_endtime.setText(item.getEffectiveCutOffTime());
                s_apply_usre.setText(item.getApplicant());
                s_apply_dept.setText(item.getApplicantDept());
                s_link.setText(item.getContact());
                s_time.setText(item.getCreateTime());
                // In this branch the apply case is decided by getPostStatus, while the withdraw
                // case still reads getEnrollStatus.
                if("报名中".equals(item.getPostStatus())){
                    btn_sub.setText("应聘岗位");
                    btn_sub.setVisibility(View.VISIBLE);
                }else if("等待录用".equals(item.getEnrollStatus())){
                    btn_sub.setText("退选岗位");
                    btn_sub.setVisibility(View.VISIBLE);
                }else{
                    btn_sub.setVisibility(View.GONE);
                }
                lay_child_text.setVisibility(View.GONE);
            }
        }

    }
    public void btnSub(View v){
        // The action follows the label set in initData: "应聘岗位" opens the apply form, and any other
        // label goes to withdrawal confirmation.
        if("应聘岗位".equals(btn_sub.getText())){
            Intent it = new Intent(context, QinGongXhuxueAdd.class);
            it.putExtra("item",item);
            // Request code 10; on return, onActivityResult hides the button if the form set
            // IS_REFSH.
            startActivityForResult(it,10);
        }else{
            Bitmap logoBitmap  = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
            DialogConfrim confirmDialog = new DialogConfrim(context
                    , "    是否确认退选该岗位？退选后可继续从“岗位信息”中报名该岗位。", logoBitmap);
            confirmDialog.setVisibale(1, 1);
            confirmDialog.buildShow();
            confirmDialog.setI(new LibBaseCallback() {
                @Override
                public void callback(String type, Object ei) {
                    // The dialog closes on any callback, but only type "1" sends the withdrawal.
                    confirmDialog.dismiss();
                    if("1".equals(type)){
                        // 确认退选
                        qinGongZhuxueDetailImpl.setFlg(4);
                        qinGongZhuxueDetailImpl.setItem(item);
                        iLibPresenter.fetch();
                    }
                }
            });
        }

    }
    public void setList(){
        // A null or empty child list leaves the adapter's existing data untouched.
        if(qinGongZhuxueDetailImpl.getChildList()!=null && qinGongZhuxueDetailImpl.getChildList().size()>0)
            positionChildAdapter.setData(qinGongZhuxueDetailImpl.getChildList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Consumes the refresh flag and hides the button, since the post was just acted on in the
        // form opened from btnSub.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH = false;
            btn_sub.setVisibility(View.GONE);
        }
    }
}
