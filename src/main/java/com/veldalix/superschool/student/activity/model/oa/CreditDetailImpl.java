/*
 * Serves a credit application screen: the caller sets flg, plus whatever inputs that branch reads
 * (creditId, imgList or datas), then calls loadData, which sends one server request and answers
 * through OnLoadListener.onComplete with a type string such as "detail", "classList", "upOk",
 * "submit", "resourceId", "revocation" or "err". Results too large for that string, the
 * application detail and the category list, are stored in fields and read through getters after
 * the callback. File upload walks imgList from upIndex one item at a time, starting each request
 * only after the previous one succeeds, and collects the returned ids in upMap in insertion order.
 * Paths that already have an id in the public map are not sent again.
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditClassBean;
import com.veldalix.superschool.student.activity.db.bean.oa.CreditListBean;
import com.support.core.base.common.LibBaseCallback;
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
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 双创学分管理
 */

public class CreditDetailImpl implements ILibModel {

    private String TAG = "CreditImpl";

    private Context context;
    /**
     * Picks the branch in loadData; values 2 through 7 each start one request, and any other value
     * sends nothing and never calls the listener.
     */
    private int flg;

    /**
     * Parsed from the "data" object of the detail response; null until a flg 2 load has succeeded.
     */
    private CreditListBean detailBean;       //申请详情

    /**
     * Appended to the detail and revocation URL paths, so it must be set before a flg 2 or flg 7
     * load.
     */
    private String creditId;        //申请id

    /**
     * Items are read by position through upIndex; setImgList replaces the whole list.
     */
    private List<SysFile> imgList = new ArrayList<>();

    //图片上传资源id key:本地地址  value:资源id
    public Map<String, String> map = new HashMap<>();

    //上传的图片资源id value:资源id
    private Map<String, String> upMap = new LinkedHashMap<>();

    /**
     * Only ever incremented, never reset in this class, so each upload run continues from the
     * index the previous run left behind.
     */
    private int upIndex;      //上传文件的数组下标，索引

    /**
     * Request body for submit; it is logged as JSON and then sent unchanged.
     */
    private HashMap<String, Object> datas;

    //创新创业学分类别
    private List<CreditClassBean> classBeanList;

    /**
     * Null until a flg 3 load has succeeded; each success replaces the whole list rather than
     * adding to it.
     */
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

    public void setDatas(HashMap<String, Object> datas) {
        this.datas = datas;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Every branch reports failures as "err" with a message, so a caller can handle errors the
     * same way whichever flg was used.
     */
    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (flg == 2) {
            getScoreDetail(onLoadListener);
        } else if (flg == 3) {
            getScoreClassList(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            submit(onLoadListener);
        } else if (flg == 6) {
            getResourceId(onLoadListener);
        } else if (flg == 7) {
            revocationDetail(onLoadListener);
        }

    }

    /**
     * 获取资源id
     */
    private void getResourceId(final OnLoadListener onLoadListener) {
        // ServiceUtils performs the lookup for the "doubleCreditManage" key and calls back with
        // type "ok" on success; the returned string is passed on unchanged as "resourceId".
        ServiceUtils services = new ServiceUtils();
        services.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("ok".equals(type)) {
                    String datas = (String) obj;
                    onLoadListener.onComplete("resourceId", datas);
                } else {
                    onLoadListener.onComplete("err", (String) obj);
                }
            }
        });
        // The callback is set first so the result of this call has a listener to reach.
        services.getProcResourceIds(context, "doubleCreditManage");
    }

    /**
     * 提交申请
     */
    private void submit(final OnLoadListener onLoadListener) {
        // The endpoint is resolved from the "oa" service plus the path scoreBasic/start.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreBasic/start");
        LogUtil.i(TAG, "submit>>>>>>" + JSONObject.toJSONString(datas));
        LibBaseHttp.sendJsonRequest(datas, httpReqUrl,
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        // A request the server rejects still arrives in onSuccess with flag false;
                        // its message becomes the error text.
                        if (res.isFlag()) {
                            onLoadListener.onComplete("submit", "");
                        } else {
                            onLoadListener.onComplete("err", res.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Transport and parse failures are turned into readable text by
                        // ExceptionHandler before being reported as "err".
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

    /**
     * 上传附件
     */
    private void upFile(final OnLoadListener onLoadListener) {
        // Requires upIndex to be a valid index into imgList when called; the item's url is used as
        // a local file path.
        final SysFile sysFile = imgList.get(upIndex);
        final File file = new File(sysFile.getFileurl());

        // Items with url "0", or whose path already has an id in the field map, are not sent. If
        // the last item is skipped this way, "upOk" carries the ids uploaded so far, or a fixed
        // message when none were uploaded.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                onLoadListener.onComplete("upOk", upMap.isEmpty() ? "图片上传成功" : TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                // Skipped items recurse straight into the next index without a request, so a run
                // of skipped items nests one call per item.
                upFile(onLoadListener);
            }
            return;
        }

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        // This local map hides the field of the same name inside this method; it carries only the
        // multipart part "file".
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", file);
        LibBaseHttp.uploadFile(map, httpReqUrl,
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        // A response whose type is "loading" is ignored, so upIndex and upMap
                        // change only when a response of another type arrives.
                        if ("loading".equals(res.getType())) {
                            return;
                        }

                        if (res.isFlag()) {
                            JSONObject data = JSONObject.parseObject(res.getData());
                            // The id comes from the "id" key of the response data and is keyed by
                            // absolute path. For example, a.jpg returning 11 and then b.jpg
                            // returning 12 leaves upMap as {a: 11, b: 12}.
                            upMap.put(file.getAbsolutePath(), data.get("id").toString());
                            if (upIndex == imgList.size() - 1) {
                                String ids = "";
                                // The ids follow the order of imgList.
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    ids += entry.getValue() + ",";
                                }
                                // Drops the trailing comma, for example "11,12," becomes "11,12";
                                // an empty string stays empty.
                                ids = Tools.isEmpty(ids) ? ids : ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
                                LogUtil.i(TAG, "上传图片id>>" + ids);
                                onLoadListener.onComplete("upOk", ids);
                            } else {
                                // The next upload starts only from this success callback, so
                                // uploads never run in parallel.
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // The run stops here with upIndex still on the failed item, so a later
                            // flg 4 load resumes from that item.
                            onLoadListener.onComplete("err", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }


    /**
     * 获取创新创业学分类别
     */
    private void getScoreClassList(final OnLoadListener onLoadListener) {
        // Sends an empty GtReqInfo and parses the "datas" array of the response into
        // classBeanList.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreCategory/queryList");
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreClassList>>>>>>" + obj.toJSONString());
                        classBeanList = JSONObject.parseArray(obj.getString("datas"), CreditClassBean.class);
                        onLoadListener.onComplete("classList", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }


    /**
     * 撤回
     */
    private void revocationDetail(final OnLoadListener onLoadListener) {
        // When no user is loaded, no request is sent: the listener gets "err" and a broadcast with
        // arg "init_stu" goes to "BOARD_MAIN_ACTIVITY".
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        // The target application is chosen only by creditId in the path; the body is an empty
        // GtReqInfo.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreBasic/revocation/" + creditId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), httpReqUrl,
                GtHttpResList.class, new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList res) {
                        if (res.isFlag()) {
                            onLoadListener.onComplete("revocation", "");
                        } else {
                            // A refusal from the server is reported as "err" with an empty
                            // message, whereas submit forwards the server's message.
                            onLoadListener.onComplete("err", "");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

    /**
     * 获取申请详情
     */
    private void getScoreDetail(final OnLoadListener onLoadListener) {
        // Same guard as revocationDetail: without a user it reports "err", broadcasts "init_stu"
        // and returns before any request.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> extral = new HashMap<>();
            extral.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", extral);
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "scoreBasic/formData/" + creditId);
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), httpReqUrl,
                JSONObject.class, new IDataListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        LogUtil.i(TAG, "当前状态：getScoreDetail>>>>>>" + obj.toJSONString());
                        // The detail is a single object under "data", while the category list is
                        // an array under "datas".
                        detailBean = JSONObject.parseObject(obj.getString("data"), CreditListBean.class);
                        onLoadListener.onComplete("detail", "");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        String errMsg = new ExceptionHandler().handlerByException(e);
                        LogUtil.i(TAG, "当前状态：失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });
    }

}
