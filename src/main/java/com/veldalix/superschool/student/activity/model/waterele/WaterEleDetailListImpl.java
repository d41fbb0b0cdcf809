/*
 * Loads one of five kinds of meter records for the signed-in student, either paid recharge orders
 * or dorm meter bills, and keeps the rows in fields that the caller reads afterwards. The caller
 * sets the context, the kind in flg, the page and, for hot water, the meter number, then calls
 * loadData, which picks a private loader by flg. Each loader checks for a signed-in user, builds a
 * GtReqInfo of equality conditions with a newest-first order, posts it as JSON, and on success
 * converts the returned datas into typed rows. Recharge rows land in recodeList and bill rows in
 * ddtempList. The listener then gets "ok" with an empty message, or "err" with a message text.
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.waterele.WaterEleRechargeRecode;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterBillListBean;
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
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Query settings and results live in mutable fields, so one instance serves one list at a time.
 * The response callbacks read pageNum when the answer arrives, not when the request was sent, so
 * changing pageNum while a request is pending changes how its rows are merged.
 */
public class WaterEleDetailListImpl implements ILibModel {

    private String TAG = "WaterEleDetailListImpl";

    /**
     * GtHttpUrlUtils needs this to build every request URL, so setContext must run before
     * loadData.
     */
    private Context context;
    /**
     * Only the hot water query reads this, as its meterNo condition; left at "" the condition is
     * still sent, with an empty value.
     */
    String meterNo = "";
    /**
     * Sent in every paged request; the hot water query sends no page and ignores it.
     */
    int pageSize = 15;
    /**
     * Page number sent to the server; the value 1 makes a loader replace its list, and any other
     * value makes it merge into the rows already held.
     */
    int pageNum = 1;
    /**
     * Shared by flg 1, 2 and 3, so loading page 2 of electricity right after page 1 of cold water
     * appends electricity rows onto the cold water rows.
     */
    List<WaterEleRechargeRecode> recodeList = new ArrayList<>();
    /**
     * Shared by flg 4 and 5 in the same way, holding bill rows rather than recharge rows.
     */
    List<DormMeterBillListBean> ddtempList = new ArrayList<>();
    /**
     * Selects the loader: 1 cold water recharges, 2 hot water recharges, 3 electricity recharges,
     * 4 dorm water bills, 5 dorm electricity bills.
     */
    int flg = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Any other flg, including the default 0, sends no request and never calls the listener.
        if (this.flg == 1) {
            getColdList(onLoadListener);

        } else if (this.flg == 2) {
            getHotList(onLoadListener);
        }else if (this.flg == 3) {
            getEleList(onLoadListener);
        }else if (this.flg == 4) {
            getsDormMeterBill(onLoadListener);
        }
        else if (this.flg == 5) {
            getdDormMeterBill(onLoadListener);
        }

    }

    /**
     * 冷水表充值记录
     *
     * @param onLoadListener
     */
    private void getColdList(OnLoadListener onLoadListener) {
        // Without a signed-in user the listener is told "err" first, then a broadcast under
        // "BOARD_MAIN_ACTIVITY" with arg "init_stu" goes out, and the method returns before any
        // request, so both lists keep their old rows.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> arg1 = new HashMap<>();
            arg1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", arg1);
            return;
        }
        // Cold water and electricity recharges share this service path and differ only in the
        // meterType condition.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterOrder/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("meterType", "EQ", "水表"));
        gtReqInfo.getCondition().add(new Condition("tradeState", "EQ", "已支付"));
        // The check above covers sysUser only; the dorm id is read from sysStudent.
        gtReqInfo.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // With the defaults this sends Page(1, 15); after setPageNum(2) it sends Page(2, 15).
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "冷水表充值记录请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        // The request completes asynchronously, and each path through the callback calls the
        // listener exactly once.
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "冷水表充值记录结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // The datas are serialized back to JSON text and parsed as an array of
                    // WaterEleRechargeRecode, which maps the generic response objects onto typed
                    // fields.
                    List<WaterEleRechargeRecode> tempList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(WaterEleRechargeRecode.class);
                    if(pageNum == 1){
                        // clear empties the list object the field held, so a list obtained earlier
                        // from getRecodeList is emptied too; the field then points at tempList.
                        // Example: page 1 returns 15 rows, then page 2 returns 7, and recodeList
                        // holds 22.
                        recodeList.clear();
                        recodeList = tempList;
                    }else{
                        recodeList.addAll(tempList);
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    // Any exception raised in this block, including one thrown by the listener,
                    // ends in the fixed fallback message.
                    try {
                        if (gtHttpResList.getShortMessage() != null) {
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                // ExceptionHandler turns the exception into a hint text for the user; the list is
                // left as it was.
                ExceptionHandler handler = new ExceptionHandler();
                String hintMsg = handler.handlerByException(e);
                LogUtil.i(TAG, "冷水表充值记录:失败结果>>>>>>" + hintMsg);
                onLoadListener.onComplete("err", hintMsg);

            }
        });
    }

    /**
     * 热水表充值记录
     *
     * @param onLoadListener
     */
    private void getHotList(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> arg1 = new HashMap<>();
            arg1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", arg1);
            return;
        }
        // Hot water uses a different service and filters by meter number and user number instead
        // of dorm, keeping only online, paid and successfully applied recharges.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "meterRechargeRecord/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("meterNo", "EQ", meterNo));
        gtReqInfo.getCondition().add(new Condition("meterType", "EQ", "热水表"));
        gtReqInfo.getCondition().add(new Condition("rechargeMode", "EQ", "线上充值"));
        gtReqInfo.getCondition().add(new Condition("rechargeStatus", "EQ", "已支付"));
        gtReqInfo.getCondition().add(new Condition("taskStatus", "EQ", "充值成功"));
        // Safe to read here because sysUser was checked at the top of the method.
        gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // This request carries no Page and returns the whole list, so recodeList is always
        // refilled with it, whatever pageNum is.
        LogUtil.i(TAG, "热水充值记录请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "热水充值记录结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                // On success recodeList is always replaced as a whole, so repeated loads never
                // duplicate hot water rows.
                if (gtHttpResList.isFlag()) {
                    List<WaterEleRechargeRecode> tempList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(WaterEleRechargeRecode.class);
                    // Page 1 swaps in the returned list as the cold water list does. With pageNum
                    // above 1 the current list is emptied and refilled with the whole returned list.
                    if(pageNum == 1){
                        recodeList.clear();
                        recodeList = tempList;
                    }else{
                        recodeList.clear();
                        recodeList.addAll(tempList);
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    try {
                        if (gtHttpResList.getShortMessage() != null) {
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "热水充值记录查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "热水充值记录查询异常,请稍候再试!");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String hintMsg = handler.handlerByException(e);
                LogUtil.i(TAG, "热水充值记录:失败结果>>>>>>" + hintMsg);
                onLoadListener.onComplete("err", hintMsg);

            }
        });
    }


    /**
     * 电表充值记录
     *
     * @param onLoadListener
     */
    private void getEleList(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> arg1 = new HashMap<>();
            arg1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", arg1);
            return;
        }
        // Same service path as the cold water loader; only the meterType value differs.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterOrder/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("meterType", "EQ", "电表"));
        gtReqInfo.getCondition().add(new Condition("tradeState", "EQ", "已支付"));
        gtReqInfo.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "电表充值记录请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "电表充值记录结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    List<WaterEleRechargeRecode> tempList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(WaterEleRechargeRecode.class);
                    // Same merge rule as cold water: page 1 replaces, later pages append.
                    if(pageNum == 1){
                        recodeList.clear();
                        recodeList = tempList;
                    }else{
                        recodeList.addAll(tempList);
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    try {
                        if (gtHttpResList.getShortMessage() != null) {
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "电表充值记录查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "电表充值记录查询异常,请稍候再试!");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Errors are handled as in the other loaders; the listener gets "err" and
                // recodeList is untouched.
                ExceptionHandler handler = new ExceptionHandler();
                String hintMsg = handler.handlerByException(e);
                LogUtil.i(TAG, "电表充值记录:失败结果>>>>>>" + hintMsg);
                onLoadListener.onComplete("err", hintMsg);

            }
        });
    }


    /**
     * 宿舍水表账单
     *
     * @param onLoadListener
     */
    private void getsDormMeterBill(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> arg1 = new HashMap<>();
            arg1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", arg1);
            return;
        }
        // Bills come from a separate list path and are filtered only by meter type and dorm, with
        // no payment condition.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterBill/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("meterType", "EQ", "水表"));
        gtReqInfo.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "冷水表充值记录请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "冷水表充值记录结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // Bill rows are parsed into DormMeterBillListBean and kept apart from the
                    // recharge rows.
                    List<DormMeterBillListBean> tempList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(DormMeterBillListBean.class);
                    if(pageNum == 1){
                        // Clearing here empties any list a caller obtained earlier from
                        // getDdtempList before the field is pointed at the new rows.
                        ddtempList.clear();
                        ddtempList = tempList;
                    }else{
                        ddtempList.addAll(tempList);
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    try {
                        if (gtHttpResList.getShortMessage() != null) {
                            // A non-null shortMessage from the server is passed through as the
                            // error text.
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler = new ExceptionHandler();
                String hintMsg = handler.handlerByException(e);
                LogUtil.i(TAG, "冷水表充值记录:失败结果>>>>>>" + hintMsg);
                onLoadListener.onComplete("err", hintMsg);

            }
        });
    }

    /**
     * 宿舍电表账单
     *
     * @param onLoadListener
     */
    private void getdDormMeterBill(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> arg1 = new HashMap<>();
            arg1.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", arg1);
            return;
        }
        // Electricity bills share the water bill path and differ only in the meterType condition.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "survey", "dormMeterBill/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("meterType", "EQ", "电表"));
        gtReqInfo.getCondition().add(new Condition("dormId", "EQ", GT_Config.sysStudent.getDormId()));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "冷水表充值记录请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "冷水表充值记录结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    List<DormMeterBillListBean> tempList = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(DormMeterBillListBean.class);
                    // Page 1 replaces ddtempList and later pages append, so page 2 of electricity
                    // bills after page 1 of water bills mixes the two kinds.
                    if(pageNum == 1){
                        ddtempList.clear();
                        ddtempList = tempList;
                    }else{
                        ddtempList.addAll(tempList);
                    }
                    onLoadListener.onComplete("ok", "");
                } else {
                    try {
                        if (gtHttpResList.getShortMessage() != null) {
                            onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                        } else {
                            onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                        }
                    } catch (Exception e) {
                        onLoadListener.onComplete("err", "冷水表充值记录查询异常,请稍候再试!");
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Failure leaves ddtempList as it was and reports the handler's hint text.
                ExceptionHandler handler = new ExceptionHandler();
                String hintMsg = handler.handlerByException(e);
                LogUtil.i(TAG, "冷水表充值记录:失败结果>>>>>>" + hintMsg);
                onLoadListener.onComplete("err", hintMsg);

            }
        });
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Takes effect on the next loadData and clears neither list, so switching kind should be
     * followed by a page 1 load.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getMeterNo() {
        return meterNo;
    }

    /**
     * Only the hot water loader reads this value.
     */
    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Applies to the next paged request of flg 1, 3, 4 or 5.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Set to 1 to replace the current list on the next load, or to another page number to merge
     * into it; read again inside the response callback.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the live field; after a page 1 load it is a different object than before, so callers
     * should fetch it again after each "ok".
     */
    public List<WaterEleRechargeRecode> getRecodeList() {
        return recodeList;
    }

    /**
     * The list passed in becomes the live field, and the next page 1 load of flg 1 to 3 empties
     * that same object before replacing it.
     */
    public void setRecodeList(List<WaterEleRechargeRecode> recodeList) {
        this.recodeList = recodeList;
    }


    /**
     * Returns the live bill list, replaced by a new object after each page 1 load of flg 4 or 5.
     */
    public List<DormMeterBillListBean> getDdtempList() {
        return ddtempList;
    }

    /**
     * As with setRecodeList, the next page 1 bill load empties the list passed in here.
     */
    public void setDdtempList(List<DormMeterBillListBean> ddtempList) {
        this.ddtempList = ddtempList;
    }
}
