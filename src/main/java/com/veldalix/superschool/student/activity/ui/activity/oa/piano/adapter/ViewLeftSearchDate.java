/*
 * Builds the date panel of a search bar: a single horizontal row of dates starting with the
 * current day, a toggle between two filter modes, a minute-length stepper and start/end time
 * fields. init inflates the layout and fills the date list and its selection map. It then sizes
 * the grid and wires the buttons, so initData must come before setGridView, and initClick must
 * come after the views are found. The selection map is shared with the adapter, and every path
 * that changes it leaves at most one date true. After the confirm button fires the callback set by
 * setI, callers read the results through getMidBuild and getCondition.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.utils.CalendarUtil;
import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.search_bar.ViewBaseAction;

/**
 * describe :琴房搜索左边的日期界面
 */
public class ViewLeftSearchDate extends RelativeLayout implements ViewBaseAction {
    /**
     * Set to 1 by btn_kongxian and by reset, and to 2 by btn_zixuan; callers read it through
     * getCondition.
     */
    int condition = 1;//筛选条件  1空闲  2自选
    GridView gridView;
    PianoSearchDateAdapter vp;
    private Context mContext;
    Button btn_kongxian;
    Button btn_zixuan;
    LinearLayout lay_kongxian;
    LinearLayout lay_zixuan;
    TextView btn_small;
    TextView btn_big;
    public TextView item_fenzhong;
    public TextView btn_start;
    public TextView btn_end;

    public ViewLeftSearchDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewLeftSearchDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewLeftSearchDate(Context context, PianoRoomBasicInfo resObj) {
        super(context);
        this.resObj = resObj;
        init(context);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    public String getShowText() {
        return showText;
    }

    /**
     * 左边日期的筛选项
     */
    private String showText = "item1";
    private List<String> datas = new ArrayList<>();
    /**
     * Passed to the adapter by reference in setGridView, so this map and vp.getSelMap() are the
     * same object.
     */
    Map<String, Boolean> selMap = new HashMap<>();
    PianoRoomBasicInfo resObj;

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_piano_search_left_date_view, this, true);
        gridView = (GridView) this.findViewById(R.id.lay_grid);
        // Order matters: setGridView sizes the grid from datas.size(), so the list has to be
        // filled first.
        initData();
        setGridView();
        btn_kongxian = (Button) this.findViewById(R.id.btn_kongxian);
        btn_zixuan = (Button) this.findViewById(R.id.btn_zixuan);
        lay_zixuan = (LinearLayout) this.findViewById(R.id.lay_zixuan);
        lay_kongxian = (LinearLayout) this.findViewById(R.id.lay_kongxian);
        btn_small = (TextView) this.findViewById(R.id.btn_small);
        btn_big = (TextView) this.findViewById(R.id.btn_big);
        item_fenzhong = (TextView) this.findViewById(R.id.item_fenzhong);
        btn_start = (TextView) this.findViewById(R.id.btn_start);
        btn_end = (TextView) this.findViewById(R.id.btn_end);
        // initClick attaches listeners to every view looked up above, so it has to follow those
        // lookups.
        initClick();
        btnCen = findViewById(R.id.btn_cen);
        btnSub = findViewById(R.id.btn_add);
        btnCen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                vp.getSelMap().clear();
                // Reset empties the shared map, so no date stays selected, not even today, and
                // getMidBuild returns an empty string until another date is tapped. The mode,
                // minutes and times go back to their initial values.
                vp.notifyDataSetChanged();
                condition = 1;
                clickKongxian();
                item_fenzhong.setText("15分钟");
                btn_start.setText("");
                btn_end.setText("");
            }
        });
        // Confirm only notifies the callback with empty arguments, and the caller then pulls
        // values through the getters. setI must have been called before this is tapped, because
        // call is used unchecked.
        btnSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                call.callback("", "");
            }
        });
    }

    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    TextView btnCen;
    TextView btnSub;

    private void setGridView() {
        int size = datas.size();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // The grid is made wide enough for every date so they sit in one scrolling row at 52*2 dp
        // per date. For example, 8 dates at density 2.0 give 52*2*8*2 = 1664 px, while each column
        // is 100 dp = 200 px.
        int allWidth = (int) (52 * 2 * size * density);
        int itemWidth = (int) (100 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridView.setColumnWidth(itemWidth); // 设置列表项宽
        gridView.setHorizontalSpacing(5); // 设置列表项水平间距
        gridView.setStretchMode(GridView.NO_STRETCH);
        // One column per date keeps every item on a single row; with NO_STRETCH the columns keep
        // itemWidth.
        gridView.setNumColumns(size); // 设置列数量=列表集合数

        vp = new PianoSearchDateAdapter(mContext);
        gridView.setAdapter(vp);
        // Makes the adapter use this view's map, already holding today's preselection, instead of
        // its own empty one.
        vp.setSelMap(selMap);
        vp.setData(datas);
    }


    private void initData() {
        // Today is inserted at index 0 ahead of the calendars returned by CalendarUtil, so the
        // list starts with the current day.
        List<Calendar> cals = CalendarUtil.getDaysOfMax(7);
        if (datas != null && datas.size() > 0)
            datas.clear();
        cals.add(0, Calendar.getInstance());
        for (int i = 0; i < cals.size(); i++) {
            String calen = CalendarUtil.calenderToDate(cals.get(i));
            datas.add(calen);
        }
        int i = 0;
        // Only the first entry, today, is marked true; every other date is recorded as false.
        for (String s : datas) {
            if (i == 0) {
                selMap.put(s, true);
            } else {
                selMap.put(s, false);
            }
            i++;
        }
    }

    /**
     * Highlights btn_kongxian and shows only lay_kongxian; clickZixuan does the mirror image.
     */
    public void clickKongxian() {
        btn_kongxian.setBackgroundResource(R.drawable.btn_shape_white_blue_line_style_2);
        btn_zixuan.setBackgroundResource(R.drawable.btn_shape_white_gray_line_style);
        lay_kongxian.setVisibility(VISIBLE);
        lay_zixuan.setVisibility(GONE);
    }

    public void clickZixuan() {
        btn_kongxian.setBackgroundResource(R.drawable.btn_shape_white_gray_line_style);
        btn_zixuan.setBackgroundResource(R.drawable.btn_shape_white_blue_line_style_2);
        lay_kongxian.setVisibility(GONE);
        lay_zixuan.setVisibility(VISIBLE);
    }

    /**
     * Fixed lower bound for the picker. endTime is filled with the current time on first use and
     * then kept, so every later picker reuses that first upper bound.
     */
    String startTime = "1990-01-01 00:00";
    String endTime = "";

    public void initClick() {
        btn_kongxian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                condition = 1;
                clickKongxian();
            }
        });

        btn_zixuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                condition = 2;
                clickZixuan();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing before the put leaves the map with a single entry, the tapped date,
                // which is what getMidBuild then finds.
                vp.getSelMap().clear();
                String nameItem = vp.getLi().get(position);
                vp.getSelMap().put(nameItem, true);
                vp.notifyDataSetChanged();
            }
        });

        btn_small.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 0;
                    // Reads the number by stripping the 分钟 suffix; text that does not parse is
                    // caught and left unchanged.
                    i = Integer.parseInt(item_fenzhong.getText().toString().replace("分钟", ""));
                    // Steps down by 15 with a floor of 15: 45 becomes 30, 30 becomes 15, and 15
                    // stays 15.
                    if (i > 15) {
                        i = i - 15;
                    } else {
                        i = 15;
                    }
                    item_fenzhong.setText(i + "分钟");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_big.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int i = 0;
                    i = Integer.parseInt(item_fenzhong.getText().toString().replace("分钟", ""));
                    // Steps up by 15 with no upper limit: 15 becomes 30.
                    i = i + 15;
                    item_fenzhong.setText(i + "分钟");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker(1);
            }
        });
        btn_end.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker(2);
            }
        });
    }

    /**
     * Opens a time-only picker between startTime and endTime; type 1 writes to btn_start and any
     * other value writes to btn_end.
     */
    private void DatePicker(final int type) {
        //不可修改日期  只可修改时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = format.format(new Date());
        }
        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override public void handle(String s) {//返回的是一个带时分的字符串
                Log.d("yyyyy", s);
                if (type == 1) {
                    // The result holds date and time separated by a space, and only the second
                    // token, the time, is shown.
                    btn_start.setText("" + s.split(" ")[1]);
                } else {
                    btn_end.setText("" + s.split(" ")[1]);
                }
            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(true);
        customDatePicker.showYearMonthDay(false);
        customDatePicker.setIsLoop(false);

        customDatePicker.show(endTime);
    }

    /**
     * Returns the selected date string from the shared map, or an empty string when nothing is
     * true. Since at most one entry is true, iteration order does not change the result.
     */
    public String getMidBuild() {
        String midBuild = "";
        for (String key : vp.getSelMap().keySet()) {
            if (vp.getSelMap().get(key)) {
                midBuild = key;
            }
        }
        return midBuild;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

}
