/*
 * Reads and saves the current student's two guardians, which the server holds in one row with
 * guardian1* and guardian2* fields. The list step splits that row into two Guardion items in
 * listDate, and the update step merges them back. setFlag chooses the step: 1 lists the row and
 * creates an empty one if none exists; 2 saves the edited currGua together with the other guardian
 * from listDate. serId carries the row id from the list step to the update, so an update relies on
 * an earlier successful load. Outcomes go to OnLoadListener.onComplete as "ok", "addok", "addOk"
 * or "err".
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.Guardion;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class GuardionImpl implements ILibModel {
    private String TAG = "GuardionImpl";
    Context context;
    /**
     * 1 runs getGuradionData and 2 runs updateStudentGuardion; any other value does nothing.
     */
    int flag = 0;
    /**
     * The guardian being edited; its flag (1 or 2) decides which half of the row it replaces in
     * the update.
     */
    Guardion currGua = null;
    /**
     * After a load, index 0 holds guardian 1 and index 1 holds guardian 2; the update reads the
     * unedited guardian by these indexes.
     */
    List<Guardion> listDate = new ArrayList<>();
    /**
     * Server id of the guardian row; handres sets it and the update sends it as id.
     */
    String serId = "";

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener listener) {
        if(flag == 1){
            getGuradionData(listener);
        }else if(flag == 2){
            updateStudentGuardion(listener);
        }
    }

    private void getGuradionData(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentGuardianInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("studentId","EQ", GT_Config.sysStudent.getId()));
        // Requests one page of up to 1000 rows, but handres uses only the first row.
        Page pg = new Page(1,1000);
        reqInfo.setPage(pg);
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) { //成功回调
                LogUtil.i(TAG,"监护人请求结果>>>>>>"+JSON.toJSONString(result));
                if(result.isFlag()){
                    // An empty list means the student has no guardian row yet, so one is created
                    // instead of reporting "ok".
                    if(result.getDatas().size() > 0) {
                        JSONArray.toJSONString(result.getDatas());
                        handres(result);
                        onLoadListener.onComplete("ok", result.getMessage());
                    }else{
                        addStudentGuraditon(onLoadListener);
                    }
                }else{
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {//异常回调
                ExceptionHandler be = new ExceptionHandler();
                String excep = be.handlerByException(e);
                LogUtil.i(TAG,"监护人:失败结果>>>>>>"+excep);
                onLoadListener.onComplete("err",excep);
            }
        });
    }

    /**
     * Posts only the studentId to create the row; on success, setBasicGuardion adds two blank
     * slots to listDate and the listener gets "addok".
     */
    private void addStudentGuraditon(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentGuardianInfo/saveGuardianInfo");
        JSONObject jo = new JSONObject();
        jo.put("studentId",GT_Config.sysStudent.getId());
        LogUtil.i(TAG,"添加监护人请求>>>>>>"+JSON.toJSONString(jo));
        LibBaseHttp.sendJsonRequest(jo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) { //成功回调
                LogUtil.i(TAG,"添加监护人请求结果>>>>>>"+JSON.toJSONString(result));
                if (result.isFlag()) {
                    setBasicGuardion();
                    onLoadListener.onComplete("addok", result.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {//异常回调
                ExceptionHandler be = new ExceptionHandler();
                String excep = be.handlerByException(e);
                LogUtil.i(TAG,"添加监护人:失败结果>>>>>>"+excep);
                onLoadListener.onComplete("err",excep);
            }
        });
    }


    private void addGuration(OnLoadListener listener) {
        listener.onComplete("addOk","添加成功!");
    }

    /**
     * Appends two empty Guardion slots with flags 1 and 2 and their titles; items already in the
     * list are kept.
     */
    public void setBasicGuardion(){
        listDate.add(new Guardion(1,"监护人1信息"));
        listDate.add(new Guardion(2,"监护人2信息"));
    }

    /**
     * Copies the guardian1* fields into item 1 and the guardian2* fields into item 2, and gives
     * both the row id. Clearing first means a reload leaves exactly two items.
     */
    public void handres(GtHttpResList result){
        listDate.clear();
        // Requires datas to be non-empty, which the caller checks, and its first element to be a
        // JSONObject.
        JSONObject jo = (JSONObject)result.getDatas().get(0);
        serId = jo.getString("id");
        Guardion gd1 = new Guardion(1,"监护人1信息");
        gd1.setName(jo.getString("guardian1Name"));
        gd1.setRelation(jo.getString("guardian1Relation"));
        gd1.setMobile(jo.getString("guardian1Phone"));
        gd1.setCardType(jo.getString("guardian1CardType"));
        gd1.setCardNo(jo.getString("guardian1IdentityNo"));
        gd1.setId(jo.getString("id"));
        listDate.add(gd1);
        Guardion gd2 = new Guardion(2,"监护人2信息");
        gd2.setName(jo.getString("guardian2Name"));
        gd2.setRelation(jo.getString("guardian2Relation"));
        gd2.setMobile(jo.getString("guardian2Phone"));
        gd2.setCardType(jo.getString("guardian2CardType"));
        gd2.setCardNo(jo.getString("guardian2IdentityNo"));
        gd2.setId(jo.getString("id"));
        listDate.add(gd2);
    }

    private void updateStudentGuardion(final OnLoadListener onLoadListener) {
        // Without a loaded student the save is refused, and a broadcast with arg init_stu is sent
        // to BOARD_MAIN_ACTIVITY.
        if(GT_Config.sysStudent == null){
            onLoadListener.onComplete("err","学生信息数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","studentGuardianInfo/update");
        JSONObject jo = new JSONObject();
        jo.put("studentId",GT_Config.sysStudent.getId());
        jo.put("id",serId);
        // The whole row is sent every time: the edited guardian's fields come from currGua and the
        // other's from listDate. For example, editing guardian 2 sends listDate[0] as guardian1*
        // and currGua as guardian2*. This needs currGua set and listDate holding both slots.
        if(currGua.getFlag() == 1){
            jo.put("guardian1Name",currGua.getName());
            jo.put("guardian1Phone",currGua.getMobile());
            jo.put("guardian1Relation",currGua.getRelation());
            jo.put("guardian1CardType",currGua.getCardType());
            jo.put("guardian1IdentityNo",currGua.getCardNo());
            jo.put("guardian2Name",listDate.get(1).getName());
            jo.put("guardian2Phone",listDate.get(1).getMobile());
            jo.put("guardian2Relation",listDate.get(1).getRelation());
            jo.put("guardian2CardType",listDate.get(1).getCardType());
            jo.put("guardian2IdentityNo",listDate.get(1).getCardNo());
        }else{
            jo.put("guardian1Name",listDate.get(0).getName());
            jo.put("guardian1Phone",listDate.get(0).getMobile());
            jo.put("guardian1Relation",listDate.get(0).getRelation());
            jo.put("guardian1CardType",listDate.get(0).getCardType());
            jo.put("guardian1IdentityNo",listDate.get(0).getCardNo());
            jo.put("guardian2Name",currGua.getName());
            jo.put("guardian2Phone",currGua.getMobile());
            jo.put("guardian2Relation",currGua.getRelation());
            jo.put("guardian2CardType",currGua.getCardType());
            jo.put("guardian2IdentityNo",currGua.getCardNo());
        }
        LogUtil.i(TAG,"修改监护人请求>>>>>>"+JSON.toJSONString(jo));
        LibBaseHttp.sendJsonRequest(jo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) { //成功回调
                LogUtil.i(TAG,"修改监护人请求结果>>>>>>"+JSON.toJSONString(result));
                if (result.isFlag()) {
                    // Reloads the row so listDate and serId match what was saved; that reload
                    // reports its own result to the same listener, in addition to the "addOk"
                    // below.
                    getGuradionData(onLoadListener);
                    onLoadListener.onComplete("addOk", "保存监护人信息成功!");
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {//异常回调
                ExceptionHandler be = new ExceptionHandler();
                String excep = be.handlerByException(e);
                LogUtil.i(TAG,"保存监护人:失败结果>>>>>>"+excep);
                onLoadListener.onComplete("err",excep);
            }
        });
    }

    public List<Guardion> getListDate() {
        return listDate;
    }

    public void setListDate(List<Guardion> listDate) {
        this.listDate = listDate;
    }

    public Guardion getCurrGua() {
        return currGua;
    }

    public void setCurrGua(Guardion currGua) {
        this.currGua = currGua;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
