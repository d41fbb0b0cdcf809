/*
 * Backs information publishing and the student homework views. A caller sets flg and the fields a
 * request needs, then calls loadData, which dispatches to one of four requests and reports through
 * the OnLoadListener with a string tag. Flag 10 stores a resource id in resourceId, 1 stores the
 * homework list in sList, 2 posts the set fields as a JSON message, and 3 uploads the files in
 * imgList one at a time, collecting server ids in upMap. Any other flg value does nothing and
 * never calls the listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.StudentDeailsBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.WorkPostBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.log.LogOperate;

public class InformationRelaeaseImpl implements ILibModel {

    private String TAG = "SuggBoxListImpl";

    /**
     * Replaced with a new list on each successful getWorkList; read it through getsList after
     * "ok".
     */
    List<WorkPostBean> sList=new ArrayList<>();
    List<StudentDeailsBean> smList=new ArrayList<>();
    WorkPostBean sugginfo = new WorkPostBean();

    Context context;

    /**
     * Holds the id from getResourceId after an "ok" callback; it stays empty until then.
     */
    String resourceId="";

    int pageSize=15;
    int pageNum=1;

    /**
     * Chooses the request loadData makes: 10, 1, 2 or 3.
     */
    int flg=0;

    /**
     * String fields sent by getMessage; except sendTime, each is sent only when non-empty.
     */
    private String title,teacherCode,courseName,jc,whatDay,
            courseCode,receiveObject,sendTime,accessory,
            className,content,xn;
    /**
     * Integer fields sent by getMessage; zc is sent only when above zero, and the others are
     * always sent.
     */
    private int zc,sendType,homework,type,sendState,xq;

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public int getTitle2() {
        return title2;
    }

    public void setTitle2(int title2) {
        this.title2 = title2;
    }

    /**
     * title1 to title5 fill the query string of getWorkList: title5 as bjmc, title1 as xn, title2
     * as xq, title4 as xh and title3 as zc.
     */
    private String title1;
    private int title2;

    public int getTitle3() {
        return title3;
    }

    public void setTitle3(int title3) {
        this.title3 = title3;
    }

    private int title3;

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    private String title4;

    public String getTitle5() {
        return title5;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    private String title5;

    @Override
    public void setContext(Context mContext) {
        this.context=mContext;
    }

    @Override
    public void loadData(ILibModel.OnLoadListener onLoadListener) {
        switch (flg){
            //获取资源id
            case 10:
                getResourceId(onLoadListener);
                break;
            //获取作业列表
            case 1:
                getWorkList(onLoadListener);
                break;
            //发布信息
            case 2:
                getMessage(onLoadListener);
                break;
            //上传图片
            case 3:
                // The upload cursor and collected ids are reset so that each run starts at the
                // first image and carries no ids from an earlier run.
                upIndex = 0;
                upMap.clear();
                upFile(onLoadListener);
                break;
            default:
                break;
        }
    }

    /**
     * 获取资源ID
     * @param onLoadListener
     */
    private void getResourceId(final ILibModel.OnLoadListener onLoadListener) {
        // The callback stores the returned object as a String and reports the tag "resourceId"
        // with an empty message; any status other than "ok" reports "err" with the object as its
        // text.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("ok".equals(s)) {
                   resourceId = (String) o;
                    onLoadListener.onComplete("resourceId", "");
                } else {
                    onLoadListener.onComplete("err", (String) o);
                }
            }
        });
        // The ids are requested for "ideaManage".
        serviceUtils.getProcResourceIds(context, "ideaManage");
    }

    /**
     * Builds a JSON body from the fields set on this model and posts it to informationIssue/issue;
     * see the field comments for which keys are included.
     */
    public void getMessage(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user nothing is posted. The dialog is closed, "err" is reported and
        // the main activity gets an init_stu broadcast.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", "informationIssue/issue");
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(getTitle())) {
            jsonObject.put("title",getTitle());
        }
        if (!TextUtils.isEmpty(getTeacherCode())) {
            jsonObject.put("teacherCode",getTeacherCode());
        }

        if (!TextUtils.isEmpty(getCourseName())) {
            jsonObject.put("courseName",getCourseName());
        }
        // zc is sent as a string and only when positive; for example, 3 becomes "3" and 0 is left
        // out.
        if (getZc()>0) {
            jsonObject.put("zc",""+getZc());
        }
        if (!TextUtils.isEmpty(getJc())) {
            jsonObject.put("jc",getJc());
        }
        if (!TextUtils.isEmpty(getWhatDay())) {
            jsonObject.put("whatDay",getWhatDay());
        }

        if (!TextUtils.isEmpty(getCourseCode())) {
            jsonObject.put("courseCode",getCourseCode());
        }

        if (!TextUtils.isEmpty(getReceiveObject())) {
            jsonObject.put("receiveObject",getReceiveObject());
        }

        // An int joined with "" is never empty, so sendType is always put, even as 0; the same
        // holds for homework, type, sendState and xq below.
        if (! TextUtils.isEmpty(getSendType()+"")) {
            jsonObject.put("sendType",getSendType());
        }
        // sendTime is put without a check, so its value may be null.
        jsonObject.put("sendTime",getSendTime());

        if (! TextUtils.isEmpty(getHomework()+"")) {
            jsonObject.put("homework",getHomework());
        }

        if (!TextUtils.isEmpty(getAccessory())) {
            jsonObject.put("accessory",getAccessory());
        }

        if (! TextUtils.isEmpty(getType()+"") ) {
            jsonObject.put("type",getType());
        }

        if (! TextUtils.isEmpty(getSendState()+"")) {
            jsonObject.put("sendState",getSendState());
        }
        if (!TextUtils.isEmpty(getClassName())) {
            jsonObject.put("className",getClassName());
        }
        if (!TextUtils.isEmpty(getContent())) {
            jsonObject.put("content",getContent());
        }

        if (!TextUtils.isEmpty(getXn())) {
            jsonObject.put("xn",getXn());
        }
        if (! TextUtils.isEmpty((getXq()+""))) {
            jsonObject.put("xq",getXq());
        }

        LogUtil.i(TAG, "发布信息请求>>>>>>" + JSON.toJSONString(jsonObject));
        LogOperate.e("请求>>>>>>" +httpReqUrl);

        LibBaseHttp.sendJsonRequest(jsonObject, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList infos) {
                LogOperate.e("请求结果" +JSON.toJSONString(infos));
                DialogUtils.cencelLoadingDialog();
                // On success the server message is passed as "suMessage" and "ok" follows; a false
                // flag closes the dialog and reports "err" with the server message.
                if (infos.isFlag()) {
                    onLoadListener.onComplete("suMessage",infos.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", infos.getMessage());
                    // Returning here keeps the listener from also receiving "ok" after "err".
                    return;
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", s);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /***
     * 获取作业列表
     * @param onLoadListener
     */
    private void getWorkList(final ILibModel.OnLoadListener onLoadListener) {
        // Values are appended as they are; for example, title2 1 and title3 5 give
        // "...&xq=1&xh=...&zc=5".
        String path = "informationIssue/stuCheckHomework"+"?bjmc="+getTitle5()+"&xn="+getTitle1()+"&xq="+getTitle2()+"&xh="+getTitle4()+"&zc="+getTitle3();
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "educational", path);
        // The body is an empty GtReqInfo because every filter travels in the query string.
        GtReqInfo reqInfo = new GtReqInfo();
        LogOperate.e("请求>>>>>>" +httpReqUrl);
        LibBaseHttp.sendJsonRequest(reqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList infos) {
                LogUtil.i(TAG, "作业列表请求结果>>>>>>" + JSON.toJSONString(infos));
                    if (infos.isFlag()) {
                        // The datas payload is serialized back to JSON and parsed as WorkPostBean
                        // objects, replacing any earlier list.
                        String str = JSONArray.toJSONString(infos.getDatas());
                        sList = JSONArray.parseArray(str).toJavaList(WorkPostBean.class);
                        onLoadListener.onComplete("ok", infos.getMessage());
                    }else {
                        // On a false flag sList keeps its previous contents.
                        onLoadListener.onComplete("err", infos.getShortMessage());
                    }
            }

            @Override
            public void onFailure(Exception e) {
                String s = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "意见箱请求:失败结果>>>>>>" + s);
                onLoadListener.onComplete("err", s);
            }
        });
    }

    /**
     * Files to upload, in order. An entry whose fileurl is "0" is skipped; set this list before
     * running flg 3.
     */
    List<SysFile> imgList=new ArrayList<>();
    /**
     * Public map keyed by file URL; any entry with a non-null value makes upFile skip that file. A
     * local map inside upFile has the same name and hides this one there.
     */
    public  Map<String,String> map = new HashMap<>();
    /**
     * Maps each uploaded file's absolute path to its server id. A LinkedHashMap keeps insertion
     * order, so ids are joined in upload order.
     */
    Map<String,String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file being handled; it only moves forward during a run.
     */
    int upIndex=0;
    /**
     * Handles imgList at upIndex, then recurses for the next index, either directly or from the
     * upload callback, so uploads run one after another. imgList must not be empty, or get(0)
     * throws IndexOutOfBoundsException.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener){
        SysFile vo = imgList.get(upIndex);
        final File file=new File(vo.getFileurl());
        // Skipped files add no id. For example, with three images where only the middle one is
        // new, a single upload is made.
        if ("0".equals(vo.getFileurl()) || map.get(vo.getFileurl())!=null){
            // When the last entry is skipped, "upOk" is reported without a request; if every entry
            // is skipped, no request is sent at all.
            if (upIndex==imgList.size()-1){
                onLoadListener.onComplete("upOk", "图片上传成功");
            }else {
                upIndex++;
                upFile(onLoadListener);
            }
        }else {
            final String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            // The file goes under the form key "file"; this local map is separate from the public
            // field of the same name.
            Map<String,Object> map = new HashMap();
            map.put("file",file);
            LibBaseHttp.uploadFile((HashMap<String, Object>) map, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList infos) {
                    // Responses whose type is "loading" are ignored; only a non-loading response
                    // moves the chain on or stops it.
                    if (!"loading".equals(infos.getType())) {
                        if (infos.isFlag()) {
                            // The response data is parsed as a JSON object, and its id is stored
                            // under the file's absolute path.
                            JSONObject obj = JSONObject.parseObject(infos.getData());
                            upMap.put(file.getAbsolutePath(),obj.get("id").toString());
                            if (upIndex==imgList.size()-1){
                                String ids="";
                                // Ids are joined with commas and the trailing comma dropped, e.g.
                                // ids 7 and 9 give "7,9"; the order follows
                                // imgList.
                                Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();;
                                while(it.hasNext()) {
                                    ids+=it.next().getValue()+",";
                                }
                                // Drops the trailing comma; the joined ids are only logged, and
                                // the listener gets a fixed success message.
                                if (!Tools.isEmpty(ids) && ids.length()>0) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                                LogUtil.i(TAG,"上传图片id>>"+ids);
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            }else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A false flag stops the chain, so later files are not tried; upMap
                            // keeps the ids gathered so far.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                        }
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    String s = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + s);
                    // A transport failure also stops the chain at the current index with "upErr".
                    onLoadListener.onComplete("upErr",s);
                }
            });
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getZc() {
        return zc;
    }

    public void setZc(int zc) {
        this.zc = zc;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getWhatDay() {
        return whatDay;
    }

    public void setWhatDay(String whatDay) {
        this.whatDay = whatDay;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getReceiveObject() {
        return receiveObject;
    }

    public void setReceiveObject(String receiveObject) {
        this.receiveObject = receiveObject;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getHomework() {
        return homework;
    }

    public void setHomework(int homework) {
        this.homework = homework;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public int getXq() {
        return xq;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }


    /**
     * Returns the list that the last successful getWorkList replaced.
     */
    public List<WorkPostBean> getsList() {
        return sList;
    }

    public void setsList(List<WorkPostBean> sList) {
        this.sList = sList;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public WorkPostBean getSugginfo() {
        return sugginfo;
    }

    public void setSugginfo(WorkPostBean sugginfo) {
        this.sugginfo = sugginfo;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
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

    public List<StudentDeailsBean> getSmList() {
        return smList;
    }

    public void setSmList(List<StudentDeailsBean> smList) {
        this.smList = smList;
    }

}
