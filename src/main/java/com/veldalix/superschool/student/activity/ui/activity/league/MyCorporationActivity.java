/*
 * Shows a vertical list of society features, each entry a TextImageEntity holding an icon resource
 * and a title. initView creates the list, fills it through setTopData and only then hands it to
 * MyCorporationAdapter, so the adapter sees all seven entries from the start. The activity itself
 * handles no taps and makes no requests; its success and error callbacks are empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.MyCorporationAdapter;

import java.util.ArrayList;
import java.util.List;

/*我的社团*/
public class MyCorporationActivity extends BaseActivity {
    @BindView(R.id.rv_amc_list)
    RecyclerView rv_amc_list;
     private  List<TextImageEntity> mDataList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_corporation;
    }

    @Override
    protected void initView() {
        // The list must exist before setTopData adds to it, and it is filled before the adapter is
        // created, so no change notification is needed.
        mDataList = new ArrayList<>();
        setTopData();
        MyCorporationAdapter adapter = new MyCorporationAdapter(this, R.layout.adater_my_corporation, mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_amc_list.setLayoutManager(layoutManager);
        rv_amc_list.setAdapter(adapter);
    }

    private void setTopData(){
        TextImageEntity entity = new TextImageEntity();
        entity.setImage(R.mipmap.icon_st_info);
        entity.setTitle("全校社团信息");
        TextImageEntity entity1 = new TextImageEntity();
        entity1.setImage(R.mipmap.icon_st_activitis);
        entity1.setTitle("全校社团活动");
        TextImageEntity entity2 = new TextImageEntity();
        entity2.setImage(R.mipmap.icon_st_fx);
        entity2.setTitle("我的社团信息");
        TextImageEntity entity3 = new TextImageEntity();
        entity3.setImage(R.mipmap.icon_mysthd);
        entity3.setTitle("我申请的社团活动");
        TextImageEntity entity4 = new TextImageEntity();
        entity4.setImage(R.mipmap.icon_dwshsq);
        entity4.setTitle("待我审核入社申请");
        TextImageEntity entity5 = new TextImageEntity();
        entity5.setImage(R.mipmap.icon_dwshstsq);
        entity5.setTitle("待我审核参加活动申请");
        TextImageEntity entity6 = new TextImageEntity();
        entity6.setImage(R.mipmap.icon_stndzc);
        entity6.setTitle("社团年度注册");
        mDataList.add(entity);
        mDataList.add(entity1);
        mDataList.add(entity2);
        mDataList.add(entity3);
        mDataList.add(entity4);
        mDataList.add(entity5);
        mDataList.add(entity6);

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object ob, String tag) {

    }

    @Override
    public void onError(String error, String message) {

    }
}
