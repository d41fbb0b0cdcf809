/*
 * Builds the location panel of a search bar with three linked lists: campuses, the buildings of
 * the chosen campus, and floors. setData groups incoming records by campus name, then shows the
 * first campus with its buildings and the first building's floors. A "sel" callback from the
 * campus list routes into selXiaoqu, which clears all three selections and loads that campus.
 * After the confirm button fires the callback set by setI, the getters read each list's selection
 * map to produce the query values.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.BuildNameList;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomSearch_build;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.search_bar.ViewBaseAction;

/**
 * describe :琴房搜索右边的校区 教学楼界面
 */
public class ViewRightSearchBuilding extends RelativeLayout implements ViewBaseAction {
    ListView listV_1;
    ListView listV_2;
    ListView listV_3;
    PianoSearchBuild1Adapter vp1;
    PianoSearchBuild2Adapter vp2;
    PianoSearchBuild3Adapter vp3;
    private Context mContext;
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public ViewRightSearchBuilding(Context context) {
        super(context);
        init(context);
    }

    public ViewRightSearchBuilding(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewRightSearchBuilding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override public void show() {

    }

    @Override public void hide() {

    }

    public String getShowText() {
        return showText;
    }

    private String showText = "item1";
    Map<String, Boolean> selMap = new HashMap<>();
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_piano_search_right_build_view, this, true);
        listV_1 = (ListView) this.findViewById(R.id.lay_list_1);
        listV_2 = (ListView) this.findViewById(R.id.lay_list_2);
        listV_3 = (ListView) this.findViewById(R.id.lay_list_3);
        vp1 = new PianoSearchBuild1Adapter(mContext);
        vp2 = new PianoSearchBuild2Adapter(mContext);
        vp3 = new PianoSearchBuild3Adapter(mContext);
        listV_1.setAdapter(vp1);
        listV_2.setAdapter(vp2);
        listV_3.setAdapter(vp3);
        // Only callbacks of type "sel" are acted on, and their object is taken as the campus name
        // to load.
        vp1.setI(new LibBaseCallback() {
            @Override public void callback(String type, Object object) {
                if ("sel".equals(type)) {//选中校区后刷新右边的教学楼
                    selXiaoqu((String) object);
                }
            }
        });
        btnCen = findViewById(R.id.btn_cen);
        btnSub = findViewById(R.id.btn_add);
        // Reset clears the selection in all three lists but keeps the loaded campus, building and
        // floor data.
        btnCen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置
                vp2.getSelMap().clear();
                vp1.getSelMap().clear();
                vp3.getSelMap().clear();
                vp1.notifyDataSetChanged();
                vp2.notifyDataSetChanged();
                vp3.notifyDataSetChanged();
            }
        });
        // Confirm only notifies the callback; setI must be called first, because call is used
        // without a check.
        btnSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                call.callback("", "");
            }
        });
    }

    TextView btnCen;
    TextView btnSub;
    LibBaseCallback call;
    List<String> xiaoqu = new ArrayList<>();
    List<String> buildlist = new ArrayList<>();
    List<String> floorList = new ArrayList<>();
    /**
     * Maps each campus name to the combined building lists of every record carrying that name.
     */
    Map<String, List<BuildNameList>> xiaoquMap = new HashMap<>();

    /**
     * 填充映射数据  把数据按照校区名称放到map里面
     */
    public void setData(List<PianoRoomSearch_build> campusBuildings) {
        if (campusBuildings != null && campusBuildings.size() > 0) {
            for (PianoRoomSearch_build p1 : campusBuildings) {
                // Records with the same campus name share one list, so their buildings merge. The
                // map is never cleared here, so a later call appends to what earlier calls stored.
                if (xiaoquMap.get(p1.getCampusName()) == null) {
                    List<BuildNameList> b = new ArrayList<>();
                    xiaoquMap.put(p1.getCampusName(), b);
                }
                xiaoquMap.get(p1.getCampusName()).addAll(p1.getBuildNameList());
            }
        }
        xiaoqu.clear();
        // The campus list follows HashMap key order, so the campus shown first is not necessarily
        // that of the first record passed in.
        for (String s1 : xiaoquMap.keySet()) {
            xiaoqu.add(s1);
        }
        vp1.setData(xiaoqu);
        //显示第一个校区的教学楼和楼层
        if (xiaoquMap.size() > 0) {
            vp1.notifyDataSetChanged();
            // Floors are replaced only when the first building has some; otherwise the floor list
            // keeps whatever it showed before.
            List<BuildNameList> bnl = xiaoquMap.get(xiaoqu.get(0));
            vp2.setData(bnl);
            if (bnl != null && bnl.size() > 0) {
                BuildNameList b1 = bnl.get(0);
                if (b1.getFloorList() != null && b1.getFloorList().size() > 0) {
                    vp3.setData(b1.getFloorList());
                }
            }
        }
    }

    /**
     * Names not in xiaoquMap are ignored. Otherwise only that campus is selected and its buildings
     * are loaded, with floors taken from its first building under the same rule as setData.
     */
    public void selXiaoqu(String xiaoquName) {
        if (xiaoquMap.get(xiaoquName) != null) {
            vp1.getSelMap().clear();
            vp2.getSelMap().clear();
            vp3.getSelMap().clear();
            vp1.getSelMap().put(xiaoquName, true);
            vp1.notifyDataSetChanged();
            List<BuildNameList> bnl = xiaoquMap.get(xiaoquName);
            vp2.setData(bnl);
            if (bnl != null && bnl.size() > 0) {
                BuildNameList b1 = bnl.get(0);
                if (b1.getFloorList() != null && b1.getFloorList().size() > 0) {
                    vp3.setData(b1.getFloorList());
                }
            }
        }
    }

    /**
     * Returns the last key marked true in the campus selection map, in that map's iteration order,
     * or an empty string when none is.
     */
    public String getxiaoqu() {
        String xiaoqu = "";
        for (String key : vp1.getSelMap().keySet()) {
            if (vp1.getSelMap().get(key)) {
                xiaoqu = key;
            }
        }
        return xiaoqu;
    }

    /**
     * Same last-true rule, applied to the building list's selection map.
     */
    public String getMidBuild() {
        String midBuild = "";
        for (String key : vp2.getSelMap().keySet()) {
            if (vp2.getSelMap().get(key)) {
                midBuild = key;
            }
        }
        return midBuild;
    }

    /**
     * Joins every selected floor with 层 removed, each followed by a comma. Selected keys 3层 and 5层
     * give "3,5," or "5,3," depending on map order, and no selection gives an empty string.
     */
    public String getMidFloor() {
        String midFloor = "";
        for (String key : vp3.getSelMap().keySet()) {
            if (vp3.getSelMap().get(key)) {
                midFloor += key.replace("层", "") + ",";
            }
        }
        return midFloor;
    }
}
