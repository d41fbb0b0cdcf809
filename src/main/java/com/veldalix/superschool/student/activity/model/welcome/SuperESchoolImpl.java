/*
 * Model for an MVP screen that loads the e校通 usage text, the payable school year, the e校通 fee item
 * and promoter details, and then places an order. Callers set flg, plus status, Code or
 * transactionType as needed, and then call loadData, which runs exactly one request. Each request
 * stores its result in a shared field and reports back through OnLoadListener.onComplete, using a
 * key such as "desp", "year", "choice", "promoteForm" or "subOk", or "err" with a message.
 * createOrder only reads fields that earlier steps filled, so the flg 2 and flg 3 loads (and the
 * optional flg 5 lookup) must complete before flg 4.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 1.获取e校通使用说明
 * 2.访问网络查e校通业务费用并下单
 */
public class SuperESchoolImpl implements ILibModel {
    Context context;
    /**
     * Tag passed to every LogUtil call in this class.
     */
    private String TAG = "PayWeixinInfoImpl";
    //获取e校通使用说明
    CollegeIntroduce introduce;
    //获取e校通费用
    ChoiceFinSetList choiceFinSetList;
    //交易类型
    private String transactionType;
    /**
     * Set only by getSchoolYear, and sent as chargeYear when the order is created.
     */
    String schoolYear;

    /**
     * Filled by the promoter lookup and cleared to null when each lookup starts, so a failed or
     * empty lookup leaves the order using only Code.
     */
    private String promoteCode1;
    private String realName;

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }


    //为"21"时获取e校通使用说明,否则获取e校通简介
    String status = "";
    //1:e校通说明 2:缴费学年 3:e校通缴费项 4:创建订单 5:推广人信息
    int flg = 0;

    /**
     * Dispatches on flg; with any other value, including the default 0, nothing is requested and
     * the listener is never called.
     */
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            getESchoolInfo(onLoadListener);
        } else if (flg == 2) {
            getSchoolYear(onLoadListener);
        } else if (flg == 3) {
            getESchoolFinInfo(onLoadListener);
        } else if (flg == 4) {
            createOrder(onLoadListener);
        } else if (flg == 5) {
            getIsApplyGreenAndChargeYear(onLoadListener);
        }
    }

    //获取e校通使用说明
    private void getESchoolInfo(OnLoadListener onLoadListener) {
        // The remark picks which text the service returns: status "21" asks for the usage
        // instructions, and any other value, including the default "", asks for the introduction.
        String invalidRemark = "21".equals(status) ? "e校通使用说明" : "e校通简介";
        ServiceUtils su = new ServiceUtils();
        su.getCommonIntrpdice(context, invalidRemark);
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String callType, Object o) {
                if ("ok".equals(callType)) {
                    List<CollegeIntroduce> data = (List<CollegeIntroduce>) o;
                    // An empty list keeps the previous introduce value, yet "desp" is still
                    // reported, so the screen must allow introduce to be null.
                    if (data.size() > 0) {
                        introduce = data.get(0);
                    }
                    onLoadListener.onComplete("desp", "");
                } else {
                    // On failure the callback type itself becomes the listener key, and the
                    // payload is cast to String as the message.
                    onLoadListener.onComplete(callType, (String) o);
                }
            }
        });
    }

    //获取缴费年
    public void getSchoolYear(OnLoadListener onLoadListener) {
        ServiceUtils ser = new ServiceUtils();
        ser.getIsApplyGreenAndChargeYear(context);
        ser.setI(new LibBaseCallback() {
            @Override
            public void callback(String k, Object o) {
                if ("ok".equals(k)) {
                    JSONObject jsOb = (JSONObject) o;
                    String year = jsOb.getString("schoolYear");
                    // A missing or empty schoolYear is reported as an error, so schoolYear keeps
                    // its previous value.
                    if (!TextUtils.isEmpty(year)) {
                        schoolYear = jsOb.getString("schoolYear");
                        onLoadListener.onComplete("year", "");
                    } else {
                        onLoadListener.onComplete("err", "无缴费学年!");
                    }
                } else {
                    onLoadListener.onComplete("err", (String) o);
                }
            }
        });
    }

    //获取e校通缴费项
    private void getESchoolFinInfo(OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "choiceFinSet/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Filters by finType equal to e校通 and asks for page 1 with a page size of 1, so at most
        // one fee item is expected and only the first is used.
        gtReqInfo.getCondition().add(new Condition("finType", "EQ", "e校通"));
        gtReqInfo.setPage(new Page(1, 1));
        LogUtil.i(TAG, "E校通缴费信息请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "E校通缴费信息请求结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    // Datas is serialized back to JSON and parsed again to turn the generic list
                    // into typed ChoiceFinSetList objects.
                    List<ChoiceFinSetList> choiceFinSetLists = JSONArray.parseArray(JSONArray.toJSONString(resInfo.getDatas()))
                            .toJavaList(ChoiceFinSetList.class);
                    if (choiceFinSetLists != null && choiceFinSetLists.size() > 0) {
                        choiceFinSetList = choiceFinSetLists.get(0);
                        onLoadListener.onComplete("choice", "!");
                    } else {
                        onLoadListener.onComplete("err", "没有E校通缴费项,请稍候再试!");
                    }
                } else {
                    onLoadListener.onComplete("err", resInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Turns the transport exception into a user-facing message, which is passed on as
                // the "err" payload.
                ExceptionHandler han = new ExceptionHandler();
                String errMsg = han.handlerByException(e);
                LogUtil.i(TAG, "E校通缴费信息请求：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //创建e校通模块订单
    private void createOrder(OnLoadListener onLoadListener) {
        // The fee item from flg 3 supplies both the fee id and the amount, so ordering without it
        // would send an incomplete request.
        if (choiceFinSetList == null) {
            onLoadListener.onComplete("err", "E校通缴费信息为空,请稍候再试!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "onlinePaymentOrder/createChoiceOrder");
        // Student identity comes from the global GT_Config.sysStudent, which must already be set.
        SysStudent user = GT_Config.sysStudent;
        if (user == null) {
            onLoadListener.onComplete("err", "学生信息异常,请稍候再试!");
            return;
        }
        JSONObject jsOb = new JSONObject();
        jsOb.put("chargeYear", schoolYear);
        jsOb.put("changeFin", choiceFinSetList.getId());
        jsOb.put("transactionType", transactionType);
        jsOb.put("identityNo", user.getIdentityNo());
        jsOb.put("studentId", user.getId());
        jsOb.put("studentName", user.getStudentName());
        jsOb.put("studentNo", user.getStudentNo());
        jsOb.put("remark", "购买e校通模块(超融合e校园)");

        // Promoter fields are written in a fixed order: Code first, then promoteCode1 under the
        // same key. For example, with Code "A" and a lookup that returned "B", the request carries
        // promoteCode "B".
        if (!TextUtils.isEmpty(Code))
        {
            jsOb.put("promoteCode", Code);
        }

        // promoteName comes only from a successful promoter lookup; Code alone never supplies a
        // name.
        if (!TextUtils.isEmpty(realName))
        {
            jsOb.put("promoteName", realName);
        }
        //查询到的推广码优先于传入的推广码
        if (!TextUtils.isEmpty(promoteCode1))
        {
            jsOb.put("promoteCode", promoteCode1);
        }

        // The amount is the fee item's price as the server returned it; nothing is computed here.
        jsOb.put("transactionAmount", choiceFinSetList.getPrice());
        LogUtil.i(TAG, "购买e校通模块请求>>>>>" + url + "\n>>" + JSON.toJSONString(jsOb));
        LibBaseHttp.sendJsonRequest(jsOb, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "购买e校通模块请求结果>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    // On success the data string holds the new order id, which is handed to the
                    // listener as the "subOk" payload.
                    String id = resInfo.getData();
                    if (!TextUtils.isEmpty(id)) {
                        onLoadListener.onComplete("subOk", id);
                    } else {
                        onLoadListener.onComplete("err", "下单信息异常,请稍候再试!");
                    }
                } else {
                    onLoadListener.onComplete("err", resInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler han = new ExceptionHandler();
                String errMsg = han.handlerByException(e);
                LogUtil.i(TAG, "购买e校通模块：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //通过推广码获取推广人信息
    public void getIsApplyGreenAndChargeYear(OnLoadListener onLoadListener) {
        // Code goes directly into the URL path as the lookup key.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "o2o", "memberPromoteUser/promoteForm/" + Code);
        // Values from an earlier lookup are cleared first, so a different code cannot inherit the
        // previous promoter.
        realName = null;
        promoteCode1 = null;
        LogUtil.i(TAG, "通过code获取推广人信息>>>>>>" + JSON.toJSONString(url));
        // The request body is null; the only input is the code in the path.
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resInfo) {
                LogUtil.i(TAG, "通过code获取推广人信息>>>>>>" + JSON.toJSONString(resInfo));
                if (resInfo.isFlag()) {
                    // Only an empty-string payload counts as "no data"; a payload that parses to
                    // no object still reports promoteForm, and realName and promoteCode1 stay
                    // empty.
                    if (!"".equals(resInfo.getData())) {
                        JSONObject jsOb = JSONObject.parseObject(resInfo.getData());
                        if (jsOb != null) {
                            realName = jsOb.getString("realName");
                            promoteCode1 = jsOb.getString("promoteCode");
                        }
                        // The raw data string is passed through so the screen can read further
                        // promoter details.
                        onLoadListener.onComplete("promoteForm", resInfo.getData());
                    } else {
                        onLoadListener.onComplete("err", "没有查询到数据");
                    }
                } else {
                    onLoadListener.onComplete("err", resInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler han = new ExceptionHandler();
                String errMsg = han.handlerByException(e);
                LogUtil.i(TAG, "通过code获取推广人信息:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CollegeIntroduce getIntroduce() {
        return introduce;
    }

    public void setIntroduce(CollegeIntroduce introduce) {
        this.introduce = introduce;
    }

    /**
     * Promoter code set by the caller. It is both the key for the flg 5 lookup and the fallback
     * promoteCode in the order.
     */
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
