/*
 * Shows and edits a student's source record: exam number, ID card, name, and gender, ethnicity and
 * political status, each held as a picker value plus a code field. Loading runs as a chain driven
 * by the handler and the model's flag. Message 1 fetches the record, "ok" fills the fields and
 * sends 2, and each "dicok" loads one picker's dictionary and sends the next message until 4.
 * btnSub puts the picked values and codes into the record and fetches with flag 5, and "subok"
 * closes the screen. Because the same flag on SY_BaseInfoImpl picks both the request and the
 * hideLoading branch, the steps run one after another.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.SY_BaseInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SY_BaseInoActivity extends GTBaseActivity implements ILibView {


    @BindView(R.id.s_no)
    LableEditText s_no;
    @BindView(R.id.s_cardno)
    LableEditText s_cardno;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sex)
    LableWheelPicker s_sex;
    @BindView(R.id.s_minz)
    LableWheelPicker s_minz;
    @BindView(R.id.s_mianm)
    LableWheelPicker s_mianm;

    /**
     * These hold the dictionary code that pairs with each picker's shown value; btnSub sends both.
     */
    @BindView(R.id.s_sex_code)
    LableEditText s_sex_code;
    @BindView(R.id.s_minz_code)
    LableEditText s_minz_code;
    @BindView(R.id.s_mianm_code)
    LableEditText s_mianm_code;

    /**
     * Shared with the presenter. Its flag and dictionary key set what the next fetch loads, and
     * its getters hold the results read in hideLoading.
     */
    SY_BaseInfoImpl sy_baseInfoImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sy_baseInfoImpl = new SY_BaseInfoImpl();
        // Keeping the same instance in a field lets the activity set request parameters on it and
        // read its results.
        return new ILibPresenter(sy_baseInfoImpl);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.study_biye_shengyuan_base_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("生源信息", 1, 0);
        // Queues step 1 instead of fetching directly; the record request is handled after init
        // returns.
        handler.sendEmptyMessage(1);
    }


    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Each case sets the flag, and for 2 to 4 the dictionary name, before fetch, so the
            // reply can be matched to its step.
            switch (msg.what) {
                case 1:
                    sy_baseInfoImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    sy_baseInfoImpl.setFlg(2);
                    sy_baseInfoImpl.setDicKey("性别");
                    iLibPresenter.fetch();
                    break;
                case 3:
                    sy_baseInfoImpl.setFlg(3);
                    sy_baseInfoImpl.setDicKey("民族");
                    iLibPresenter.fetch();
                    break;
                case 4:
                    sy_baseInfoImpl.setFlg(4);
                    sy_baseInfoImpl.setDicKey("政治面貌");
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        // Only the submit step (flag 5) shows a dialog; hideLoading cancels it on every reply.
        if (sy_baseInfoImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String key, String value, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // The error text is toasted, and the screen closes only when that text is non-empty.
        if ("err".equals(key)) {
            toast(value);
            if (!Tools.isEmpty(value)) {
                finish();
            }
        } else if ("ok".equals(key)) {
            initData();


            // With the record shown, start the dictionary chain with gender.
            handler.sendEmptyMessage(2);

        } else if ("dicok".equals(key)) {
            // The flag still names the dictionary that just arrived. Both checks cannot fire in
            // one call, because the flag changes only when the queued message is handled later.
            // After flag 4 the chain stops.
            initDic();
            if (sy_baseInfoImpl.getFlg() == 2) {
                handler.sendEmptyMessage(3);
            }
            if (sy_baseInfoImpl.getFlg() == 3) {
                handler.sendEmptyMessage(4);
            }

        } else if ("subok".equals(key)) {
            finish();
            toast(value);
        }


    }

    private void initData() {
        if (sy_baseInfoImpl.getInfoObj() != null) {
            JSONObject info = sy_baseInfoImpl.getInfoObj();
            s_no.setText(info.getString("ksNo"));
            s_cardno.setText(info.getString("idCard"));
            s_name.setText(info.getString("studentName"));


            // The picker first shows the raw code; initDic later swaps in the matching dictionary
            // value.
            s_sex.setText(info.getString("genderCode"));
            s_sex_code.setText(info.getString("genderCode"));

            s_minz.setText(info.getString("nationCode"));
            s_minz_code.setText(info.getString("nationCode"));

            s_mianm.setText(info.getString("politicalStatusCode"));
            s_mianm_code.setText(info.getString("politicalStatusCode"));
        }

    }


    /**
     * Builds on the loaded record, so fields this screen does not edit are sent back as well; with
     * no record it starts from an empty object.
     */
    public void btnSub(View v) {
        JSONObject info = new JSONObject();

        if (sy_baseInfoImpl.getInfoObj() != null) {
            info = sy_baseInfoImpl.getInfoObj();
        }

        info.put("genderCode", s_sex_code.getText());
        info.put("gender", s_sex.getText());

        info.put("nationCode", s_minz_code.getText());
        info.put("nation", s_minz.getText());

        info.put("politicalStatusCode", s_mianm_code.getText());
        info.put("politicalStatus", s_mianm.getText());


        sy_baseInfoImpl.setSubObj(info);
        // Flag 5 also makes showLoading show the "提交数据..." dialog.
        sy_baseInfoImpl.setFlg(5);
        iLibPresenter.fetch();


    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 初始化字典
     */
    public void initDic() {

        // With no list, the current picker gets no options and keeps showing the code.
        if (sy_baseInfoImpl.getDicList() != null) {
            if (sy_baseInfoImpl.getFlg() == 2) {
                setKeyCode(sy_baseInfoImpl.getDicList(), s_sex, s_sex_code);
                // The dialog lists entries by their "value" key; on callback key "1" the chosen
                // JSONObject sets both the shown value and its code.
                s_sex.dialog.setData(sy_baseInfoImpl.getDicList(), "value");
                s_sex.dialog.setT(new LibBaseCallback() {

                    @Override
                    public void callback(String key, Object value) {
                        if ("1".equals(key)) {
                            s_sex.setText(((JSONObject) value).getString("value"));
                            s_sex_code.setText(((JSONObject) value).getString("code"));

                        }
                    }
                });
            } else if (sy_baseInfoImpl.getFlg() == 3) {

                setKeyCode(sy_baseInfoImpl.getDicList(), s_minz, s_minz_code);

                s_minz.dialog.setData(sy_baseInfoImpl.getDicList(), "value");
                s_minz.dialog.setT(new LibBaseCallback() {

                    @Override
                    public void callback(String key, Object value) {
                        if ("1".equals(key)) {
                            s_minz.setText(((JSONObject) value).getString("value"));
                            s_minz_code.setText(((JSONObject) value).getString("code"));
                        }
                    }
                });
            } else if (sy_baseInfoImpl.getFlg() == 4) {
                setKeyCode(sy_baseInfoImpl.getDicList(), s_mianm, s_mianm_code);
                s_mianm.dialog.setData(sy_baseInfoImpl.getDicList(), "value");
                s_mianm.dialog.setT(new LibBaseCallback() {

                    @Override
                    public void callback(String key, Object value) {
                        if ("1".equals(key)) {
                            s_mianm.setText(((JSONObject) value).getString("value"));
                            s_mianm_code.setText(((JSONObject) value).getString("code"));
                        }
                    }
                });
            }

        }
    }

    /**
     * Replaces the picker text with the value whose code equals the code field. Example: the code
     * field holds "2" and an entry has code "2", so the picker shows that entry's value. An empty
     * code skips the loop, no match leaves the text as it was, and with duplicate codes the last
     * match wins.
     */
    public void setKeyCode(List<JSONObject> list, LableWheelPicker keyView, LableEditText codeView) {
        if (!Tools.isEmpty(codeView.getText())) {
            for (JSONObject data : list) {
                if (data.getString("code").equals(codeView.getText())) {
                    keyView.setText(data.getString("value"));
                }
            }
        }

    }

}
