/*
 * Backs the circle post detail screen: the caller sets detailId and the other inputs, picks an
 * action with setFlg and calls loadData, and each action reports through onLoadListener with its
 * own result code. Flag 1 loads the post into topIc and its replies into replyList, which
 * handReplyData regroups into top-level replies carrying their answers. Flags 2, 4 and 5 post a
 * comment, a like and a traded mark; all three read topIc, so they need a loaded post first. Flag
 * 3 collects the ids the current user has liked into zanMap.
 */
package com.veldalix.superschool.student.activity.model.circle;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.service.ServiceUtils;

public class CircleDetailImpl implements ILibModel {
    private String TAG = "CircleDetailImpl";
    private Context context;//上下文
    /**
     * 1 loads the detail, 2 posts a comment, 3 loads the user's likes, 4 likes the post, 5 marks
     * it traded; other values do nothing.
     */
    int flg = 0;
    String detailId = "";
    TopIc topIc;
    String commitContent;//评论内容
    List<TopicReply> replyList = new ArrayList<>();//评论集合
    List<TopicReply> replyOldList = new ArrayList<>();//评论原始集合
    /**
     * When non-empty, pubCommit answers curReply instead of the post, so the two must be set
     * together.
     */
    String touid = "";//回复评论 内容id
    TopicReply curReply; //被回复评论
    /**
     * Keys are the liked ids returned for the current user; getZanListByUser stores 0 as each
     * value, so only presence of a key matters.
     */
    Map<String,Integer> zanMap = new HashMap<>();//已点赞集合


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if(flg == 1){
            getDetailInfo(onLoadListener);
        }else if(flg == 2){
            pubCommit(onLoadListener);
        }else if(flg == 3) {
            getZanListByUser(onLoadListener);
        }else if(flg == 4) {
            pubZan(onLoadListener);
        }else if(flg == 5) {
            pubJiaoyi(onLoadListener);
        }

    }

    public void getDetailInfo(final OnLoadListener onLoadListener){
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/selectOneDetail?id="+detailId);
        // Cleared before the request, so a failed load leaves the list empty; on success it is
        // replaced by the parsed replies.
        if(replyList != null)
            replyList.clear();
        LogUtil.i(TAG,"圈子详情请求>>>>>>" + JSON.toJSONString(url));
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gt_httpres) {
                LogUtil.i(TAG,"圈子详情结果>>>>>>" + JSON.toJSONString(gt_httpres));
                if (gt_httpres.isFlag()) {
                    JSONObject jsonObject = JSONObject.parseObject(gt_httpres.getData());
                    // The post sits under "TieBaInFo" and its replies under "Reply"; each is
                    // converted to its bean class by going through a JSON string.
                    JSONObject objResp = jsonObject.getJSONObject("TieBaInFo");
                    topIc = JSONObject.parseObject(JSON.toJSONString(objResp), TopIc.class);
                    JSONArray replyArr = jsonObject.getJSONArray("Reply");
                    replyList = JSONArray.parseArray(JSON.toJSONString(replyArr),TopicReply.class);
                    // If parsing gives null, an empty list is put in its place so handReplyData
                    // can iterate over it.
                    if(replyList == null)
                        replyList = new ArrayList<>();

                    // Keeps the flat list: handReplyData then assigns replyList a new list, so
                    // replyOldList still holds every reply, answers included.
                    replyOldList = replyList;
                    handReplyData();
                    onLoadListener.onComplete("ok",gt_httpres.getMessage());
                } else {
                    onLoadListener.onComplete("err", gt_httpres.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String eString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"圈子详情：失败结果>>>>>>" +  eString);
                onLoadListener.onComplete("err",eString);
            }
        });
    }


    /**
     * 对回复评论进行合并处理，将有回复的评论放置在父id下面
     */
    public void handReplyData() {
        // map goes from a top-level reply id to its answers; toUid "0" marks a top-level reply,
        // any other toUid names the reply it answers. Example: A (id 1, toUid 0), B (toUid 1), C
        // (id 2, toUid 0) give map {1:[B], 2:[]} and the result [A with B, C with none]. An answer
        // listed before its parent still lands in the parent's list, because the top-level branch
        // creates a list only when none exists yet.
        Map<String, List<TopicReply>> map = new HashMap<>();
        List<TopicReply> lists = new ArrayList<>();
        for ( TopicReply temp:replyList) {
            List<TopicReply> childReplies = null;
            if("0".equals(temp.getToUid()))
            {
                if(map.get(temp.getId())== null){
                    childReplies = new ArrayList<>();
                    map.put(temp.getId(), childReplies);
                }
            }else{
                if(map.get(temp.getToUid()) == null){
                    childReplies = new ArrayList<>();
                }else{
                    childReplies = map.get(temp.getToUid());
                }
                childReplies.add(temp);
                map.put(temp.getToUid(), childReplies);
            }
        }

        // The second pass keeps only top-level replies, in their original order, each carrying the
        // answers collected above.
        for ( TopicReply temp:replyList) {
            if("0".equals(temp.getToUid()))
            {
                temp.setChildList(map.get(temp.getId()));
                lists.add(temp);
            }
        }
        replyList = lists;
    }

    public void pubCommit(final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/save");
        JSONObject zj = new JSONObject();
        // GT_Config.sysUser must be set here; this method does not check it, while the two like
        // methods do.
        zj.put("fromUid", GT_Config.sysUser.getId());
        zj.put("infoNumber", topIc.getInfoNumber());
        zj.put("photo", GT_Config.sysUser.getPhotoUrl());
        zj.put("replyContent", commitContent);
        zj.put("realName", GT_Config.sysUser.getRealName());

        // An answer targets the chosen reply and its author; otherwise toUid "0" marks a top-level
        // comment addressed to the post's sender, the same marker handReplyData uses for top-level
        // replies.
        if(!TextUtils.isEmpty(touid)){
            zj.put("toUid", touid);
            zj.put("toUserFromName", curReply.getRealName());
            zj.put("toUserFromUid", curReply.getFromUid());
        }else{
            zj.put("toUid", "0");
            zj.put("toUserFromName", topIc.getSendUserName());
            zj.put("toUserFromUid", topIc.getSendUserId());
        }
        zj.put("type", topIc.getType());
        LogUtil.i(TAG,"圈子详情评论请求>>>>>>" + JSON.toJSONString(zj));
        LibBaseHttp.sendJsonRequest(zj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gt_httpres) {
                LogUtil.i(TAG,"圈子详情评论结果>>>>>>" + JSON.toJSONString(gt_httpres));
                if (gt_httpres.isFlag()) {
                    onLoadListener.onComplete("subok", "评论成功");
                } else {
                    onLoadListener.onComplete("suberr",gt_httpres.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String eString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"圈子详情评论：失败结果>>>>>>" +  eString);
                onLoadListener.onComplete("suberr",eString);
            }
        });
    }

    private void getZanListByUser(final OnLoadListener onLoadListener) {
        // Without a logged-in user the call ends with "err" and a broadcast asks the main activity
        // to reload the student data.
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", Collections.singletonMap("arg", "init_stu"));
            return;
        }
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getCircleZanListByUser(context,GT_Config.sysUser.getId());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String errcode, Object data) {
                if("ok".equals(errcode)){
                    // On "ok", data is a JSON array of liked ids; for any other code, data is
                    // passed on as the error message.
                    JSONArray array = (JSONArray) data;
                    if(array != null && array.size() > 0){
                        for (int i = 0; i < array.size(); i++) {
                            // Entries are added but never removed here, so repeat calls only grow
                            // the map.
                            zanMap.put(array.get(i).toString(),0);
                        }
                    }
                    onLoadListener.onComplete("zanlist", "");
                } else {
                    onLoadListener.onComplete(errcode, (String) data);
                }
            }
        });
    }

    public void pubZan(final OnLoadListener onLoadListener){
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            //重新拉取信息
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }

        ServiceUtils serviceUtils = new ServiceUtils();
        // Sends the like for this post's infoNumber; the callback turns "ok" into "zanok" and
        // passes any other code through unchanged.
        serviceUtils.clickCircleZanByUser(context,topIc.getInfoNumber());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String errcode, Object data) {
                if ("ok".equals(errcode)) {
                    onLoadListener.onComplete("zanok",(String) data);
                } else {
                    onLoadListener.onComplete(errcode,(String) data);
                }
            }
        });
    }

    public void pubJiaoyi(final OnLoadListener onLoadListener) {
        // Marks the post as traded by its id; success reports "jiaoyiok" with the server's
        // message, while a refusal reports a fixed retry message instead of the server's.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/deal?id="+topIc.getId());
        LogUtil.i(TAG,"二手已交易请求>>>>>>" + JSON.toJSONString(url));
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gt_httpres) {
                LogUtil.i(TAG,"二手已交易结果>>>>>>" + JSON.toJSONString(gt_httpres));
                if (gt_httpres.isFlag()) {
                    onLoadListener.onComplete("jiaoyiok",gt_httpres.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", "交易失败,请稍候重试");
                }
            }
            @Override
            public void onFailure(Exception e) {
                String eString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"二手已交易：失败结果>>>>>>" + eString);
                onLoadListener.onComplete("err",eString);
            }
        });
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public TopIc getTopIc() {
        return topIc;
    }

    public void setTopIc(TopIc topIc) {
        this.topIc = topIc;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }


    public String getCommitContent() {
        return commitContent;
    }

    public void setCommitContent(String commitContent) {
        this.commitContent = commitContent;
    }

    public List<TopicReply> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<TopicReply> replyList) {
        this.replyList = replyList;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public Map<String, Integer> getZanMap() {
        return zanMap;
    }

    public void setZanMap(Map<String, Integer> zanMap) {
        this.zanMap = zanMap;
    }

    public List<TopicReply> getReplyOldList() {
        return replyOldList;
    }

    public void setReplyOldList(List<TopicReply> replyOldList) {
        this.replyOldList = replyOldList;
    }

    public TopicReply getCurReply() {
        return curReply;
    }

    public void setCurReply(TopicReply curReply) {
        this.curReply = curReply;
    }
}
