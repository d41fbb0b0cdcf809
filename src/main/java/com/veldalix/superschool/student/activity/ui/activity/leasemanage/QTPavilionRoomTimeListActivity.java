/*
 * Lets the user pick half-hour slots for one room on one day and hands them to the release screen.
 * init() reads the room from the "item" extra, takes its children as existing bookings, and builds
 * today's slot list with initData(). The adapter shows that same list and reports taps into
 * selectTime by position. lastDay and nextDay move the shown date, rebuild the slots and refresh
 * the adapter; the previous-day button stays disabled while today is shown. The submit click joins
 * the chosen slots and starts QTPavilionReleaseActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.QTPavilionRoomTimeAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomTimeBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.QTPavilionListlimp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class QTPavilionRoomTimeListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_fh_menu)
    RecyclerView rvMenu;
    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.btn_pre)
    ImageView btn_pre;

    QTPavilionRoomTimeAdapter adapter;
    QTPavilionListlimp signInTolimp;
    /**
     * This is the list handed to the adapter; initData refills it in place, so it must stay the
     * same object.
     */
    List<QTPavilionRoomTimeBean> timeSlots = new ArrayList<>();
    String today = "";
    StringBuffer stringBuffer = new StringBuffer();

    private QTPavilionRoomBean bean;
    private List<QTPavilionRoomBean.ChildrenBean> roomBookings;

    public static Activity instance;
    /**
     * Holds one entry per slot: 14 hours from 08:00 to 22:00, times two halves, gives 28, the same
     * count initData builds.
     */
    String[] selectTime = new String[28];
    String currDate;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new QTPavilionListlimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.qt_pavilionroom_time_list);
    }

    @Override
    protected void init() {
        instance = this;
        ButterKnife.bind(this);
        initHead("预定时间", 1, 0);
        // The screen starts on today, so the previous-day button begins inert and gray; nextDay
        // enables it.
        btn_pre.setOnClickListener(null);
        btn_pre.setBackgroundResource(R.drawable.icon_last_gray);
        bean = (QTPavilionRoomBean) getIntent().getSerializableExtra("item");
        roomBookings = bean.getChildren();
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        today = currDate;
        titleDate.setText(today);
        // Runs before the adapter exists, so initData skips clearing the adapter's selection on
        // this first call.
        initData();
        //设置接口监听
        QTPavilionRoomTimeAdapter.OnAddClickListener onAddClickListener = new QTPavilionRoomTimeAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(int position, String slotTime) {
                // Indexed by the adapter position, which matches the slot's index in timeSlots; a
                // null or empty entry counts as unselected on submit.
                selectTime[position] = slotTime;
            }

        };
        adapter = new QTPavilionRoomTimeAdapter(context, R.layout.qtp_room_time_item_main, timeSlots);

        // Two rows laid out horizontally, so the slots fill column by column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);//设置规则
        rvMenu.setLayoutManager(linearLayoutManager);
        adapter.setOnAddClickListener(onAddClickListener);
        rvMenu.setAdapter(adapter);

    }

    /**
     * 根据房间号加载时间表
     */
    public void initData() {
        // Rebuilding for a new date drops every earlier selection, both here and in the adapter.
        timeSlots.clear();
        Arrays.fill(selectTime, null);
        if (adapter != null) {
            adapter.clearSelect();
        }
        StringBuffer interval = new StringBuffer();
        // Covers hours 8 to 21, each split at :30; for i = 13 the two slots are "13:00-13:30" and
        // "13:30-14:00".
        for (int i = 8; i < 22; i++) {
            for (int j = 0; j < 2; j++) {
                StringBuffer stringBuffer = new StringBuffer();
                if (j == 0) {
                    if (i < 10) {
                        stringBuffer.append("0").append(i).append(":").append("00-").append("0")
                                .append(i).append(":").append("30");
                    } else {
                        stringBuffer.append(i).append(":").append("00-").append(i)
                                .append(":").append("30");
                    }
                } else {
                    if (i < 10) {
                        // For 9 the end hour 10 already has two digits, so only the start is
                        // zero-padded: "09:30-10:00". For 8 both are padded: "08:30-09:00".
                        if (i == 9) {
                            stringBuffer.append("0").append(i).append(":").append("30-").append((i + 1))
                                    .append(":").append("00");
                        } else {
                            stringBuffer.append("0").append(i).append(":").append("30-").append("0")
                                    .append((i + 1)).append(":").append("00");
                        }
                    } else {
                        stringBuffer.append(i).append(":").append("30-").append(i + 1)
                                .append(":").append("00");
                    }
                }
                // Every slot starts with sign 0 and carries the date currently shown.
                timeSlots.add(new QTPavilionRoomTimeBean(titleDate.getText().toString(), new String(stringBuffer), 0));
            }
        }
        for (int k = 0; k < roomBookings.size(); k++) {
            // Bookings without a date or time are skipped rather than failing on split.
            if (roomBookings.get(k).getUseDate() == null || roomBookings.get(k).getUseTime() == null) {
                continue;
            }
            // useTime holds comma-separated slot strings, each compared verbatim with the
            // generated labels, so their formatting must match exactly.
            String[] useTime = roomBookings.get(k).getUseTime().split(",");
            for (int i = 0; i < useTime.length; i++) {
                for (int j = 0; j < timeSlots.size(); j++) {
                    // A slot is marked 1 when the booking's date equals the shown date text and
                    // one of its times equals the slot label.
                    if (roomBookings.get(k).getUseDate().equals(titleDate.getText()) && useTime[i].equals(timeSlots.get(j).getTime())) {
                        timeSlots.get(j).setSign(1);
                    }
                }
            }
        }
    }

    /**
     * 上一天
     *
     * @param view
     */
    public void lastDay(View view) {
        currDate = DateTimeUtils.preNextDay(titleDate.getText().toString(), "pre");
        titleDate.setText(currDate);
        // Reaching today again disables the button, so the date can't go before the day the screen
        // opened.
        if (today.equals(currDate)) {
            btn_pre.setBackgroundResource(R.drawable.icon_last_gray);
            btn_pre.setOnClickListener(null);
        }
        initData();
        adapter.notifyDataSetChanged();
    }

    /**
     * 下一天
     *
     * @param view
     */
    public void nextDay(View view) {
        currDate = DateTimeUtils.preNextDay(titleDate.getText().toString(), "next");
        titleDate.setText(currDate);
        btn_pre.setBackgroundResource(R.drawable.icon_last);
        // Any move forward re-enables going back, routed through lastDay.
        btn_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastDay(null);
            }
        });
        initData();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String err, String message, List<?> notList) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity s, int tag) {

    }

    @OnClick(R.id.btn_sub)
    public void onClick() {
        // A fresh buffer per click keeps earlier submits out of this one.
        stringBuffer = new StringBuffer();
        if (selectTime == null) {
            toast("请选择时间");
             return;
        }
        // Joins the selections in slot order; picking positions 2 and 3 gives
        // "09:00-09:30,09:30-10:00," before the trailing comma is cut.
        for (int i = 0; i < selectTime.length; i++) {
            if (selectTime[i] != null && !selectTime[i].equals("")) {
                stringBuffer.append(selectTime[i]).append(",");
            }
        }
        if (stringBuffer.length() == 0) {
            toast("请选择时间");
            return;
        }
        Intent intent = new Intent(this, QTPavilionReleaseActivity.class);
        intent.putExtra("item", bean);
        // Drops the trailing comma; the date extra is the shown date, not necessarily today.
        intent.putExtra("selectList", stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString());
        intent.putExtra("date", titleDate.getText().toString());
        startActivity(intent);
    }
}
