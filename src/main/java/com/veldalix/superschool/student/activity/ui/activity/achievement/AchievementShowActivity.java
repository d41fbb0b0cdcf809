/*
 * Shows the single grade record passed in as the "data" extra. initView reads the AchievementBean,
 * puts it into a one-item list for AchievementShowAdapter, and writes its year and term into the
 * header labels. The title's right-hand button passes the same bean on to
 * AchievementAbormalListActivity. The two picker setters build wheel pickers whose picks change
 * only the header labels; onSuccess, onError and addListener do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.achievement.adapter.AchievementShowAdapter;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.widget.TitleView;

/**
 * 成绩查询结果
 */
public class AchievementShowActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView tt_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    /**
     * Set from the intent in initView; it stays null if the extra is absent, and the title button
     * then passes null on.
     */
    private AchievementBean ab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_show;
    }

    /**
     * 学年
     */
    private DialogWheelPicker dialogWheelPickerXN;
    /**
     * 学期
     */
    private DialogWheelPicker dialogWheelPickerTrem;

    @Override
    public void onError(String name, String error) {

    }

    @Override
    protected void initView() {

        List<AchievementBean> list_data = new ArrayList<>();
        // Without the extra the list stays empty and the header labels keep their layout text.
        ab = (AchievementBean) getIntent().getSerializableExtra("data");
        if (ab != null) {
            list_data.add(ab);
            // Shows the bean's getXn value followed by the year suffix label.
            tv_aa_year.setText(ab.getXn() + "学年");
            // Only xq equal to 1 gives the first-term label; every other value, including 0, gives
            // the second-term label.
            tv_aa_trem.setText(ab.getXq() == 1 ? "第一学期" : "第二学期");
        }


        // Uses the app color color_29B1FF for the button text and passes the current bean,
        // possibly null, as extra "data".
        tt_title.addRightListener("成绩异常申请", ContextCompat.getColor(this, R.color.color_29B1FF), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(AchievementShowActivity.this, AchievementAbormalListActivity.class);
                mIntent.putExtra("data", ab);
                startActivity(mIntent);
            }
        });
        //数据源
        AchievementShowAdapter achievementShowAdapter = new AchievementShowAdapter(this, R.layout.adapter_achievement_show, list_data);
        // Adapter and list are local because the shown record never changes after initView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(achievementShowAdapter);

    }

    /**
     * Creates the year picker once and replaces its callback and data on each call; a pick only
     * rewrites the year label and sends no query.
     */
    public void setYearDataValue(List<String> year) {
        if (year != null) {

            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(AchievementShowActivity.this);
            }
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object value) {
                    if (value != null && value instanceof String) {
                        String s = (String) value;
                        tv_aa_year.setText(s);
                    }
                }
            });
            dialogWheelPickerXN.setData(year, "");
        }
    }

    /**
     * Same as setYearDataValue but for the term picker and the term label.
     */
    public void setTremDataValue(List<String> year) {
        if (year != null) {

            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(AchievementShowActivity.this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object value) {
                    if (value != null && value instanceof String) {
                        String s = (String) value;
                        tv_aa_trem.setText(s);
                    }
                }
            });
            dialogWheelPickerTrem.setData(year, "");
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object result, String interfaceName) {

    }

}
