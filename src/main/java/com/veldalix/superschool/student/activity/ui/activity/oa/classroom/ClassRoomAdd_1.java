/*
 * Shows a grid of bookable sections for a classroom reservation and leads on to the application
 * form. init binds the views, attaches a ClassroomRoomAddChildAdapter to the grid and fills it,
 * and the submit button opens ClassRoomAdd_2. The presenter wraps a CommonImpl, and both loading
 * callbacks do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.ClassroomRoomAddChildAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class ClassRoomAdd_1 extends GTBaseActivity implements ILibView {

    @BindView(R.id.lay_grid)
    GridView gridView;
    /**
     * Created in init after binding, and its contents are replaced as a whole through setData.
     */
    ClassroomRoomAddChildAdapter adapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_classroom_add_1);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("选择预定节次", 1,0);

        adapter = new ClassroomRoomAddChildAdapter(context);
        gridView.setAdapter(adapter);

        // Seven default PianoRoom objects give the grid exactly seven cells, and nothing is loaded
        // through the presenter on this screen.
        List<PianoRoom> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(new PianoRoom());
        }
        adapter.setData(list);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flg, String msg, List<?> li) {

    }

    /**
     * Starts ClassRoomAdd_2 with no extras, so that screen reads null for item, date, secStr and
     * sec.
     */
    @OnClick(R.id.btn_sub)
    public void clickSub(){
        Intent i = new Intent(context, ClassRoomAdd_2.class);
        startActivity(i);
    }


    @Override
    public Context getContext() {
        return this;
    }
}
