/*
 * A selection screen with five wheel pickers, each filled with a fixed option list in initView and
 * wired through initSelectionCriteria so a chosen option becomes that picker's text. The first two
 * pickers are preset from values stored in shared preferences under "weekNum" and "schDayOfWeek".
 * btnSub leaves this screen for IntelligentClassReleaseActivity. The empty network callbacks show
 * that this screen sends no requests of its own.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class IntelligentClassDialog extends BaseActivity{
    @BindView(R.id.cev_adtr_school_zc) LableWheelPicker cevAdtrSchoolZc;
    @BindView(R.id.cev_adtr_school_xq) LableWheelPicker cevAdtrSchoolXq;
    @BindView(R.id.cev_adtr_school_jc) LableWheelPicker cevAdtrSchoolJc;
    @BindView(R.id.cev_adtr_school_term) LableWheelPicker cevAdtrSchoolTerm;
    @BindView(R.id.cev_adtr_week) LableWheelPicker cevAdtrWeek;
    @BindView(R.id.btn_sign_into_alq) Button btnSignIntoAlq;
    @BindView(R.id.ll_alq_sign_into_find_sj) LinearLayout llAlqSignIntoFindSj;
    /**
     * Option lists for the five pickers, in field order. Each list is filled in initView and
     * handed to its picker's dialog.
     */
    List<String> nianjis = new ArrayList<>();
    List<String> yuanxis = new ArrayList<>();
    List<String> zhuanyes = new ArrayList<>();
    List<String> yujings = new ArrayList<>();
    List<String> jiaoshis = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_dialog;
    }

    @Override
    protected void initView() {
        // Produces the strings "1" through "20": i starts at 1 and stops before 21, giving twenty
        // entries.
        for (int i = 1; i < 21; i++) {
            nianjis.add(i + "");
        }
        initSelectionCriteria(cevAdtrSchoolZc, nianjis);
        yuanxis.add("星期一");
        yuanxis.add("星期二");
        yuanxis.add("星期三");
        yuanxis.add("星期四");
        yuanxis.add("星期五");
        yuanxis.add("星期六");
        yuanxis.add("星期日");
        initSelectionCriteria(cevAdtrSchoolXq, yuanxis);
        zhuanyes.add("1,2节");
        zhuanyes.add("3,4节");
        zhuanyes.add("5,6节");
        zhuanyes.add("7,8节");
        zhuanyes.add("9,10节");
        initSelectionCriteria(cevAdtrSchoolJc, zhuanyes);
        yujings.add("楼宇一");
        yujings.add("楼宇二");
        initSelectionCriteria(cevAdtrSchoolTerm, yujings);
        jiaoshis.add("班级一");
        jiaoshis.add("班级二");
        initSelectionCriteria(cevAdtrWeek, jiaoshis);
        // Shows the stored "weekNum" value instead of a chosen option. Appending "" makes it a
        // String, so a missing value that comes back as null would be shown as the text "null".
        cevAdtrSchoolZc.setText(SharePreferenceTools.getStringValue("weekNum",context)+"");
        // Presets the second picker from "schDayOfWeek", with an empty string as the default when
        // nothing is stored.
        cevAdtrSchoolXq.setText(SharedPreferencesUtils.get("schDayOfWeek","") + "");
    }
    /**
     * Hands the options to the picker's dialog and registers a callback for the chosen item. Call
     * it once per picker; a later call replaces that picker's data and callback.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> years) {
        lableWheelPicker.dialog.setData(years, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                // Dispatches on the id of the picker the callback was attached to. For each of the
                // five ids, the matching case writes into that same picker; any other id ignores
                // the selection.
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_adtr_school_zc:
                        // obj is cast to String, so the dialog must deliver the selected item as a
                        // String or this throws ClassCastException.
                        cevAdtrSchoolZc.setText((String) obj);
                        break;
                    case R.id.cev_adtr_school_xq:
                        cevAdtrSchoolXq.setText((String) obj);
                        break;
                    case R.id.cev_adtr_school_jc:
                        cevAdtrSchoolJc.setText((String) obj);
                        break;
                    case R.id.cev_adtr_school_term:
                        cevAdtrSchoolTerm.setText((String) obj);
                        break;
                    case R.id.cev_adtr_week:
                        cevAdtrWeek.setText((String) obj);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void initData() {
    }

    @Override
    public void onSuccess(Object obj, String inter_msg) {

    }

    @Override
    public void onError(String msg, String inter_msg) {

    }

    @Override
    protected void addListener() {

    }

    /**
     * Takes a View so it can serve as a click handler. Calling finish right after starting the
     * release screen removes this screen from the back stack, so Back there does not return here.
     */
    public void btnSub(View view) {
        Intent intent = new Intent(this, IntelligentClassReleaseActivity.class);
        startActivity(intent);
        finish();
    }
}
