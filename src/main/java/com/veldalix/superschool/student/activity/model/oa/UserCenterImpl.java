/*
 * A model that the MVP layer drives by setting an integer flag and then calling loadData, which
 * dispatches to one of twelve operations. These load the current user or student record, save user
 * and student edits, upload an avatar and store its URL, and list editable fields, dictionary
 * entries, majors, classes, dormitory buildings, rooms and bed occupancy. Each operation reads
 * inputs from fields set earlier through setters and sends an HTTP or ServiceUtils request. It
 * stores the result in a field and reports through OnLoadListener.onComplete with a tag naming
 * what finished, or "err"/"upErr" with a message. Callers set flg and the needed inputs first,
 * then read results through getters once the tag arrives.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.BedInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.BuildRoom;
import com.veldalix.superschool.student.activity.db.bean.oa.ClassInfo;
import com.veldalix.superschool.student.activity.db.bean.oa.DormitoryBuilding;
import com.veldalix.superschool.student.activity.db.bean.oa.Professional;
import com.veldalix.superschool.student.activity.db.bean.oa.UpdateInfo;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 用户中心
 **/
public class UserCenterImpl implements ILibModel {

    private String TAG = "UserCenterImpl";
    private Context context;
    //处理类型
    String parArg = "";
    /**
     * Holds a local file path before upFile (flag 4) and is replaced by the server's "fileurl"
     * after a successful upload. updateUserImg (flag 5) sends whatever this holds, so flag 4 must
     * complete before flag 5 for a remote URL to be saved.
     */
    String userImgPath = "";
    /**
     * Selects the operation in loadData. 0 (the default) or any value outside 1..12 matches no
     * branch, so nothing is sent and the listener is never called.
     */
    int flg = 0;
    /**
     * Filled by getUserInfo (flag 1) and sent as the request body by updateUserInfo (flag 3) and
     * updateUserImg (flag 5). updateUserImg dereferences it, so it must be non-null before flag 5
     * runs.
     */
    SysUser useInfo;
    /**
     * Filled by getStudentInfo (flag 2) and posted by updateStudentInfo, which runs only as the
     * second step of flag 3 when parArg is "stu".
     */
    SysStudent stuInfo;
    /**
     * Dictionary key for flag 7. It both chooses which dictionary ServiceUtils loads and which
     * completion tag getDirctory reports.
     */
    private  String condition;
    /**
     * Major name used as the professionalName filter by flag 9; it is sent as-is, including null.
     */
    public String professional;

    /**
     * Building name used as the buildName filter by flag 11.
     */
    public String buildName;
    /**
     * Dormitory id appended unencoded to the flag 12 URL; if never set, string concatenation puts
     * the text "null" into the query.
     */
    String dromid;


    /**
     * The stored context is passed to every URL builder and ServiceUtils call below, so it must be
     * set before loadData.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Starts the operation chosen by flg and returns. The result never comes back as a return
     * value, only through onLoadListener, and each operation calls it once per response it
     * handles.
     */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if(flg == 1){
            getUserInfo(onLoadListener);
        }else if(flg == 2){
            getStudentInfo(onLoadListener);
        }else if(flg == 3){
            updateUserInfo(onLoadListener);
        }else if(flg == 4){
            upFile(onLoadListener);
        }else if(flg == 5){
            updateUserImg(onLoadListener);
        }else if(flg == 6){
            getUpdateInfo(onLoadListener);
        }else if(flg == 7){
            getDirctory(onLoadListener);
        }else if(flg == 8){
            getProfessional(onLoadListener);
        }else if(flg == 9){
            getClassInfo(onLoadListener);
        }else if(flg == 10){
            getBuildList(onLoadListener);
        }else if(flg == 11){
            getBuildRoomList(onLoadListener);
        }else if(flg == 12){
            getBuildNums(onLoadListener);
        }
    }
    /**
     * Result of flag 12. It is replaced wholesale on success and left unchanged on failure.
     */
    List<BedInfo> bedInfos = new ArrayList<>();
    public List<BedInfo> getBedInfos() {
        return bedInfos;
    }

    public void setBedInfos(List<BedInfo> bedInfos) {
        this.bedInfos = bedInfos;
    }

    /**
     * Queries bed occupancy for dromid with an empty request body and converts the returned datas
     * into BedInfo beans. It reports "buildNum" on success; both a false flag and a transport
     * error report "err".
     */
    private void getBuildNums(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "dormitoryBasicInfo/getDormitoryOccupancy?dormId=" + dromid);
        GtReqInfo reqInfo = new GtReqInfo();
        LogUtil.i(TAG, "床位信息请求>>>>>>"+ JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "床位信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    // Serialising datas back to JSON text and parsing it as BedInfo turns the
                    // generic list into typed beans. The other list loaders in this class use the
                    // same round trip.
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    bedInfos = JSONArray.parseArray(getStr).toJavaList(BedInfo.class);
                    onLoadListener.onComplete("buildNum", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "床位信息信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }
    /**
     * Result of flag 11, replaced on each successful call.
     */
    List<BuildRoom> buildRooms = new ArrayList<>();

    public List<BuildRoom> getBuildRooms() {
        return buildRooms;
    }

    public void setBuildRooms(List<BuildRoom> buildRooms) {
        this.buildRooms = buildRooms;
    }

    /**
     * Lists dormitory rooms whose building name equals buildName and stores them in buildRooms,
     * reporting "buildRoom".
     */
    private void getBuildRoomList(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "dormitoryBasicInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("buildName", "EQ", buildName));
        LogUtil.i(TAG, "宿舍信息请求>>>>>>"+ JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "宿舍信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    buildRooms = JSONArray.parseArray(getStr).toJavaList(BuildRoom.class);
                    onLoadListener.onComplete("buildRoom", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "楼宇信息信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }
    /**
     * Result of flag 10, replaced on each successful call.
     */
    List<DormitoryBuilding> dormitoryBuildings = new ArrayList<>();

    public List<DormitoryBuilding> getDormitoryBuildings() {
        return dormitoryBuildings;
    }

    public void setDormitoryBuildings(List<DormitoryBuilding> dormitoryBuildings) {
        this.dormitoryBuildings = dormitoryBuildings;
    }

    /**
     * Lists buildings whose buildtype equals a fixed value. Note that the success tag is
     * "buildName", not a name matching this method.
     */
    private void getBuildList(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "Building/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // The fixed building-type value restricts the list to one category; changing it changes
        // which buildings every caller of flag 10 sees.
        reqInfo.getCondition().add(new Condition("buildtype", "EQ", "宿舍楼"));
        LogUtil.i(TAG, "楼宇信息请求>>>>>>"+ JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "楼宇信息信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    dormitoryBuildings = JSONArray.parseArray(getStr).toJavaList(DormitoryBuilding.class);
                    onLoadListener.onComplete("buildName", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "楼宇信息信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * Result of flag 9, replaced on each successful call.
     */
    List<ClassInfo> classInfos = new ArrayList<>();

    public List<ClassInfo> getClassInfos() {
        return classInfos;
    }

    public void setClassInfos(List<ClassInfo> classInfos) {
        this.classInfos = classInfos;
    }

    // 获取专业下的班级集合
    private void getClassInfo(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "administraClass/list");
        LogUtil.i(TAG, "学生专业信息请求>>>>>>"+ JSON.toJSONString(useInfo));
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("professionalName", "EQ", professional));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "专业下的班级信息信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    classInfos = JSONArray.parseArray(getStr).toJavaList(ClassInfo.class);
                    onLoadListener.onComplete("class", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "专业下的班级信息信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * Result of flag 8, replaced on each successful call.
     */
    List<Professional> professionals = new ArrayList<>();

    public List<Professional> getProfessionals() {
        return professionals;
    }

    public void setProfessionals(List<Professional> professionals) {
        this.professionals = professionals;
    }

    // 获取专业集合
    private void getProfessional(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "professionalBasic/list");
        LogUtil.i(TAG, "学生专业信息请求>>>>>>"+ JSON.toJSONString(useInfo));
        GtReqInfo reqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "学生专业信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    professionals = JSONArray.parseArray(getStr).toJavaList(Professional.class);
                    onLoadListener.onComplete("professional", "");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "学生专业修改信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    /**
     * Shared by every dictionary key. Each flag 7 call overwrites it, so a caller loading several
     * keys must copy each list before the next load.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    /**
     * Asks ServiceUtils for the dictionary named by condition and handles its answer in the
     * callback registered with setI. condition must be set first, because the "ok" branch calls
     * condition.equals.
     */
    private void getDirctory(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        //  设置回调接口
        serviceUtils.getDicTionList(context,condition);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String result, Object data) {
                LogUtil.i(TAG,"字典查询结果>>>"+ JSONObject.toJSONString(data));
                // The completion tag repeats the condition for the nine keys below. For any other
                // key the list may change but the listener is not called; a non-"ok" result is "err".
                if("ok".equals(result)){
                    // The unchecked cast assumes ServiceUtils passes a List of Dictionary on "ok";
                    // any other type would surface later as a ClassCastException where elements
                    // are read.
                    ledLocalList = (List<Dictionary>) data;
                    if(condition.equals("country")){
                        onLoadListener.onComplete("country", "");
                    }else if(condition.equals("nativePlace")){
                        onLoadListener.onComplete("nativePlace", "");
                    }else if(condition.equals("nation")){
                        onLoadListener.onComplete("nation", "");
                    }else if(condition.equals("idCardType")){
                        onLoadListener.onComplete("idCardType", "");
                    }else if(condition.equals("studentStatus")){
                        onLoadListener.onComplete("studentStatus", "");
                    }else if(condition.equals("studentState")){
                        onLoadListener.onComplete("studentState", "");
                    }else if(condition.equals("admissionType")){
                        onLoadListener.onComplete("admissionType", "");
                    }else if(condition.equals("graduationYear")){
                        onLoadListener.onComplete("graduationYear", "");
                    }else if("admissionYear".equals(condition)){
                        LogUtil.i(TAG,"录取年份查询结果>>>"+ JSONObject.toJSONString(data));
                        onLoadListener.onComplete("admissionYear", "");
                    }

                }else{
                    // On failure ServiceUtils' data is treated as the error message string.
                    onLoadListener.onComplete("err", (String)data);
                }
            }
        });

    }

    /**
     * Result of flag 6, replaced on each successful call.
     */
    List<UpdateInfo> updateInfos = new ArrayList<>();

    public List<UpdateInfo> getUpdateInfos() {
        return updateInfos;
    }

    public void setUpdateInfos(List<UpdateInfo> updateInfos) {
        this.updateInfos = updateInfos;
    }
    // 获取个人信息需要修改的字段
    private void getUpdateInfo(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentUpdate/list");
        LogUtil.i(TAG, "用户修改信息请求>>>>>>"+ JSON.toJSONString(useInfo));
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("notUpdate", "EQ", "是"));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "用户修改信息结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    String getStr = JSONArray.toJSONString(gtHttpResList.getDatas());
                    updateInfos = JSONArray.parseArray(getStr).toJavaList(UpdateInfo.class);
                    onLoadListener.onComplete("updateInfo", "修改用户信息");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用户修改信息：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    // 更新用户头像
    private void updateUserImg(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth",
                "user/updatePic?" + "uid=" + useInfo.getId()+"&picUrl="+userImgPath);
        // The photo URL is set on the local useInfo before the request, and a failed request does
        // not undo it. The in-memory user can therefore show the new URL even when the server
        // rejected it.
        useInfo.setPhotoUrl(userImgPath);
        LogUtil.i(TAG, "用户头像修改请求>>>>>>"+ JSON.toJSONString(useInfo));
        LibBaseHttp.sendJsonRequest(useInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "用户头像修改结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("userImg", "头像修改成功");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用户头像修改：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //图片上传
    public void upFile(final OnLoadListener onLoadListener) {
        //  文件上传
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> fileMaps = new HashMap<>();
        File imgFile =new File(userImgPath);
        fileMaps.put("file", imgFile);
        LibBaseHttp.uploadFile((HashMap<String, Object>) fileMaps, httpUrl, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {

                    @Override
                    public void onSuccess(GtHttpResList tGtHttpResList) {
                      // Responses whose type is "loading" are skipped without calling the
                      // listener, so only a response of another type reports completion.
                      if(!"loading".equals(tGtHttpResList.getType())){
                          if(tGtHttpResList.isFlag()) {
                              // The data string is parsed as a JSON object; if it lacks "fileurl",
                              // fastjson's getString yields null and userImgPath becomes null
                              // while "upOk" is still reported.
                              JSONObject json = JSONObject.parseObject(tGtHttpResList.getData());
                              String imgUrl = json.getString("fileurl");
                              userImgPath = imgUrl;
                              onLoadListener.onComplete("upOk", "图片上传成功");
                          } else{
                              onLoadListener.onComplete("upErr", "上传失败");
                          }
                      }
                    }

                    @Override
                    public void onFailure(Exception ob) {
                        String errMsg = new ExceptionHandler().handlerByException(ob);
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>"+ errMsg);
                        onLoadListener.onComplete("upErr", errMsg);
                    }
                });
    }

    //学生更新信息
    private void updateStudentInfo(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
                "studentInfo/update1");
        LogUtil.i(TAG, "学生信息更新请求>>>>>>"+ JSON.toJSONString(stuInfo));
        LibBaseHttp.sendJsonRequest(stuInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "学生信息更新结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                if(gtHttpResList.isFlag()){
                    onLoadListener.onComplete("subok", "个人信息更新成功!");
                }else{
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "学生信息更新：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    //用户信息修改
    private void updateUserInfo(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth",
                "user/update1");
        LogUtil.i(TAG, "用户个人信息请求>>>>>>"+ JSON.toJSONString(useInfo));
        LibBaseHttp.sendJsonRequest(useInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "用户个人信息请求结果>>>>>>"+ JSON.toJSONString(gtHttpResList));
                    if(gtHttpResList.isFlag()){
                        // parArg decides whether the chain has one step or two; any value other
                        // than "stu", including the empty default, stops after the user record.
                        if("stu".equals(parArg)){
                            updateStudentInfo(onLoadListener);
                        }else{
                            onLoadListener.onComplete("subok", "个人信息保存成功!");
                        }
                    }else{
                        onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                    }

            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用户个人信息更新：失败结果>>>>>>"+ errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * Loads the student record for the global logged-in user into stuInfo and reports "stu".
     */
    private void getStudentInfo(final OnLoadListener onLoadListener) {
        // Without a global user no request is made. The listener gets "err" and a broadcast with
        // arg "init_stu" is sent to "BOARD_MAIN_ACTIVITY" so that screen can reinitialise; the
        // early return keeps the lookup below from running.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        SysUser sysUser = GT_Config.sysUser;
        if (sysUser != null) {
            ServiceUtils serviceUtils = new ServiceUtils();
            serviceUtils.getStudentInfo(context, sysUser.getId());
            serviceUtils.setI(new LibBaseCallback() {
                @Override
                public void callback(String result, Object data) {
                    if ("ok".equals(result)) {
                        // The cast assumes ServiceUtils hands back a SysStudent on "ok"; the
                        // previous stuInfo is replaced.
                        stuInfo = (SysStudent) data;
                        onLoadListener.onComplete("stu", "");
                    }else{
                        onLoadListener.onComplete("err", (String)data);
                    }
                }
            });
        }
    }

    /**
     * Same guard and flow as getStudentInfo, but fetches the SysUser by id into useInfo and
     * reports "user". Flags 3 and 5 rely on this having filled useInfo.
     */
    private void getUserInfo(final OnLoadListener onLoadListener) {
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        SysUser sysUser = GT_Config.sysUser;
        if (sysUser != null) {
            ServiceUtils serviceUtils = new ServiceUtils();
            serviceUtils.getUserInfoById(context, sysUser.getId());
            serviceUtils.setI(new LibBaseCallback() {
                @Override
                public void callback(String result, Object data) {
                    if ("ok".equals(result)) {
                        useInfo = (SysUser) data;
                        onLoadListener.onComplete("user", "");
                    }else{
                        onLoadListener.onComplete("err", (String)data);
                    }
                }
            });
        }
    }




    public String getParArg() {
        return parArg;
    }

    /**
     * Set to "stu" before flag 3 to chain the student update after the user update.
     */
    public void setParArg(String parArg) {
        this.parArg = parArg;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Must be called before each loadData, because the value persists and a stale flag repeats the
     * previous operation.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public SysUser getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(SysUser useInfo) {
        this.useInfo = useInfo;
    }

    public SysStudent getStuInfo() {
        return stuInfo;
    }

    public void setStuInfo(SysStudent stuInfo) {
        this.stuInfo = stuInfo;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    /**
     * Callers set a local image path here before flag 4; after the upload it holds the remote URL.
     */
    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    /**
     * Also selects the completion tag for flag 7; only the nine keys checked in getDirctory
     * produce a callback on success.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition() {return condition; }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * Stores the id read by flag 12.
     */
    public void setDormId(String dromid) {
        this.dromid = dromid;
    }
}
