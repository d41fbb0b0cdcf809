/*
 * Drives the archive section of the student's enrolment record. After setting flg, the caller
 * calls loadData, which runs one asynchronous step and reports it through
 * OnLoadListener.onComplete. Flag 1 reads the record into infoObj, flags 2 to 5 load the
 * dictionary named by dicKey into dicList, and flag 6 submits subObj. Results come back under the
 * keys "ok", "dicok", "subok" or "err". A flg outside 1 to 6 does nothing, so the listener stays
 * silent.
 */
package com.veldalix.superschool.student.activity.model.study;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

public class SY_DanganInfoImpl implements ILibModel {
	private Context context ;
	private String TAG = "SY_DanganInfoImpl";
	/**
	 * Read on every loadData and never cleared, so it must be set before each call that needs a
	 * different step.
	 */
	int flg = 0;
	JSONObject infoObj;
	/**
	 * Request body for flag 6; null unless setSubObj has been called.
	 */
	JSONObject subObj;
	String dicKey = "";
	/**
	 * Replaced whole by each successful dictionary load, so a caller holding the old list keeps
	 * the old entries.
	 */
	List<JSONObject> dicList = new ArrayList<>();
	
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
			// Four flags reach the same dictionary request, so the caller tells them apart only by
			// setting dicKey first.
			case 2: case 3: case 4: case 5:
				getDicFlg(onLoadListener);
				break;
			case 6:
				sub(onLoadListener);
				break;
		}
	}

	//获取档案信息
	public void getInfo(final OnLoadListener onLoadListener) {
		// A missing user makes the listener report "err" and sends the main activity an "init_stu"
		// broadcast. The method returns at once, before any URL is built.
		if (GT_Config.sysUser == null){
			onLoadListener.onComplete("err","用户数据异常,请返回重试!");
			Map<String, Object> data = new HashMap<>();
			data.put("arg", "init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", data);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",	"enrollInfoManage/userForm/"+GT_Config.sysUser.getId());

		GtReqInfo gtReqInfo = new GtReqInfo();
		// Sort and page are sent in the body: createTime descending, first page, ten rows.
		gtReqInfo.getOrder().add(new Order("createTime", "DESC"));  //降序排列
		gtReqInfo.setPage(new Page(1,10));
		LogUtil.i(TAG,"档案信息请求>>>>>>"+JSON.toJSONString(gtReqInfo));

		LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList resList) {
				LogUtil.i(TAG,"档案信息结果>>>>>>"+JSON.toJSONString(resList));
				// Server rejection arrives here rather than in onFailure; a false flag is passed
				// on as "err" and infoObj keeps its old value.
				if (resList.isFlag()){
					infoObj = JSONObject.parseObject(resList.getData());
					onLoadListener.onComplete("ok",resList.getMessage());
				}else{
					onLoadListener.onComplete("err",resList.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception error) {
				// ExceptionHandler maps the exception to text, so network errors and server
				// rejections look alike to the listener.
				String errMsg = new ExceptionHandler().handlerByException(error) ;
				LogUtil.i(TAG,"档案信息：失败结果>>>>>>"+errMsg);
				onLoadListener.onComplete("err",errMsg);
			}
		});
	}

	//获取字段字典
	private void getDicFlg(final OnLoadListener onLoadListener){
		ServiceUtils serviceUtils = new ServiceUtils();
		serviceUtils.getBiyeDicList(context,dicKey);
		serviceUtils.setI(new LibBaseCallback() {
			@Override
			public void callback(String key, Object obj) {
				LogUtil.i(TAG,dicKey + "字典>>>"+ JSONObject.toJSONString(obj));
				// Non-"ok" keys are logged and dropped; dicList stays as it was and onComplete is
				// not called.
				if ("ok".equals(key)){
					dicList = (List<JSONObject>)obj;
					onLoadListener.onComplete("dicok","");
				}
			}
		});
	}

	//提交生源档案信息
	private void sub(final OnLoadListener onLoadListener){
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",	"enrollInfoManage/update");
		LogUtil.i(TAG,"学历基本信息更新>>>>>>"+JSON.toJSONString(subObj));
		// Posts subObj unchanged to the update endpoint. A true flag yields "subok"; a false flag
		// or a failure yields "err".
		LibBaseHttp.sendJsonRequest(subObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
			@Override
			public void onSuccess(GtHttpResList resList) {
				LogUtil.i(TAG,"学历基本信息更新结果>>>>>>"+JSON.toJSONString(resList));
				if (resList.isFlag()){
					onLoadListener.onComplete("subok","生源档案信息提交成功!");
				}else{
					onLoadListener.onComplete("err",resList.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception error) {
				String errMsg = new ExceptionHandler().handlerByException(error) ;
				LogUtil.i(TAG,"学历基本信息更新:失败结果>>>>>>"+errMsg);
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

	public String getDicKey() {
		return dicKey;
	}

	public void setDicKey(String dicKey) {
		this.dicKey = dicKey;
	}

	public List<JSONObject> getDicList() {
		return dicList;
	}

	public void setDicList(List<JSONObject> dicList) {
		this.dicList = dicList;
	}

	public JSONObject getSubObj() {
		return subObj;
	}

	public void setSubObj(JSONObject subObj) {
		this.subObj = subObj;
	}
}
