/*
 * Builds a two-list filter panel where the first list holds buildings and the second the floors of
 * the chosen building, reusing the date panel's layout and its ids. A building's floors come from
 * splitting its getBulidings string on commas. This happens both when setBuilds preloads the first
 * building and when the user picks one. Selections live in the adapters' maps; cancel empties
 * them, and getMidBuild and getMidFloor read them back. Submit only notifies the callback from
 * setI, after which the host reads the getters.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.BuildList;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ClassRomSchBuildAdapter;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ClassRomSchFloorAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.search_bar.ViewBaseAction;

public class ViewMiddleBuildSearch extends RelativeLayout implements ViewBaseAction {
    private Context mContext;
    ListView listV_1, listV_2;
    ClassRomSchBuildAdapter buildAdapter;
    ClassRomSchFloorAdapter floorAdapter;
    TextView btnCen, btnSub;
    LibBaseCallback call;

    /**
     * Sets the listener notified by submit; it has to be set before submit is tapped, because the
     * handler calls it unchecked.
     */
    public void setI(LibBaseCallback c) {
        call = c;
    }

    public ViewMiddleBuildSearch(Context context) {
        super(context);
        init(context);
    }

    public ViewMiddleBuildSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewMiddleBuildSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * No code here changes showText, so getShowText always returns "item1".
     */
    private String showText = "item1";

    public String getShowText() {
        return showText;
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the same layout as ViewLeftDateSearch, so lay_list_1, lay_list_2, btn_cen and
        // btn_add must exist in it.
        mInflater.inflate(
                R.layout.activity_classroom_search_left_date_view, this,
                true);
        listV_1 = (ListView) findViewById(R.id.lay_list_1);
        listV_2 = (ListView) findViewById(R.id.lay_list_2);
        buildAdapter = new ClassRomSchBuildAdapter(mContext);
        floorAdapter = new ClassRomSchFloorAdapter(mContext);
        listV_1.setAdapter(buildAdapter);
        listV_2.setAdapter(floorAdapter);
        buildAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("sel".equals(action)) {
                    // Picking a building swaps in its comma-separated floors and clears the old
                    // floor selection. A building with an empty floor string shows no floors.
                    BuildList buildList = (BuildList) data;
                    String floor = buildList.getBulidings();
                    floorAdapter.getSelMap().clear();
                    if (!TextUtils.isEmpty(floor)) {
                        // For example, "1层,2层" becomes the two rows "1层" and "2层".
                        String[] floors = floor.split(",");
                        floorAdapter.setData(Arrays.asList(floors));
                    } else {
                        floorAdapter.setData(new ArrayList<String>());
                    }
                }
            }
        });
        btnCen = (TextView) findViewById(R.id.btn_cen);
        btnSub = (TextView) findViewById(R.id.btn_add);
        btnCen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears both selection maps and refreshes both lists; it leaves the
                // current floor rows in place.
                floorAdapter.getSelMap().clear();
                buildAdapter.getSelMap().clear();
                buildAdapter.notifyDataSetChanged();
                floorAdapter.notifyDataSetChanged();
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit sends an empty action and empty data; the values are read through the
                // getters.
                call.callback("", "");
            }
        });

    }

    /**
     * Handed to the building adapter by setBuilds as its selection map.
     */
    Map<String, Boolean> selMap = new HashMap<String, Boolean>();

    public void setBuilds(List<BuildList> sections) {
        // Passes selMap before the data so the adapter tracks building selection in this view's
        // map.
        buildAdapter.setSelMap(selMap);
        buildAdapter.setData(sections);
        // Preloads the first building's floors so the floor list is filled before any tap. If the
        // list is null or empty, or that building's floor string is empty, the floor rows stay as
        // they were. The floor selection is not cleared here.
        if (sections != null && sections.size() > 0) {
            BuildList buildList = sections.get(0);
            String floor = buildList.getBulidings();
            if (!TextUtils.isEmpty(floor)) {
                String[] floors = floor.split(",");
                floorAdapter.setData(Arrays.asList(floors));
            }
        }


    }

    public String getMidBuild() {
        // Returns the last key mapped to true in the map's iteration order, or "" if none is.
        String buildings = "";
        for (String buildId : buildAdapter.getSelMap().keySet()) {
            if (buildAdapter.getSelMap().get(buildId)) {
                buildings = buildId;
            }
        }
        return buildings;
    }

    public String getMidFloor() {
        // Strips "层" from each chosen floor and keeps a trailing comma: picking "3层" and "5层"
        // gives "3,5," (order follows the map), and picking nothing gives "".
        String floor = "";
        for (String floorId : floorAdapter.getSelMap().keySet()) {
            if (floorAdapter.getSelMap().get(floorId)) {
                floorId = floorId.replace("层", "");
                floor += floorId + ",";
            }
        }
        return floor;
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }
}
