/*
 * Loads and submits second-classroom credit data over HTTP. Each loadData call runs one operation,
 * chosen by flg. Callers first set flg and the inputs that operation reads (creditId, datas,
 * teamObject, imgList, studentName). When the listener fires, they read results through getters
 * such as getDetailBean, getClassBeanList, getTeamData and getStudentList. Results come back
 * through OnLoadListener.onComplete as a type string ("detail", "classList", "upOk", "submit",
 * "resourceId", "revocation", "studentType" or "err") plus a string payload. Image upload walks
 * imgList one entry at a time, starting the next upload from each success callback, and collects
 * the server ids in upMap.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditClassBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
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
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * Every request URL is built from context, so setContext should be called before loadData. All
 * work is asynchronous, and results land in fields that the getters read after the listener fires.
 */
public class SecondCreditDetailImpl implements ILibModel {
    private Context context;
    private String TAG = "SecondCreditDetailImpl";
    /**
     * Index into imgList of the entry upFile handles next. This class only ever increments it, so
     * a new upload run starts from whatever value it already holds.
     */
    private int upIndex;
    /**
     * Selects the operation that loadData runs. Values 2 to 10 each map to one method. Any other
     * value, including the default 0, makes loadData return without calling the listener.
     */
    private int flg;
    private String creditId;
    /**
     * Entries whose fileurl is "0", or whose fileurl has a non-null value in map, are skipped by
     * upFile instead of uploaded.
     */
    private List<SysFile> imgList = new ArrayList<>();
    /**
     * upFile reads this public map by file URL and treats any URL with a non-null value as already
     * handled, so it is not uploaded again.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * JSON request body sent by submit (flg 5).
     */
    private HashMap<String, Object> datas;
    /**
     * Filled from the "datas" array of the category query response and replaced on each successful
     * query.
     */
    private List<CreditClassBean> classBeanList;
    private CreditListBean detailBean;
    /**
     * JSON request body sent by teamSubmit (flg 9).
     */
    private JSONObject teamObject;
    /**
     * Insertion order is kept, so the joined id string follows upload order. Keys are absolute
     * file paths, so uploading the same path again replaces its id in place instead of adding a
     * second one.
     */
    private Map<String, String> upMap = new LinkedHashMap<>();

    private List<HeartTalkStudentBean> studentList;
    /**
     * Name filter for getStudent. Null or empty means no name condition is added.
     */
    private String studentName;


    public List<CreditClassBean> getClassBeanList() {
        return classBeanList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public CreditListBean getDetailBean() {
        return detailBean;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int getFlg() {
        return flg;
    }

    public JSONObject getTeamObject() {
        return teamObject;
    }

    public void setTeamObject(JSONObject teamObject) {
        this.teamObject = teamObject;
    }

    public void setDatas(HashMap<String, Object> datas) {
        this.datas = datas;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg == 2) {//个人详情
            getScoreDetail(onLoadListener);
        } else if (flg == 3) {//学分申报分类列表
            getScoreClassList(onLoadListener);
        } else if (flg == 4) {// 上传图片
            upFile(onLoadListener);
        } else if (flg == 5) {//申请
            submit(onLoadListener);
        } else if (flg == 6) {//获取流程Id
            getResourceId(onLoadListener);
        } else if (flg == 7) {//撤销
            revocationDetail(onLoadListener);
        } else if (flg == 8) {//获取学生列表
            getStudent(onLoadListener);
        } else if (flg == 9){
            teamSubmit(onLoadListener);
        } else if (flg == 10){
            getTeamScoreDetail(onLoadListener);
        }
    }

    /**
     * Asks ServiceUtils for the process resource id under the key "doubleCreditApplynew". On "ok"
     * the callback data is passed on as "resourceId". On any other type the data is passed on as
     * the "err" message.
     */
    private void getResourceId(final OnLoadListener onLoadListener) {
        ServiceUtils utils = new ServiceUtils();
        utils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if ("ok".equals(type)) {
                    String resourceId = (String) data;
                    onLoadListener.onComplete("resourceId", resourceId);
                } else {
                    onLoadListener.onComplete("err", (String) data);
                }
            }
        });
        utils.getProcResourceIds(context, "doubleCreditApplynew");
    }

    /**
     * Posts datas as JSON. A server flag of true reports "submit" with an empty payload, and false
     * reports the server's short message as "err". A transport failure is turned into a message by
     * ExceptionHandler and also reported as "err".
     */
    private void submit(final OnLoadListener onLoadListener) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreBasic/start");
        LogUtil.i(TAG, "submit>>>>>>" + JSONObject.toJSONString(datas));
        LibBaseHttp.sendJsonRequest(datas, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("submit", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }


    /**
     * Same flow as submit but posts teamObject to the team endpoint. Both report the same "submit"
     * type, so only the flg the caller set tells them apart.
     */
    private void teamSubmit(final OnLoadListener onLoadListener) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomTeamScoreApply/start");
        LogUtil.i(TAG, "submit>>>>>>" + JSONObject.toJSONString(teamObject));
        LibBaseHttp.sendJsonRequest(teamObject, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("submit", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    private void upFile(final OnLoadListener onLoadListener) {
        // Needs a current entry. If imgList is empty, or upIndex is past its end, get throws
        // IndexOutOfBoundsException before any request is made.
        SysFile sysFile = imgList.get(upIndex);
        final File file = new File(sysFile.getFileurl());
        // Example: imgList ["/a.jpg", "0"] with upIndex 0. "/a.jpg" is uploaded, upIndex moves to
        // 1, and "0" is skipped. Because index 1 is the last one, the listener gets "upOk" with
        // only the id of "/a.jpg".
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap<String, Object> files = new HashMap<>();
            files.put("file", file);
            LibBaseHttp.uploadFile(files, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList gtHttpResList) {
                    // Responses typed "loading" are ignored. Only other responses advance or end
                    // the chain.
                    if (!"loading".equals(gtHttpResList.getType())) {
                        if (gtHttpResList.isFlag()) {
                            JSONObject jsonData = JSONObject.parseObject(gtHttpResList.getData());
                            // The new file's server id is read from the "id" field of the response
                            // data.
                            upMap.put(file.getAbsolutePath(), jsonData.get("id").toString());
                            // Uploads run strictly one after another. Only the last index ends the
                            // chain. Every other index advances upIndex and calls upFile again
                            // from inside this callback.
                            if (upIndex == imgList.size() - 1) {
                                String urls = "";
                                // Joins every collected id with commas, in imgList order. Ids "a1"
                                // and "b2" give "a1,b2," and then "a1,b2" after the trailing comma
                                // is cut.
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    urls += entry.getValue() + ",";
                                }
                                // Trims only when at least one id was appended. If upMap is empty
                                // the result stays "".
                                if (!Tools.isEmpty(urls) && urls.length() > 0) {
                                    urls = urls.substring(0, urls.length() - 1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + urls);
                                onLoadListener.onComplete("upOk", urls);
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // Stops the chain. The remaining entries are not uploaded, and upIndex
                            // stays on the failed entry, so calling loadData again with flg 4
                            // retries from that entry.
                            onLoadListener.onComplete("err", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler exceptionHandler = new ExceptionHandler();
                    String msg = exceptionHandler.handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                    onLoadListener.onComplete("err", msg);
                }
            });
        } else {
            // When the last entry is skipped, the listener still gets the joined id list.
            if (upIndex == imgList.size() - 1) {
                // Produces the same comma-joined format as the loop on the upload path. If upMap
                // is empty the payload is "".
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * 学分申报分类列表
     *
     * @param onLoadListener
     */
    private void getScoreClassList(final OnLoadListener onLoadListener) {
        // Sends an empty GtReqInfo, so no conditions, paging or order are applied. The response's
        // success flag is not checked; any parsed response is reported as "classList".
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreCategory/queryList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreClassList>>>>>>" + jsonObject.toJSONString());
                classBeanList = JSONObject.parseArray(jsonObject.getString("datas"), CreditClassBean.class);
                onLoadListener.onComplete("classList", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    private void revocationDetail(final OnLoadListener onLoadListener) {
        // With no logged-in user, no request is sent. The listener gets "err", and a broadcast
        // with arg "init_stu" goes to "BOARD_MAIN_ACTIVITY".
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        // creditId is appended as a path segment. If it is null, string concatenation puts the
        // text "null" into the URL.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreBasic/revocation/" + creditId);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                if (gtHttpResList.isFlag()) {
                    onLoadListener.onComplete("revocation", "");

                } else {
                    // A server flag of false is reported as "err" with an empty message, unlike
                    // submit, which passes on the server text.
                    onLoadListener.onComplete("err", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }


    /**
     * 个人学分申报详情
     *
     * @param onLoadListener
     */
    private void getScoreDetail(final OnLoadListener onLoadListener) {
        // Same user guard as revocationDetail: an error, a broadcast with "init_stu", and no
        // request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomScoreBasic/formData/" + creditId);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreDetail>>>>>>" + jsonObject.toJSONString());
                // Parses the "data" object into CreditListBean for getDetailBean. The listener
                // gets "detail" with an empty payload.
                detailBean = JSONObject.parseObject(jsonObject.getString("data"), CreditListBean.class);
                onLoadListener.onComplete("detail", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Raw team form JSON filled by getTeamScoreDetail (flg 10) and read through getTeamData.
     */
    private JSONObject teamData;


    public JSONObject getTeamData() {
        return teamData;
    }

    public void setTeamData(JSONObject teamData) {
        this.teamData = teamData;
    }

    private void getTeamScoreDetail(final OnLoadListener onLoadListener) {
        // Same user guard as getScoreDetail.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> mp = new HashMap<String, Object>();
            mp.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", mp);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "secondClassroomTeamScoreApply/form/" + creditId);
        GtReqInfo gtReqInfo = new GtReqInfo();
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, JSONObject.class, new IDataListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtil.i(TAG, "当前状态：getScoreDetail>>>>>>" + jsonObject.toJSONString());
                // Kept as a plain JSONObject, not a bean. It reports the same "detail" type as
                // getScoreDetail, so callers must know which flg they set.
                teamData = JSONObject.parseObject(jsonObject.getString("data"));
                onLoadListener.onComplete("detail", "");
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);

                LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    public List<HeartTalkStudentBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<HeartTalkStudentBean> studentList) {
        this.studentList = studentList;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    private void getStudent(final OnLoadListener onLoadListener) {
        // Builds the student query from a fixed studentStatus EQ "在校" condition, an optional name
        // condition, a fixed Page(0, 10) and newest createTime first.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
        if (!TextUtils.isEmpty(studentName)) {
            // LIKE matches on the entered name. This condition is added only when studentName has
            // text.
            gtReqInfo.getCondition().add(new Condition("studentName", "LIKE", studentName));
        }
        gtReqInfo.setPage(new Page(0, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        LibBaseHttp.sendJsonRequest(gtReqInfo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // The loading dialog is dismissed on both paths, even when flag is false. In that
                // case the listener gets "err" and studentList keeps its previous value.
                DialogUtils.cencelLoadingDialog();
                if (gtHttpResList.isFlag()) {
                    // getDatas is serialized back to a JSON string and parsed again to turn the
                    // generic items into HeartTalkStudentBean objects.
                    String s = JSONArray.toJSONString(gtHttpResList.getDatas());
                    studentList = JSONArray.parseArray(s, HeartTalkStudentBean.class);
                    onLoadListener.onComplete("studentType", "");
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The loading dialog is also dismissed on transport failure, so every completion
                // path closes it.
                DialogUtils.cencelLoadingDialog();
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String msg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "学生列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }
}
