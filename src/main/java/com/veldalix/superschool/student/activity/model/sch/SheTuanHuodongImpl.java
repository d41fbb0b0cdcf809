/*
 * Serves the club-activity screens through one model whose flg field picks what absLoadData does
 * next: page the activities the current user created in a club, page all activities of that club,
 * submit a new activity, upload its images, or take an activity offline. Callers set flg and the
 * state that step reads before each load: item for the club id, bean for the request body, imgList
 * for images, huodongItem for going offline. Results come back through the listener as a status
 * string plus a message. The upload step writes the returned file ids into bean's nested "bean"
 * object, so uploading before the submit sends those ids along with the activity. buildDetailData
 * separately turns one activity into a read-only detail layout.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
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

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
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

public class SheTuanHuodongImpl extends BaseicListImple {
    private String TAG = "LedPropagandaImpl";
    SheTuanInfo item;
    SheTuanHuodong huodongItem;
    int flg = 0;  // 0：我创建的 1：全部活动 3：活动提交 4：上传图片 5：下线
    /**
     * Both arrays are indexed by flg in getListData, so only slots 0 and 1 are read there. Each
     * list keeps its own page position, so paging one list does not move the other.
     */
    int[] pageSize = {15, 15, 15};
    int[] pageNum = {1, 1, 1};
    /**
     * nList1 receives flg 0 results (created by the user) and nList2 receives flg 1 results (all
     * of the club's activities).
     */
    List<SheTuanHuodong> nList1 = new ArrayList<>();
    List<SheTuanHuodong> nList2 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Request body for submit and offline; submit and the end of an upload batch both require a
     * JSONObject already stored under the key "bean".
     */
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are file urls; upFile skips any imgList entry whose url is a key here, and this class
     * never reads the values.
     */
    public Map<String, String> map = new HashMap<>();
    private Context context;
    /**
     * LinkedHashMap keeps upload order for the joined id string; keying by absolute path means the
     * same file listed twice yields one entry, whose value is replaced but whose position stays
     * first.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the file currently being handled.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context con) {
        context = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Only flg 0, 1, 3, 4 and 5 start work; any other value returns without ever calling the
        // listener.
        if (flg == 0 || flg == 1) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            // Resetting here makes every batch start again at the first image and drop ids from an
            // earlier batch.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        } else if (flg == 5) {
            xiaxian(onLoadListener);
        }
    }

    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo info = new GtReqInfo();
        String httpUrl = "";
        if (flg == 0) {
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/list");
            info.getCondition().add(new Condition("createUser", "eq", GT_Config.sysUser.getUserNumber()));
            info.getCondition().add(new Condition("clubId", "eq", item.getId()));
            info.getOrder().add(new Order("createTime", "DESC"));
        } else {
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/list");
            info.getCondition().add(new Condition("clubId", "eq", item.getId()));
            info.getOrder().add(new Order("applicantTime", "DESC"));
        }
        // pageNum[flg] and pageSize[flg] need flg to be 0 or 1 here, which absLoadData guarantees.
        info.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "社团活动请求>>>>>>" + JSON.toJSONString(info));
        LibBaseHttp.sendJsonRequest(info, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList object) {
                LogUtil.i(TAG, "社团活动结果>>>>>>" + JSON.toJSONString(object));
                if (object.isFlag()) {
                    List<SheTuanHuodong> list = JSONArray.parseArray(JSONArray.toJSONString(object.getDatas())).toJavaList(SheTuanHuodong.class);
                    // flg is read again when the response arrives, so it should stay unchanged
                    // while a request is pending or the rows land in the other list. Page 1
                    // replaces the list; any later page appends to it.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(list);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(list);
                        }
                    } else {
                        if (flg == 0) {
                            nList1.addAll(list);
                        } else if (flg == 1) {
                            nList2.addAll(list);
                        }
                    }
                    // A rejected response and a successful one both report "ok"; only the message
                    // differs.
                    onLoadListener.onComplete("ok", object.getMessage());
                } else {
                    onLoadListener.onComplete("ok", object.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "社团活动：失败结果>>>>>>" + error);
                // A transport failure also reports "ok", with an empty message, so the caller sees
                // the same status as an empty result.
                onLoadListener.onComplete("ok", "");
            }
        });
    }

    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("ledShow");
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/start");
        ((JSONObject) bean.get("bean")).put("resourceId", "5d79e029e92cf50eae7196e4");
        LogUtil.i(TAG, "活动添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList object) {
                LogUtil.i(TAG, "活动添加结果>>>>>>" + JSON.toJSONString(object));
                if (object.isFlag()) {
                    // Success reports "subok" with the full message; a rejection reports "err"
                    // with the short message.
                    onLoadListener.onComplete("subok", object.getMessage());
                } else {
                    onLoadListener.onComplete("err", object.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "活动添加:失败结果>>>>>>" + error);
                onLoadListener.onComplete("err", error);
            }
        });
    }

    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // Files are uploaded one at a time: each success advances upIndex and calls this method
        // again, so it must start with a non-empty imgList. upIndex and upMap are reset when flg 4
        // starts a new batch.
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // Example: with imgList urls [a, "0", b] and map empty, a uploads, the "0" entry is
        // skipped, b uploads, and the batch then finishes with ids for a and b.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                // If the last entry is skipped and nothing was uploaded in this batch, accessory
                // keeps whatever value it had.
                if (!upMap.isEmpty()) {
                    writeUploadIds();
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                // Skipped entries recurse synchronously, so a long run of skipped files deepens
                // the call stack, while uploads continue from the network callback.
                upFile(onLoadListener);
            }
            return;
        }
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("file", f);
        LibBaseHttp.uploadFile((HashMap) map, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(final GtHttpResList object) {
                // Progress callbacks of type "loading" arrive through onSuccess and are ignored,
                // so only the final result advances the batch.
                if ("loading".equals(object.getType())) {
                    return;
                }
                if (object.isFlag()) {
                    JSONObject jo = JSONObject.parseObject(object.getData());
                    // The server's data field is parsed as JSON and its "id" becomes the stored id
                    // for this file.
                    upMap.put(f.getAbsolutePath(), jo.get("id").toString());
                    if (upIndex == imgList.size() - 1) {
                        // accessory is replaced with only this batch's ids; entries skipped
                        // because of "0" or map contribute nothing.
                        writeUploadIds();
                        onLoadListener.onComplete("upOk", "图片上传成功");
                    } else {
                        upIndex++;
                        upFile(onLoadListener);
                    }
                } else {
                    // upIndex is left on the failed file; a new batch (flg 4) starts again from
                    // the first file.
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + error);
                // A transport failure reports "upErr" with the handled error text and leaves
                // upIndex on the failing file.
                onLoadListener.onComplete("upErr", error);
            }
        });
    }

    private void writeUploadIds() {
        String ids = "";
        // The ids are joined in the order of imgList. For example, ids "a1,b2," becomes
        // "a1,b2" after the trailing comma is cut.
        for (Map.Entry<String, String> entry : upMap.entrySet()) {
            ids += entry.getValue() + ",";
        }
        // With an empty upMap the string stays "" and accessory is set to an empty string.
        if (!Tools.isEmpty(ids)) {
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        LogUtil.i(TAG, "上传图片id>>" + ids);
        // The nested object is changed in place, so putting it back under the same key keeps the
        // stored value unchanged.
        JSONObject jo2 = (JSONObject) bean.get("bean");
        jo2.put("accessory", ids);
        bean.put("bean", jo2);
    }

    public BaseDetailModel buildDetailData(SheTuanHuodong item, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        // isApproval and the activity's applyStatus are passed through unchanged for the detail
        // screen.
        model.setIsApproval(isApproval);
        model.setApplyStatus(item.getApplyStatus());
        model.setModel("oa");
        model.setUrl(item.getId());
        model.setProcessId(item.getProceessId());
        // Serializing and parsing again gives a JSONObject holding item's fields, separate from
        // the item itself.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
        model.setBusiness("shetuanhuodong");

        // The status row is added straight to the group list, ahead of the "基本信息" group and
        // outside it.
        BaseDetailViewItem sh = new BaseDetailViewItem();
        sh.setLablelStr("申请状态");
        sh.setValStr(item.getApplyStatus());
        sh.setColor("#2AB1FF");
        sh.setEdit(false);
        sh.setShowLine(false);
        sh.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(sh);

        BaseDetailViewItem base = new BaseDetailViewItem();
        base.setGroupTitle("基本信息");
        // Ten read-only label rows follow in a fixed order; the last one hides its divider line.
        BaseDetailViewItem li = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动名称", item.getActName(), false);
        base.getViewList().add(li);
        BaseDetailViewItem li2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所属社团", item.getClubName(), false);
        base.getViewList().add(li2);
        BaseDetailViewItem li3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "参与人群", item.getParticipant(), false);
        base.getViewList().add(li3);
        BaseDetailViewItem li4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报名截止时间", item.getExpirationDate(), false);
        base.getViewList().add(li4);
        BaseDetailViewItem li5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动时间", item.getActTime(), false);
        base.getViewList().add(li5);
        BaseDetailViewItem li6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动地点", item.getAddr(), false);
        base.getViewList().add(li6);
        BaseDetailViewItem li7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", item.getApplicant(), false);
        base.getViewList().add(li7);
        BaseDetailViewItem li8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请时间", item.getApplicantTime(), false);
        base.getViewList().add(li8);
        BaseDetailViewItem li9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", item.getApplicantPhone(), false);
        base.getViewList().add(li9);
        BaseDetailViewItem li11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", item.getDescription(), false);
        li11.setShowLine(false);
        base.getViewList().add(li11);
        model.getGroupList().add(base);

        BaseDetailViewItem file = new BaseDetailViewItem();
        file.setGroupTitle("附件");
        // accessory carries the comma-joined file ids written by writeUploadIds and is shown as an
        // image grid.
        file.setValStr(item.getAccessory());
        file.setModule(CommonModuleEnum.ImageGridSelPicker);
        model.getGroupList().add(file);

        return model;
    }

    private void xiaxian(ILibModel.OnLoadListener onLoadListener) {
        // huodongItem must be set before flg 5 runs; its id is appended to the close path, and
        // bean is sent as the body whatever it holds.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "activity/activityClose/" + huodongItem.getId());
        LogUtil.i(TAG, "活动下线>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList object) {
                LogUtil.i(TAG, "活动下线结果>>>>>>" + JSON.toJSONString(object));
                if (object.isFlag()) {
                    // Success reports the status "line"; a rejection or a failure reports "err".
                    onLoadListener.onComplete("line", "活动下线成功");
                } else {
                    onLoadListener.onComplete("err", object.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "活动下线:失败结果>>>>>>" + error);
                onLoadListener.onComplete("err", error);
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Sets the action the next absLoadData call performs; see the codes on the flg field.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * The array replaces the page positions of both lists and needs at least two slots for
     * getListData.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<SheTuanHuodong> getnList1() {
        return nList1;
    }

    public void setnList1(List<SheTuanHuodong> nList1) {
        this.nList1 = nList1;
    }

    public List<SheTuanHuodong> getnList2() {
        return nList2;
    }

    public void setnList2(List<SheTuanHuodong> nList2) {
        this.nList2 = nList2;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    /**
     * Replaces the request body; submit and upload then read the nested "bean" object of this new
     * value.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public SheTuanHuodong getHuodongItem() {
        return huodongItem;
    }

    public void setHuodongItem(SheTuanHuodong huodongItem) {
        this.huodongItem = huodongItem;
    }
}
