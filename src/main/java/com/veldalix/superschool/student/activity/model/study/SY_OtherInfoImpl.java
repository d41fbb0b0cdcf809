/*
 * Reads and submits the "other information" section of the current student's enrolment record. The
 * caller picks a step with setFlg and then calls loadData. Flag 1 fills infoObj from the server,
 * and flag 6 posts subObj as an update. Flags 2 to 5 are accepted but do nothing, as is any other
 * value. In those cases OnLoadListener.onComplete is never called, so a caller waiting on it gets
 * no answer.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class SY_OtherInfoImpl implements ILibModel {
	private Context context ;
	private String TAG = "SY_OtherInfoImpl";
	/**
	 * Left at its last value after each loadData; the starting 0 matches no case.
	 */
	int flg = 0;
	/**
	 * Holds the parsed reply data after a successful getInfo; readers see null before that.
	 */
	JSONObject infoObj;
	JSONObject subObj;

	@Override
	public void setContext(Context context) {
		this.context = context ;
	}

	@Override
	public void loadData(final OnLoadListener onLoadListener) {
		switch (flg){
			case 1:
				getInfo(onLoadListener);
				break;
			// These flags are matched only to end quietly: no request and no callback.
			case 2: case 3: case 4: case 5:
				break;
			case 6:
				sub(onLoadListener);
				break;
		}
	}

	//获取其他信息
	public void getInfo(final OnLoadListener onLoadListener) {
		// Reports "err" and sends the main activity an "init_stu" broadcast when no user is logged
		// in, because the request URL needs the user id.
		if (GT_Config.sysUser == null){
			onLoadListener.onComplete("err","用户数据异常,请返回重试!");
			Map<String, Object> data = new HashMap<>();
			data.put("arg", "init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", data);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",	"enrollInfoManage/userForm/"+GT_Config.sysUser.getId());

		GtReqInfo gtReqInfo = new GtReqInfo();
		// Asks for the newest createTime first and only the first page of ten.
		gtReqInfo.getOrder().add(new Order("createTime", "DESC"));  //降序排列
		gtReqInfo.setPage(new Page(1,10));
		LogUtil.i(TAG,"其他信息请求>>>>>>"+JSON.toJSONString(gtReqInfo));

		LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList resList) {
				LogUtil.i(TAG,"其他信息结果>>>>>>"+JSON.toJSONString(resList));
				// Only a true flag updates infoObj and sends "ok". A false flag sends "err" with
				// the short message.
				if (resList.isFlag()){
					infoObj = JSONObject.parseObject(resList.getData());
					onLoadListener.onComplete("ok",resList.getMessage());
				}else{
					onLoadListener.onComplete("err",resList.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception error) {
				// Turns the exception into a message and reports it as "err", the same key used
				// for a rejected reply.
				String errMsg = new ExceptionHandler().handlerByException(error) ;
				LogUtil.i(TAG,"其他信息：失败结果>>>>>>"+errMsg);
				onLoadListener.onComplete("err",errMsg);
			}
		});
	}

	//提交其他基本信息
	private void sub(final OnLoadListener onLoadListener){
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",	"enrollInfoManage/update");
		LogUtil.i(TAG,"其他基本信息更新>>>>>>"+JSON.toJSONString(subObj));
		// Sends subObj as it stands, so it must be set before a flag 6 load. A true flag reports
		// "subok"; anything else reports "err".
		LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList resList) {
				LogUtil.i(TAG,"其他基本信息更新结果>>>>>>"+JSON.toJSONString(resList));
				if (resList.isFlag()){
					onLoadListener.onComplete("subok","其他信息提交成功!");
				}else{
					onLoadListener.onComplete("err",resList.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception error) {
				String errMsg = new ExceptionHandler().handlerByException(error) ;
				LogUtil.i(TAG,"其他基本信息更新:失败结果>>>>>>"+errMsg);
				onLoadListener.onComplete("err",errMsg);
			}
		});
	}

	public int getFlg() {
		return flg;
	}

	public void setFlg(int flg) {
		this.flg = flg;
	}

	public JSONObject getInfoObj() {
		return infoObj;
	}

	public void setInfoObj(JSONObject infoObj) {
		this.infoObj = infoObj;
	}

	public JSONObject getSubObj() {
		return subObj;
	}

	public void setSubObj(JSONObject subObj) {
		this.subObj = subObj;
	}
}
