/*
 * Collects a second-hand listing (item name, price, contact, description and optional photos) and
 * submits it through the CircleAddTopIcImpl model that backs the presenter. Tapping submit
 * validates the fields and copies them, with the signed-in user, into the model's topic object. It
 * then fetches with flag 2 when photos are attached, or with flag 1 when there are none. Results
 * arrive in hideLoading, where "upOk" starts the flag 1 fetch, so a post with photos takes two
 * rounds, and "ok" broadcasts the change and closes the screen. Photos come back from a picker
 * under request 1 and are compressed before they fill the grid.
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
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.CompressManager;
import lib.goaltall.core.conf.GT_Config;

/**
 * 发布二手信息
 */

public class CircleAddSecHand extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_price)
    LableEditText sPrice;
    @BindView(R.id.s_link)
    LableEditText sLink;
    @BindView(R.id.s_remark)
    EditText sRemark;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    /**
     * The same model instance is handed to the presenter in createPresenter, then filled by
     * buildQuery and the flag setters before each fetch.
     */
    CircleAddTopIcImpl circleAddTopIcImpl;

    /**
     * Keeps its own reference to the model so the submit code can set fields on the instance the
     * presenter wraps.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        circleAddTopIcImpl = new CircleAddTopIcImpl();
        return new ILibPresenter<ILibView>(circleAddTopIcImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_circle_add_sechand);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("发布二手信息", 1, 0);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "提交中...");
    }

    /**
     * Dispatches on the status string: "err" only shows the message, "ok" ends the flow, and
     * "upOk" starts the second fetch. Any other status just closes the dialog.
     */
    @Override
    public void hideLoading(String err, String msg, List<?> lists) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(err)) {
            toast(msg);
        } else if ("ok".equals(err)) {
            // Broadcasts on the circle key with arg "ref" and the same fixed type that buildQuery
            // stores, then shows the message and closes the screen.
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "ref");
            map.put("type", "二手圈");
            MyApp.LiAC_SendBroad("BOARD_CIRCLE_ACTIVITY", map);
            toast(msg);
            finish();
        } else if ("upOk".equals(err)) {
            subApply();
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns. The user check comes
     * first because buildQuery reads sysUser fields.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if (GT_Config.sysUser == null) {
            toast("用户信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入物品名称");
            return;
        }
        if (TextUtils.isEmpty(sPrice.getText())) {
            toast("请输入物品价格");
            return;
        }
        if (TextUtils.isEmpty(sLink.getText())) {
            toast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(sRemark.getText().toString())) {
            toast("请输入帖子内容");
            return;
        }
        // The topic is filled before either branch, so the flag 1 fetch later triggered by "upOk"
        // sends the same fields.
        buildQuery();
        // A null or empty photo list goes straight to the flag 1 fetch. Otherwise the list is
        // given to the model and flag 2 is fetched first.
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

    /**
     * The item name feeds both the title and the merchant name, and the type is fixed to the
     * second-hand value also used in the broadcast.
     */
    private void buildQuery() {
        circleAddTopIcImpl.getTopIc().setTitle(sName.getText().toString());
        circleAddTopIcImpl.getTopIc().setMerchantName(sName.getText());
        circleAddTopIcImpl.getTopIc().setMerchantPrice(sPrice.getText());
        circleAddTopIcImpl.getTopIc().setPhoneNumber(sLink.getText());
        circleAddTopIcImpl.getTopIc().setType("二手圈");
        circleAddTopIcImpl.getTopIc().setContent(sRemark.getText().toString());
        circleAddTopIcImpl.getTopIc().setHeadPhoto(GT_Config.sysUser.getPhotoUrl());
        circleAddTopIcImpl.getTopIc().setSendUserId(GT_Config.sysUser.getId());
        circleAddTopIcImpl.getTopIc().setSendUserName(GT_Config.sysUser.getRealName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returns the chosen paths under "selectItems".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            final List<String> mImagePaths = data
                    .getStringArrayListExtra("selectItems");
            // Compression runs before the grid is set. On failure the grid is left unchanged and
            // the user is asked to pick again.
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
