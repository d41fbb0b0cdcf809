/*
 * Shows a scoring form for the FuDaoYuanList passed as the "item" extra and submits the scores.
 * init() fills in the name and faculty, sets the total to zero and adds one row per evaluation
 * entry. Tapping a row's score opens a wheel picker, and the choice is stored in selMap and summed
 * into the total. btnSub() checks that every entry has a score, packs the item details and the
 * scores into JSON and hands them to FudaoyuanAddImpl through the presenter. hideLoading() reports
 * the result and closes the screen on "ok".
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.FudaoyuanAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.welcome.EvaluateMessage;
import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.StudentEvaluateInstallList;

/**
 * 辅导员考核填报
 */
public class FuDaoYuanAdd extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_yuanxi)
    LableEditText s_yuanxi;
    @BindView(R.id.s_zf)
    LableEditText s_zf;
    @BindView(R.id.daijiao_lay)
    LinearLayout daijiao_lay;


    /**
     * Holds the entries shown as rows and stays empty unless the item carries a non-empty list.
     * btnSub compares its size with selMap to require a score for every entry.
     */
    List<StudentEvaluateInstallList> evaList = new ArrayList<>();


    /**
     * Holds the picker choices and is cleared and rebuilt each time a dialog opens.
     */
    List<String> scoreList = new ArrayList<>();
    /**
     * Keeps one score per entry id, so picking again for the same entry replaces its earlier value
     * instead of adding a second one.
     */
    Map<String, Integer> selMap = new HashMap<>();
    FudaoyuanAddImpl fudaoyuanAddImpl;
    FuDaoYuanList item;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so btnSub can place the submission on the same model the presenter
        // fetches with.
        fudaoyuanAddImpl = new FudaoyuanAddImpl();
        return new ILibPresenter<>(fudaoyuanAddImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fudaoyuan_add_apply);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("考核填报", 1, 0);
        // This is null when the extra is missing, and initData then leaves the form blank.
        item = (FuDaoYuanList) getIntent().getSerializableExtra("item");
        initData();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        if ("err".equals(flg)) {
            toast(msg);
        } else if ("ok".equals(flg)) {
            toast(msg);
            // Raises the shared GT_Config refresh flag before this screen closes.
            GT_Config.IS_REFSH = true;
            finish();
        }
    }

    @Override
    public void showLoading() {

    }


    public void initData() {
        if (item != null) {
            s_name.setText("" + item.getInstructorName());
            s_yuanxi.setText("" + item.getFaculty());
            s_zf.setText("0");
            createList();
        }

    }

    public void createList() {
        if (item.getEvaluateMessage() != null) {
            EvaluateMessage evaluateMessage = item.getEvaluateMessage();
            // If the list is empty, no rows are built, selMap stays empty and btnSub stops at its
            // else branch.
            if (evaluateMessage.getStudentEvaluateInstallList() != null && evaluateMessage.getStudentEvaluateInstallList().size() > 0) {
                evaList = evaluateMessage.getStudentEvaluateInstallList();
                for (StudentEvaluateInstallList eva : evaluateMessage.getStudentEvaluateInstallList()) {
                    View view = LayoutInflater.from(context).inflate(R.layout.fudaoyuan_add_eva_item, null);
                    daijiao_lay.addView(view);
                    TextView view1 = view.findViewById(R.id.item_name);
                    TextView view2 = view.findViewById(R.id.item_zhibiao);
                    TextView item_score = view.findViewById(R.id.item_score);
                    view1.setText(eva.getStudentItem());
                    view2.setText(eva.getStudentTarget());
                    item_score.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each listener captures its own row's TextView and entry, so a choice
                            // lands on the row that was tapped.
                            dialogItem(item_score, eva);
                        }
                    });
                }

            }
        }
    }


    public void dialogItem(final TextView item_score, final StudentEvaluateInstallList eva) {
        scoreList.clear();
        // Offers the values 1 through getStudentScore(). For a maximum of 5 the choices are "1" to
        // "5", and a maximum below 1 leaves the picker empty.
        for (int i = 1; i <= eva.getStudentScore(); i++) {
            scoreList.add("" + i);
        }
        DialogWheelPicker dialogDatePicker = new DialogWheelPicker(getContext());
        dialogDatePicker.setTitleText("选择分值");
        dialogDatePicker.setData(scoreList, "");
        dialogDatePicker.show();
        dialogDatePicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String state, Object code) {
                // Only state "1" counts as a confirmed choice; any other state leaves the row and
                // the total unchanged.
                if ("1".equals(state)) {
                    String val = (String) code;
                    item_score.setText(val);
                    selMap.put(eva.getId(), Integer.parseInt(val));
                    int sco = 0;
                    // Re-sums every stored score instead of adding the new one. If one entry holds
                    // 5 and another's 3 is replaced by 4, the total shows 9, not 12.
                    for (String key : selMap.keySet()) {
                        sco = sco + selMap.get(key);
                    }
                    s_zf.setText("" + sco);
                }

            }
        });

    }


    public void btnSub(View view) {
        if (selMap != null && selMap.size() > 0) {
            // Every entry must be scored: with three rows and two picks the sizes are 3 and 2, so
            // nothing is sent.
            if (evaList.size() != selMap.size()) {
                toast("请务必填写完整信息!");
                return;
            }
            JSONObject json = new JSONObject();
            json.put("evaluateNumber", item.getEvaluateNumber());
            json.put("evaluateName", item.getEvaluateName());
            json.put("teacherId", item.getInstructorId());
            json.put("teacherName", item.getInstructorName());
            json.put("identityNo", item.getIdentityNo());
            json.put("teacherFaculty", item.getFaculty());
            json.put("type", "学生测评");
            String[] str = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

            int gross = 0;
            for (int i = 0; i < evaList.size(); i++) {
                StudentEvaluateInstallList sli = evaList.get(i);
                // Keys follow row order: row 0 becomes "itemAa", row 25 "itemAz" and row 26
                // "itemAaa".
                if (i <= 25) {
                    json.put("itemA" + str[i], selMap.get(sli.getId()));
                } else {
                    json.put("itemAa" + str[i - 26], selMap.get(sli.getId()));
                }
                gross = gross + selMap.get(sli.getId());
            }
            json.put("gross", gross);
            // The flag and the payload are placed on the model before fetch() is called.
            fudaoyuanAddImpl.setFlg(1);
            fudaoyuanAddImpl.setSubObj(json);
            iLibPresenter.fetch();
        } else {
            toast("请检查填写信息!");
        }
    }



}
