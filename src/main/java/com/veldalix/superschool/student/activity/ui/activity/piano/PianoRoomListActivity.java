/*
 * Lists piano rooms in a two-column grid under a three-tab filter bar. initView calls setChose
 * first, which builds the date, floor-tree and instrument panels and hands them to the
 * ExpandTabView with three matching labels. It then fills the grid with four default entries.
 * Tapping any grid item opens PianoRoomDetialActivity without passing the position. The three
 * header rows are wired through onViewClicked by the binding class, but each case is empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PianoRoomFloorEntity;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ViewLeftSearchDate;
import com.veldalix.superschool.student.activity.ui.activity.piano.adapter.PianoRoomListAdapter;
import com.veldalix.superschool.student.activity.widget.InstrumentView;
import com.veldalix.superschool.student.activity.widget.PianoRoomFloorView;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.search_bar.ExpandTabView;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.widget.RecyclerSpace;

public class PianoRoomListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.rv_aprl_list)
    RecyclerView rv_aprl_list;
    @BindView(R.id.expandtab_view)
    ExpandTabView expandtab_view;
    /**
     * Holds the grid's entries; created in initView and passed to the adapter.
     */
    private List<PianoRoomBasicInfo> mList;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_piano_room_list;
    }

    @Override
    protected void initView() {
        // The filter bar is set up before the grid.
        setChose();
        mList = new ArrayList<>();
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        PianoRoomListAdapter pianoRoomListAdapter = new PianoRoomListAdapter(this, R.layout.adapter_paiano_room_list,mList);
        // Two columns, so the four entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置分割线
        RecyclerSpace itemDecoration = new RecyclerSpace(LKScreenUtil.dp2px(5.0F), ContextCompat.getColor(this, R.color.color_f8f8f8));
        // The spacing decoration uses 5 dp converted to pixels and the f8f8f8 color resource.
        rv_aprl_list.addItemDecoration(itemDecoration);
        rv_aprl_list.setLayoutManager(gridLayoutManager);
        rv_aprl_list.setAdapter(pianoRoomListAdapter);
        // The same screen opens for every item; position and holder are not read.
        pianoRoomListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(PianoRoomListActivity.this,PianoRoomDetialActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    /**
     * Builds the three filter panels and their tab labels. The floor panel gets a three-level
     * tree: one campus ("demonstration campus") holding building 3 with floors 5, 6 and 7, and
     * building 4 with floors 1 and 2.
     */
    private void setChose() {
        List<View> mOtherViews =new ArrayList<>();
        // This local list of instrument names ("piano", "smart piano") shadows the mList field;
        // the field is not touched here.
        List<String> mList =new ArrayList<>();
        mList.add("钢琴");
        mList.add("智能钢琴");
        PianoRoomBasicInfo mInfo =new PianoRoomBasicInfo();
        // The date panel is given a fresh, default-built info object.
        ViewLeftSearchDate viewLeftSearchDate =new ViewLeftSearchDate(this,mInfo);
        PianoRoomFloorView pianoRoomFloorView = new PianoRoomFloorView(this);
        InstrumentView instrumentView =new InstrumentView(this);
        instrumentView.setData(mList);
        List<PianoRoomFloorEntity> mFloorAll =new ArrayList<>();
        PianoRoomFloorEntity mFloorAllInfo =new PianoRoomFloorEntity();
        mFloorAllInfo.setName("示范校区");
        List<PianoRoomFloorEntity> mFloorAllInfolist =new ArrayList<>();
        PianoRoomFloorEntity mLDInfo =new PianoRoomFloorEntity();
        mLDInfo.setName("3号楼");
        List<PianoRoomFloorEntity> mLDInfoList =new ArrayList<>();
        PianoRoomFloorEntity mFLInfo =new PianoRoomFloorEntity();
        mFLInfo.setName("5层");
        PianoRoomFloorEntity mFLInfo1 =new PianoRoomFloorEntity();
        mFLInfo1.setName("6层");
        PianoRoomFloorEntity mFLInfo2 =new PianoRoomFloorEntity();
        mFLInfo2.setName("7层");
        mLDInfoList.add(mFLInfo);
        mLDInfoList.add(mFLInfo1);
        mLDInfoList.add(mFLInfo2);
        // Floors are attached to a building through setFloor, the same setter that attaches
        // buildings to the campus in the next step.
        mLDInfo.setFloor(mLDInfoList);

        PianoRoomFloorEntity mLDInfo1 =new PianoRoomFloorEntity();
        mLDInfo1.setName("4号楼");
        List<PianoRoomFloorEntity> mLDInfoList1 =new ArrayList<>();
        PianoRoomFloorEntity mFLInfo3 =new PianoRoomFloorEntity();
        mFLInfo3.setName("1层");
        PianoRoomFloorEntity mFLInfo4 =new PianoRoomFloorEntity();
        mFLInfo4.setName("2层");
        mLDInfoList1.add(mFLInfo3);
        mLDInfoList1.add(mFLInfo4);
        mLDInfo1.setFloor(mLDInfoList1);
        mFloorAllInfolist.add(mLDInfo);
        mFloorAllInfolist.add(mLDInfo1);
        mFloorAllInfo.setFloor(mFloorAllInfolist);
        mFloorAll.add(mFloorAllInfo);
        pianoRoomFloorView.setData(mFloorAll);
        // Panel order (date, floor, instrument) matches the label order below; to keep each label
        // beside its panel, change both lists together.
        mOtherViews.add(viewLeftSearchDate);
        mOtherViews.add(pianoRoomFloorView);
        mOtherViews.add(instrumentView);
        ArrayList<String> strings = new ArrayList<>();
        strings.add("日期/时间");
        strings.add("校区/楼宇/楼层");
        strings.add("乐器名称");
        // Labels mean "date/time", "campus/building/floor" and "instrument name".
        expandtab_view.setValue(strings,mOtherViews);
    }

    /**
     * Receives clicks from the three header rows wired by the binding; each case currently does
     * nothing.
     */
    @OnClick({R.id.ll_aprl_date, R.id.ll_aprl_floor, R.id.ll_aprl_instrument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aprl_date:

                break;
            case R.id.ll_aprl_floor:

                break;
            case R.id.ll_aprl_instrument:

                break;
            default:
                // Only these three ids are wired to this method, so the default branch runs only
                // if another view is routed here.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onSuccess(Object type, String message) {

    }

    @Override
    public void onError(String text, String code) {

    }
}
