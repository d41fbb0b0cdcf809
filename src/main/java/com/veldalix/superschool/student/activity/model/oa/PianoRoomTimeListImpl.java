/*
 * Builds a piano-room booking grid for one room and one day. It splits the room's opening hours
 * into quarter-hour slots, loads the occupied slots for the chosen date and piano, and draws hour
 * labels plus a row of four status cells per hour. Callers set resObj, itemObj and currDate first,
 * and setLeftTime must run before setStatusData because it fills the slot arrays that cells index
 * into. loadData fills holdTimeMap asynchronously, and the grid reads it when cells are drawn.
 * Taps go to selArea, which updates the selected range and redraws, and btnSub turns that range
 * into one "start-end" string.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomRes;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomStatus;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class PianoRoomTimeListImpl implements ILibModel {
    private Context context;
    private String TAG = PianoRoomTimeListImpl.class.getSimpleName();
    /**
     * Date string used as the useDate filter in loadData; selArea also passes it to setStatusData
     * when it redraws.
     */
    String currDate;
    /**
     * Hour labels from opening hour to closing hour inclusive; the last entry only marks the end,
     * so there is one fewer row than labels.
     */
    String[] timeHour = new String[]{};
    /**
     * Quarter-hour slot strings "HH:mm-HH:mm", four per entry of timeHour; a cell's statusIndex is
     * its position in this array.
     */
    String[] timeHourStatus = new String[]{};
    /**
     * Selected slot strings, with each value equal to its key, so only presence matters.
     */
    Map<String,String> selTimeMap = new HashMap<>();
    /**
     * One or two slot indices; when there are two they are in ascending order and mark the first
     * and last slot of the range.
     */
    List<Integer> selIndexList = new ArrayList<>();
    /**
     * Slot strings reported by the server as not free for the current date and piano.
     */
    Map<String,String> holdTimeMap = new HashMap<>();
    PianoRoomRes itemObj;
    PianoRoomBasicInfo resObj;
    @Override
    public void setContext(Context context) {

    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Queries every time-unit record for this piano on currDate, newest first, in a single
        // page of up to 1000 rows.
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"hwbass", "pianoTimeUnitInfo/list");
        LogUtil.i(TAG, "琴房占用情况发送请求>>>>>>" + url);
        GtReqInfo body = new GtReqInfo();
        body.getCondition().add(new Condition("useDate","EQ",currDate));
        body.getCondition().add(new Condition("pianoId","EQ",itemObj.getId()));
        body.getOrder().add(new Order("createTime", "DESC"));
        body.setPage(new Page(1,1000));
        LibBaseHttp.sendJsonRequest(body, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "琴房占用情况请求结果>>>>>>" + JSON.toJSONString(response));
                if (response.isFlag()) {
                    holdTimeMap.clear();
                    // The raw data list is serialized back to JSON and parsed again to get typed
                    // PianoRoomStatus objects.
                    List<PianoRoomStatus> list = JSONArray.parseArray(JSONArray.toJSONString(response.getDatas())).toJavaList(PianoRoomStatus.class);
                    if(list!=null&&list.size()>0){
                        for (PianoRoomStatus obj:list) {
                            // Any state other than the literal free value counts as occupied; the
                            // time unit must match a timeHourStatus string exactly for
                            // currStatusResId to find it.
                            if(!"空闲".equals(obj.getUseState())){
                                // The map is cleared on each successful load, so it reflects only
                                // the current date and piano.
                                holdTimeMap.put(obj.getTimeUnit(),obj.getTimeUnit());
                            }
                        }
                    }
                    // The listener gets "ok" or "err" as its first argument and the server message
                    // as its second.
                    onLoadListener.onComplete("ok", response.getMessage());
                } else {
                    onLoadListener.onComplete("err", response.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                ExceptionHandler eh = new ExceptionHandler();
                String msg = eh.handlerByException(ex);
                LogUtil.i(TAG, "琴房占用情况：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Returns "0" when nothing is selected. Otherwise it returns one slot string, or for two
     * indices the start of the first slot joined to the end of the second. With opening at 08:00
     * and indices 4 and 6, that is "09:00-09:15" and "09:30-09:45", which gives "09:00-09:45".
     */
    public String btnSub(Context context,String date){
        if(selTimeMap==null||selTimeMap.size()<=0){
            LKToastUtil.showToastShort("请至少选择一个时间段");
            return "0";
        }else {
            String selDate = "";
            if(selIndexList!=null&&selIndexList.size()>1){
                int leftIndex = selIndexList.get(0);
                int rightIndex = selIndexList.get(1);
                String leftV = timeHourStatus[leftIndex];
                String rightV = timeHourStatus[rightIndex];
                String[] leftVS = leftV.split("-");
                String[] rightVS = rightV.split("-");
                selDate = leftVS[0]+"-"+rightVS[1];
            }else{
                int currDateIndex = selIndexList.get(0);
                selDate = timeHourStatus[currDateIndex];
            }
            return selDate;
        }
    }

    public void setLeftTime(Context context,LinearLayout timesLeftLL){
        if(!TextUtils.isEmpty(resObj.getStartStopTime())){
            try {
                String[] timeArray = resObj.getStartStopTime().split("-");
                // Only whole-hour bounds parse, because "08:30" keeps its minutes after the
                // replace and makes parseInt throw. That exception is caught, and both arrays keep
                // their earlier contents.
                int start_h = Integer.parseInt(timeArray[0].replace(":00",""));
                int end_h = Integer.parseInt(timeArray[1].replace(":00",""));
                // For "08:00-21:00": start 8 and end 21 give 14 labels and 56 slots. The closing
                // hour also gets four slots (21:00-22:00), but no row shows them.
                timeHour = new String[end_h-start_h+1];
                timeHourStatus = new String[timeHour.length*4];
                int index = 0;
                int indexStatus = 0;
                for(int h = start_h;h<=end_h;h++){
                    if(h<10){
                        timeHour[index] = "0"+h+":00";
                        timeHourStatus[indexStatus] = "0"+h+":00-"+"0"+h+":15";
                        timeHourStatus[indexStatus+1] = "0"+h+":15-"+"0"+h+":30";
                        timeHourStatus[indexStatus+2] = "0"+h+":30-"+"0"+h+":45";
                        // At h = 9 the next hour is 10, so the end bound gets no leading zero:
                        // "09:45-10:00".
                        timeHourStatus[indexStatus+3] = "0"+h+":45-"+(h+1<10?"0":"")+(h+1)+":00";
                    }else{
                        timeHour[index] = h+":00";
                        timeHourStatus[indexStatus] = h+":00-"+h+":15";
                        timeHourStatus[indexStatus+1] = h+":15-"+h+":30";
                        timeHourStatus[indexStatus+2] = h+":30-"+h+":45";
                        timeHourStatus[indexStatus+3] = h+":45-"+(h+1)+":00";
                    }
                    indexStatus += 4;
                    index++;
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // Fallback labels are used only when no hours were parsed; the slot array is not refilled
        // here.
        if(timeHour==null||timeHour.length==0){
            timeHour = new String[]{"08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00"};
        }
        List<String> times = Arrays.asList(timeHour);
        // The last label is skipped, so each label lines up with one row built by setStatusData.
        for (int i = 0;i<timeHour.length-1;i++) {
            View timesItemView = LayoutInflater.from(context).inflate(R.layout.activity_piano_room_time_hour_item, null);
            TextView tvText = (TextView) timesItemView.findViewById(R.id.item_text);
            tvText.setText(timeHour[i]);
            // Weight 1 gives every label row an equal share of the height, matching the rows in
            // setStatusData.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  0, 17.0f);
            params1.weight = 1;
            timesItemView.setLayoutParams(params1);
            timesLeftLL.addView(timesItemView);
        }
    }

    /**
     * Builds one horizontal row per hour row with four cells each. The running index makes cell j
     * of row i map to slot 4*i+j.
     */
    public void setStatusData(Context context,String date,LinearLayout timesItemLL){
        int index = 0;
        for (int i = 0;i<timeHour.length-1;i++){
            LinearLayout ll = new LinearLayout(context);
            LinearLayout.LayoutParams llParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  0, 17.0f);
            llParms.weight = 1;
            for (int j = 0;j<4;j++){
                View timesItemView = LayoutInflater.from(context).inflate(R.layout.activity_piano_room_times_status_item, null);
                ImageView ivImg = (ImageView) timesItemView.findViewById(R.id.item_img);
                int showBg = currStatusResId(context,date,i,index,ivImg,j,timesItemLL);
                ivImg.setBackgroundResource(showBg);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 17.0f);
                params1.weight = 1;
                timesItemView.setLayoutParams(params1);
                ll.addView(timesItemView);
                index++;
            }
            ll.setLayoutParams(llParms);
            timesItemLL.addView(ll);
        }
    }

    /**
     * Picks a cell's icon and attaches its click behaviour. If any step throws, for example an
     * index outside timeHourStatus, the default selectable icon is returned and no listener is
     * set.
     */
    public int currStatusResId(final Context context ,String date, final int hourIndex,final int statusIndex, final ImageView ivImg, int minIndex, final LinearLayout timesItemLL){
        int showBg = R.drawable.icon_piano_1;// 可选
        try{
            String timeV = timeHourStatus[statusIndex];
            String[] timeVS = timeV.split("-");
            String currDateStr = DateTimeUtils.getStringDate();
            // Full timestamps are built from the date, the slot bound and ":00" seconds, so date
            // must match the date part of the yyyyMMDDHHmmss pattern.
            String St = date+" "+timeVS[0]+":00";
            String Et = date+" "+timeVS[1]+":00";
            long currDateL = DateTimeUtils.converStringToLong(currDateStr,DateTimeUtils.yyyyMMDDHHmmss);
            long StL = DateTimeUtils.converStringToLong(St,DateTimeUtils.yyyyMMDDHHmmss);
            long EtL = DateTimeUtils.converStringToLong(Et,DateTimeUtils.yyyyMMDDHHmmss);
            // A slot can be chosen only if it starts after now; at 10:05 the 10:00-10:15 slot is
            // past and becomes not selectable.
            if(StL >  currDateL && EtL > currDateL){
                // Occupied is checked before selected, so an occupied slot never shows as chosen
                // and cannot be tapped into selArea.
                if(holdTimeMap.get(timeHourStatus[statusIndex])!=null){
                    showBg = R.drawable.icon_piano_3;
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LKToastUtil.showToastShort("已被占用");
                        }
                    });
                }else{
                    if(selTimeMap.get(timeHourStatus[statusIndex])!=null){
                        showBg = R.drawable.icon_piano_2;// 已选定
                    }
                    ivImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selArea(ivImg,hourIndex,statusIndex, timesItemLL,context);
                        }
                    });
                }
            }else{
                // Past slots show the not-selectable icon, and tapping them only shows a toast.
                showBg = R.drawable.icon_piano_0;// 不可选
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LKToastUtil.showToastShort("不可选");
                    }
                });
            }
        }catch (Exception ex){

        }
        return showBg;
    }

    /**
     * Handles a tap on a free future slot. The first tap stores one index and only recolours that
     * cell. Later taps extend or restart the range, rebuild selTimeMap and redraw the whole grid.
     */
    public void selArea(ImageView ivImg,int hourIndex, int statusIndex, LinearLayout timesItemLL,Context context){
        if(selIndexList!=null&&selIndexList.size()>0){
            if(selIndexList.size()==2){ // 已经选了2个时间段
                // With two indices already stored, the new tap starts a new range.
                selIndexList.clear();
                selIndexList.add(statusIndex);
            }else{
                // A tap before the stored start becomes the new start so the list stays ascending.
                // For example, start 5 followed by a tap on 2 gives [2, 5], and slots 2 through 5
                // are selected.
                if(statusIndex < selIndexList.get(0)){
                    int tmpIndex = selIndexList.get(0);
                    selIndexList.clear();
                    selIndexList.add(statusIndex);
                    selIndexList.add(tmpIndex);
                }else{
                    selIndexList.add(statusIndex);
                }
            }
            // The selection map is rebuilt from the first stored index up to the last stored index. The
            // grid is then redrawn so every cell picks up the new selected state.
            selTimeMap.clear();
            // After a reset there is one index, so the loop covers only that slot.
            for (int i = selIndexList.get(0); i <= selIndexList.get(selIndexList.size()-1); i++) {
                selTimeMap.put(timeHourStatus[i], timeHourStatus[i]);
            }
            ivImg.setBackgroundResource(R.drawable.icon_piano_2);
            // Cells are rebuilt from scratch so every cell's icon and listener reflect the new
            // selTimeMap; the redraw uses currDate, not a date argument.
            timesItemLL.removeAllViews();
            setStatusData(context,currDate,timesItemLL);
        }else{
            // First selection: nothing to redraw, since only this cell changes.
            selIndexList.add(statusIndex);
            selTimeMap.put(timeHourStatus[statusIndex],timeHourStatus[statusIndex]);
            ivImg.setBackgroundResource(R.drawable.icon_piano_2);
        }
    }

    public PianoRoomBasicInfo getResObj() {
        return resObj;
    }

    /**
     * Must be set before setLeftTime, which reads the opening hours from it.
     */
    public void setResObj(PianoRoomBasicInfo resObj) {
        this.resObj = resObj;
    }

    public String getCurrDate() {
        return currDate;
    }

    /**
     * Must be set before loadData, which uses it as the query date.
     */
    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public PianoRoomRes getItemObj() {
        return itemObj;
    }

    /**
     * Must be set before loadData, whose query filters on its id.
     */
    public void setItemObj(PianoRoomRes itemObj) {
        this.itemObj = itemObj;
    }
}
