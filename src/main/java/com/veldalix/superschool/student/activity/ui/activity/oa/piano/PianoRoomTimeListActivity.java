/*
 * Shows the time slots of one piano room on a chosen day and starts a booking. init reads the room
 * and booking info from the Intent, hands them to the impl, draws the hour column and status rows,
 * then fetches. When the fetch reports "ok", hideLoading redraws the status rows. The booking
 * button asks the impl for a hold time and, unless that is "0", opens PianoRoomAdd and closes this
 * screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.PianoRoomTimeFrameAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.model.oa.PianoRoomTimeListImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * desc   : 琴房详情
 */
public class PianoRoomTimeListActivity extends GTBaseActivity implements ILibView {
    /**
     * Set from the "item" extra; init calls getPianoName on it, so that extra must be present.
     */
    PianoRoomRes itemObj;
    PianoRoomBasicInfo resObj;
    PianoRoomTimeFrameAdapter vp1;
    PianoRoomTimeListImpl pianoRoomTimeListImpl;

    @BindView(R.id.lay_hour)
    LinearLayout layHour;
    @BindView(R.id.lay_status)
    LinearLayout layStatus;
    @BindView(R.id.lay_grid_1)
    GridView gridView_1;


    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                iLibPresenter.fetch();
            }
        }
    };
    /**
     * currDate is today's date, formatted once in init; subDate is the date the search screen
     * passed in as "leftDate".
     */
    String currDate;
    String subDate;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        pianoRoomTimeListImpl = new PianoRoomTimeListImpl();
        return new ILibPresenter<ILibView>(pianoRoomTimeListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_piano_room_time_list);
    }

    @Override
    protected void init() {
        itemObj = (PianoRoomRes) getIntent().getSerializableExtra("item");
        resObj = (PianoRoomBasicInfo) getIntent().getSerializableExtra("resObj");

        ButterKnife.bind(this);
        // The room's name becomes the screen title.
        initHead(itemObj.getPianoName(), 1, 0);

        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        subDate = getIntent().getStringExtra("leftDate");
        // The impl gets today's date before setStatusData and fetch use it.
        pianoRoomTimeListImpl.setCurrDate(currDate);
        topRightText.setText("预订");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btnSub decides the hold time for today's date; "0" means the booking screen is
                // not opened.
                String holdTime = pianoRoomTimeListImpl.btnSub(context, currDate);
                if (!"0".equals(holdTime)) {
                    Intent intent = new Intent(context, PianoRoomAdd.class);
                    intent.putExtra("item", itemObj); // 琴房
                    intent.putExtra("curr_date", currDate); // 当前日期
                    intent.putExtra("hold_time", holdTime); // 时间框
                    intent.putExtra("subTime", subDate);
                    startActivity(intent);
                    // Finishing here means returning from PianoRoomAdd skips this screen.
                    finish();
                }
            }
        });

        vp1 = new PianoRoomTimeFrameAdapter(context);
        gridView_1.setAdapter(vp1);
        pianoRoomTimeListImpl.setResObj(resObj);
        // These are nine labels for the minute ruler: 0, 15, 30, 45 and 60 with blanks between
        // them.
        List<String> tm = Arrays.asList("0", "", "15", "", "30", "", "45", "", "60");


        vp1.setData(tm);

        // The impl must get the resObj, the hour column, the first status rows and the room before
        // the fetch below runs, since the fetch works on that state.
        pianoRoomTimeListImpl.setLeftTime(context, layHour);
        pianoRoomTimeListImpl.setStatusData(context, currDate, layStatus);
        pianoRoomTimeListImpl.setItemObj(itemObj);
        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String code, String eMsg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // "err" shows the server message. "ok" empties layStatus first, so the status rows rebuilt
        // with the fetched data start from no children instead of adding to those drawn in init.
        if ("err".equals(code)) {
            toast(eMsg);
        } else if ("ok".equals(code)) {
            layStatus.removeAllViews();
            pianoRoomTimeListImpl.setStatusData(context, currDate, layStatus);
        }
    }

}
