/*
 * Loads and changes club data for the student screens. A caller sets the context, stores the
 * inputs an operation needs (currObj, item, subObj, delArr, sid, pageNum), picks the operation
 * with setFlg and then calls loadData. loadData runs one request through
 * LibBaseHttp.sendJsonRequest. On success, each request stores its parsed result in a field that
 * the caller reads through a getter, then calls onComplete with a tag such as "ok", "liuyan",
 * "user", "del", "switch" or "huanjie". Server refusals and network exceptions both reach
 * onComplete as "err" with a message. getDetail is not reached from loadData and must be called
 * directly after setNumber.
 */
package com.veldalix.superschool.student.activity.model.sch;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;
import lib.goaltall.core.common_moudle.entrty.oa.BaomingLiuyan;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanUser;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 社团信息
 */
public class SheTuanInfoImpl implements ILibModel {
    /**
     * Prefix for every LogUtil line written by the requests below.
     */
    private String TAG = "SheTuanInfoImpl";
    private Context cont;
    /**
     * Page size for getList, getDetail and getComment; the member and change-record requests
     * ignore it and always ask for page 1 of 100.
     */
    int pageSize = 15;
    /**
     * Page 1 makes getList and getComment replace their lists, and any other value appends. For
     * example, with pageSize 15, loading page 1 and then page 2 leaves up to 30 clubs in wList.
     */
    int pageNum = 1;
    /**
     * Operation code read by loadData. Only 1, 2, 3, 4, 10, 11, 12 and 30 start a request; any
     * other value makes loadData return without calling the listener.
     */
    int flg = 0;
    /**
     * subObj is sent unchanged as the body of subComment. temObj is only held for the caller
     * through its accessors; no request here reads it.
     */
    JSONObject temObj,subObj;
    /**
     * item supplies the clubId for getHuanjie, while currObj supplies the id for the comment and
     * member requests, so the two must be set for different operations.
     */
    SheTuanInfo item,currObj;
    /**
     * Clubs gathered across pages by getList; this same list object is cleared and refilled, so
     * references taken through getwList stay current.
     */
    List<SheTuanInfo> wList = new ArrayList<>();
    List<BaomingLiuyan> liuyanList = new ArrayList<>();
    /**
     * Activity number that getDetail filters on; while it is still empty the request is sent with
     * an empty value.
     */
    String number = "";
    /**
     * Replaced with a new list object by each member request rather than refilled in place.
     */
    List<SheTuanUser> userLi = new ArrayList<>();
    List<JSONObject> huanjieList = new ArrayList<>();
    /**
     * First record returned by getDetail; an empty result leaves the previous value in place.
     */
    ActivityBaoming detailInfo;
    /**
     * Student record id appended to the rank-change path by switchLevel.
     */
    String sid = "";
    /**
     * Sent as the whole request body by delUser.
     */
    JSONArray delArr;

    @Override
    public void setContext(Context context) {
        cont = context;
    }

    @Override
    public void loadData(OnLoadListener orderListener) {
        // Codes 4 and 10 both request the same member endpoint and both report "user"; they differ
        // only in log text.
        if(flg == 1){
            getList(orderListener);
        }else if(flg == 2){
            getComment(orderListener);
        }else if(flg == 3){
            subComment(orderListener);
        }else if(flg == 4){
            getUsers(orderListener);
        }else if(flg == 10){
            getMyShetuanUsers(orderListener);
        }else if(flg == 11){
            delUser(orderListener);
        }else if(flg == 12){
            switchLevel(orderListener);
        }else if(flg == 30){
            getHuanjie(orderListener);
        }
    }


    /**
     * 获取社团列表
     * @param onLoadListener
     */
    public void getList(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/findClubs");
        GtReqInfo gt = new GtReqInfo();
        // Only clubs whose status equals the literal "有效" are requested, newest first.
        gt.getCondition().add(new Condition("status", "EQ","有效"));
        gt.getOrder().add(new Order("createTime", "DESC"));
        gt.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "活动列表发送请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "活动列表请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    // The datas payload is serialized back to text and reparsed, which turns
                    // whatever generic structure getDatas returns into SheTuanInfo objects.
                    List<SheTuanInfo> newList = JSONArray.parseArray(JSONArray.toJSONString(obj.getDatas())).toJavaList(SheTuanInfo.class);
                    // A first-page load drops earlier pages so that a refresh does not duplicate
                    // entries; later pages are added after the existing ones.
                    if(pageNum == 1){
                        wList.clear();
                        wList.addAll(newList);
                    }else{
                        wList.addAll(newList);
                    }
                    // "ok" tells the caller that wList now holds the merged pages.
                    onLoadListener.onComplete("ok", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "活动报名列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }



    /**
     * 获取活动详情
     * @param onLoadListener
     */
    public void getDetail(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "applyActivitys/list");
        GtReqInfo gt = new GtReqInfo();
        // Filters application records by the number field and asks for the current page, although
        // only one record is kept.
        gt.getCondition().add(new Condition("number", "EQ",number));
        gt.getOrder().add(new Order("createTime", "DESC"));
        gt.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "活动详情发送请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "活动详情请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    List<ActivityBaoming> newList = JSONArray.parseArray(JSONArray.toJSONString(obj.getDatas())).toJavaList(ActivityBaoming.class);
                    // An empty or missing result still reports "detail", so the caller may show a
                    // detailInfo left over from an earlier call.
                    if(newList != null && newList.size() > 0){
                        detailInfo = newList.get(0);
                    }
                    onLoadListener.onComplete("detail", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "活动报名列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * 留言列表
     * @param onLoadListener
     */
    public void getComment(final OnLoadListener onLoadListener) {
        // currObj must be set before flg 2, because its id goes into the path. The request carries
        // the page asked for.
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "clubComm/findCommentsByClubId/"+ currObj.getId());
        GtReqInfo gt = new GtReqInfo();
        // The club id is sent both in the path and as a lowercase "eq" condition in the body.
        gt.getCondition().add(new Condition("clubId", "eq",currObj.getId()));
        gt.getOrder().add(new Order("createTime", "DESC"));
        gt.setPage(new Page(pageNum, pageSize));
        LogUtil.i(TAG, "留言列表请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "留言列表请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    // Unlike the other requests, this one parses the text from getData() as a JSON
                    // array instead of converting getDatas().
                    List<BaomingLiuyan> newList = JSONArray.parseArray(obj.getData()).toJavaList(BaomingLiuyan.class);
                    // Same paging rule as getList: page 1 replaces the comments and later pages
                    // append.
                    if(pageNum == 1){
                        liuyanList.clear();
                        liuyanList.addAll(newList);
                    }else{
                        liuyanList.addAll(newList);
                    }
                    onLoadListener.onComplete("liuyan", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "留言列表列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * 留言
     * @param onLoadListener
     */
    public void subComment(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "clubComm/save");
        LogUtil.i(TAG, "留言添加请求>>>>>>"+ JSON.toJSONString(subObj));
        // subObj must be filled before flg 3; nothing here refreshes liuyanList, so the caller has
        // to reload with flg 2 to show the new comment.
        LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "留言添加请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    // "sub" reports success only; the server message is passed along unchanged.
                    onLoadListener.onComplete("sub", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "留言添加：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * 成员列表
     * @param onLoadListener
     */
    public void getUsers(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/findStudentsByClubId/"+ currObj.getId());
        GtReqInfo gt = new GtReqInfo();
        gt.getOrder().add(new Order("createTime", "DESC"));
        // Members are always fetched as a single page of at most 100 entries, so pageNum has no
        // effect and any members past the first 100 are not loaded.
        gt.setPage(new Page(1, 100));
        LogUtil.i(TAG, "成员列表请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "成员列表请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    String dp = JSONArray.toJSONString(obj.getDatas());
                    // Assigning a new list means a list obtained earlier from getUserLi keeps the
                    // old members; callers must call the getter again after "user".
                    userLi = JSONArray.parseArray(dp).toJavaList(SheTuanUser.class);
                    onLoadListener.onComplete("user", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "成员列表列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * 成员列表
     * @param onLoadListener
     */
    public void getMyShetuanUsers(final OnLoadListener onLoadListener) {
        // Sends the same request as getUsers to the same endpoint and fills userLi the same way.
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/findStudentsByClubId/"+ currObj.getId());
        GtReqInfo gt = new GtReqInfo();
        gt.getOrder().add(new Order("createTime", "DESC"));
        gt.setPage(new Page(1, 100));
        LogUtil.i(TAG, "社团成员列表请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "成员列表请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    String dp = JSONArray.toJSONString(obj.getDatas());
                    userLi = JSONArray.parseArray(dp).toJavaList(SheTuanUser.class);
                    onLoadListener.onComplete("user", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "成员列表列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /**
     * 删除
     * @param onLoadListener
     */
    public void delUser(final OnLoadListener onLoadListener) {
        String  url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/deleteClubStu");
        LogUtil.i(TAG, "删除请求>>>>>>"+ url);
        // delArr must be set with setDelArr before flg 11. The log shows only the URL, not which
        // records are deleted.
        LibBaseHttp.sendJsonRequest(delArr, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "删除结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    // userLi is left unchanged after a deletion; a member request has to run again
                    // to drop the removed entries.
                    onLoadListener.onComplete("del", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "删除：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }



    /**
     * 切换
     * @param onLoadListener
     */
    public void switchLevel(final OnLoadListener onLoadListener) {
        // The student record id travels only in the path, and the request body is null.
        String  url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "club/changeStuRank/"+ sid);
        LogUtil.i(TAG, "切换请求>>>>>>"+ url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "切换结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    // On success a fixed message is reported instead of the server's message.
                    onLoadListener.onComplete("switch", "操作成功");
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "切换：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }



    /**
     * 换届信息
     * @param onLoadListener
     */
    public void getHuanjie(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "clubChangeRecord/list");
        GtReqInfo gt = new GtReqInfo();
        // The club id comes from item, not currObj, so setItem must be called before flg 30.
        gt.getCondition().add(new Condition("clubId", "EQ", item.getId()));
        // Records are sorted by recordTime newest first, so index 0 is the latest change.
        gt.getOrder().add(new Order("recordTime", "DESC"));
        gt.setPage(new Page(1, 100));
        LogUtil.i(TAG, "换届列表请求>>>>>>"+ JSON.toJSONString(gt));
        LibBaseHttp.sendJsonRequest(gt, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "换届列表请求结果>>>>>>"+ JSON.toJSONString(obj));
                if(obj.isFlag()){
                    String dp = JSONArray.toJSONString(obj.getDatas());
                    huanjieList = JSONArray.parseArray(dp).toJavaList(JSONObject.class);
                    // Only the latest change record is kept. For example, three returned records
                    // leave a list holding just the first one, and an empty result leaves an empty
                    // list.
                    if(huanjieList != null && huanjieList.size()> 0){
                        JSONObject ft = huanjieList.get(0);
                        huanjieList.clear();
                        huanjieList.add(ft);
                    }
                    onLoadListener.onComplete("huanjie", obj.getMessage());
                }else{
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                String err =  new ExceptionHandler().handlerByException(exception);
                LogUtil.i(TAG, "换届列表列表：失败结果>>>>>>"+ err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    /**
     * Returns the body of the most recent or pending deletion request.
     */
    public JSONArray getDelArr() {
        return delArr;
    }

    public SheTuanInfo getItem() {
        return item;
    }

    /**
     * Sets the club whose change records getHuanjie loads.
     */
    public void setItem(SheTuanInfo item) {
        this.item = item;
    }

    public void setDelArr(JSONArray delArr) {
        this.delArr = delArr;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Must be set before flg 12 because switchLevel builds its path from this id.
     */
    public void setSid(String sid) {
        this.sid = sid;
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

    /**
     * Set to 1 for a fresh load of clubs or comments, and to a higher value to append the next
     * page.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<JSONObject> getHuanjieList() {
        return huanjieList;
    }

    /**
     * Replaces the list reference; a later getHuanjie assigns its own new list, so this one is not
     * kept.
     */
    public void setHuanjieList(List<JSONObject> huanjieList) {
        this.huanjieList = huanjieList;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Set before each loadData call; the value stays until changed, so calling loadData again
     * repeats the last operation.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<SheTuanInfo> getwList() {
        return wList;
    }

    /**
     * A list set here is the one getList later clears or appends to.
     */
    public void setwList(List<SheTuanInfo> wList) {
        this.wList = wList;
    }

    public SheTuanInfo getCurrObj() {
        return currObj;
    }

    /**
     * Must be set before flg 2, 4 or 10, because those requests read its id.
     */
    public void setCurrObj(SheTuanInfo currObj) {
        this.currObj = currObj;
    }

    public JSONObject getTemObj() {
        return temObj;
    }

    public void setTemObj(JSONObject temObj) {
        this.temObj = temObj;
    }

    public List<BaomingLiuyan> getLiuyanList() {
        return liuyanList;
    }

    public void setLiuyanList(List<BaomingLiuyan> liuyanList) {
        this.liuyanList = liuyanList;
    }

    public JSONObject getSubObj() {
        return subObj;
    }

    /**
     * Holds the comment body that subComment sends unchanged when flg is 3.
     */
    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public List<SheTuanUser> getUserLi() {
        return userLi;
    }

    public void setUserLi(List<SheTuanUser> userLi) {
        // A later member request replaces this list with a new one.
        this.userLi = userLi;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Set before calling getDetail, whose filter reads this value.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public ActivityBaoming getDetailInfo() {
        return detailInfo;
    }

    /**
     * Lets the caller preset or clear the record that getDetail would otherwise keep from its last
     * result.
     */
    public void setDetailInfo(ActivityBaoming detailInfo) {
        this.detailInfo = detailInfo;
    }
}
