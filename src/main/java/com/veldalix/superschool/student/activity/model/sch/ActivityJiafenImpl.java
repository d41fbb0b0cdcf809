/*
 * Drives the bonus-credit application screens against the "oa" service: it pages through the
 * current user's applications, loads the list of bonus types, uploads attachment images one at a
 * time and starts an application from the prepared request body. A caller sets flg and calls
 * loadData, which dispatches to one of four requests, and afterwards reads results from dataList,
 * typeList and bean. The usual submit order is flg 4 to upload imgList, which writes the joined
 * file ids into bean's inner "bean" object as accessory, then flg 3 to send bean. Each request
 * reports back through onComplete with a first argument naming the result: "ok", "type", "subok",
 * "upOk", "upErr" or "err". buildDetailData separately turns one application record into a
 * read-only detail model.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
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
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * @类名称:ActivityJiafenImpl
 * @软件包:com.veldalix.superschool.student.activity.model.sch
 * @类描述: (加分申请model类)
 */
public class ActivityJiafenImpl implements ILibModel {

    private String TAG = "ActivityJiafenImpl";

    private Context context;

    /**
     * pageNum is 1-based. Page 1 replaces dataList and later pages append to it.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Selects what loadData does: 1 is the list, 2 the types, 3 submit and 4 upload. Other values
     * do nothing.
     */
    int flg = 0;
    /**
     * Request body for submission. sub and upFile both expect it to hold a JSONObject under the
     * key "bean", into which they write resourceId and accessory.
     */
    JSONObject bean = new JSONObject();
    List<JSONObject> typeList = new ArrayList<>();
    List<JSONObject> dataList = new ArrayList<>();
    /**
     * Images to upload in order. upFile reads it by index, so it needs at least one item when flg
     * 4 runs.
     */
    List<SysFile> imgList = new ArrayList<>();

    /**
     * Any file url present as a key in map is skipped by upFile. upMap collects absolute path to
     * returned file id for each upload. upIndex is the imgList position being processed; both are
     * reset when an upload round (flg 4) starts.
     */
    public Map<String, String> map = new HashMap<>();
    Map<String, String> upMap = new LinkedHashMap<>();
    int upIndex = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            //加分列表
            getListData(onLoadListener);
        } else if (flg == 2) {
            //分类标签
            getType(onLoadListener);
        } else if (flg == 3) {
            //添加加分
            sub(onLoadListener);
        } else if (flg == 4) {
            //照片上传
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        }
    }

    /**
     * Sends one page of the user's applications. With no signed-in user it reports "err" and
     * broadcasts "init_stu" instead of sending.
     */
    private void getListData(final OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> mas = new HashMap<String, Object>();
            mas.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mas);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bonusApplication/list");
        GtReqInfo reqinfo = new GtReqInfo();
        // Only rows whose userNumber equals the signed-in user's number are returned, newest
        // createTime first.
        reqinfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqinfo.getOrder().add(new Order("createTime", "DESC"));
        reqinfo.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "加分列表请求>>>>>>" + JSON.toJSONString(reqinfo));
        LibBaseHttp.sendJsonRequest(reqinfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "加分列表请求结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    List<JSONObject> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(JSONObject.class);
                    if (pageNum == 1) {
                        dataList.clear();
                        dataList.addAll(list);
                    } else {
                        dataList.addAll(list);
                    }
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加分列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Fetches the bonus types in a single request of up to 1000 rows, so no paging state is used
     * or changed.
     */
    private void getType(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "installInfo/list");
        GtReqInfo reqinfo = new GtReqInfo();
        reqinfo.getOrder().add(new Order("createTime", "DESC"));
        reqinfo.setPage(new Page(1, 1000));
        LogUtil.i(TAG, "类型请求>>>>>>" + JSON.toJSONString(reqinfo));
        LibBaseHttp.sendJsonRequest(reqinfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "类型结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    String jsonArray = JSONArray.toJSONString(res.getDatas());
                    // typeList is replaced with a new list rather than cleared, so a list
                    // reference taken earlier through getTypeList keeps the old rows.
                    typeList = JSONArray.parseArray(jsonArray).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("type", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "类型：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    private void sub(final OnLoadListener onLoadListener) {
        // The process resource id comes from a map held in GT_Config. Without an entry for
        // bonusApplicationList no request is sent.
        String resId = GT_Config.procResourceIdMap.get("bonusApplicationList");
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // resId is written into the inner object before sending, so bean must already hold that
        // object under "bean", or the cast or put fails.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "bonusApplication/start");
        ((JSONObject) bean.get("bean")).put("resourceId", resId);
        LogUtil.i(TAG, "加分申请添加>>>>>>" + JSON.toJSONString(bean));
        // The whole outer bean, not just the inner object, is posted to bonusApplication/start.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "加分申请添加结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    onLoadListener.onComplete("subok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加分申请添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /**
     * Uploads imgList items one after another. Each step either skips the current index or waits
     * for its upload to succeed, then moves upIndex forward and calls itself, until the last index
     * is handled and "upOk" is reported. With items A (url "0"), B and C, A is skipped, B and C
     * upload in turn, and accessory becomes B's id and C's id joined by a comma.
     */
    public void upFile(final OnLoadListener onLoadListener){
        SysFile file = imgList.get(upIndex);
        final File f = new File(file.getFileurl());
        // Items whose url is exactly "0", or whose url already has a value in map, are not
        // uploaded and add nothing to upMap.
        if( "0".equals(file.getFileurl()) || map.get(file.getFileurl()) != null ){
            if( upIndex == imgList.size() -1 ){
                // On the skip path, accessory is only overwritten when this round uploaded at
                // least one file, so a round of only skipped items keeps any accessory set
                // earlier.
                if( !upMap.isEmpty() ){
                    ((JSONObject) bean.get("bean")).put("accessory", TextUtils.join(",", upMap.values()));
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            }else{
                // Skipped items advance synchronously by recursion, one stack frame per
                // consecutive skipped item.
                upIndex = upIndex + 1;
                upFile(onLoadListener);
            }
        }else {
            String upUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap fileMap = new HashMap<String, Object>();
            fileMap.put("file", f);
            LibBaseHttp.uploadFile(fileMap, upUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList res) {
                    // A callback whose type is "loading" returns without advancing the chain or
                    // calling the listener, so only a non-loading result moves on.
                    if( "loading".equals(res.getType()) ) return ;
                    if (res.isFlag()) {
                        JSONObject obj = JSONObject.parseObject(res.getData());
                        // The returned data is parsed for its id. upMap is keyed by absolute path,
                        // so two items with the same file keep one entry in its first position,
                        // holding the latest id.
                        upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                        if( upIndex == imgList.size() -1 ){
                            String imgStr = "";
                            // Ids are joined in imgList order. For example, ids 11 and 12 give
                            // "11,12," and the trailing comma is then cut to leave "11,12".
                            for( Map.Entry<String, String> entry : upMap.entrySet() ){
                                imgStr += entry.getValue() + ",";
                            }
                            if (!Tools.isEmpty(imgStr) && imgStr.length() > 0) imgStr = imgStr.substring(0, imgStr.length() - 1);
                            LogUtil.i(TAG, "上传图片id>>"+imgStr);

                            // The inner object is fetched, updated and put back under "bean", and
                            // the put stores the same object again.
                            JSONObject j  = (JSONObject) bean.get("bean");
                            j.put("accessory", imgStr);
                            bean.put("bean", j);
                            onLoadListener.onComplete("upOk", "图片上传成功");
                        }else{
                            upIndex = upIndex + 1;
                            upFile(onLoadListener);
                        }
                    } else {
                        // A failed upload ends the chain. A retry uploads the list again from its
                        // first item.
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A transport failure also ends the chain with "upErr", leaving upIndex at the
                    // failed item.
                    String err = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                    onLoadListener.onComplete("upErr", err);
                }
            });
        }
    }

    /**
     * Builds a detail model from one application row: a status line, then groups for basic info,
     * credit type, credit score and attachments, added to getGroupList in that order. isApproval
     * is passed through unchanged.
     */
    public BaseDetailModel buildDetailData(JSONObject ob, int isApproval) {
        BaseDetailModel modelList = new BaseDetailModel();
        modelList.setIsApproval(isApproval);
        modelList.setApplyStatus(ob.getString("applyStatus"));
        // The process id is read from the key "proceessId", and a row without that key gives null.
        modelList.setProcessId(ob.getString("proceessId"));
        // The model gets its own copy of the row, made by serializing and reparsing, so later
        // changes to ob do not reach it.
        modelList.setBean(JSONObject.parseObject(JSONObject.toJSONString(ob)));
        modelList.setBusiness("jiafen");

        BaseDetailViewItem m01 = new BaseDetailViewItem();
        m01.setLablelStr("申请状态");
        m01.setValStr(ob.getString("applyStatus"));
        m01.setColor("#2AB1FF");
        m01.setEdit(false);
        m01.setShowLine(false);
        m01.setModule(CommonModuleEnum.LableEditText);
        modelList.getGroupList().add(m01);

        BaseDetailViewItem m1 = new BaseDetailViewItem();
        m1.setGroupTitle("基本信息");
        // All fields use LableEditText with editing turned off. Values are read with getString, so
        // a missing key gives null.
        BaseDetailViewItem m11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", ob.getString("header"), false);
        m1.getViewList().add(m11);
        BaseDetailViewItem m12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", ob.getString("realName"), false);
        m1.getViewList().add(m12);
        BaseDetailViewItem m13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学号", ob.getString("sno"), false);
        m1.getViewList().add(m13);
        BaseDetailViewItem m14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "班级", ob.getString("className"), false);
        m1.getViewList().add(m14);
        BaseDetailViewItem m15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "专业", ob.getString("speciality"), false);
        m1.getViewList().add(m15);
        BaseDetailViewItem m16 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "院系", ob.getString("deptName"), false);
        m1.getViewList().add(m16);
        BaseDetailViewItem m17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", ob.getString("applicationReason"), false);
        m17.setShowLine(false);
        m1.getViewList().add(m17);
        modelList.getGroupList().add(m1);

        BaseDetailViewItem m2 = new BaseDetailViewItem();
        m2.setGroupTitle("学分类型");
        BaseDetailViewItem m21 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学分类型", ob.getString("bonusType"), false);
        m21.setShowLine(false);
        m2.getViewList().add(m21);
        modelList.getGroupList().add(m2);

        BaseDetailViewItem m4 = new BaseDetailViewItem();
        m4.setGroupTitle("学分分数");
        BaseDetailViewItem m41 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "学分分数", ob.getString("bonusNumber"), false);
        m41.setShowLine(false);
        m4.getViewList().add(m41);
        modelList.getGroupList().add(m4);

        // The attachment group holds the raw accessory string rather than a view list and uses the
        // ImageGridSelPicker module.
        BaseDetailViewItem m3 = new BaseDetailViewItem();
        m3.setGroupTitle("附件");
        m3.setValStr(ob.getString("accessory"));
        m3.setModule(CommonModuleEnum.ImageGridSelPicker);
        modelList.getGroupList().add(m3);
        return modelList;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * A new list takes effect at the next upFile call. Replacing it mid-round changes the items
     * that later indexes refer to.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public List<JSONObject> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<JSONObject> typeList) {
        this.typeList = typeList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<JSONObject> getDataList() {
        return dataList;
    }

    public void setDataList(List<JSONObject> dataList) {
        this.dataList = dataList;
    }
}
