/*
 * Shows the student piano room search screen. A date/time filter tab and a campus/building/floor
 * filter tab sit in an ExpandTabView, and choosing from either one runs search(). search() builds
 * a JSON filter with paging and sends it through PianoDataManager. The resulting rooms come back
 * through onSuccess and fill the grid. A Handler message sent from init starts the presenter's
 * first fetch. That fetch returns through hideLoading, which fills the location tab or the grid
 * depending on its code. Tapping a room opens PianoRoomTimeListActivity with that room, the
 * booking info and the chosen date.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.PianoRoomSearchAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.model.data.PianoDataManager;
import com.veldalix.superschool.student.activity.model.oa.PianoRoomSearchImpl;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ViewLeftSearchDate;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ViewRightSearchBuilding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.search_bar.ExpandTabView;

/**
 * desc   : 琴房查询
 */
public class PianoRoomSearchActivity extends GTBaseActivity implements ILibView, OnSubscriber {
    // 刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rooms now shown in the grid; grid taps and noDataUI both read vp.getLi(), so its
     * list must match what the grid displays.
     */
    PianoRoomSearchAdapter vp;
    /**
     * Created in createPresenter and handed to the presenter, so the fetch and this activity share
     * it: search() reads paging and the condition from it, and hideLoading reads its building and
     * room lists.
     */
    PianoRoomSearchImpl pianoRoomSearchImpl;

    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.lay_grid)
    GridView gridView;

    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_text)
    TextView nodataText;

    @BindView(R.id.expandtab_view)
    ExpandTabView expandTabView;
    /**
     * Both filter views are created in searchBar; search() and the grid click read them, so
     * searchBar must run before either can fire.
     */
    private ViewLeftSearchDate viewLeft;
    private ViewRightSearchBuilding viewRight;
    /**
     * The order here matches the tab titles added in searchBar: index 0 is the date tab and index
     * 1 is the location tab.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();

    /**
     * Taken from the "resObj" extra and passed unchanged to the date tab and to the time list
     * screen; it is null if the caller sent no such extra.
     */
    PianoRoomBasicInfo resObj;
    /**
     * This Handler is built on the thread that creates the activity, so its messages run on that
     * thread's looper after the current work finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only message 1 is acted on: it sets the impl flag to 1 before fetching, so the impl
            // has that flag set when the presenter fetches.
            if (msg.what == 1) {
                pianoRoomSearchImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        pianoRoomSearchImpl = new PianoRoomSearchImpl();
        return new ILibPresenter<ILibView>(pianoRoomSearchImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_piano_room_search);
    }

    @Override
    protected void init() {
        resObj = (PianoRoomBasicInfo) getIntent().getSerializableExtra("resObj");

        // Must run before any @BindView field is touched below; it fills them through
        // PianoRoomSearchActivity_ViewBinding.
        ButterKnife.bind(this);
        initHead("琴房查询", 1, 0);

        topRightText.setText("预定记录");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PianoRoomRecordListActivity.class);
                startActivity(intent);
            }
        });

        // Nothing has been searched yet, so the screen starts on the placeholder with a prompt to
        // choose filters.
        nodataLay.setVisibility(View.VISIBLE);
        nodataImg.setBackgroundResource(R.drawable.icon_classsroom_tipimg);
        nodataText.setText("请根据所需筛选条件");


        searchBar();
        vp = new PianoRoomSearchAdapter(context);
        gridView.setAdapter(vp);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes the adapter's own list, which search() and onSuccess
                // replace; it must not be read while that list is null.
                PianoRoomRes item = vp.getLi().get(i);
                Intent intent = new Intent(context, PianoRoomTimeListActivity.class);
                intent.putExtra("item", item);
                intent.putExtra("resObj", resObj);
                // The date chosen in the left tab goes along as "leftDate"; the time list screen
                // forwards it as "subTime" when booking.
                intent.putExtra("leftDate", viewLeft.getMidBuild());
                startActivity(intent);
            }
        });

        // Posting instead of calling fetch directly lets init finish first, so every view and the
        // adapter exist before results arrive.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String code, String eMsg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // "ok" needs no UI change here; "search" delivers the building list for the location tab,
        // and "res" delivers rooms for the grid.
        if ("ok".equals(code)) {
        } else if ("search".equals(code)) {
            viewRight.setData(pianoRoomSearchImpl.getBuildList());
        } else if ("res".equals(code)) {
            vp.setData(pianoRoomSearchImpl.getRoomList());
            noDataUI(vp.getLi());
        }
    }

    /**
     * Builds the two filter tabs, installs them in the ExpandTabView with their titles, and wires
     * both to search().
     */
    public void searchBar() {
        viewLeft = new ViewLeftSearchDate(this, resObj);
        viewRight = new ViewRightSearchBuilding(this);
        mViewArray.add(viewLeft);
        mViewArray.add(viewRight);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("日期/时间");
        mTextArray.add("校区/楼宇/楼层");
        expandTabView.setValue(mTextArray, mViewArray);
        // The callbacks ignore type and data and rerun search(), which reads every current value
        // from both tabs, so one change keeps the other tab's choices.
        viewLeft.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                search();

            }
        });
        viewRight.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                search();
            }
        });
    }

    /**
     * Closes any open dropdown and clears the grid to the placeholder, so old rooms never show
     * while a request is pending. It then collects the tab values and sends one search with the
     * code "search".
     */
    public void search() {
        if (expandTabView.popupWindow != null) {
            expandTabView.popupWindow.dismiss();
        }
        vp.setData(null);
        noDataUI(null);
        String subTime = viewLeft.getMidBuild();
        String hold = viewLeft.item_fenzhong.getText().toString();
        String startTime = viewLeft.btn_start.getText().toString();
        String endTime = viewLeft.btn_end.getText().toString();

        String xaioqu = viewRight.getxiaoqu();
        String buildName = viewRight.getMidBuild();
        String loushi = viewRight.getMidFloor();
        // The floor value may end in a comma and is trimmed: "3,4," becomes "3,4", while "" or
        // null is left as is and adds no filter.
        if (!Tools.isEmpty(loushi) && loushi.endsWith(",")) {
            loushi = loushi.substring(0, loushi.length() - 1);
        }

        JSONObject js = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Campus, building and floor filters are added only when they are non-empty; the room
        // type, online, normal and sync-state filters that follow are always added.
        if (!TextUtils.isEmpty(xaioqu)) {
            JSONObject info = new JSONObject();
            info.put("colName", "campusName");
            info.put("ruleType", "EQ");
            info.put("value", xaioqu);
            jsonArray.add(info);
        }
        if (!TextUtils.isEmpty(buildName)) {
            JSONObject info = new JSONObject();
            info.put("colName", "buildName");
            info.put("ruleType", "EQ");
            info.put("value", buildName);
            jsonArray.add(info);
        }
        if (!TextUtils.isEmpty(loushi)) {
            JSONObject info = new JSONObject();
            info.put("colName", "floor");
            info.put("ruleType", "EQ");
            info.put("value", loushi);
            jsonArray.add(info);
        }
        JSONObject info1 = new JSONObject();
        info1.put("colName", "pianoType");
        info1.put("ruleType", "EQ");
        info1.put("value", "学生琴房");
        jsonArray.add(info1);
        js.put("condition", jsonArray);

        JSONObject info2 = new JSONObject();
        info2.put("colName", "subState");
        info2.put("ruleType", "EQ");
        info2.put("value", "在线");
        jsonArray.add(info2);
        js.put("condition", jsonArray);

        JSONObject info3 = new JSONObject();
        info3.put("colName", "pianoState");
        info3.put("ruleType", "EQ");
        info3.put("value", "正常");
        jsonArray.add(info3);
        js.put("condition", jsonArray);

        JSONObject info4 = new JSONObject();
        info4.put("colName", "syncState");
        info4.put("ruleType", "EQ");
        info4.put("value", "同步成功");
        jsonArray.add(info4);
        js.put("condition", jsonArray);

        // Page number and size come from the impl; this method never changes them.
        JSONObject page = new JSONObject();
        page.put("currPage", pianoRoomSearchImpl.getPageNum());
        page.put("pageSize", pianoRoomSearchImpl.getPageSize());
        js.put("page", page);

        // The duration text loses its 分钟 suffix, so "30分钟" is sent as "30". The time range is
        // joined as start-end, so "08:00" and "10:00" give "08:00-10:00". Results return to
        // onSuccess with the code "search".
        PianoDataManager.getInstance().searchPiano(context, js, hold.replace("分钟", ""), pianoRoomSearchImpl.getCondition(), subTime,
                startTime + "-" + endTime, "search", this);

    }

    /**
     * A non-empty list shows the refresh layout and grid and hides the placeholder; a null or
     * empty list shows only the placeholder.
     */
    public void noDataUI(List<?> li) {
        if (li != null && li.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Closes the dialog opened by showLoading before showing the code. The toast is posted to the
     * UI thread, as the callback may arrive on another thread.
     */
    @Override
    public void onError(final String code, String eMsg) {
        DialogUtils.cencelLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast(code);
            }
        });
    }

    @Override
    public void onSuccess(final Object t, final String code) {
        DialogUtils.cencelLoadingDialog();
        if ("search".equals(code)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast assumes searchPiano delivers a List of PianoRoomRes for the
                    // "search" code.
                    List<PianoRoomRes> list = (List<PianoRoomRes>) t;
                    vp.setData(list);
                    noDataUI(vp.getLi());
                }
            });
        }
    }

}
