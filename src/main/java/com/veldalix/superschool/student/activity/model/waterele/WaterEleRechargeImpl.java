/*
 * Runs a four-stage wallet recharge for a cold-water, hot-water or electricity meter, and loadData
 * picks the stage from flg. Stage 1 fetches the user's wallet account, stage 2 asks the hwbass
 * service for a business order, stage 3 sends a prepare command to the paygw unified-order
 * endpoint, and stage 4 pays through paymicro with the password and the account signature. Each
 * stage stores its result in a field and reports to the OnLoadListener under a key such as
 * payinfo, base, order, ok or err. Set model and its meter object first; the pay stage reads
 * baseResObj, rechargeResObj and payAccount, so stages 1 to 3 (or setPayAccount) must succeed
 * before stage 4.
 */
package com.veldalix.superschool.student.activity.model.waterele;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.db.bean.waterele.Data;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.veldalix.superschool.student.activity.db.bean.waterele.RechargeSubData;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtCustomReqList;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.PayAccount;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * Holds one recharge's state across stages, so reuse the same instance between loadData calls,
 * because later stages read fields that earlier ones set.
 */
public class WaterEleRechargeImpl implements ILibModel {
    private String TAG = "WaterEleRechargeImpl";
    private Context context;

    /**
     * Valid stages are 1 to 4; the default 0, or any other value, makes loadData do nothing and
     * never call the listener.
     */
    int flg = 0;//当前任务阶段
    /**
     * Sent unchanged as totalFee in setParam, and divided by 100 for the hwbass order amount in
     * createBaseOrder.
     */
    int money = 0;//充值金额
    String pass;//支付密码
    /**
     * Compared against "cold", "hot" and "ele" throughout; the empty default matches none of them.
     */
    String model = "";//当前任务模式
    Cold cold;//冷水表
    Hot hot;//热水表
    Ele ele;//电表
    PayAccount payAccount;//钱包账户
    /**
     * Set by stage 2; its rechargeOrderNo becomes serviceOrderNo in the pay request.
     */
    JSONObject baseResObj;//业务下单结果
    /**
     * Set by stage 3 from retObj; its out_trade_no and prepay_id become sysOrderNo and prepayId in
     * the pay request.
     */
    JSONObject rechargeResObj;//充值下单结果


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Each branch starts an asynchronous request and returns at once, and its result arrives
        // later through onLoadListener.
        if (flg == 1) {
            getAccessInfo(onLoadListener);
        } else if (flg == 2) {
            createBaseOrder(onLoadListener);
        } else if (flg == 3) {
            subRecharge(onLoadListener);
        } else if (flg == 4) {
            subWallet(onLoadListener);
        }
    }

    private void getAccessInfo(OnLoadListener onLoadListener) {
        // Without a logged-in user the stage reports err and sends a broadcast carrying arg
        // init_stu to BOARD_MAIN_ACTIVITY; the other stages use the same guard.
        if (GT_Config.sysUser == null) {//获取账户可用资金信息
            onLoadListener.onComplete("err", "\u7528\u6237\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> parm = new HashMap<>();
            parm.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", parm);
            return;
        }
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getWalletAccount(context,GT_Config.sysUser.getId());
        // On ok the returned object is kept as payAccount, and the pay stage sends its signature
        // as paySign; any other flag goes through with its data as the message.
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String req_flg, Object req_data) {
                if ("ok".equals(req_flg)) {
                    payAccount = (PayAccount) req_data;
                    onLoadListener.onComplete("payinfo", "");
                } else {
                    onLoadListener.onComplete(req_flg, (String) req_data);
                }
            }
        });
    }

    private void createBaseOrder(OnLoadListener onLoadListener) {
        // Guards on sysStudent and, when it is missing, reports err and sends the same init_stu
        // broadcast as the other stages.
        if (GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "\u7528\u6237\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> parm = new HashMap<>();
            parm.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", parm);
            return;
        }
        String reqUrl = "";
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userNumber", GT_Config.sysUser.getUserNumber());
        // The endpoint depends on model, and only the hot branch adds meterNo, and only when the
        // hot meter has a meter user; set hot before this stage runs in hot mode, since it is
        // dereferenced here.
        if ("cold".equals(model)) {
            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "meterRechargeRecord/generateWaterOrder");
        } else if ("hot".equals(model)) {
            if (hot.getHotWaterMeterUser() != null) {
                jsonObject.put("meterNo", hot.getHotWaterMeterUser().getMeterNo());
            }
            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "meterRechargeRecord/generateHotWaterOrder");
        } else if ("ele".equals(model)) {
            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "meterRechargeRecord/generatingOrders");
        }
        // Integer division: money 5000 is sent here as "50", while setParam sends totalFee "5000"
        // for the same recharge.
        jsonObject.put("rechargeAmonut", money / 100 + "");
        LogUtil.i(TAG, "\u6c34\u7535\u8868\u4e1a\u52a1\u4e0b\u5355>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(jsonObject));
        LibBaseHttp.sendJsonRequest(jsonObject, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u4e1a\u52a1\u4e0b\u5355\u7ed3\u679c>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(data));
                if (data.isFlag()) {
                    // The whole data string is parsed and kept, and the pay stage later reads
                    // rechargeOrderNo from it.
                    baseResObj = JSON.parseObject(data.getData());
                    onLoadListener.onComplete("base", "!");
                } else {
                    onLoadListener.onComplete("err", data.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u4e1a\u52a1\u4e0b\u5355:\u5931\u8d25\u7ed3\u679c>>>>>>" + errStr);
                onLoadListener.onComplete("err", errStr);
            }
        });
    }

    /**
     * Builds the body for both paygw calls. Type "order" gives the prepare command with empty
     * order numbers. Any other type gives the pay command and needs baseResObj, rechargeResObj,
     * payAccount and pass already set.
     */
    public RechargeSubData setParam(String type){
        SysUser user = GT_Config.sysUser;
        Data subData = new Data();
        // For cold and ele these optional fields are sent as empty strings; for hot they stay
        // unset on Data.
        if(!"hot".equals(model)){
            subData.setAuthCode("");
            subData.setChannelFlag("");
            subData.setCommandOrder("");
            subData.setDeviceInfo("");
            subData.setGoodsTag("");
            subData.setOpts("");
            subData.setPrice("");
            subData.setQrcodeUserUid("");
            subData.setUseFlag("");
        }
        subData.setMerchantId("");
        subData.setFeeRatio("0");
        subData.setRechargeType("app");
        subData.setReserved("app");

        if("order".equals(type)){
            subData.setCmdCode("CMD_METER_RECHARGE_PREPARE");
            subData.setServiceOrderNo("");
            subData.setSysOrderNo("");
        }else{
            subData.setCmdCode("CMD_METER_RECHARGE");
            subData.setServiceOrderNo(baseResObj.getString("rechargeOrderNo"));
            subData.setSysOrderNo(rechargeResObj.getString("out_trade_no"));
            subData.setPayPass(pass);
            subData.setPaySign(payAccount.getSignature());
            subData.setPrepayId(rechargeResObj.getString("prepay_id"));
            subData.setAutoPush(0);
        }
        subData.setServiceType("FUNC");
        subData.setSourceIp(Tools.getHostIP());
        subData.setSubType("func");
        subData.setTotalFee(money + "");
        subData.setTransType("APP");
        subData.setUserUid(user.getId());
        subData.setUserName(user.getRealName());
        subData.setUserType("student");

        // Cold gets no body or cmdType. Ele chooses between two command types by comparing
        // meterType with the fixed ordinary-meter literal, and any other meter type falls to the
        // high-power branch.
        if (!"cold".equals(model)) {
            if ("ele".equals(model)) {
                if ("普通电表".equals(ele.getMeterType())) {
                    subData.setBody("普通电表充值");
                    subData.setCmdType("elec-meter");
                }else{
                    subData.setBody("大功率电表充值");
                    subData.setCmdType("high-meter");
                }
            }else if ("hot".equals(model)) {
                // Hot also copies hub, meter, baud and port settings from the Hot bean, and the
                // meter address fills both meterAddress and subAddress.
                subData.setBody("热水表充值");
                subData.setCmdType("hot-meter");
                subData.setDcId("1");
                subData.setDcName("CUNJIN");
                subData.setHubAddress(hot.getHubAddress());
                subData.setMeterAddress(hot.getMeterAddress());
                subData.setSubAddress(hot.getMeterAddress());
                subData.setServiceId(hot.getPluginId());
                // Card and user numbers are copied only when the hot meter has a meter user;
                // otherwise those fields stay unset.
                if (hot.getHotWaterMeterUser() != null) {
                    subData.setUserNo(hot.getHotWaterMeterUser().getUserNo());
                    subData.setCardPasswd(hot.getHotWaterMeterUser().getCardPwd());
                    subData.setCardNo(hot.getHotWaterMeterUser().getCardNo());
                }
                subData.setBps(hot.getBps());
                subData.setCommPort(hot.getCommPort());
            }
        }
        RechargeSubData subParam = new RechargeSubData();
        subParam.setData(subData);
        subParam.setPayChannel("WALLET");
        if("hot".equals(model)){
            subParam.setServiceName("\u70ed\u6c34\u8868\u5145\u503c");
        }else{
            subParam.setServiceName("");
        }
        // Service and use types follow the meter: cold gives LE/coldmeter, ele gives DI/ammeter or
        // HP/highpower by the same meterType test as above, and hot gives RE/hotmeter; an
        // unmatched model leaves both unset.
        if ("cold".equals(model)) {
            subParam.setServiceType("LE");
            subParam.setUseType("coldmeter");
        } else if ("ele".equals(model)) {
            if ("普通电表".equals(ele.getMeterType())) {
                subParam.setServiceType("DI");
                subParam.setUseType("ammeter");
            }else{
                subParam.setServiceType("HP");
                subParam.setUseType("highpower");
            }
        }else if ("hot".equals(model)) {
            subParam.setServiceType("RE");
            subParam.setUseType("hotmeter");
        }
        return subParam;
    }

    private void subRecharge(OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "\u7528\u6237\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> parm = new HashMap<>();
            parm.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", parm);
            return;
        }
        // Fails early when the meter object for the current model is missing, since setParam
        // dereferences ele or hot; an unmatched model skips these checks.
        if ("cold".equals(model)) {
            if (cold == null) {
                onLoadListener.onComplete("err", "\u51b7\u6c34\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        } else if ("hot".equals(model)) {
            if (hot == null) {
                onLoadListener.onComplete("err", "\u70ed\u6c34\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        } else if ("ele".equals(model)) {
            if (ele == null) {
                onLoadListener.onComplete("err", "\u7535\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        }
        // Type "order" leaves the password, the signature and the earlier order numbers out of
        // this request.
        RechargeSubData subParam = setParam("order");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "paygw", "walletAmmeterUnifiedorder/order");
        LogUtil.i(TAG, "\u6c34\u7535\u8868\u5145\u503c\u4e0b\u5355\u8bf7\u6c42>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(subParam));
        LibBaseHttp.sendJsonRequest(subParam, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList data) {
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u5145\u503c\u4e0b\u5355\u8bf7\u6c42\u7ed3\u679c>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(data));
                if (data.isFlag()) {
                    String res = data.getData();
                    // Success needs, in order, a true flag, a non-empty data string, a retObj
                    // value and result SUCCESS; a failed step at any of the first three reports
                    // err with the generic order message.
                    if (!TextUtils.isEmpty(res)) {
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(res);
                        if (jsonObject.get("retObj") != null) {
                            // fastjson parses nested objects as JSONObject, so the cast holds when
                            // retObj is an object; rechargeResObj is stored before result is
                            // checked.
                            rechargeResObj = (JSONObject) jsonObject.get("retObj");
                            if ("SUCCESS".equals(rechargeResObj.getString("result"))) {
                                // The listener gets the whole retObj serialized back to JSON.
                                onLoadListener.onComplete("order", com.alibaba.fastjson.JSONObject.toJSONString(rechargeResObj));
                            } else {
                                // A non-SUCCESS result gets a message that names the meter kind of
                                // the current model.
                                if ("cold".equals(model)) {
                                    onLoadListener.onComplete("err", "\u51b7\u6c34\u8868\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                                } else if ("hot".equals(model)) {
                                    onLoadListener.onComplete("err", "\u70ed\u6c34\u8868\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                                } else if ("ele".equals(model)) {
                                    onLoadListener.onComplete("err", "\u7535\u8868\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                                }
                            }
                        } else {
                            onLoadListener.onComplete("err", "\u5145\u503c\u4e0b\u5355\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                        }
                    } else {
                        onLoadListener.onComplete("err", "\u5145\u503c\u4e0b\u5355\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                    }
                } else {
                    onLoadListener.onComplete("err", "\u5145\u503c\u4e0b\u5355\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u5145\u503c\u4e0b\u5355:\u5931\u8d25\u7ed3\u679c>>>>>>" + errStr);
                onLoadListener.onComplete("err", errStr);
            }
        });
    }

    private void subWallet(OnLoadListener onLoadListener) {
        SysUser user = GT_Config.sysUser;
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "\u7528\u6237\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> parm = new HashMap<>();
            parm.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", parm);
            return;
        }
        // Repeats the meter checks of subRecharge, because setParam dereferences the same objects
        // here.
        if ("cold".equals(model)) {
            if (cold == null) {
                onLoadListener.onComplete("err", "\u51b7\u6c34\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        } else if ("hot".equals(model)) {
            if (hot == null) {
                onLoadListener.onComplete("err", "\u70ed\u6c34\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        } else if ("ele".equals(model)) {
            if (ele == null) {
                onLoadListener.onComplete("err", "\u7535\u8868\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
                return;
            }
        }
        // Type "pay" pulls the password, the signature and both order numbers from the earlier
        // stages.
        RechargeSubData subParam = setParam("pay");
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "paymicro", "micropay/payWallet");
        // keep the payment password and signature out of the log
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        // With no class bound, the filter drops these property names wherever they appear,
        // including in the nested Data object that holds them.
        logFilter.getExcludes().add("payPass");
        logFilter.getExcludes().add("paySign");
        LogUtil.i(TAG, "\u6c34\u7535\u8868\u652f\u4ed8\u8bf7\u6c42>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(subParam, logFilter));

        LibBaseHttp.sendJsonRequest(subParam, reqUrl, GtCustomReqList.class, new IDataListener<GtCustomReqList>() {
            @Override
            public void onSuccess(GtCustomReqList data) {
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u652f\u4ed8\u8bf7\u6c42\u7ed3\u679c>>>>>>" + com.alibaba.fastjson.JSON.toJSONString(data));
                // Only result_code decides success; err_code is read only to choose the error
                // message.
                if ("SUCCESS".equals(data.getResult_code())) {//成功
                    onLoadListener.onComplete("ok", "\u5145\u503c\u4ea4\u6613\u6210\u529f,\u8bf7\u7a0d\u5019\u67e5\u770b\u7ed3\u679c!");
                } else {
                    try {
                        // Each known code maps to a fixed message, and any other code, or an
                        // exception while choosing, gives the generic payment error.
                        if("PAY0023".equals(data.getErr_code())) {
                            onLoadListener.onComplete("err", "\u652f\u4ed8paySign\u5f02\u5e38");
                        }else if("PAY002".equals(data.getErr_code())){
                            onLoadListener.onComplete("err", "\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
                        }else if("PAY".equals(data.getErr_code())){
                            onLoadListener.onComplete("err", "\u8d26\u6237\u4e0d\u5b58\u5728");
                        }else if("PAY008".equals(data.getErr_code())){
                            onLoadListener.onComplete("err", "\u94b1\u5305\u652f\u4ed8\u8ba2\u5355\u8fc7\u671f");
                        }else{
                            onLoadListener.onComplete("err", "\u5145\u503c\u652f\u4ed8\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                        }
                    }catch (Exception e){
                        onLoadListener.onComplete("err", "\u5145\u503c\u652f\u4ed8\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5!");
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u6c34\u7535\u8868\u652f\u4ed8:\u5931\u8d25\u7ed3\u679c>>>>>>" + errStr);
                onLoadListener.onComplete("err", errStr);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Set this before each loadData call to choose the next stage, since loadData does not advance
     * flg.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public PayAccount getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(PayAccount payAccount) {
        this.payAccount = payAccount;
    }

    public Cold getCold() {
        return cold;
    }

    public void setCold(Cold cold) {
        this.cold = cold;
    }

    public Ele getEle() {
        return ele;
    }

    public void setEle(Ele ele) {
        this.ele = ele;
    }

    public String getModel() {
        return model;
    }

    /**
     * The same value drives the endpoint choice in stage 2, the null checks in stages 3 and 4, and
     * the field mapping in setParam.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Stages 2, 3 and 4 each read this, so keep it unchanged between stages for one recharge.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public String getPass() {
        return pass;
    }

    /**
     * Sent only in the pay stage, where the log filter keeps it out of the request log.
     */
    public void setPass(String pass) {
        this.pass = pass;
    }

    public Hot getHot() {
        return hot;
    }

    public void setHot(Hot hot) {
        this.hot = hot;
    }
}
