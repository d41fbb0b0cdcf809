/*
 * Panel holding a 13-column grid of PianoRoomBasicInfo items and two footer blocks, of which only
 * one is shown at a time. initView inflates the layout and attaches the adapter to mList. setData
 * then switches which footer block is visible and refills that same list in place before asking
 * the adapter to refresh. setData depends on initView having run.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.ui.activity.piano.adapter.PianoRoomTimeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PianoTimeView extends LinearLayout {

  private Context mContext;
  private PianoRoomTimeAdapter mAapter;
  /**
   * The adapter is built with this exact list instance, so new data must go into it rather than
   * replace it.
   */
  private List<PianoRoomBasicInfo> mList = new ArrayList<>();
  private LinearLayout ll_lpt_appointment;
  private LinearLayout ll_lpt_detial;

  public PianoTimeView(Context context) {
    super(context);
    this.mContext = context;
    initView();
  }

  public PianoTimeView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    initView();
  }

  public PianoTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
    initView();
  }

  /**
   * 初始化
   */
  private void initView() {
    // With no context the footer views and adapter stay null.
    if (mContext == null) {
      return;
    }
    View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_piano_time, null);

    RecyclerView mRv_lpt_time = mView.findViewById(R.id.rv_lpt_post);
    ll_lpt_appointment = mView.findViewById(R.id.ll_lpt_appointment);//按钮
    ll_lpt_detial = mView.findViewById(R.id.ll_lpt_detial);//可以预约了

    addView(mView);


    mAapter = new PianoRoomTimeAdapter(mContext, R.layout.adapter_piano_post, mList);
    // Each row of the grid holds 13 items.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 13);
    gridLayoutManager.setSmoothScrollbarEnabled(true);
    gridLayoutManager.setAutoMeasureEnabled(true);
    mRv_lpt_time.setHasFixedSize(true);
    // With nested scrolling turned off, the grid does not take part in nested scrolls, so an
    // enclosing scroll container handles the scrolling.
    mRv_lpt_time.setNestedScrollingEnabled(false);
    mRv_lpt_time.setLayoutManager(gridLayoutManager);
    mRv_lpt_time.setAdapter(mAapter);


  }

  /***
   * 设置数据
   */
  public void setData(List<PianoRoomBasicInfo> data,boolean isButton) {
    // true shows the appointment block and hides the detail block, and false does the reverse.
    if (isButton) {
      ll_lpt_appointment.setVisibility(VISIBLE);
      ll_lpt_detial.setVisibility(GONE);
    }else{
      ll_lpt_appointment.setVisibility(GONE);
      ll_lpt_detial.setVisibility(VISIBLE);
    }
    // The new items replace the old ones. data must be non-null, because addAll throws on null.
    if (mList != null) {
      mList.clear();
      mList.addAll(data);
    }
    // A full refresh, because the whole list has been replaced.
    mAapter.notifyDataSetChanged();
  }

}
