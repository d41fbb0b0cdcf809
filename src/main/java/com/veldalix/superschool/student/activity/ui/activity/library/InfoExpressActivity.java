/*
 * Shows a two-column grid of icon-and-title tiles, and the IS_INFO_EXPRESS intent extra chooses
 * which set. True gives seven tiles under one header; false or missing gives three tiles under
 * another. init reads the extra, fills mDataList with fixed entries, and only then builds the
 * InfoExpressAdapter over that list, passing the same flag. The presenter and the ILibView
 * callbacks do no work in this class.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.InfoExpressAdapter;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 信息速递和服务专区
 */
public class InfoExpressActivity extends GTBaseActivity implements ILibView {
    private List<TextImageEntity> mDataList;

    @BindView(R.id.rv_aie_lable)
    RecyclerView rv_aml_lable;
    /**
     * Defaults to false, so an intent without the extra shows the three-tile set.
     */
    private boolean isinfo;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_info_express);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // Binding must come before any use of rv_aml_lable, which stays null until then.
        ButterKnife.bind(this);
        mDataList = new ArrayList<>();
        if (getIntent() != null) {
            isinfo = getIntent().getBooleanExtra("IS_INFO_EXPRESS", false);
        }
        // Both branches fill mDataList before the adapter is created, so the adapter sees the full
        // list without needing a change notification.
        if (isinfo) {
            initHead("信息速递", 1, 0);
            setTopData();
        } else {
            initHead("服务专区", 1, 0);
            setSeverTopData();
        }


        InfoExpressAdapter mlibTypeIamgeTextAdapter = new InfoExpressAdapter(this, R.layout.layout_libray_type_item, mDataList, isinfo);
        // With two columns the seven tiles fill four rows, the last one half empty, and the three
        // tiles fill two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_aml_lable.setLayoutManager(manager);
        rv_aml_lable.setAdapter(mlibTypeIamgeTextAdapter);
    }

    private void setTopData() {
        TextImageEntity mTextImageEntity1 = new TextImageEntity();
        mTextImageEntity1.setImage(R.mipmap.icon_cxts);
        mTextImageEntity1.setTitle("超星图书");
        TextImageEntity mTextImageEntity2 = new TextImageEntity();
        mTextImageEntity2.setImage(R.mipmap.icon_zgzw);
        mTextImageEntity2.setTitle("中国知网");
        TextImageEntity mTextImageEntity3 = new TextImageEntity();
        mTextImageEntity3.setImage(R.mipmap.icon_sy_datas);
        mTextImageEntity3.setTitle("试用数据库");
        TextImageEntity mTextImageEntity4 = new TextImageEntity();
        mTextImageEntity4.setImage(R.mipmap.icon_ckzx);
        mTextImageEntity4.setTitle("参考咨询");


        // The fourth, fifth and sixth entities share one icon; only their titles differ.
        TextImageEntity mTextImageEntity5 = new TextImageEntity();
        mTextImageEntity5.setImage(R.mipmap.icon_ckzx);
        mTextImageEntity5.setTitle("行知电子图书");


        TextImageEntity mTextImageEntity6 = new TextImageEntity();
        mTextImageEntity6.setImage(R.mipmap.icon_ckzx);
        mTextImageEntity6.setTitle("万方数据");

        TextImageEntity mTextImageEntity7 = new TextImageEntity();
        mTextImageEntity7.setImage(R.mipmap.icon_wanlun_logo);
        mTextImageEntity7.setTitle("维普经纶");

        // Insertion order sets the grid order, which differs from creation order: entities 1, 2,
        // 5, 6, 7, 3, 4.
        mDataList.add(mTextImageEntity1);
        mDataList.add(mTextImageEntity2);
        mDataList.add(mTextImageEntity5);
        mDataList.add(mTextImageEntity6);
        mDataList.add(mTextImageEntity7);
        mDataList.add(mTextImageEntity3);
        mDataList.add(mTextImageEntity4);
    }


    private void setSeverTopData() {
        TextImageEntity mTextImageEntity1 = new TextImageEntity();
        mTextImageEntity1.setImage(R.mipmap.iocn_tszn);
        mTextImageEntity1.setTitle("服务指南");
        TextImageEntity mTextImageEntity2 = new TextImageEntity();
        mTextImageEntity2.setImage(R.mipmap.icon_ttkt);
        mTextImageEntity2.setTitle("图图课堂");
        TextImageEntity mTextImageEntity3 = new TextImageEntity();
        mTextImageEntity3.setImage(R.mipmap.icon_xinxiang);
        mTextImageEntity3.setTitle("馆长信箱");


        mDataList.add(mTextImageEntity1);
        mDataList.add(mTextImageEntity2);
        mDataList.add(mTextImageEntity3);

    }

    @Override
    public void showLoading() {

    }

    /**
     * The tiles come from fixed entries, and this callback does nothing with any result.
     */
    @Override
    public void hideLoading(String type, String flag, List<?> list) {

    }

    @Override
    public Context getContext() {
        // Supplies the activity itself as the Context for the view contract.
        return this;
    }

}
