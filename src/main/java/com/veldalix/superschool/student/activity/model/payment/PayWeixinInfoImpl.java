/*
 * Drives the online tuition payment in two steps chosen by flg: with 1 it reads the partialPayment
 * dictionary through ServiceUtils and keeps its first entry in dic, with 2 it posts a payment
 * order to the finance service. The order is built from the fields the caller has set and from
 * GT_Config.sysStudent. The caller fills schoolYear, choiceIds, monery and transactionType before
 * the order step, and setContext must run first because both steps pass context on. Outcomes reach
 * the OnLoadListener as "dicok", as "ok" with the server's order data, or as "err". Any other flg
 * does nothing.
 */
package com.veldalix.superschool.student.activity.model.payment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

public class PayWeixinInfoImpl implements ILibModel {
    private String TAG = "PayWeixinInfoImpl";
    Context context;
    String schoolYear;
    /**
     * Amount sent as transactionAmount in the order. It is 0.0 until setMonery is called.
     */
    double monery = 0.0;
    /**
     * Fee item ids sent as changeFin in the order request, passed on exactly as the caller set
     * them.
     */
    String choiceIds;
    Dictionary dic;//是否分批支付字段
    int flg = 0;//传1是查询分批缴费学年费标记

    /**
     * Sent unchanged as transactionType in the order request.
     */
    String transactionType;

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Dictionary getDic() {
        return dic;
    }

    public void setDic(Dictionary dic) {
        this.dic = dic;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public double getMonery() {
        return monery;
    }

    public void setMonery(double monery) {
        this.monery = monery;
    }


    public String getSchoolYear() {
        return schoolYear;
    }

    public String getChoiceIds() {
        return choiceIds;
    }

    public void setChoiceIds(String choiceIds) {
        this.choiceIds = choiceIds;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /*
      flg
    1-查询字典层
    2-生成支付订单
    * */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg == 1) {//查询字典层
            getDicFlg(onLoadListener);
        } else if (flg == 2) {//请求生成订单
            createPayTuitionOrder(onLoadListener);
        }
    }


    /*
    * 请求生成缴费订单
    * */
    private void createPayTuitionOrder(final OnLoadListener onLoadListener) {
        String order_url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "onlinePaymentOrder/createOrder");
        SysStudent student = GT_Config.sysStudent;
        // With an empty student id, a toast is shown and the method returns without calling the
        // listener, so the caller gets no result at all.
        if (TextUtils.isEmpty(student.getId())) {
            Toast.makeText(context, "登录状态异常，请重新登录!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Request body with one key per field below. For example, monery 1500.0 goes out as
        // transactionAmount 1500.0.
        JSONObject resq_param = new JSONObject();
        resq_param.put("chargeYear", schoolYear);
        resq_param.put("changeFin", choiceIds);//缴费项目id
        resq_param.put("identityNo", student.getIdentityNo());
        resq_param.put("studentId", student.getId());
        resq_param.put("studentName", student.getStudentName());
        resq_param.put("studentNo", student.getStudentNo());
        resq_param.put("remark", "缴纳学杂费模块");
        resq_param.put("transactionType", transactionType);
        resq_param.put("transactionAmount", monery);
        LogUtil.i(TAG, "缴纳学杂费下单请求>>>>>" + order_url + "\n>>" + JSON.toJSONString(resq_param));
        LibBaseHttp.sendJsonRequest(resq_param, order_url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "缴纳学杂费下单请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                boolean isSus = gtHttpResList.isFlag();
                if (isSus) {
                    String data = gtHttpResList.getData();
                    // A flagged success that carries empty data still counts as a failed order.
                    if (!TextUtils.isEmpty(data)) {
                        // data is handed to the listener as the raw string, without parsing.
                        onLoadListener.onComplete("ok", data);
                    } else {
                        onLoadListener.onComplete("err", "下单信息异常,请稍候再试!");
                    }
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "缴纳学杂费下单：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /*查询字典数据，是否分批缴费*/
    private void getDicFlg(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "partialPayment");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String state, Object msg) {
                LogUtil.i(TAG, "是否分批支付>>>" + JSONObject.toJSONString(msg));
                // Only an ok state with a non-empty list reports dicok. An error state or an empty
                // list leaves dic unchanged and never calls the listener.
                if ("ok".equals(state)) {
                    List<Dictionary> list = (List<Dictionary>) msg;
                    if (list != null && list.size() > 0) {
                        // Only the first dictionary entry is kept, even when the list holds more.
                        dic = list.get(0);
                        onLoadListener.onComplete("dicok", "");
                    }
                }

            }
        });
    }
}
