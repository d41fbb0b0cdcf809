/*
 * Three-level cascading picker built on three DatePickerView wheels, filled from a tree of
 * PianoRoomFloorEntity nodes linked through getFloor. setData fills the first wheel with all
 * top-level names, the second with the children of the first top-level node, and the third with
 * the children of that node's first child. Picking in the first wheel refills the second and third
 * wheels, and picking in the second refills the third. The string lists are shared buffers that
 * are cleared and refilled in place, and pianoRoomList tracks which second-level nodes the second
 * wheel is showing.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.PianoRoomFloorEntity;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;
import lib.goaltall.core.utils.log.LogOperate;

public class PianoRoomFloorView extends LinearLayout {
  /**
   * The wheels hold the first, second and third levels, despite their date names.
   */
  private DatePickerView year_pv, month_pv, day_pv;
  private List<PianoRoomFloorEntity> mData;
  /**
   * Second-level nodes shown in month_pv. The month listener looks names up here, so it is
   * replaced whenever the first-level choice changes.
   */
  private List<PianoRoomFloorEntity> pianoRoomList ;
  /**
   * The same list objects are handed to the pickers again after each refill.
   */
  List<String> school = new ArrayList<>();
  List<String> floor = new ArrayList<>();
  List<String> floorC = new ArrayList<>();
  private Context mContext;

  public PianoRoomFloorView(Context context) {
    super(context);
    this.mContext = context;
    initView();
  }

  public PianoRoomFloorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
    initView();
  }

  /**
   * 初始化
   */
  private void initView() {
    // With no context nothing is inflated and the picker fields stay null.
    if(mContext==null){
      return;
    }
    View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_piano_room_build, null);

    year_pv = (DatePickerView) mView.findViewById(R.id.year_pv);
    month_pv = (DatePickerView) mView.findViewById(R.id.month_pv);
    day_pv = (DatePickerView) mView.findViewById(R.id.day_pv);
    // Non-looping wheels stop at the first and last entries.
    year_pv.setIsLoop(false);
    month_pv.setIsLoop(false);
    day_pv.setIsLoop(false);


    TextView mTvCancel = (TextView) mView.findViewById(R.id.btn_cen);
    TextView mTvCommit = (TextView) mView.findViewById(R.id.btn_add);

    addView(mView);

  }

  /***
   * 设置数据
   */
  public void setData(List<PianoRoomFloorEntity> data) {
    // A null or empty list leaves the current data and listeners unchanged.
    if(data==null||data.size()<=0){
      return;
    }
    mData = data;
    // The second and third columns start from the first top-level node.
    PianoRoomFloorEntity pianoRoomEntity = mData.get(0);
    List<PianoRoomFloorEntity> pianoRoomFloors = pianoRoomEntity.getFloor();
    pianoRoomList = pianoRoomEntity.getFloor();
    school.clear();
    floor.clear();
    floorC.clear();

    for (int i = 0; i < pianoRoomFloors.size(); i++) {
      PianoRoomFloorEntity pianoRoomFloor = pianoRoomFloors.get(i);
      floor.add(pianoRoomFloor.getName());
      // Only the first second-level node supplies the names for the third column.
      if(i==0){
        List<PianoRoomFloorEntity> pianoRoomFloorList = pianoRoomFloor.getFloor();
        for (int j = 0; j < pianoRoomFloorList.size(); j++) {
          PianoRoomFloorEntity pianoRoomFloors2 = pianoRoomFloorList.get(j);
          floorC.add(pianoRoomFloors2.getName());
        }
      }
    }
    month_pv.setData(floor);
    day_pv.setData(floorC);


    for (int i = 0; i <mData.size() ; i++) {
      PianoRoomFloorEntity pianoRoom = mData.get(i);
      school.add(pianoRoom.getName());
    }
    year_pv.setData(school);
    year_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
      @Override
      public void onSelect(String text) {
        // Matching is by name, so when names repeat, the first match wins.
        PianoRoomFloorEntity o = getEqu(mData, text);
        LogOperate.e("大神=="+"111"+o);
        if (o != null) {
          setSecondData(floor, o);
        }
      }
    });
    month_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
      @Override
      public void onSelect(String text) {
        PianoRoomFloorEntity o = getEqu(pianoRoomList, text);
        LogOperate.e("大神=="+pianoRoomList+"");
        if (o != null) {
          setThirdData(floorC, o);
          }
      }
    });
  }


  /**
   * Linear search by name. It returns null for a null list or when nothing matches.
   */
  private PianoRoomFloorEntity getEqu(List<PianoRoomFloorEntity> data, String text) {
    if (data == null)
      return null;
    for (int i = 0; i < data.size(); i++) {
      PianoRoomFloorEntity o = data.get(i);
      if (TextUtils.equals(o.getName(), text))
        return o;
    }
    return null;
  }

  /**
   * Example: choosing node A with children [F1 (children R1, R2), F2] sets the second column to
   * F1, F2 and the third to R1, R2.
   */
  private void setSecondData(List<String> floor, PianoRoomFloorEntity floorEntity) {
    if (floorEntity == null || floor == null)
      return;
    // The column is emptied even when the new node has no children, which leaves the second wheel
    // blank.
    floor.clear();
    pianoRoomList = floorEntity.getFloor();
    LogOperate.e("数据===="+pianoRoomList);


    if (pianoRoomList != null && pianoRoomList.size() > 0) {
      for (int i = 0; i < pianoRoomList.size(); i++) {
        PianoRoomFloorEntity roomFloorEntity = pianoRoomList.get(i);
        floor.add(roomFloorEntity.getName());
        if(i==0 && roomFloorEntity!=null){
          setThirdData(floorC,roomFloorEntity);
        }



      }
    }
    month_pv.setData(floor);
  }

  /**
   * The third column is rebuilt from the given node's children. It ends up empty if the node has
   * none.
   */
  private void setThirdData(List<String> floorC, PianoRoomFloorEntity floorEntity) {
    if (floorEntity == null || floorC == null)
      return;
    floorC.clear();
    List<PianoRoomFloorEntity> pianoRoomFloors = floorEntity.getFloor();

    if (pianoRoomFloors != null && pianoRoomFloors.size() > 0) {
      for (int i = 0; i < pianoRoomFloors.size(); i++) {
        PianoRoomFloorEntity floor = pianoRoomFloors.get(i);
        floorC.add(floor.getName());
      }
    }
    day_pv.setData(floorC);
  }

}
