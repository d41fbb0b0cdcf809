/*
 * Drives the gift-pack purchase in two steps selected by flg. Step 1 asks ServiceUtils for the
 * current charge year and stores it in schoolYear. Step 2 posts an order built from that year, the
 * chosen item ids, the amount, the transaction type and the cached student. Before step 2 the
 * caller must run step 1 (or call setSchoolYear) and set choiceIds, monery and transactionType,
 * because createOrder reads them as they stand. The listener receives "year" after step 1, "ok"
 * with the server's data string after a successful order, and "err" with a message on any failure.
 */
package com.veldalix.superschool.student.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

public class GifrModelImpl implements ILibModel {

    private String TAG = GifrModelImpl.class.getSimpleName();

    Context context;
    /**
     * Starts empty, so an order placed before step 1 succeeds sends an empty chargeYear.
     */
    String schoolYear = "";
    String transactionType;
    /**
     * Sent as transactionAmount. For example, setMonery(120.5) puts 120.5 as the transactionAmount
     * in the JSON body.
     */
    double monery = 0.0;
    int flg = 0;
    /**
     * Passed unchanged as changeFin; the caller decides the format of the id list.
     */
    String choiceIds;

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            ServiceUtils suti = new ServiceUtils();
            suti.getIsApplyGreenAndChargeYear(context);
            suti.setI(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    // A status of "ok" carries a JSONObject payload. Any other status carries an
                    // error message string, which is cast and forwarded as is.
                    if ("ok".equals(s)) {
                        JSONObject data = (JSONObject) o;
                        // An empty or missing schoolYear counts as failure. In that case the field
                        // keeps its earlier value and the caller gets "err".
                        if (!TextUtils.isEmpty(data.getString("schoolYear"))) {
                            schoolYear = data.getString("schoolYear");
                            onLoadListener.onComplete("year", "");
                        } else {
                            onLoadListener.onComplete("err", "无缴费学年!");
                        }
                    } else {
                        onLoadListener.onComplete("err", (String) o);
                    }
                }
            });
        } else if (flg == 2) {
            createOrder(onLoadListener);
        }
    }

    private void createOrder(final OnLoadListener onLoadListener) {
        String httpReqParams = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "onlinePaymentOrder/createChoiceOrder");
        // Requires GT_Config.sysStudent to be set. Its id, name, student number and identity
        // number identify the payer in the order.
        SysStudent stu = GT_Config.sysStudent;
        JSONObject ot = new JSONObject();
        ot.put("chargeYear", schoolYear);
        ot.put("changeFin", choiceIds);
        ot.put("identityNo", stu.getIdentityNo());
        ot.put("studentId", stu.getId());
        ot.put("studentName", stu.getStudentName());
        ot.put("studentNo", stu.getStudentNo());
        // This fixed remark tags every order placed by this model as coming from the gift pack
        // module.
        ot.put("remark", "购买大礼包模块");
        ot.put("transactionType", transactionType);
        ot.put("transactionAmount",monery);
        LogUtil.i(TAG, "缴纳学杂费下单请求>>>>>" + httpReqParams + "\n>>" + JSON.toJSONString(ot));
        LibBaseHttp.sendJsonRequest(ot, httpReqParams, GtHttpResList.class, new IDataListener<GtHttpResList>() {

            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "缴纳学杂费下单请求结果>>>>>>" + JSON.toJSONString(result));
                // On success, the data string goes to the listener as is, and an empty string is
                // treated as a failed order.
                if (result.isFlag()) {
                    String msg = result.getData();
                    if (!TextUtils.isEmpty(msg)) {
                        onLoadListener.onComplete("ok", msg);
                    } else {
                        onLoadListener.onComplete("err", "下单信息异常,请稍候再试!");
                    }
                } else {
                    // Passes the server's short message through with no fallback text, unlike the
                    // empty-data case above.
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String err = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "缴纳学杂费下单：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    public String getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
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

    public String getChoiceIds() {
        return choiceIds;
    }

    public void setChoiceIds(String choiceIds) {
        this.choiceIds = choiceIds;
    }
}
