/*
 * Shows a vertical list of piano-room entries and a date chooser whose picked day is written into
 * tv_aprl_date. initView fills mList with four default-constructed PianoRoomBasicInfo objects,
 * attaches them through PianoRoomListAdapter, builds the picker and makes every row tap open
 * AppointmentDetialActivity. The endTime field is shared: setStartEndTime writes it, DatePicker
 * uses it as the picker's upper bound, and btn1 passes it to show, so the picker can only open
 * after initView has run.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.ui.activity.piano.adapter.PianoRoomListAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

/**
 * @description: OA钢琴预约
 */
public class RecordListActivity extends BaseActivity{
    @BindView(R.id.rv_aprl_list)
    RecyclerView rv_aprl_list;

    @BindView(R.id.tv_aprl_date)
    TextView tv_aprl_date;
    /**
     * Stays null until DatePicker runs from initView, which is why btn1 checks it before showing.
     */
    private CustomDatePicker customDatePicker;
    private List<PianoRoomBasicInfo> mList;


    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // Four empty entries give the list four rows; the adapter reads nothing from them, so
        // every row looks the same.
        mList = new ArrayList<>();
        mList.add( new PianoRoomBasicInfo());
        mList.add( new PianoRoomBasicInfo());
        mList.add( new PianoRoomBasicInfo());
        mList.add( new PianoRoomBasicInfo());
        PianoRoomListAdapter adapter = new PianoRoomListAdapter(this,R.layout.adapter_record_list,mList);
        LinearLayoutManager RoomListlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_aprl_list.setLayoutManager(RoomListlayoutManager);
        rv_aprl_list.setAdapter(adapter);
        DatePicker();
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The intent carries no extras, so every row opens the same detail screen whatever
                // position was tapped.
                Intent intent =new Intent(RecordListActivity.this, AppointmentDetialActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 设置时间范围最大值
     */
    String endTime = "";
    /**
     * Sets endTime to the last day of the current calendar year at midnight, in the same
     * yyyy-MM-dd HH:mm form as sdf, e.g. year Y gives "Y-12-31 00:00".
     */
    public void setStartEndTime(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        endTime = year+"-12-31 00:00";
    }

    /**
     * 选择时间
     */
    private void DatePicker(){
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if(TextUtils.isEmpty(endTime)) {
            endTime= sdf.format(new Date());
        }
        // The selectable range runs from the fixed lower bound to endTime, both written in the sdf
        // pattern.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the text before the first space, so a "yyyy-MM-dd HH:mm" result shows
                // as just its date part.
                tv_aprl_date.setText(""+time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.showSpecificTime(false);
    }

    @OnClick({R.id.ll_aprl_date})
    public void btn1(View v) {
        if(v.getId() == R.id.ll_aprl_date) {
            if(customDatePicker!=null) customDatePicker.show(endTime);
        }

    }



    @Override
    public void onSuccess(Object o, String code) {

    }

    @Override
    public void onError(String s, String code) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }
}
