package com.veldalix.superschool.student.activity.model.circle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.circle.TopicReply;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Loads the user's replies. flg 1 gives the user's messages and flg 2 gives the Q&A messages; the
 * default 0 loads nothing.
 */
public class CircleMyMsgListImpl implements ILibModel {

	private Context context;
	private String TAG = "CircleMyMsgListImpl";

	//上下拉刷新用
	int pageSize = 15;
	/**
	 * pageNum only decides whether results replace wList (page 1) or are appended to it. Neither
	 * paging value is sent with these requests.
	 */
	int pageNum = 1;

	List<TopicReply> wList = new ArrayList<TopicReply>();

	//1：我的消息；2：交流答疑
	int flg = 0;

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void loadData(OnLoadListener onLoadListener) {
		if(flg==1) {
			getList(onLoadListener);
		}else if(flg==2){
			getJLList(onLoadListener);
		}
	}
	/**
	 * Same as getList, except the request also passes the type "交流答疑".
	 */
	public void getJLList(final OnLoadListener onLoadListener){
		if(GT_Config.sysUser==null){
			onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String, Object> atts = new HashMap<String, Object>();
			atts.put("arg","init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",atts);
			return;
		}
		try {
			URLEncoder.encode("交流答疑", "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/myMessage?id="+GT_Config.sysUser.getId()+"&type="+"交流答疑");

		LogUtil.i(TAG, "我的消息列表请求>>>>>>" + url);

		// The request is sent with no body; all parameters are in the URL.
		LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

			@Override
			public void onSuccess(GtHttpResList data) {
				LogUtil.i(TAG, "我的消息列表结果>>>>>>" + JSON.toJSONString(data));
				if(data.isFlag()) {
					// The items arrive as JSON array text in data, not in datas, and are parsed
					// into TopicReply.
					List<TopicReply> list = JSONArray.parseArray(data.getData()).toJavaList(TopicReply.class);
					if(pageNum==1) {
						wList.clear();
						wList.addAll(list);
					}else{
						wList.addAll(list);
					}
					onLoadListener.onComplete("ok", data.getMessage());
				}else{
					onLoadListener.onComplete("err", data.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String errMsg = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "我的消息列表：失败结果>>>>>>" + errMsg);
				onLoadListener.onComplete("err", errMsg);
			}
		});

	}
	//查询列表
	public void getList(final OnLoadListener onLoadListener){
		if(GT_Config.sysUser==null){
			onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String, Object> atts = new HashMap<String, Object>();
			atts.put("arg","init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",atts);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/myMessage?id="+GT_Config.sysUser.getId());

		LogUtil.i(TAG, "我的消息列表请求>>>>>>" + JSON.toJSONString(url));

		LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

			@Override
			public void onSuccess(GtHttpResList data) {
				LogUtil.i(TAG, "我的消息列表结果>>>>>>" + JSON.toJSONString(data));
				if(data.isFlag()) {
					List<TopicReply> list = JSONArray.parseArray(data.getData()).toJavaList(TopicReply.class);
					if(pageNum==1) {
						wList.clear();
						wList.addAll(list);
					}else{
						wList.addAll(list);
					}
					onLoadListener.onComplete("ok", data.getMessage());
				}else{
					onLoadListener.onComplete("err", data.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String errMsg = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "我的消息列表：失败结果>>>>>>" + errMsg);
				onLoadListener.onComplete("err", errMsg);
			}
		});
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

	public List<TopicReply> getwList() {
		return wList;
	}

	public void setwList(List<TopicReply> wList) {
		this.wList = wList;
	}

	public int getFlg() {
		return flg;
	}

	public void setFlg(int flg) {
		this.flg = flg;
	}
}
