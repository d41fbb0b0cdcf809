/*
 * Shows one piano room's time grid and a short chosen-time list, with a title-bar action that
 * opens RecordListActivity. initView wires that action first. It then calls setData, which hands
 * the PianoTimeView a fixed list of 52 entries with false as its flag, and finally builds the
 * four-row vertical list. It reads the three bound view fields, which must be set before it runs.
 * PianoRoomListActivity opens this screen for any room tapped, with no extras.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
 * Shares its layout with AppointmentDetialActivity but binds no submit button.
 */
public class PianoRoomDetialActivity extends BaseActivity {

    @BindView(R.id.ptv_aprd)
    PianoTimeView ptv_aprd;
    @BindView(R.id.rv_aprd_chose_time)
    RecyclerView rv_aprd_chose_time;
    @BindView(R.id.top_bra)
    TitleView top_bra;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_piano_room_detial;
    }

    @Override
    protected void initView() {
        // Adds a right-hand title action labelled "appointment records", tinted with the 29B1FF
        // color resource. Tapping it starts RecordListActivity with no extras.
        top_bra.addRightListener("预约记录", ContextCompat.getColor(this, R.color.color_29B1FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PianoRoomDetialActivity.this, RecordListActivity.class));
            }
        });
        // Fills the time view before the list below is built; AppointmentDetialActivity does these
        // two steps in the opposite order.
        setData();

        // These four default-built entries each become one row of the chosen-time list.
        List<PianoRoomBasicInfo> mList = new ArrayList<>();
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        mList.add(new PianoRoomBasicInfo());
        PianoChoseTimeAdapter pianoRoomListAdapter = new PianoChoseTimeAdapter(this, R.layout.adapter_piano_chose_time,mList);
        // Vertical, non-reversed linear layout; the list setup matches AppointmentDetialActivity
        // step for step.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_aprd_chose_time.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list's scroll is not passed on to a
        // nested-scrolling parent.
        rv_aprd_chose_time.setNestedScrollingEnabled(false);
        rv_aprd_chose_time.setLayoutManager(gridLayoutManager);
        rv_aprd_chose_time.setAdapter(pianoRoomListAdapter);

    }

    /**
     * Builds 52 entries. Indexes 22, 24, 28, 29, 30 and 35 (six entries) use the one-string
     * constructor with "1"; every other entry uses the default constructor. For example, index 23
     * sits between two "1" entries.
     */
    private void setData() {
        List<PianoRoomBasicInfo> mlist = new ArrayList<>();
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo("1"));
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        mlist.add(new PianoRoomBasicInfo());
        // The false second argument differs from the true passed by AppointmentDetialActivity for
        // the same view.
        ptv_aprd.setData(mlist,false);
    }

    @Override
    public void onSuccess(Object type, String message) {

    }

    @Override
    public void onError(String text, String code) {

    }
}
