/*
 * Loads, saves and attaches images to notices for one club, and the value of flg picks which of
 * three jobs absLoadData runs. For flg 1, it fetches one page of notices filtered by the club id,
 * newest first, into nList1. For flg 5, it uploads imgList one file at a time and writes the
 * joined server ids into bean under "accessory". For flg 3, it posts bean to the save endpoint, so
 * uploaded ids reach the server only when a flg 3 call follows a completed flg 5 call. Every
 * outcome goes back through onComplete with a key such as "ok", "err", "subok", "upOk" or "upErr".
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.MyShetuanNotice;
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

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class MySheTuanNoticeImpl extends BaseicListImple {
    private Context context;
    private String TAG = "MySheTuanNoticeImpl";

    /**
     * 分页查询
     */
    int pageSize = 15;
    /**
     * Page 1 makes getListData replace nList1, and any higher page appends to it; callers advance
     * this value themselves.
     */
    int pageNum = 1;
    /**
     * absLoadData acts on 1, 3 and 5 only; any other value starts no request and never calls the
     * listener.
     */
    int flg = 0;
    MyShetuanNotice item;
    SheTuanInfo sheTuanInfo;
    /**
     * Request body for sub, sent as it stands; upFile adds the "accessory" key to it.
     */
    JSONObject bean = new JSONObject();
    List<MyShetuanNotice> nList1 = new ArrayList<>();
    /**
     * upFile starts with imgList.get(upIndex), so the list needs at least one entry before a flg 5
     * round; an entry whose fileurl is "0" is skipped and not uploaded.
     */
    List<SysFile> imgList = new ArrayList<>();

    /**
     * upFile skips any file path present as a key here; the values are not read in this class.
     */
    public Map<String, String> map = new HashMap<String, String>();
    /**
     * LinkedHashMap keeps insertion order, so ids join in upload order; because it is keyed by
     * absolute path, the same path uploaded twice leaves only its latest id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file being handled; each upload step moves it forward by one.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener mlistener) {
        if (flg == 1) {
            getListData(mlistener);
        } else if (flg == 3) {
            sub(mlistener);
        }else if (flg == 5) {
            // Clearing upMap drops ids left over from an earlier, possibly failed, round so they
            // are not joined into accessory again.
            upIndex = 0;
            upMap.clear();
            upFile(mlistener);
        }
    }

    private void getListData(ILibModel.OnLoadListener mlistener) {
        // Without a student record, this reports "err", broadcasts "init_stu" to the main activity
        // and sends no request.
        if (GT_Config.sysStudent == null) {
            mlistener.onComplete("err", "\u5b66\u751f\u4fe1\u606f\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo req = new GtReqInfo();
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "actNotice/list");
        // Reads the id from sheTuanInfo, so setSheTuanInfo must be called before a flg 1 load.
        req.getCondition().add(new Condition("clubId", "EQ",sheTuanInfo.getId()));
        req.getOrder().add(new Order("createTime", "DESC"));
        // For example, pageNum 2 with pageSize 15 asks for the second block of 15 notices.
        req.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "\u6d3b\u52a8\u8bf7\u6c42>>>>>>" + httpReqUrl);
        LibBaseHttp.sendJsonRequest(req, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                LogUtil.i(TAG, "\u6d3b\u52a8\u7ed3\u679c>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {
                    // Serialising and parsing the generic datas again turns them into typed
                    // MyShetuanNotice objects.
                    JSONArray objects = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas()));
                    List<MyShetuanNotice> m = objects.toJavaList(MyShetuanNotice.class);
                    if (pageNum == 1) {
                        nList1.clear();
                        nList1.addAll(m);
                    } else
                        nList1.addAll(m);
                    mlistener.onComplete("ok", bean.getMessage());
                } else {
                    // A false flag still reports "ok" with the server message and leaves nList1
                    // unchanged.
                    mlistener.onComplete("ok", bean.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u6d3b\u52a8\uff1a\u5931\u8d25\u7ed3\u679c>>>>>>" + msg);
                // A transport failure is logged and then reported as "ok" with an empty message,
                // and nList1 keeps its contents.
                mlistener.onComplete("ok", "");
            }
        });
    }

    private void sub(ILibModel.OnLoadListener mlistener) {
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "actNotice/save");
        LogUtil.i(TAG, "\u53d1\u9001>>>>>>" + JSON.toJSONString(bean));

        // Success reports "subok" with the server message; a rejection reports "err" with the
        // short message, and a transport failure reports "err" with the handled exception text.
        LibBaseHttp.sendJsonRequest(bean, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                LogUtil.i(TAG, "\u53d1\u9001\u7ed3\u679c>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {
                    mlistener.onComplete("subok", bean.getMessage());
                } else {
                    mlistener.onComplete("err", bean.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "\u53d1\u9001:\u5931\u8d25\u7ed3\u679c>>>>>>" + msg);
                mlistener.onComplete("err", msg);
            }
        });
    }

    /**
     * Works through imgList by recursion: each call either skips or uploads the file at upIndex,
     * then either advances and calls itself or finishes at the last index. For example, with [a,
     * "0"], file a is uploaded, index 0 is not last, so the call recurses to index 1, skips "0" as
     * the last entry and sets accessory to a's id.
     */
    public void upFile(ILibModel.OnLoadListener mlistener) {
        SysFile sf = imgList.get(upIndex);

        File file = new File(sf.getFileurl());
        // 占位项或已上传过的文件直接跳过
        if ("0".equals(sf.getFileurl()) || map.get(sf.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                // When every file was skipped, upMap is empty and bean keeps whatever accessory
                // value it already had, or none.
                if (!upMap.isEmpty()) {
                    bean.put("accessory", TextUtils.join(",", upMap.values()));
                }
                mlistener.onComplete("upOk", "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
            } else {
                upIndex++;
                upFile(mlistener);
            }
        } else {
            String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> fileMap = new HashMap<String, Object>();
            fileMap.put("file", file);
            LibBaseHttp.uploadFile((HashMap) fileMap, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList bean) {
                    // Responses with type "loading" are ignored, and only a response of another
                    // type moves the chain on.
                    if (!"loading".equals(bean.getType())) {
                        if (bean.isFlag()) {
                            JSONObject user = JSONObject.parseObject(bean.getData());
                            // Stores the "id" field of the returned data under this file's path.
                            upMap.put(file.getAbsolutePath(), user.get("id").toString());
                            if (upIndex == imgList.size() - 1) {
                                String imgId = "";
                                // Joins every id with a comma, then drops the trailing comma. For
                                // example, ids 12 and 34 give "12,34," and then "12,34". The order
                                // follows imgList.
                                Iterator iter = upMap.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iter.next();
                                    imgId += entry.getValue() + ",";
                                }
                                if (!Tools.isEmpty(imgId) && imgId.length() > 0)
                                    imgId = imgId.substring(0, imgId.length() - 1);
                                LogUtil.i(TAG,"\u4e0a\u4f20\u56fe\u7247id>>"+imgId);
                                MySheTuanNoticeImpl.this.bean.put("accessory", imgId);
                                mlistener.onComplete("upOk", "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
                            } else {
                                upIndex++;
                                upFile(mlistener);
                            }
                        } else {
                            // Ends the chain. The next round (flg 5) starts again from the first
                            // image.
                            mlistener.onComplete("upErr", "\u4e0a\u4f20\u5931\u8d25");
                            LogUtil.i(TAG, "\u6587\u4ef6\u4e0a\u4f20\uff1a\u5931\u8d25\u7ed3\u679c>>>>>>" + file.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "\u6587\u4ef6\u4e0a\u4f20\uff1a\u5931\u8d25\u7ed3\u679c>>>>>>" + msg);
                    // Reports "upErr" with the handled exception text; ids uploaded earlier stay
                    // in upMap until the next flg 5 round clears them.
                    mlistener.onComplete("upErr", msg);
                }
            });
        }
    }

    public int getFlg() {
        return flg;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<MyShetuanNotice> getnList1() {
        return nList1;
    }

    public void setnList1(List<MyShetuanNotice> nList1) {
        this.nList1 = nList1;
    }

    /**
     * Returns the live object, so fields the caller sets here go into the next save.
     */
    public JSONObject getBean() {
        return bean;
    }

    public MyShetuanNotice getItem() {
        return item;
    }

    public void setItem(MyShetuanNotice item) {
        this.item = item;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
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

    public SheTuanInfo getSheTuanInfo() {
        return sheTuanInfo;
    }

    public void setSheTuanInfo(SheTuanInfo sheTuanInfo) {
        this.sheTuanInfo = sheTuanInfo;
    }
}
