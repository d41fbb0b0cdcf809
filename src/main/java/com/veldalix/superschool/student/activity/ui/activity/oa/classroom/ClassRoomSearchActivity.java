/*
 * Lets the user filter classrooms by date and section, building and floor, and room type, and
 * shows the matching rooms in a grid. init binds the views, builds the three filter panels and
 * posts message 1, which sets flag 1 on the shared ClassRoomSearchImpl and fetches; a "search"
 * result then fills the panels with sections, buildings and room types. Any panel callback runs
 * search(), which builds a JSON condition, page and order body, stores it with the date and
 * section on the same model, sets flag 2 and fetches; a "res" result fills the grid. Tapping a
 * room opens ClassRoomAdd_2 with the room, the date and, when sections were picked, their labels.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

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
import com.veldalix.superschool.student.activity.base.adapter.oa.ClassroomRoomSearchAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.SectionList;
import com.veldalix.superschool.student.activity.model.oa.ClassRoomSearchImpl;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom.ViewLeftDateSearch;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom.ViewMiddleBuildSearch;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom.ViewRightTypeSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.search_bar.ExpandTabView;

/***
 * 教室查询
 */

public class ClassRoomSearchActivity extends GTBaseActivity implements ILibView{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_text)
    TextView nodataText;
    @BindView(R.id.lay_grid)
    GridView gridView;
    @BindView(R.id.expandtab_view)
    ExpandTabView expandTabView;
    /**
     * The three filter panels are created in searchBar; hideLoading fills them, and search() and
     * the item click read their current picks.
     */
    private ViewLeftDateSearch viewLeft;
    private ViewMiddleBuildSearch viewMidden;
    private ViewRightTypeSearch viewRight;

    ClassroomRoomSearchAdapter adapter;
    /**
     * Shared with the presenter: search() stores the date, section and query body on it, and the
     * item click reads the date and section back.
     */
    ClassRoomSearchImpl classRoomSearchImpl ;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field before wrapping so the activity can set the flag and query values on it
        // directly later.
        classRoomSearchImpl = new ClassRoomSearchImpl();
        return new ILibPresenter(classRoomSearchImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_piano_room_search);
    }

    @Override
    protected void init() {
        // Must run first: every bound view field stays null until here, and searchBar and the
        // adapter setup use them.
        ButterKnife.bind(this);
        initHead("教室查询",1,0);
        topRightText.setText("我的申请");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ClassRoomRecordListActivity.class);
                startActivity(intent);
            }
        });
        // The empty-state panel shows at start because the grid has no data until a search
        // returns.
        nodataLay.setVisibility(View.VISIBLE);
        searchBar();
        nodataImg.setBackgroundResource(R.drawable.icon_classsroom_tipimg);
        adapter = new ClassroomRoomSearchAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Intent intent = new Intent(context,ClassRoomAdd_2.class);
                // Position i indexes the adapter's current list, the one last set by a "res"
                // result.
                intent.putExtra("item",(Serializable) adapter.getLi().get(i));
                intent.putExtra("date",classRoomSearchImpl.getDate());
                String secStr = "";
                String sec = "";
                // Section extras are added only when the last search stored a non-empty section;
                // otherwise the new screen gets no "secStr" or "sec".
                if(!TextUtils.isEmpty(classRoomSearchImpl.getSection())){
                    String[] do2 = viewLeft.getLeftSection().split(",");
                    // Picks read from the left panel as they stand now, each keyed by its own
                    // string for lookup, so duplicate picks collapse to one.
                    Map<String,String> had = new HashMap<>();
                    for(String s : do2){
                        had.put(s,s);
                    }
                    // Output follows the section list's order, not the order picked, numbered
                    // one-based as the panel shows them. Picks "2,0" against list 0..3 give sec
                    // "1,3" and secStr "1节(t0),3节(t2)". Here t is each section's useTime.
                    for(SectionList sl: classRoomSearchImpl.getClassRoomSearch().getSectionList()){
                        if(had.get(sl.getSectionNo())!=null){
                            secStr+=(Integer.parseInt(sl.getSectionNo())+1)+"节("+sl.getUseTime()+"),";
                            sec+=(Integer.parseInt(sl.getSectionNo())+1)+",";

                        }
                    }
                    // Both strings end in a comma, which is cut here; when no section matched they
                    // stay empty, and cutting a zero-length string would throw.
                    if (!Tools.isEmpty(secStr)) {
                        secStr = secStr.substring(0, secStr.length() - 1);
                        sec = sec.substring(0, sec.length() - 1);
                    }
                    intent.putExtra("secStr",secStr);
                    intent.putExtra("sec",sec);
                }
                startActivity(intent);
            }
        });
        // Goes through the handler, so the options fetch runs after init has returned.
        handler.sendEmptyMessage(1);

    }
    /**
     * Calls super first, then acts only on message 1, which sets flag 1 and fetches the filter
     * options.
     */
    Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what==1){
                classRoomSearchImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };
    /**
     * The panels in tab order; searchBar pairs them by index with the tab titles.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();


    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context,"加载中...");
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // "err" shows the message, "search" fills the panels from the model, and "res" shows the
        // classrooms; any other flag only closes the dialog.
        if("err".equals(flg)){
            toast(msg);
        }else if("search".equals(flg)){
            viewLeft.setSection(classRoomSearchImpl.getClassRoomSearch().getSectionList());
            viewMidden.setBuilds(classRoomSearchImpl.getClassRoomSearch().getBuildList());
            viewRight.setType(classRoomSearchImpl.getClassRoomSearch().getRoomTypeList());
        }else if("res".equals(flg)){
            adapter.setData(classRoomSearchImpl.getClassroomList());
            // Checks the adapter's list, so an empty result brings back the hint.
            noDataUI(adapter.getLi());
        }
    }

    @Override
    public Context getContext() {
        return ClassRoomSearchActivity.this;
    }

    public void searchBar() {

        viewLeft = new ViewLeftDateSearch(this);
        viewMidden = new ViewMiddleBuildSearch(this);
        viewRight = new ViewRightTypeSearch(this);

        mViewArray.add(viewLeft);
        mViewArray.add(viewMidden);
        mViewArray.add(viewRight);

        ArrayList<String> mTextArray = new ArrayList<>();

        mTextArray.add("日期/节次");
        mTextArray.add("楼宇/楼层");
        mTextArray.add("教室类型");
        // Title i labels panel i, so both lists must keep the same order.
        expandTabView.setValue(mTextArray, mViewArray);

        // Each panel's callback ignores its tag and value and reruns search with all three panels'
        // current picks.
        viewLeft.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object url) {
                search();
            }
        });
        viewMidden.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object url) {
                search();
            }
        });
        viewRight.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object url) {
                search();
            }
        });

    }

    public void noDataUI(List<?> objects) {

        // A null list and an empty one both count as no data.
        if(objects!=null&&objects.size()>0){

            refreshLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);

        }else{
            refreshLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
            nodataImg.setBackgroundResource(R.drawable.icon_classsroom_tipimg);
            nodataText.setText("请根据所需筛选条件");
        }
    }

    public void search(){

        // The null check covers the case where no dropdown has been created.
        if(expandTabView.popupWindow!=null) {
            expandTabView.popupWindow.dismiss();
        }
        // Clears the old results before the request, so stale rooms are neither shown nor tapped
        // while loading.
        adapter.setData(null);
        noDataUI(null);
        String searchData = viewLeft.getLeftDate();
        String searchSecStr = viewLeft.getLeftSection();
        String buildName = viewMidden.getMidBuild();
        String bulidings = viewMidden.getMidFloor();
        String classType = viewRight.gettype();
        //动态拼装查询参数
        JSONObject jsonObject = new JSONObject();
        JSONArray jsa = new JSONArray();
        // Each filter adds one IN rule only when it is non-empty; with none picked, the condition
        // is an empty array. The building name is sent as a single-element array, while floors and
        // types are split on commas, so "A,B" becomes ["A","B"].
        if(!TextUtils.isEmpty(buildName)){
            JSONObject jso = new JSONObject();
            jso.put("colName","bulidingName");
            jso.put("ruleType","IN");
            JSONArray ja = new JSONArray();
            ja.add(buildName);
            jso.put("value",ja);
            jsa.add(jso);
        }
        if(!TextUtils.isEmpty(bulidings)){
            JSONObject jso = new JSONObject();
            jso.put("colName","bulidings");
            jso.put("ruleType","IN");
            jso.put("value",bulidings.split(","));
            jsa.add(jso);
        }
        if(!TextUtils.isEmpty(classType)){
            JSONObject jso = new JSONObject();
            jso.put("colName","classroomType");
            jso.put("ruleType","IN");
            jso.put("value",classType.split(","));
            jsa.add(jso);
        }
        jsonObject.put("condition", jsa);
        JSONObject jsonPage = new JSONObject();
        // Paging values come from the model; results are ordered by createTime, newest first.
        jsonPage.put("currPage", classRoomSearchImpl.getPageNum());
        jsonPage.put("pageSize", classRoomSearchImpl.getPageSize());
        jsonObject.put("page", jsonPage);
        JSONArray ja1 = new JSONArray();
        JSONObject jo1 = new JSONObject();
        jo1.put("colName", "createTime");
        jo1.put("orderType", "DESC");
        ja1.add(jo1);
        jsonObject.put("order", ja1);
        // Date and section are not part of the JSON body; they are stored on the model, and the
        // section goes through handSec first.
        classRoomSearchImpl.setDate(searchData);
        classRoomSearchImpl.setSection(classRoomSearchImpl.handSec(searchSecStr));
        classRoomSearchImpl.setBean(jsonObject);
        // The flag is set last, after every query value is in place, so fetch sees the complete
        // query.
        classRoomSearchImpl.setFlg(2);
        iLibPresenter.fetch();

    }
}
