/*
 * Lets the user write a post with a title, body text and optional images, then submits it through
 * the presenter. On submit the form is checked and its fields are copied into the topic held by a
 * CircleAddTopIcImpl model. With no images, the model is fetched once with flag 1. With images, it
 * is first fetched with flag 2 and the image list, and the flag 1 fetch runs only when hideLoading
 * receives upOk. An ok result broadcasts a refresh message, shows the message and closes the
 * screen, while images picked elsewhere return through onActivityResult and are compressed into
 * the grid that btnSub reads.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.model.circle.CircleAddTopIcImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.CompressManager;
import lib.goaltall.core.conf.GT_Config;

public class PostBookActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText sName;//标题

    @BindView(R.id.s_type)
    LableWheelPicker sType;//类型

    @BindView(R.id.s_remark)
    EditText sRemark;//内容

    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;//图

    /**
     * Model kept from createPresenter so btnSub and subApply can set the topic, images and flag on
     * it before each fetch; the presenter wraps this same instance.
     */
    CircleAddTopIcImpl circleAddTopIcImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        circleAddTopIcImpl = new CircleAddTopIcImpl();
        return new ILibPresenter<>(circleAddTopIcImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_add_topic);
    }

    @Override
    protected void init() {
        // Views must be bound before initType reaches into sType's dialog.
        ButterKnife.bind(this);
        initHead("发布新帖", 1, 0);
        initType();
        // The type picker is filled but hidden, and buildQuery sets a fixed type, so the picker's
        // text is not part of what gets submitted.
        sType.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "提交中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> result) {
        DialogUtils.cencelLoadingDialog();
        // Both error types show the message and leave the form untouched so the user can retry;
        // types other than the four handled here only close the dialog.
        if ("err".equals(type) || "upErr".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            Map<String, Object> m = new HashMap<>();
            // Broadcasts a map holding arg ref and the post category on the board circle channel
            // before the screen closes.
            m.put("arg","ref");
            m.put("type","参考咨询");
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", m);
            toast(msg);
            finish();
        }else if ("upOk".equals(type)) {
            // Image step reported upOk, so now the topic itself is sent with flag 1.
            subApply();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        // Checked first because buildQuery reads the photo, id and real name from sysUser.
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(sName.getText())){
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sRemark.getText().toString())) {
            toast("请输入帖子内容");
            return;
        }

        // Topic fields are filled before either branch, so the image step and the direct submit
        // carry the same data.
        buildQuery();

        // With images, attach them and fetch with flag 2, and the topic follows once hideLoading
        // sees upOk; with none, submit straight away.
        if (fileList.getListdata()!=null&&fileList.getListdata().size()>0){
            circleAddTopIcImpl.setImgList(fileList.getListdata());
            circleAddTopIcImpl.setFlg(2);
            iLibPresenter.fetch();
        }else {
            subApply();
        }

    }

    private void subApply(){
        circleAddTopIcImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    private void buildQuery() {
        circleAddTopIcImpl.getTopIc().setTitle(sName.getText());
        circleAddTopIcImpl.getTopIc().setType("交流答疑");
        circleAddTopIcImpl.getTopIc().setContent(sRemark.getText().toString());
        circleAddTopIcImpl.getTopIc().setHeadPhoto(GT_Config.sysUser.getPhotoUrl());
        circleAddTopIcImpl.getTopIc().setSendUserId(GT_Config.sysUser.getId());
        circleAddTopIcImpl.getTopIc().setSendUserName(GT_Config.sysUser.getRealName());
    }


    /**
     * Loads two fixed choices into the picker dialog; a callback of type 1 carries the chosen
     * string, which becomes the picker's text.
     */
    public void initType(){
        List list = new ArrayList<>();
        list.add("全校圈");
        list.add("迎新专题");
        sType.dialog.setData(list, "");
        sType.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("1".equals(type)) {
                    sType.setText((String) obj);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK carries the chosen file paths under selectItems; they are
        // compressed before the grid shows them, and if compression fails the grid keeps its
        // previous data.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> mImagePaths = data.getStringArrayListExtra("selectItems");
                new CompressManager(context, mImagePaths, new CompressManager.CompressListener() {
                    @Override
                    public void onFinish(List<String> childRes) {
                        // Replaces the grid's list with the compressed paths and allows deleting
                        // them; btnSub reads this list on submit.
                        fileList.setData(childRes);
                        fileList.setDel(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("图片压缩失败,请重新选择");
                    }
                }).start();
            }
        }

    }
}
