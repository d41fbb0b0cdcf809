/*
 * Shows the details of one appointment. initView sets the title, hides the submit button, fills a
 * vertical chosen-time list with four entries, then calls setData to give the PianoTimeView a
 * fixed list of 52 slot entries. Both methods read the bound view fields (ptv_aprd,
 * rv_aprd_chose_time, top_bra, btn_sub), so those fields must be set before initView runs.
 * addListener, onSuccess and onError have empty bodies.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.ui.activity.piano.adapter.PianoChoseTimeAdapter;
import com.veldalix.superschool.student.activity.widget.PianoTimeView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.TitleView;

/**
 * Reuses the piano room detail layout, but binds one extra view, the submit button, which it
 * hides.
 */
public class AppointmentDetialActivity extends BaseActivity {

    @BindView(R.id.ptv_aprd)
    PianoTimeView ptv_aprd;
    @BindView(R.id.rv_aprd_chose_time)
    RecyclerView rv_aprd_chose_time;
    @BindView(R.id.top_bra)
    TitleView top_bra;
    @BindView(R.id.btn_sub)
    Button btn_sub;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // PianoRoomDetialActivity uses the same layout, so the ids bound here (including btn_sub)
        // must exist in it.
        return R.layout.activity_piano_room_detial;
    }

    @Override
    protected void initView() {
        // Title text means "appointment details".
        top_bra.setTitle("预约详情");
        // INVISIBLE hides the button but keeps its space in the layout; GONE would let the views
        // around it move into that space.
        btn_sub.setVisibility(View.INVISIBLE);
        // Each of these four default-built entries becomes one row of the chosen-time list.
        List<PianoRoomBasicInfo> mList = new ArrayList<>();
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        PianoChoseTimeAdapter pianoRoomListAdapter = new PianoChoseTimeAdapter(this, R.layout.adapter_piano_chose_time,mList);
        // A vertical, non-reversed linear list, despite the variable name.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the layout manager lay out its children while the RecyclerView is
        // being measured, so a wrap_content height takes the height of the rows.
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_aprd_chose_time.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll deltas to a
        // nested-scrolling parent.
        rv_aprd_chose_time.setNestedScrollingEnabled(false);
        rv_aprd_chose_time.setLayoutManager(gridLayoutManager);
        rv_aprd_chose_time.setAdapter(pianoRoomListAdapter);
        // Runs after the list is set up, so the time view is filled last.
        setData();
    }

    /**
     * Builds 52 entries, all with false as the first argument. Only indexes 20–23, 25, 28 and 29
     * (seven entries) pass true as the second argument; for example, index 24 is false, so the run
     * of true values breaks there.
     */
    private void setData() {
        List<PianoRoomBasicInfo> mlist = new ArrayList<>();
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,true));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        mlist.add(new PianoRoomBasicInfo(false,false));
        // Passes true as the second argument; PianoRoomDetialActivity passes false for its list.
        ptv_aprd.setData(mlist,true);
    }

    @Override
    public void onSuccess(Object type, String message) {

    }

    @Override
    public void onError(String text, String code) {

    }
}
