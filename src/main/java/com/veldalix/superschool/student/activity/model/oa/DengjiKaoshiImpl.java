/*
 * Backs the grade-exam screens. It loads exam and registration lists, looks up the student's
 * registration for one exam, submits a registration, creates a pay order followed by a WeChat app
 * payment, uploads images one at a time, and turns a record into a detail-page model. absLoadData
 * is the single entry point for network work. The caller sets flg first, and for submits and
 * payment also bean and dengji, then reads results back from shared fields such as nList1, nList2,
 * baoming and paymentObj. Each request ends in the listener's onComplete with a tag string the
 * caller can switch on.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.Dengjikaoshi;
import com.veldalix.superschool.student.activity.db.bean.oa.DengjikaoshiBaoming;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Requests take their inputs from instance fields rather than arguments, so those fields must be
 * set before absLoadData and read only after its listener fires.
 */
public class DengjiKaoshiImpl extends BaseicListImple {

    private String TAG = "DengjiKaoshiImpl";
    private Context context;

    /**
     * Selects the work done by absLoadData: 0 is the exam list, 1 and 2 the student's
     * registrations, 3 a direct registration, 4 the pay order plus payment, and 5 and 6 the
     * registration lookup. Any other value makes absLoadData do nothing. It also indexes pageNum
     * and pageSize for 0 to 2 and picks the result tag in getDicFlg.
     */
    int flg = 0;

    /**
     * These arrays hold one slot for each list flag 0, 1 and 2, and getListData reads the slot at
     * flg. Every list starts on page 1 with 15 rows.
     */
    int[] pageSize = new int[]{15,15,15};
    int[] pageNum = new int[]{1,1,1};

    /**
     * nList1 holds exam rows for flg 0. nList2 holds registration rows and is shared by flg 1 and
     * 2, so loading either one replaces or extends the same list.
     */
    List<Dengjikaoshi> nList1 = new ArrayList<>();
    List<DengjikaoshiBaoming> nList2 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * Request body posted unchanged by sub and subPayOrder; the caller fills it before setting flg
     * to 3 or 4.
     */
    JSONObject bean = new JSONObject();
    /**
     * Newest registration found by getDicFlg, or null when none was found; buildDetailData shows
     * it and blocks applying while it is set.
     */
    DengjikaoshiBaoming baoming;
    DengjikaoshiBaoming baoming1;
    /**
     * Exam whose entry fee subPayment charges; it must be set before flg 4, because subPayment
     * reads its fee without a null check.
     */
    Dengjikaoshi dengji;

    @Override
    public void setcon(Context context) {this.context = context;}

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Flags 0, 1 and 2 share getListData, and 5 and 6 share getDicFlg; both methods branch on
        // flg themselves.
        if(flg == 0){
            getListData(onLoadListener);
        }else if(flg ==1){
            getListData(onLoadListener);
        }else if(flg ==2){
            getListData(onLoadListener);
        }
        else if(flg ==3) {
            sub(onLoadListener);
        }else if(flg ==4){
            subPayOrder(onLoadListener);
        }else if(flg == 5){
            getDicFlg(onLoadListener);
        }else if(flg == 6){
            getDicFlg(onLoadListener);
        }
    }

    private void getListData(final ILibModel.OnLoadListener onLoadListener){
        String httpStr = "";
        String ledSta = GT_Config.procResourceIdMap.get("ledShow");

        // Without a logged-in user no condition can be built, so the listener gets err and a
        // broadcast with arg init_stu asks the main activity to reload student data. getDicFlg and
        // subPayment use the same guard.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        // flg 0 asks for exams in either of the two listed states through an "in" condition; flags
        // 1 and 2 filter registrations by the user's id.
        if(flg == 0) {
            info.getCondition().add(new Condition("infoState", "in", "报名中,已过期"));
            httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "gradeExamination/list");
        }else if(flg == 1 || flg == 2){
            info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getId()));
            httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentGradeExamination/list");
        }
        // Newest rows come first. The page comes from slot flg: for example, flg 1 with pageNum
        // {1,3,1} requests page 3 of 15 rows.
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(pageNum[flg],pageSize[flg]));
        LogUtil.i(TAG, "等级考试列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "等级考试列表请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String listDa = JSONArray.toJSONString(result.getDatas());

                    // flg is read again when the response arrives, so the rows are stored
                    // according to its value at that moment, not when the request was sent.
                    if(flg == 0) {
                        List<Dengjikaoshi> tList = JSONArray.parseArray(listDa).toJavaList(Dengjikaoshi.class);
                        // Page 1 replaces the list and later pages append to it, so a refresh must
                        // set pageNum[flg] back to 1 first.
                        if (pageNum[flg] == 1){
                            nList1.clear();
                            nList1.addAll(tList);
                        }else{
                            nList1.addAll(tList);
                        }
                    }else{
                        List<DengjikaoshiBaoming> tList = JSONArray.parseArray(listDa).toJavaList(DengjikaoshiBaoming.class);
                        if (pageNum[flg] == 1){
                            nList2.clear();
                            nList2.addAll(tList);
                        }else{
                            nList2.addAll(tList);
                        }
                    }

                    // ok is reported even when the page adds no rows.
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "等级考试列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }
    String dengjiId;
    /**
     * Looks up the current student's registration for the exam in dengjiId, which must be set
     * beforehand, and stores the first match in baoming.
     */
    private void getDicFlg(final ILibModel.OnLoadListener onLoadListener){
        // Cleared first so that an empty result, a server rejection or a failure all leave baoming
        // null, and buildDetailData then treats the exam as not registered.
        baoming = null;
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        // Filters by the user number and the exam id; only the first page of 10 rows is fetched.
        info.getCondition().add(new Condition("studentId", "EQ", GT_Config.sysUser.getUserNumber()));
        info.getCondition().add(new Condition("gradeId", "EQ", dengjiId));
        String httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentGradeExamination/list");
        info.getOrder().add(new Order("createTime", "DESC"));
        info.setPage(new Page(1,10));
        LogUtil.i(TAG, "等级考试报名列表发送请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "等级考试报名列表请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String listDa = JSONArray.toJSONString(result.getDatas());
                    List<DengjikaoshiBaoming> tList = JSONArray.parseArray(listDa).toJavaList(DengjikaoshiBaoming.class);
                    // Because of the createTime DESC order, the first row is the newest
                    // registration; the other rows are dropped.
                    if(tList != null && tList.size() > 0 ){ baoming = tList.get(0); }
                    // flg 5 reports dengji and any other flg reports dengjimy; rejections are
                    // tagged dengji_err and mydengji_err in the same way.
                    if(flg == 5){
                        onLoadListener.onComplete("dengji", result.getMessage());
                    }else{
                        onLoadListener.onComplete("dengjimy", result.getMessage());
                    }
                } else {
                    if(flg == 5){
                        onLoadListener.onComplete("dengji_err", result.getMessage());
                    }else{
                        onLoadListener.onComplete("mydengji_err", result.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "等级考试报名列表：失败结果>>>>>>" + err);
                // A transport failure reports dengji_err whatever flg is.
                onLoadListener.onComplete("dengji_err", err);
            }
        });
    }

    /**
     * Paths checked by upFile so that images listed here are skipped; only the presence of a key
     * matters, not its value.
     */
    public Map<String,String> map = new HashMap<>();
    /**
     * Maps each uploaded file path to its server id in upload order; the LinkedHashMap keeps that
     * order for the joined id string. When a path repeats, the later id replaces the earlier one
     * in its first position.
     */
    Map<String,String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList. It counts up during a batch and goes back to 0 once the batch
     * completes.
     */
    int upIndex = 0;
    // 逐个上传图片，"0" 或已在 map 中的跳过
    public void upFile(final Context context,final List<SysFile> imgList, final OnSubscriber subscriber, final String tag){
        // imgList must not be empty, since the item at upIndex is read before any size check. Each
        // call handles one item, and upIndex advances only after that item succeeds or is skipped,
        // so uploads run one at a time in list order.
        SysFile sysFile = imgList.get(upIndex);
        final File f = new File(sysFile.getFileurl());
        // Items whose path is "0", or is a key in the public map, are skipped and add no id. For
        // example, the list a, "0", c produces the ids of a and c only, such as "11,13".
        if("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null){
            // If the skipped item is the last one, the batch ends here with the ids gathered so
            // far; if every item was skipped, the result is the empty string.
            if(upIndex == imgList.size() - 1 ){
                String ids = TextUtils.join(",", upMap.values());
                upIndex = 0;
                upMap.clear();
                subscriber.onSuccess(ids,tag);
            }else{
                upIndex++;
                upFile(context,imgList,subscriber,tag);
            }
        }else {
            String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            // This local map shadows the field and carries the multipart form, with the file under
            // the part name "file".
            HashMap<String, Object> map = new HashMap<>();
            map.put("file", f);
            IDataListener iDataListener = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList result) {
                    // A result of type loading is a progress callback; only the final result moves
                    // the batch on.
                    if("loading".equals(result.getType())){ }else{ // loading 状态不处理
                        if (result.isFlag()) {
                            JSONObject dat = JSONObject.parseObject(result.getData());
                            // The response data must contain an id, because toString is called on
                            // it directly.
                            upMap.put(f.getAbsolutePath(),dat.get("id").toString());
                            if(upIndex == imgList.size() - 1 ){
                                String imageIds = "";
                                // The ids are joined in list order. Ids "a" and
                                // "b" become "a,b," and then "a,b" once the trailing comma is cut.
                                Iterator<Map.Entry<String, String>> iter = upMap.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry<String, String> entry = iter.next();
                                    imageIds = imageIds + entry.getValue() + ",";
                                }
                                if(!Tools.isEmpty(imageIds) && imageIds.length()>0){
                                    imageIds = imageIds.substring(0,imageIds.length()-1);
                                }
                                // Resetting both fields lets the next batch start at index 0 with
                                // no leftover ids.
                                upIndex = 0;
                                upMap.clear();

                                subscriber.onSuccess(imageIds,tag);

                            }else{
                                // The next upload starts from inside this callback, so it begins
                                // only after this one succeeded; with three items upIndex goes 0,
                                // 1, 2 and then back to 0.
                                upIndex++;
                                upFile(context,imgList,subscriber,tag);
                            }
                        } else {
                            // A server-side rejection is reported through onError, as is a
                            // transport failure.
                            subscriber.onError(result.getShortMessage(),tag);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A transport failure reports the handled message through onError, and the
                    // remaining items are not uploaded.
                    String err = new ExceptionHandler().handlerByException(e);
                    subscriber.onError(err,tag);
                }
            };
            LibBaseHttp.uploadFile(map, httpReqUrl, GtHttpResList.class, iDataListener);
        }
    }

    private String imageIds;
    /**
     * Posts bean to the registration endpoint and reports subok_1 with fixed text on success, or
     * err with the server's short message.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        String httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentGradeExamination/newlyStudent");
        LogUtil.i(TAG, "直接报名申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "直接报名添加结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    onLoadListener.onComplete("subok_1", "报名成功");
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "直接报名添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    JSONObject jiaofeiOrderInfo;
    /**
     * First step of the flg 4 flow. A successful order does not report to the listener; control
     * passes to subPayment, so flg 4 ends in either subok_2 or err.
     */
    private void subPayOrder(final ILibModel.OnLoadListener onLoadListener) {
        String httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "gradeExaminationPay/generate");
        LogUtil.i(TAG, "缴费下单添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "缴费下单结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    // The order data is kept so that subPayment can send its outTradeNo as
                    // serviceOrderNo.
                    jiaofeiOrderInfo = JSONObject.parseObject(result.getData());
                    subPayment(onLoadListener);
                } else {
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "缴费下单添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    JSONObject paymentObj;
    private void subPayment(final ILibModel.OnLoadListener onLoadListener) {
        // Both the user and the student are needed, because the payment body uses the real name,
        // the student number and the user id.
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // 微信 APP 支付统一下单
        JSONObject bean = new JSONObject();
        bean.put("payChannel", "WEIXIN");
        bean.put("serviceName", "");
        bean.put("serviceType", "KS");
        bean.put("useType", "apppay");
        JSONObject dT = new JSONObject();
        dT.put("authCode", "");
        dT.put("body", "等级考试(" + GT_Config.sysUser.getRealName()+ "-" + GT_Config.sysStudent.getStudentNo() + ")");
        dT.put("channelFlag", "");
        dT.put("deviceInfo", "");
        dT.put("feeRatio", 0);
        dT.put("goodsTag", "");
        dT.put("merchantId", "");
        dT.put("opts", "");
        dT.put("qrcodeUserUid", "");
        // When no order info was parsed, serviceOrderNo is left out of the body.
        if (jiaofeiOrderInfo != null) {
            dT.put("serviceOrderNo", jiaofeiOrderInfo.getString("outTradeNo"));
        }
        dT.put("sourceIp", Tools.getHostIP());
        dT.put("sysOrderNo", "");
        // The fee is multiplied by 100, cast to int and sent as a string: an entry fee of 25.5
        // becomes "2550".
        if(!TextUtils.isEmpty(dengji.getEntryFee() + "")){
            dT.put("totalFee", (int) (dengji.getEntryFee() * 100.0) + "");// 金额转为分
        }
        dT.put("transType", "APP");
        dT.put("useFlag", "");
        dT.put("userUid", GT_Config.sysUser.getId());
        bean.put("data", dT);
        String httpStr = GtHttpUrlUtils.getHttpReqUrl(context, "paygw", "wxunifiedorder/order");
        LogUtil.i(TAG, "报名缴费请求>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpStr, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "报名缴费结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    // The payment data may be wrapped in retObj; it is unwrapped so that
                    // paymentObj holds the inner object whenever one is present.
                    paymentObj = JSONObject.parseObject(result.getData());
                    if(paymentObj.getJSONObject("retObj") != null){
                        paymentObj = paymentObj.getJSONObject("retObj");
                    }
                    onLoadListener.onComplete("subok_2", "报名成功");

                } else {
                    // A server rejection reports a fixed message here rather than the server's own
                    // message.
                    onLoadListener.onComplete("err", "报名缴费下单失败");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "报名缴费添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Builds the detail model from a registration record. Exam-state fields such as state, sign-up
     * flag, address, instructions and attachments come from the nested exam, which must not be
     * null; name, type, deadline, fee, test time and publish time come from the record itself.
     */
    public BaseDetailModel buildDetailData(DengjikaoshiBaoming bodyP, Map<String, String> mapC){

        BaseDetailModel resMode = new BaseDetailModel();
        // isApproval is 1 only when all three hold: the exam is in the signing-up state, baoming
        // is null, and mapC has no entry for this record's id. For example, the signing-up state
        // with baoming null but mapC holding the id gives 0.
        if("报名中".equals(bodyP.getGradeExamination().getInfoState()) && baoming == null && mapC.get(bodyP.getId()) == null){
            resMode.setIsApproval(1);
        }else{ resMode.setIsApproval(0); }

        resMode.setApplyStatus(bodyP.getGradeExamination().getInfoState()+"");
        resMode.setModel("oa");
        // Round-tripping through JSON gives the model a JSONObject holding the record's fields.
        resMode.setBean(JSONObject.parseObject(JSONObject.toJSONString(bodyP)));
        resMode.setBusiness("dengjikaoshi");

        BaseDetailViewItem view0 = new BaseDetailViewItem();
        view0.setLablelStr("报名状态");
        // A signed-up exam shows the registered label; otherwise the raw state is shown, and
        // concatenating with an empty string turns a null state into the text null.
        if(bodyP.getGradeExamination().isSignUp()){ view0.setValStr("已报名"); }else{ view0.setValStr( bodyP.getGradeExamination().getInfoState()+"");}
        view0.setColor("#2AB1FF");
        view0.setEdit(false);
        view0.setShowLine(false);
        view0.setModule(CommonModuleEnum.LableEditText);
        resMode.getGroupList().add(view0);

        // The registration group is filled from baoming, not from bodyP, so it shows whatever
        // getDicFlg last found.
        if(baoming != null){
            BaseDetailViewItem detailVie0 = new BaseDetailViewItem();
            detailVie0.setGroupTitle("登记信息");
            BaseDetailViewItem view01 = new BaseDetailViewItem();
            BaseDetailViewItem view02 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"学号" ,baoming.getStudentNo(),false);
            detailVie0.getViewList().add(view02);
            BaseDetailViewItem view03 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"学生姓名" ,baoming.getStudentName(),false);
            detailVie0.getViewList().add(view03);
            BaseDetailViewItem view04 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"班级" ,baoming.getClassName(),false);
            detailVie0.getViewList().add(view04);
            BaseDetailViewItem view05 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名时间" ,baoming.getCreateTime(),false);
            detailVie0.getViewList().add(view05);
            BaseDetailViewItem view06 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"支付方式" ,baoming.getPaymentMethods(),false);
            detailVie0.getViewList().add(view06);
            BaseDetailViewItem view07 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"支付金额" ,baoming.getEntryFee() +"",false);
            // The last item of the group is drawn without a separator line.
            view07.setShowLine(false);
            detailVie0.getViewList().add(view07);
            resMode.getGroupList().add(detailVie0);
        }

        BaseDetailViewItem detailVie = new BaseDetailViewItem();
        detailVie.setGroupTitle("基本信息");

        BaseDetailViewItem view1 = new BaseDetailViewItem();
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试培训名称" ,bodyP.getBezeichnungDesExamens(),false);
        detailVie.getViewList().add(view2);
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试培训类型" ,bodyP.getTypeDeTest(),false);
        detailVie.getViewList().add(view3);
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名截止日期" ,bodyP.getApplyDeadline(),false);
        detailVie.getViewList().add(view4);
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名费" ,(bodyP.getEntryFee() + ""),false);
        detailVie.getViewList().add(view5);
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试时间" ,(bodyP.getTestTime() + ""),false);
        detailVie.getViewList().add(view6);
        BaseDetailViewItem view7 = null;
        // A null or empty address is shown as the placeholder text instead.
        if(TextUtils.isEmpty(bodyP.getGradeExamination().getExaminationAddress())){
            view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试地点" ,"无",false);
        }else{
            view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试地点" ,(bodyP.getGradeExamination().getExaminationAddress()+""),false);
        }
        detailVie.getViewList().add(view7);
        BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试说明" ,(bodyP.getGradeExamination().getInstructions() + ""),false);
        detailVie.getViewList().add(view8);
        BaseDetailViewItem view9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布时间" ,(bodyP.getCreateTime() + ""),false);
        view9.setShowLine(false);
        detailVie.getViewList().add(view9);
        resMode.getGroupList().add(detailVie);

        // The attachment group is added only when the attachment string is non-empty, and that
        // string is handed as-is to the image grid module.
        if(!TextUtils.isEmpty(bodyP.getGradeExamination().getAccessory())){
            BaseDetailViewItem view21 = new BaseDetailViewItem();
            view21.setGroupTitle("附件");
            view21.setValStr(bodyP.getGradeExamination().getAccessory());
            view21.setModule(CommonModuleEnum.ImageGridSelPicker);
            resMode.getGroupList().add(view21);
        }

        return  resMode;
    }

    /**
     * Same layout and approval rule as the registration overload, but every field is read directly
     * from the exam.
     */
    public BaseDetailModel buildDetailData(Dengjikaoshi bodyP, Map<String, String> mapC){

        BaseDetailModel resMode = new BaseDetailModel();
        // The approval rule is the same as in the registration overload, with the state read from
        // the exam directly.
        if("报名中".equals(bodyP.getInfoState()) && baoming == null && mapC.get(bodyP.getId()) == null){
            resMode.setIsApproval(1);
        }else{ resMode.setIsApproval(0); }

        resMode.setApplyStatus(bodyP.getInfoState()+"");
        resMode.setModel("oa");
        resMode.setBean(JSONObject.parseObject(JSONObject.toJSONString(bodyP)));
        resMode.setBusiness("dengjikaoshi");

        BaseDetailViewItem view0 = new BaseDetailViewItem();
        view0.setLablelStr("报名状态");
        if(bodyP.isSignUp()){ view0.setValStr("已报名"); }else{ view0.setValStr( bodyP.getInfoState()+"");}
        view0.setColor("#2AB1FF");
        view0.setEdit(false);
        view0.setShowLine(false);
        view0.setModule(CommonModuleEnum.LableEditText);
        resMode.getGroupList().add(view0);

        if(baoming != null){
            BaseDetailViewItem detailVie0 = new BaseDetailViewItem();
            detailVie0.setGroupTitle("登记信息");
            BaseDetailViewItem view01 = new BaseDetailViewItem();
            BaseDetailViewItem view02 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"学号" ,baoming.getStudentNo(),false);
            detailVie0.getViewList().add(view02);
            BaseDetailViewItem view03 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"学生姓名" ,baoming.getStudentName(),false);
            detailVie0.getViewList().add(view03);
            BaseDetailViewItem view04 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"班级" ,baoming.getClassName(),false);
            detailVie0.getViewList().add(view04);
            BaseDetailViewItem view05 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名时间" ,baoming.getCreateTime(),false);
            detailVie0.getViewList().add(view05);
            BaseDetailViewItem view06 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"支付方式" ,baoming.getPaymentMethods(),false);
            detailVie0.getViewList().add(view06);
            BaseDetailViewItem view07 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"支付金额" ,baoming.getEntryFee() +"",false);
            view07.setShowLine(false);
            detailVie0.getViewList().add(view07);
            resMode.getGroupList().add(detailVie0);
        }

        BaseDetailViewItem detailVie = new BaseDetailViewItem();
        detailVie.setGroupTitle("基本信息");

        BaseDetailViewItem view1 = new BaseDetailViewItem();
        BaseDetailViewItem view2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试培训名称" ,bodyP.getBezeichnungDesExamens(),false);
        detailVie.getViewList().add(view2);
        BaseDetailViewItem view3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试培训类型" ,bodyP.getTypeDeTest(),false);
        detailVie.getViewList().add(view3);
        BaseDetailViewItem view4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名截止日期" ,bodyP.getApplyDeadline(),false);
        detailVie.getViewList().add(view4);
        BaseDetailViewItem view5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"报名费" ,(bodyP.getEntryFee() + ""),false);
        detailVie.getViewList().add(view5);
        BaseDetailViewItem view6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试时间" ,(bodyP.getTestTime() + ""),false);
        detailVie.getViewList().add(view6);
        BaseDetailViewItem view7 = null;
        // As in the registration overload, a null or empty address falls back to the placeholder
        // text.
        if(TextUtils.isEmpty(bodyP.getExaminationAddress())){
            view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试地点" ,"无",false);
        }else{
            view7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试地点" ,(bodyP.getExaminationAddress()+""),false);
        }
        detailVie.getViewList().add(view7);
        BaseDetailViewItem view8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"考试说明" ,(bodyP.getInstructions() + ""),false);
        detailVie.getViewList().add(view8);
        BaseDetailViewItem view9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布时间" ,(bodyP.getCreateTime() + ""),false);
        view9.setShowLine(false);
        detailVie.getViewList().add(view9);
        resMode.getGroupList().add(detailVie);

        // The attachment group appears only when the exam's attachment string is non-empty.
        if(!TextUtils.isEmpty(bodyP.getAccessory())){
            BaseDetailViewItem view21 = new BaseDetailViewItem();
            view21.setGroupTitle("附件");
            view21.setValStr(bodyP.getAccessory());
            view21.setModule(CommonModuleEnum.ImageGridSelPicker);
            resMode.getGroupList().add(view21);
        }

        return  resMode;
    }

    public int getFlg() { return flg; }
    /**
     * Must be called before absLoadData, because flg decides which request runs and how its result
     * is stored and tagged.
     */
    public void setFlg(int flg) { this.flg = flg; }

    public int[] getPageSize() { return pageSize; }
    public void setPageSize(int[] pageSize) { this.pageSize = pageSize; }

    public int[] getPageNum() { return pageNum; }
    /**
     * The replacement array needs at least three slots, because getListData indexes it by flg 0 to
     * 2.
     */
    public void setPageNum(int[] pageNum) { this.pageNum = pageNum; }

    public List<Dictionary> getLedLocalList() { return ledLocalList; }
    public void setLedLocalList(List<Dictionary> ledLocalList) { this.ledLocalList = ledLocalList; }

    public JSONObject getBean() { return bean; }
    /**
     * Replacing bean changes what the next sub or subPayOrder call posts.
     */
    public void setBean(JSONObject bean) { this.bean = bean; }

    public List<Dengjikaoshi> getnList1() { return nList1; }
    public void setnList1(List<Dengjikaoshi> nList1) { this.nList1 = nList1; }

    public List<DengjikaoshiBaoming> getnList2() { return nList2; }
    public void setnList2(List<DengjikaoshiBaoming> nList2) { this.nList2 = nList2; }

    public Dengjikaoshi getDengji() { return dengji; }
    public void setDengji(Dengjikaoshi dengji) { this.dengji = dengji; }

    public DengjikaoshiBaoming getBaoming() { return baoming; }
    public void setBaoming(DengjikaoshiBaoming baoming) { this.baoming = baoming; }

    /**
     * Holds the payment fields after subok_2; it stays null, or keeps its previous value, if the
     * payment request did not succeed.
     */
    public JSONObject getPaymentObj() { return paymentObj; }
    public void setPaymentObj(JSONObject paymentObj) { this.paymentObj = paymentObj; }

    public String getDengjiId() { return dengjiId; }
    /**
     * Read by getDicFlg as the exam id filter, so set it before flg 5 or 6.
     */
    public void setDengjiId(String dengjiId) { this.dengjiId = dengjiId; }

    public DengjikaoshiBaoming getBaoming1() { return baoming1; }
    public void setBaoming1(DengjikaoshiBaoming baoming1) { this.baoming1 = baoming1; }
}
