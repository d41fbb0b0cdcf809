/*
 * Builds a single-grid filter panel of type strings supplied through setType, with selection held
 * in the type adapter's map. Cancel empties that map and refreshes the grid. Submit only notifies
 * the callback set through setI, and gettype then reads the chosen types as a comma list.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ClassRomSchTypeAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.search_bar.ViewBaseAction;

public class ViewRightTypeSearch extends RelativeLayout implements ViewBaseAction {

    private Context mContext;
    GridView listV_1;
    ClassRomSchTypeAdapter typeAdapter;
    TextView btnCen, btnSub;
    LibBaseCallback call;

    /**
     * Must be set before submit is tapped, since the click handler calls it without a check.
     */
    public void setI(LibBaseCallback c) {
        call = c;
    }

    public ViewRightTypeSearch(Context context) {
        super(context);
        init(context);
    }

    public ViewRightTypeSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewRightTypeSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Never reassigned here, so getShowText always returns "item1".
     */
    private String showText = "item1";

    public String getShowText() {
        return showText;
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(
                R.layout.activity_classroom_search_right_view, this,
                true);
        // In this layout lay_list_1 is a GridView, not a ListView as in the other two panels.
        listV_1 = (GridView) findViewById(R.id.lay_list_1);
        typeAdapter = new ClassRomSchTypeAdapter(mContext);
        listV_1.setAdapter(typeAdapter);
        btnCen = (TextView) findViewById(R.id.btn_cen);
        btnSub = (TextView) findViewById(R.id.btn_add);
        btnCen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                typeAdapter.getSelMap().clear();
                typeAdapter.notifyDataSetChanged();
            }
        });
        btnSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Sends an empty action and empty data; the host reads the choice with gettype.
                call.callback("", "");
            }
        });
    }

    Map<String, Boolean> selMap = new HashMap<String, Boolean>();

    public void setType(List<String> sections) {
        // Hands this view's selMap to the adapter before the rows, so selection is tracked there.
        typeAdapter.setSelMap(selMap);
        typeAdapter.setData(sections);


    }

    public String gettype() {
        // Appends every key mapped to true with a comma after each, so picking "a" and "b" gives
        // "a,b," and nothing gives "". Unlike getLeftSection, the trailing comma is not trimmed.
        String typestr = "";
        for (String str : typeAdapter.getSelMap().keySet()) {
            if (typeAdapter.getSelMap().get(str)) {
                typestr += str + ",";
            }
        }
        return typestr;
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }
}
