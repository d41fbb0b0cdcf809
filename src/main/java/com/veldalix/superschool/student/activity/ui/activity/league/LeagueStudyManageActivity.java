/*
 * Shows a menu of league features as a two-column grid. initView fills mDataList with seven fixed
 * icon-and-title entries, gives the list to LeagueStudyManageAdapter together with the item
 * layout, and makes the back image close the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.LeagueStudyManageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeagueStudyManageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.rv_aie_lable)
    RecyclerView rv_aml_lable;
    /**
     * Backing list for the grid; created and filled once in initView.
     */
    private List<TextImageEntity> mDataList;

    @Override
    protected void initView() {
        // The list must exist before setTopData adds to it and before the adapter receives it.
        mDataList = new ArrayList<>();
        setTopData();
        LeagueStudyManageAdapter adapter = new LeagueStudyManageAdapter(this, R.layout.layout_libray_type_item, mDataList);
        // With two columns the seven entries fill three full rows and one last row holding a
        // single item.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        rv_aml_lable.setLayoutManager(manager);
        rv_aml_lable.setAdapter(adapter);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this screen.
                finish();
            }
        });
    }

    /**
     * Each entry pairs one mipmap icon with one title. The order of the add calls at the end, not
     * the order of creation, sets the list position; here both match.
     */
    private void setTopData() {
        TextImageEntity entity = new TextImageEntity();
        entity.setImage(R.mipmap.icon_league_rtsq);
        entity.setTitle("入团申请");
        TextImageEntity entity1 = new TextImageEntity();
        entity1.setImage(R.mipmap.icon_league_wdst);
        entity1.setTitle("我的社团");
        TextImageEntity entity2 = new TextImageEntity();
        entity2.setImage(R.mipmap.icon_league_qnzyz);
        entity2.setTitle("青年志愿者");
        TextImageEntity entity3 = new TextImageEntity();
        entity3.setImage(R.mipmap.icon_league_txpy);
        entity3.setTitle("团学评优");
        TextImageEntity entity4 = new TextImageEntity();
        entity4.setImage(R.mipmap.icon_league_rdjjfz);
        entity4.setTitle("入党积极分子");
        TextImageEntity entity5 = new TextImageEntity();
        entity5.setImage(R.mipmap.icon_league_xsgb);
        entity5.setTitle("学生干部");
        TextImageEntity entity6 = new TextImageEntity();
        entity6.setImage(R.mipmap.icon_league_xyhd);
        entity6.setTitle("校园活动");
        // Seven entries in total; adding or removing one changes the grid's row count.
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
    protected int getLayoutId() {
        return R.layout.activity_league_study;
    }

    @Override
    public void onSuccess(Object obj, String actionId) {

    }

    @Override
    public void onError(String message, String actionId) {

    }
}
