/*
 * Fetches the student information-collection data (buildings, rooms, teaching departments, majors,
 * classes, counselors, the student's own record and payment settings), uploads files, and saves,
 * submits and pays for the collected record. A caller sets the inputs through the setters, picks
 * an operation with setFlg, then calls loadData, which sends one request through LibBaseHttp. Each
 * callback stores its parsed result in a field, then reports a result key, or "err" with a
 * message, to the OnLoadListener, and the caller reads the result back through the getters. Paying
 * is a chain: getOrderId asks for an order number and then calls getPayInfo with it, so the
 * listener hears back once, with "pay" or "err".
 */
package com.veldalix.superschool.student.activity.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.bean.TeacherPersonBean;
import com.veldalix.superschool.student.activity.db.bean.BuildBean;
import com.veldalix.superschool.student.activity.db.bean.RoomBean;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/*数据采集接口调用类*/
public class GatherImpl implements ILibModel {
    private static final String TAG = "GatherImpl";
    /**
     * Context passed to GtHttpUrlUtils by every request method to build the request URL, so
     * setContext must be called before loadData.
     */
    private Context context;
    HashMap<String,Object> datas;
    /**
     * Besides the codes listed here, loadData also dispatches 6 to 12, to pay price, order and
     * pay, submit, counselors, and the newer department, major and class lists; any other value
     * makes loadData do nothing and never call the listener.
     */
    private int flg;  //0楼宇列表 1宿舍列表 2学生信息回显 3 部门列表 4文件上传 5信息提交
    /**
     * Department filter used by getMajorInfo; set it from an entry of the department list before
     * choosing flg 11.
     */
    private String deptId;
    private String deptName = "";
    private String grade = "";
    /**
     * Major filter used by getClassInfo (flg 12).
     */
    private String majorCode;
    private String majorName = "";
    /**
     * Sent by getRoomList as the value of the "buildId" condition, not as a name match.
     */
    private String buildName;
    /**
     * Floor value that getRoomList matches exactly, together with the building value.
     */
    private String floor;
    /**
     * Local file path that upFile wraps in a File and uploads; it must be set before flg 4.
     */
    private String path;
    /**
     * Appended as the last path segment of the getStudentInfo URL.
     */
    private String uid;
    /**
     * Shared student record: getStudentInfo replaces it with the parsed response, and save,
     * getOrderId and sub send whatever it holds at call time.
     */
    StudentInfoBean infoBean;
    /**
     * Replaced with a new list by each successful getBuildingList call; it stays empty until then.
     */
    private List<BuildBean> buildBeans=new ArrayList<>();
    private List<RoomBean> roomBeans=new ArrayList<>();
    /**
     * Filled by both getDeptInfo (flg 3) and getDeptInfo1 (flg 10), whichever completed last.
     */
    private List<JSONObject> deptBeans=new ArrayList<>();
    /**
     * Null until getMajorInfo succeeds or setMajorBeans is called; the same holds for classBeans
     * below.
     */
    private List<JSONObject> majorBeans;
    private List<JSONObject> classBeans;
    /**
     * Replaced by a successful getCounselor call.
     */
    private List<TeacherPersonBean> tcBeans=new ArrayList<>();
    /**
     * Amount in yuan; getPayInfo converts it to whole fen for "totalFee".
     */
    private double payNum; //支付金额
    /**
     * Parsed data object from getPaySet, stored before the "price" key is reported.
     */
    private JSONObject payState;
    /**
     * Payment parameters from the order call, taken from "retObj" when the response has one; read
     * it after the "pay" key.
     */
    private JSONObject paymentObj;

    public List<JSONObject> getDeptBeans() {
        return deptBeans;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<BuildBean> getBuildBeans() {
        return buildBeans;
    }

    public List<RoomBean> getRoomBeans() {
        return roomBeans;
    }

    public void setPayNum(double payNum) {
        this.payNum = payNum;
    }

    public void setInfoBean(StudentInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public JSONObject getPaymentObj() {
        return paymentObj;
    }

    public JSONObject getPayState() {
        return payState;
    }

    public void setDatas(HashMap<String, Object> datas) {
        this.datas = datas;
    }

    public StudentInfoBean getInfoBean() {
        return infoBean;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs exactly one request per call, chosen by flg; the result arrives asynchronously through
     * the listener, so getters read the new data only after onComplete.
     */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg==0){
            getBuildingList(onLoadListener);
        }else if (flg==1){
            getRoomList(onLoadListener);
        }else if (flg==2){
            getStudentInfo(onLoadListener);
        }else if (flg==3){
            getDeptInfo(onLoadListener);
        }else if (flg==4){
            upFile(onLoadListener);
        }else if (flg==5){
            save(onLoadListener);
        }else if (flg==6){
            getPayPrice(onLoadListener);
        }else if (flg==7){
            getOrderId(onLoadListener);
        }else if (flg==8){
            sub(onLoadListener);
        }else if (flg==9){
            getCounselor(onLoadListener);
        }else if (flg==10){//新的部门列表接口
            getDeptInfo1(onLoadListener);
        }else if (flg==11){//新的专业列表接口
            getMajorInfo(onLoadListener);
        }else if (flg==12){//新的班级列表接口
            getClassInfo(onLoadListener);
        }
    }

    /*提交接口*/
    private void sub(final OnLoadListener onLoadListener){
        // Sends the final submit request; unlike save and getOrderId, which send infoBean itself,
        // this wraps it under a "bean" key.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "stuInfoCollection/start");
        LogUtil.i(TAG,"sub>>>>>>"+ JSONObject.toJSONString(infoBean));
        JSONObject object=new JSONObject();
        object.put("bean",infoBean);
        LibBaseHttp.sendJsonRequest(object,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        // The server's flag decides success; on false the server's full message is
                        // passed on instead of the short one.
                        if (data.isFlag()){
                            onLoadListener.onComplete("submit","");
                        }else{
                            onLoadListener.onComplete("err",data.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        // Same failure handling as every request here: ExceptionHandler turns the
                        // exception into a message string, which is logged and reported under
                        // "err".
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"当前状态：失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*根据订单号下单,获取支付参数*/
    private void getPayInfo(String id,final OnLoadListener onLoadListener){
        // Builds a WeChat unified-order request from the order number: the outer object names the
        // service and channel, and the nested "data" object carries the order number, payer,
        // amount and device details.
        JSONObject object=new JSONObject();
        object.put("payChannel","WEIXIN");
        object.put("serviceName","信息采集支付");
        object.put("serviceType","IC");
        object.put("useType","appIc");
        // Empty strings and the zero fee ratio fill the fields that this app flow leaves unset but
        // still sends.
        JSONObject object1=new JSONObject();
        object1.put("serviceOrderNo",id);
        object1.put("qrcodeUserUid","");
        object1.put("transType","APP");
        object1.put("useFlag","IC");
        object1.put("feeRatio",0);
        // Order description combines the logged-in user's real name and the student number; a null
        // user or student adds an empty part, e.g. with no student the text ends in "-)".
        object1.put("body","信息采集支付(" +
                (GT_Config.sysUser!=null?GT_Config.sysUser.getRealName():"")+"-"+
                (GT_Config.sysStudent!=null?GT_Config.sysStudent.getStudentNo():"")+")");
        object1.put("authCode","");
        object1.put("channelFlag","WX");
        // Unlike the description above, this reads the user id without a null check, so a
        // logged-in user is expected here.
        object1.put("userUid",GT_Config.sysUser.getId());
        object1.put("merchantId","");
        // Example: payNum 12.5 gives Math.round(1250.0) = 1250, sent as "1250"; payNum 0.1 gives
        // 10.000000000000002, rounded to 10.
        if (!TextUtils.isEmpty(payNum+"")){
            // 元转分,四舍五入避免浮点误差
            object1.put("totalFee", Math.round(payNum*100)+"");
        }
        object1.put("opts","");
        object1.put("goodsTag","");
        object1.put("sysOrderNo","");
        object1.put("deviceInfo","");
        // Device IP from Tools.getHostIP is sent as the request source address.
        object1.put("sourceIp", Tools.getHostIP());
        object.put("data",object1);
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"paygw", "wxunifiedorder/order");
        LogUtil.i(TAG,"信息采集支付请求>>>>>>"+JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object,httpReqUrl,GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"信息采集支付>>>>>>"+JSON.toJSONString(data));
                        if (data.isFlag()){
                            // When the response wraps the parameters in "retObj", only that inner
                            // object is kept, otherwise the whole data object is; a caller reads
                            // either shape through getPaymentObj.
                            paymentObj = JSONObject.parseObject(data.getData());
                            if (paymentObj.getJSONObject("retObj")!=null){
                                paymentObj=paymentObj.getJSONObject("retObj");
                            }
                            onLoadListener.onComplete("pay","");
                        }else{
                            onLoadListener.onComplete("err","下单失败");
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"信息采集支付:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*获取支付订单ID,再请求支付信息*/
    private void getOrderId(final OnLoadListener onLoadListener){
        // First half of the payment chain: posts infoBean to generate an order, then hands the
        // returned "orderId" to getPayInfo rather than finishing itself.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "stuInfoCollection/generate");
        LogUtil.i(TAG,"订单号参数信息>>>>>>"+ JSON.toJSONString(infoBean));
        LibBaseHttp.sendJsonRequest(infoBean,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"订单号信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            JSONObject object=JSONObject.parseObject(data.getData());
                            // On success no key is reported here; the listener hears back when
                            // getPayInfo completes.
                            getPayInfo(object.getString("orderId"),onLoadListener);
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"订单号:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*获取支付金额*/
    private void getPayPrice(final OnLoadListener onLoadListener){
        // Asks for the payment settings with an empty GtReqInfo body; the parsed data goes into
        // payState.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "stuInfoCollection/getPaySet");
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"支付价格信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            payState=JSONObject.parseObject(data.getData());
                            onLoadListener.onComplete("price","");
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"部门信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*保存学生信息*/
    private void save(final OnLoadListener onLoadListener){
        // Saves infoBean without submitting it; on success the server message is passed on with
        // the "save" key.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "stuInfoCollection/save");
        LogUtil.i(TAG,"保存信息 提交参数>>>>>>"+ JSON.toJSONString(infoBean));
        LibBaseHttp.sendJsonRequest(infoBean,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
        @Override
         public void onSuccess(GtHttpResList data) {
            LogUtil.i(TAG,"保存信息>>>>>>"+ JSON.toJSONString(data));
            if (data.isFlag()){
                onLoadListener.onComplete("save",data.getMessage());
            }else{
                onLoadListener.onComplete("err",data.getShortMessage());
            }

        }
        @Override
         public void onFailure(Exception e) {
            ExceptionHandler exc = new ExceptionHandler();
            String error=exc.handlerByException(e);
            LogUtil.i(TAG,"保存信息:失败结果>>>>>>"+ error);
            onLoadListener.onComplete("err",error);
        }
       });
    }

    /*文件上传*/
    private void upFile(final OnLoadListener onLoadListener){
        // Uploads the file at path as multipart field "file" and reports the new file id under
        // "upSucc".
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"file_ser", "upload");
        HashMap<String, Object> map=new HashMap<>();
        File file = new File(path);
        map.put("file",file);
        LibBaseHttp.uploadFile(map,httpReqUrl,
                GtHttpResList.class, new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        // The upload callback can arrive with type "loading"; those calls are
                        // skipped, so the listener fires only for a result of another type.
                        if (!"loading".equals(data.getType())) {
                            if (data.isFlag()){
                                LogUtil.i(TAG,"文件上传："+">>>>>>"+ JSON.toJSONString(data));
                                String json = data.getData();
                                JSONObject object = JSONObject.parseObject(json);
                                // The "id" of the stored file is passed as the message, for the
                                // caller to put into the record.
                                String id = object.getString("id");
                                onLoadListener.onComplete("upSucc",id);
                            }else{
                                onLoadListener.onComplete("err","上传失败");
                            }
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"文件上传："+"失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*获取部门信息*/
    private void getDeptInfo(final OnLoadListener onLoadListener){
        // Looks up classes by department name, grade and major name passed as URL query
        // parameters; the raw values are logged before encoding.
        LogUtil.i(TAG,"1部门信息>>>>>>"+deptName+">>>>>>"+grade+">>>>>>"+majorName);
        // Each value is percent-encoded with Uri.encode so spaces and Chinese text survive in the
        // query string; the encoded forms replace the stored fields.
        deptName = Uri.encode(deptName);
        grade = Uri.encode(grade);
        majorName = Uri.encode(majorName);
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa",
                        "administraClass/queryByGradeDeptMajor?deptName="+deptName+
                                "&grade="+grade+"&majorName="+majorName);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(),httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"部门信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            // The list in getDatas is serialized to JSON and parsed back into
                            // plain JSONObject entries, the same round trip used by the other list
                            // calls.
                            deptBeans=JSON.parseArray(JSON.toJSONString(
                                    data.getDatas()), JSONObject.class);
                            onLoadListener.onComplete("dept",data.getMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"部门信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }
    /*新的部门列表接口*/
    private void getDeptInfo1(final OnLoadListener onLoadListener){
        // Newer department list: asks for departments whose "deptClass" equals the teaching-unit
        // value and stores them in the same deptBeans as flg 3.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "newDeptInfo/list");
        GtReqInfo req=new GtReqInfo();
        req.getCondition().add(new Condition("deptClass", "EQ","教学单位"));
        // Only one Page(1,100) request is sent; no further pages are requested.
        req.setPage(new Page(1,100));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"部门信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            deptBeans=JSON.parseArray(JSON.toJSONString(
                                    data.getDatas()), JSONObject.class);
                            onLoadListener.onComplete("dept",data.getMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"部门信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }
    public String getDeptId() {
        return deptId;
    }
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public List<JSONObject> getMajorBeans() {
        return majorBeans;
    }

    public void setMajorBeans(List<JSONObject> majorBeans) {
        this.majorBeans = majorBeans;
    }
    /*新的专业列表接口*/
    private void getMajorInfo(final OnLoadListener onLoadListener){
        // Lists the majors of the department set by setDeptId; a null deptId is still sent as the
        // condition value.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"educational", "majorInfo/list");
        GtReqInfo req=new GtReqInfo();
        req.getCondition().add(new Condition("deptId", "EQ",deptId));
        req.setPage(new Page(1,100));
        LogUtil.i(TAG,"部门信息>>>>>>"+ JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"部门信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            majorBeans=JSON.parseArray(JSON.toJSONString(
                                    data.getDatas()), JSONObject.class);
                            // Reports "major" with the short message, where the department and
                            // class lookups pass the full one.
                            onLoadListener.onComplete("major",data.getShortMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"部门信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    public String getMajorCode() {
        return majorCode;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public List<JSONObject> getClassBeans() {
        return classBeans;
    }

    public void setClassBeans(List<JSONObject> classBeans) {
        this.classBeans = classBeans;
    }

    /*新的班级列表接口*/
    private void getClassInfo(final OnLoadListener onLoadListener){
        // Lists administrative classes whose majorCode equals the value set by setMajorCode;
        // results go to classBeans under the "classRoom" key.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"educational", "administrativeClass/list");
        GtReqInfo req=new GtReqInfo();
        req.getCondition().add(new Condition("majorCode", "EQ",majorCode));
        req.setPage(new Page(1,100));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"部门信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            classBeans=JSON.parseArray(JSON.toJSONString(
                                    data.getDatas()), JSONObject.class);
                            onLoadListener.onComplete("classRoom",data.getMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"部门信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*查询学生信息*/
    private void getStudentInfo(final OnLoadListener onLoadListener){
        // Loads the saved record of the student named by uid, sending no request body; the parsed
        // StudentInfoBean replaces infoBean.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "stuInfoCollection/getStuInfo/"+uid);
        new GtReqInfo();
        LibBaseHttp.sendJsonRequest(null,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"学生信息>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            // The response data is bound straight to StudentInfoBean, so the
                            // fields the form shows come back from this call.
                            infoBean=JSON.parseObject(data.getData(),StudentInfoBean.class);
                            onLoadListener.onComplete("info",data.getMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"学生信息:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*根据楼号和楼层号获取宿舍列表*/
    private void getRoomList(final OnLoadListener onLoadListener){
        // Lists dormitory rooms for one building and floor; both conditions use exact match.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "dormitoryBasicInfo/list");
        GtReqInfo req=new GtReqInfo();
        req.getCondition().add(new Condition("buildId", "EQ",buildName));
        req.getCondition().add(new Condition("floor", "EQ",floor));
        // One Page(1,1000) request is made, so a floor's rooms come back in a single response.
        req.setPage(new Page(1,1000));
        LogUtil.i(TAG,"宿舍列表参数>>>>>>"+ JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"宿舍列表结果>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            // The datas list is turned back into JSON and bound to RoomBean, so
                            // the typed list can be read through getRoomBeans.
                            String json = JSONArray.toJSONString(data.getDatas());
                            roomBeans=JSON.parseArray(json,RoomBean.class);
                            onLoadListener.onComplete("roomList",data.getMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"宿舍列表请求:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*获取辅导员列表*/
    private void getCounselor(final OnLoadListener onLoadListener){
        // Lists working teachers whose post text contains the counselor title, newest first, with
        // an optional name filter.
        String httpReqUrl = GtHttpUrlUtils.
                getHttpReqUrl(context,"oa", "teacherInfo/list");
        GtReqInfo req=new GtReqInfo();
        // "like" matches part of the post text, while personnel status must equal the on-the-job
        // value exactly.
        req.getCondition().add(new Condition("postGradesFor", "like","辅导员"));
        req.getCondition().add(new Condition("personnelStatus", "EQ","在职"));
        // The value set through setStudentName narrows the counselors by person name; null or
        // empty leaves the name filter out.
        if (!TextUtils.isEmpty(studentName)) {
            req.getCondition().add(new Condition("personName", "like", studentName));
        }
        req.setPage(new Page(1,1000));
        // Results are sorted by "createTime" descending, so the newest teacher records come first.
        req.getOrder().add(new Order("createTime","desc"));
        LogUtil.i(TAG,"辅导员列表>>>>>>"+ JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"辅导员列表>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            String json = JSONArray.toJSONString(data.getDatas());
                            // The parsed TeacherPersonBean list replaces tcBeans before
                            // "counselorList" is reported.
                            tcBeans=JSON.parseArray(json,TeacherPersonBean.class);
                            onLoadListener.onComplete("counselorList",data.getShortMessage());
                        }else{
                            onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"宿舍列表请求:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    /*获取楼宇列表*/
    private void getBuildingList(final OnLoadListener onLoadListener){
        // Lists dormitory buildings, with an optional keyword match on the building name.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"oa", "Building/list");
        GtReqInfo req=new GtReqInfo();
        req.getCondition().add(new Condition("buildtype", "EQ","宿舍楼"));
        // A null or empty buildNameKeywords sends only the building-type condition, so all
        // dormitory buildings come back.
        if (!TextUtils.isEmpty(buildNameKeywords)) {
            req.getCondition().add(new Condition("buildname", "like", buildNameKeywords));
        }
        req.setPage(new Page(1,1000));
        LibBaseHttp.sendJsonRequest(req,httpReqUrl,
                GtHttpResList.class,new IDataListener<GtHttpResList>(){
                    @Override
                    public void onSuccess(GtHttpResList data) {
                        LogUtil.i(TAG,"楼宇列表结果>>>>>>"+ JSON.toJSONString(data));
                        if (data.isFlag()){
                            // Entries are bound to BuildBean and replace buildBeans, which the
                            // caller reads after "buildList".
                            String json = JSONArray.toJSONString(data.getDatas());
                            buildBeans=JSON.parseArray(json,BuildBean.class);
                            onLoadListener.onComplete("buildList",data.getMessage());
                        }else{
                           onLoadListener.onComplete("err",data.getShortMessage());
                        }

                    }
                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exc = new ExceptionHandler();
                        String error=exc.handlerByException(e);
                        LogUtil.i(TAG,"楼宇列表请求:失败结果>>>>>>"+ error);
                        onLoadListener.onComplete("err",error);
                    }
                });
    }

    public List<TeacherPersonBean> getTcBeans() {
        return tcBeans;
    }

    public void setTcBeans(List<TeacherPersonBean> tcBeans) {
        this.tcBeans = tcBeans;
    }

    /** Search words of the building and counselor lists (ChoiceStudentActivity). */
    private String buildNameKeywords;
    /**
     * Read by getCounselor as the counselor person-name filter.
     */
    private String studentName;

    /**
     * Takes effect on the next flg 0 call; pass null or an empty string to list every dormitory
     * building.
     */
    public void setBuildNameKeywords(String buildNameKeywords) {
        this.buildNameKeywords = buildNameKeywords;
    }

    /**
     * Takes effect on the next flg 9 call; null or empty turns the name filter off.
     */
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
