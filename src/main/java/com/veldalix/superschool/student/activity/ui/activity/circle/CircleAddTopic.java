/*
 * Collects a new circle post (title, a type chosen from a picker, body text and optional photos)
 * and submits it through the CircleAddTopIcImpl model that backs the presenter. Submit validates
 * the fields and copies them, with the signed-in user, into the model's topic. It then fetches
 * with flag 2 when photos are attached, or with flag 1 otherwise. hideLoading receives the
 * results, where "upOk" runs the flag 1 fetch and "ok" broadcasts the chosen type and closes the
 * screen. Photos return from a picker under request 1 and are compressed before they fill the
 * grid.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

/**
 * 发布新帖
 */

public class CircleAddTopic extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_type)
    LableWheelPicker sType;
    @BindView(R.id.s_remark)
    EditText sRemark;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    /**
     * Created in createPresenter and shared with the presenter; buildQuery and the flag setters
     * prepare it before each fetch.
     */
    CircleAddTopIcImpl circleAddTopIcImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        circleAddTopIcImpl = new CircleAddTopIcImpl();
        return new ILibPresenter<ILibView>(circleAddTopIcImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_add_topic);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("发布新帖", 1, 0);
        // initType uses the bound sType, so it must follow ButterKnife.bind.
        initType();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "提交中...");
    }

    /**
     * Both "err" and "upErr" only show the message and keep the form open for another try. "upOk"
     * chains into the flag 1 fetch, so a post with photos takes two fetches.
     */
    @Override
    public void hideLoading(String err, String msg, List<?> lists) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(err) || "upErr".equals(err)) {
            toast(msg);
        } else if ("ok".equals(err)) {
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "ref");
            // The broadcast type is the picker's current text, the same value buildQuery stored in
            // the topic.
            map.put("type", sType.getText());
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", map);
            toast(msg);
            finish();
        } else if ("upOk".equals(err)) {
            subApply();
        }
    }

    /**
     * Validation stops at the first empty field. sysUser is checked first because buildQuery
     * dereferences it.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sType.getText())) {
            toast("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(sRemark.getText().toString())) {
            toast("请输入帖子内容");
            return;
        }
        // Filling the topic before branching lets the later flag 1 fetch send the same fields once
        // the photo stage reports "upOk".
        buildQuery();
        // A null or empty photo list skips the flag 2 stage and goes straight to subApply.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 0) {
            circleAddTopIcImpl.setImgList(fileList.getListdata());
            circleAddTopIcImpl.setFlg(2);
            iLibPresenter.fetch();
        } else {
            subApply();
        }
    }

    private void subApply() {
        circleAddTopIcImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    private void buildQuery() {
        circleAddTopIcImpl.getTopIc().setTitle(sName.getText());
        circleAddTopIcImpl.getTopIc().setType(sType.getText());
        circleAddTopIcImpl.getTopIc().setContent(sRemark.getText().toString());
        circleAddTopIcImpl.getTopIc().setHeadPhoto(GT_Config.sysUser.getPhotoUrl());
        circleAddTopIcImpl.getTopIc().setSendUserId(GT_Config.sysUser.getId());
        circleAddTopIcImpl.getTopIc().setSendUserName(GT_Config.sysUser.getRealName());
    }

    /**
     * Offers two fixed types. The callback copies the chosen value into the label only for key
     * "1", so with any other key the label keeps its text and submit still rejects an empty type.
     */
    public void initType() {
        List<String> list = new ArrayList<>();
        list.add("全校圈");
        list.add("迎新专题");
        sType.dialog.setData(list, "");
        sType.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                if ("1".equals(key)) {
                    sType.setText((String) obj);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returns the chosen paths under "selectItems".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            final List<String> mImagePaths = data
                    .getStringArrayListExtra("selectItems");
            // Compression finishes before the grid is filled. On error the grid keeps its previous
            // contents and the user is asked to choose again.
            CompressManager compressManager = new CompressManager(context, mImagePaths, new CompressManager.CompressListener() {
                @Override
                public void onFinish(List<String> files) {
                    fileList.setData(files);
                    fileList.setDel(true);
                }

                @Override
                public void onError(Throwable e) {
                    toast("图片压缩失败,请重新选择");
                }
            });
            compressManager.start();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
