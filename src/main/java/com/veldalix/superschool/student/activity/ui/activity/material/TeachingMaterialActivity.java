/*
 * Shows two three-column grids of teaching material, required and elective, each filled with five
 * default entities, plus school-year and term pickers. The text of the choice made in a picker is
 * written into the matching TextView. initView builds both grids and both pickers, and btn1
 * handles three clickable rows: it opens the year or term picker, or launches ExplainActivity with
 * a fixed HTML string under WEB_CONTENT. The pickers exist only after initView has run the two
 * setters, which is why btn1 checks them for null.
 */
package com.veldalix.superschool.student.activity.ui.activity.material;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.TeachingMaterialEntity;
import com.veldalix.superschool.student.activity.ui.activity.material.adapter.TeachingMaterialAdapter;
import com.veldalix.superschool.student.activity.ui.activity.material.adapter.TeachingXXMaterialAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 教材
 */
public class TeachingMaterialActivity extends BaseActivity {

    @BindView(R.id.rv_atm_bx)
    RecyclerView rv_atm_bx;
    @BindView(R.id.rv_atm_kx)
    RecyclerView rv_atm_kx;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    /**
     * Created on the first setter call and reused on later calls, so new data replaces the old
     * data in the same dialog.
     */
    private DialogWheelPicker dialogWheelPickerXN;
    private DialogWheelPicker dialogWheelPickerTrem;

    @Override
    public void onError(String apiMethod, String message) {

    }

    @Override
    public void onSuccess(Object o, String apiMethod) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaching_marerial;
    }


    @Override
    protected void initView() {
        // Five default-constructed entities fill each grid, and the elective grid gets its own
        // separate list.
        List<TeachingMaterialEntity> data =new ArrayList<>();
        data.add(new TeachingMaterialEntity());
        data.add(new TeachingMaterialEntity());
        data.add(new TeachingMaterialEntity());
        data.add(new TeachingMaterialEntity());
        data.add(new TeachingMaterialEntity());

        List<TeachingMaterialEntity> newdata =new ArrayList<>();
        newdata.add(new TeachingMaterialEntity());
        newdata.add(new TeachingMaterialEntity());
        newdata.add(new TeachingMaterialEntity());
        newdata.add(new TeachingMaterialEntity());
        newdata.add(new TeachingMaterialEntity());

//必修
        TeachingMaterialAdapter adapter = new TeachingMaterialAdapter(this, R.layout.adaper_teaching_marerial, data);
        // With 3 spans, five items take one full row of three and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        SpaceDecoration mSpaceDecoration = new SpaceDecoration(20, ContextCompat.getColor(this,R.color.color_FFFFFF));
        rv_atm_bx.addItemDecoration(mSpaceDecoration);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter's content
        // changes.
        rv_atm_bx.setHasFixedSize(true);
        rv_atm_bx.setNestedScrollingEnabled(false);
        rv_atm_bx.setLayoutManager(gridLayoutManager);
        rv_atm_bx.setAdapter(adapter);

//选修
        TeachingXXMaterialAdapter adapter2 = new TeachingXXMaterialAdapter(this, R.layout.adaper_teaching_xxmarerial, newdata);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 3);
        SpaceDecoration mSpaceDecoration2 = new SpaceDecoration(20, ContextCompat.getColor(this,R.color.color_FFFFFF));
        rv_atm_kx.addItemDecoration(mSpaceDecoration2);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        rv_atm_kx.setHasFixedSize(true);
        rv_atm_kx.setNestedScrollingEnabled(false);
        rv_atm_kx.setLayoutManager(gridLayoutManager2);
        rv_atm_kx.setAdapter(adapter2);

        List<String> dataXn = new ArrayList();
        dataXn.add("2020-2021学年");
        dataXn.add("2021-2022学年");
        dataXn.add("2022-2023学年");
        dataXn.add("2023-2024学年");
        // The labels are plain strings, and the picker later hands one of them back to the
        // callback.
        setYearDataValue(dataXn);

        List<String> dataTrem = new ArrayList();
        dataTrem.add("第一学期");
        dataTrem.add("第二学期");
        dataTrem.add("第三学期");
        dataTrem.add("第四学期");
        setTremDataValue(dataTrem);
    }

    /**
     * 设置年度数据
     *
     * @param mYearData 学年列表
     */
    public void setYearDataValue(List<String> mYearData) {
        // A null list leaves the picker as it was, or never creates it, and then the year row's
        // click does nothing.
        if (mYearData != null) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(this);
            }
            // Each call installs a new callback that replaces the old one, and results that are
            // not Strings leave the label unchanged.
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String callbackTag, Object t) {
                    if (null != t && t instanceof String) {
                        String year = (String) t;
                        tv_aa_year.setText(year);
                    }
                }
            });
            dialogWheelPickerXN.setData(mYearData, "");
        }
    }

    /**
     * 设置学期数据
     *
     * @param mTremData 学期列表
     */
    public void setTremDataValue(List<String> mTremData) {
        // The term picker follows the same rules as the year picker: a null list skips setup, and
        // it is created only once.
        if (mTremData != null) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String callbackTag, Object t) {
                    if (null != t && t instanceof String) {
                        String tren = (String) t;
                        tv_aa_trem.setText(tren);
                    }
                }
            });
            dialogWheelPickerTrem.setData(mTremData, "");
        }
    }

    @OnClick({R.id.ll_atm_explain, R.id.ll_aa_year, R.id.ll_aa_trem})
    public void btn1(View view) {
        // Only the three ids in @OnClick reach this method, and each case branches on the id of
        // the clicked row.
        switch (view.getId()) {
            case R.id.ll_aa_year:
                if (dialogWheelPickerXN != null) {
                    dialogWheelPickerXN.show();
                }
                break;
            case R.id.ll_aa_trem:
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
                break;
            case R.id.ll_atm_explain:
                //使用说明
                Intent intent1 = new Intent(this, ExplainActivity.class);
                // The HTML goes under WEB_CONTENT, the same key ExplainActivity reads in initView.
                intent1.putExtra("WEB_CONTENT", "<strong>我的测试</strong><img src=\"ic_launcher-web.png\"><img src=\"\">");
                startActivity(intent1);
                break;

        }
    }

    @Override
    protected void addListener() {

    }
}
