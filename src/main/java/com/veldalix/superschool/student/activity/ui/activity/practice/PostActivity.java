/*
 * Collects a title, body text and optional images for a new post and submits them through a
 * CircleAddTopIcImpl model in one or two fetches. btnSub checks the user and the inputs, fills the
 * model's TopIc, and then either uploads the images first with flag 2 or submits right away with
 * flag 1. An upOk status from the upload leads to the flag 1 submit. On ok the activity broadcasts
 * a refresh request carrying the post's type, shows the returned message and closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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

public class PostActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_type)
    LableWheelPicker sType;
    @BindView(R.id.s_remark)
    EditText sRemark;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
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
        ButterKnife.bind(this);
        initHead("发布新帖", 1, 0);
        initType();
        // The picker is filled by initType but hidden, and buildQuery sets the type to a fixed
        // string whatever the picker shows.
        sType.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Shown for every fetch, including both the image upload and the submit; hideLoading
        // closes it for each result.
        DialogUtils.showLoadingDialog(context, "提交中...");
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // A failed submit and a failed upload both just show the message and keep the form, so the
        // user can press submit again.
        if ("err".equals(s) || "upErr".equals(s)) {
            toast(s1);
        } else if ("ok".equals(s)) {
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "ref");
            map.put("type", "交流答疑");
            // Receivers of BOARD_CIRCLE_ACTIVITY get arg ref and the same type string that
            // buildQuery writes into the topic.
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", map);
            toast(s1);
            finish();
        } else if ("upOk".equals(s)) {
            // The upload's success status starts the actual submit, using the TopIc that
            // buildQuery filled before the upload.
            subApply();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // The user is checked first because buildQuery reads the user's photo URL, id and real
        // name.
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sRemark.getText().toString())) {
            toast("请输入帖子内容");
            return;
        }
        // Fills the topic before either branch, so the upload path and the direct path submit the
        // same fields.
        buildQuery();
        // With one or more images in the grid, e.g. 3, the upload runs first; with none or a null
        // list, the post is submitted directly.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 0) {
            circleAddTopIcImpl.setImgList(fileList.getListdata());
            circleAddTopIcImpl.setFlg(2);
            iLibPresenter.fetch();
        } else subApply();
    }

    private void subApply() {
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

    public void initType() {
        List<String> li = new ArrayList<>();
        li.add("全校圈");
        li.add("迎新专题");
        // Sets two options with an empty default; choosing one, reported with callback code 1,
        // writes the chosen string into the picker's text.
        sType.dialog.setData(li, "");
        sType.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    sType.setText((String) o);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1 with RESULT_OK; the selected paths are compressed before the
        // grid shows them and allows deleting, and a failed compression leaves the grid unchanged
        // and shows a message.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            final List<String> mImagePaths = data.getStringArrayListExtra("selectItems");
            new CompressManager(context, mImagePaths, new CompressManager.CompressListener() {
                @Override
                public void onFinish(List<String> list) {
                    fileList.setData(list);
                    fileList.setDel(true);
                }

                @Override
                public void onError(Throwable throwable) {
                    toast("图片压缩失败,请重新选择");
                }
            }).start();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
