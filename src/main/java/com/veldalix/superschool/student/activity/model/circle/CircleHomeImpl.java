package com.veldalix.superschool.student.activity.model.circle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Model behind the circle home page. flg picks what loadData does: 0, 1 and 2 load the list for
 * one of three circle types, 3 sends a like for curTopIc, and 4 fetches the current user's likes.
 * pageSize, pageNum and nList1..nList3 are indexed or chosen by flg 0..2.
 */
public class CircleHomeImpl implements ILibModel {

	private Context context;
	private String TAG = "CircleHomeImpl";

	//页面类型
	int flg = 0;
	//消息数量刷新的类型
	int flgMsg = 0;

	//上下拉刷新用
	int[] pageSize = new int[]{15,15,15};
	/**
	 * Current page per tab, indexed by flg 0..2. It is stepped back when a page comes back empty
	 * or refused, so the next load-more asks for that page again. For example, page 3 returning
	 * nothing drops it to 2, and the next increment asks for 3 again.
	 */
	int[] pageNum = new int[]{1,1,1};

	List<TopIc> nList1 = new ArrayList<TopIc>();
	List<TopIc> nList2 = new ArrayList<TopIc>();
	List<TopIc> nList3 = new ArrayList<TopIc>();

	//编辑
	TopIc curTopIc;
	int currPos;

	/**
	 * Keys are the entries of the user's liked list. Values are always 0, so only whether a key is
	 * present carries meaning. Entries are only ever added here, never removed.
	 */
	Map<String,Integer> zanMap = new HashMap<String, Integer>();

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void loadData(OnLoadListener onLoadListener) {
		// Values outside 0..4 start no request here; only the message-count step below may run.
		switch (flg){
			case 0:
			case 1:
			case 2:
				getCricleList(onLoadListener);
				break;
			case 3:
				//重置为0
				flg = 0;
				pubZan(onLoadListener);
				break;
			case 4:
				//重置为0
				flg = 0;
				getZanListByUser(onLoadListener);
				break;
		}
		// One-shot flag that runs independently of flg, so one loadData call can deliver two
		// completions, for example "ok" and then "msg_num".
		if(flgMsg==1) {
			flgMsg = 0;
			getMsgNum(onLoadListener);
		}
	}

	//主页面初始化
	private void getCricleList(final OnLoadListener onLoadListener){
		//查询列表
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/showBbsList");
		GtReqInfo reqInfo = new GtReqInfo();
		if(flg==0) {
			reqInfo.getCondition().add(new Condition("type", "EQ", "全校圈"));
		}
		if(flg==1) {
			reqInfo.getCondition().add(new Condition("type", "EQ", "二手圈"));
		}
		if(flg==2) {
			reqInfo.getCondition().add(new Condition("type", "EQ", "迎新专题"));
		}
		reqInfo.getOrder().add(new Order("createTime","DESC"));

		// Page number and size come from the slot of the current tab.
		reqInfo.setPage(new Page(pageNum[flg],pageSize[flg]));
		final int reqFlg = flg;
		LogUtil.i(TAG, "圈子首页列表请求>>>>>>" + JSON.toJSONString(reqInfo));

		LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {

			@Override
			public void onSuccess(GtHttpResList data) {
				LogUtil.i(TAG, "圈子首页列表结果>>>>>>" + JSON.toJSONString(data));
				if(data.isFlag()) {
					// Converts the raw datas to TopIc by writing them out as JSON text and parsing
					// that text back.
					List<TopIc> list = JSONArray.parseArray(JSONArray.toJSONString(data.getDatas())).toJavaList(TopIc.class);
					if(list!=null && list.size()>0) {
						// Page 1 replaces the tab's list; later pages are appended to it.
						if(pageNum[reqFlg]==1) {
							if(reqFlg==0) {
								nList1.clear();
								nList1.addAll(list);
							}else if(reqFlg==1){
								nList2.clear();
								nList2.addAll(list);
							}else{
								nList3.clear();
								nList3.addAll(list);
							}
						}else{
							if(reqFlg==0)
								nList1.addAll(list);
							else if(reqFlg==1)
								nList2.addAll(list);
							else
								nList3.addAll(list);
						}
					}else{
						// An empty page still reports "ok" to the listener; only the page counter
						// is rolled back.
						if(pageNum[reqFlg]>0)
							pageNum[reqFlg]--;
					}
					onLoadListener.onComplete("ok", data.getMessage());
				}else{
					if(pageNum[reqFlg]>0)
						pageNum[reqFlg]--;
					onLoadListener.onComplete("err", data.getShortMessage());
				}
			}

			@Override
			public void onFailure(Exception e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String errMsg = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "圈子首页列表：失败结果>>>>>>" + errMsg);
				onLoadListener.onComplete("err", errMsg);
			}
		});
	}
	private void getZanListByUser(final OnLoadListener onLoadListener) {
		// With no logged-in user, no request is sent. The listener gets "err" and the main
		// activity is told, by broadcast, to re-initialise the student.
		if(GT_Config.sysUser==null){
			onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String, Object> atts = new HashMap<String, Object>();
			atts.put("arg","init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",atts);
			return;
		}
		ServiceUtils service = new ServiceUtils();
		service.getCircleZanListByUser(context,GT_Config.sysUser.getId());
		service.setI(new LibBaseCallback() {
			@Override
			public void callback(String state, Object obj) {
				if("ok".equals(state)){
					JSONArray jsonArray = (JSONArray)obj;
					if(jsonArray!=null && jsonArray.size()>0) {
						for (int i = 0; i < jsonArray.size(); i++) {
							zanMap.put(jsonArray.get(i).toString(),0);
						}
					}
					// Reported as "zanlist" rather than "ok" so the caller can tell this result
					// apart from a list load.
					onLoadListener.onComplete("zanlist", "");
				}else{
					onLoadListener.onComplete(state, (String) obj);
				}
			}
		});
	}

	//获取消息总数
	private void getMsgNum(final OnLoadListener onLoadListener) {
		if(GT_Config.sysUser==null){
			onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String, Object> atts = new HashMap<String, Object>();
			atts.put("arg","init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",atts);
			return;
		}
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Reply/myMessageSize?id="+GT_Config.sysUser.getId());
		final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");

		// The user id travels in the query string, and the POST body is empty.
		Request request = new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE_MARKDOWN, "")).build();
		OkHttpClient mOkHttpClient = new OkHttpClient();

		Call call = mOkHttpClient.newCall(request);
		// OkHttp runs these callbacks on its own background thread, not the main thread.
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				ExceptionHandler exceptionHandler = new ExceptionHandler();
				String errMsg = exceptionHandler.handlerByException(e);
				LogUtil.i(TAG, "消息数量：失败结果>>>>>>" + errMsg);
				// Every failure in this method reports "msg_num" with "0", never "err", so the
				// count simply shows zero.
				onLoadListener.onComplete("msg_num", "0");
			}

			@Override
			public void onResponse(Call call, Response response) {
				String res = "";
				try {
					res = response.body().string();
				}catch (Exception e){
				}
				try{
					LogUtil.i(TAG, "消息数量：结果>>>>>>" + res);
					JSONObject json = JSON.parseObject(res);
					boolean f = json.getBoolean("flag");
					if(f) {
						// A missing "data" fails on unboxing; the catch below then reports "0".
						int data = json.getInteger("data");
						onLoadListener.onComplete("msg_num", data+"");
					}else{
						onLoadListener.onComplete("msg_num", "0");
					}

				}catch (Exception e){
					ExceptionHandler exceptionHandler = new ExceptionHandler();
					String errMsg = exceptionHandler.handlerByException(e);
					LogUtil.i(TAG, "消息数量：处理失败>>>>>>" + errMsg);
					onLoadListener.onComplete("msg_num", "0");
				}
			}

		});
	}

	//发布点赞
	public void pubZan(final OnLoadListener onLoadListener) {
		if(GT_Config.sysUser==null){
			onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
			Map<String, Object> atts = new HashMap<String, Object>();
			atts.put("arg","init_stu");
			MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",atts);
			return;
		}
		ServiceUtils service = new ServiceUtils();
		// curTopIc must be set before flg 3 is used; a null curTopIc throws here.
		service.clickCircleZanByUser(context,curTopIc.getInfoNumber());
		service.setI(new LibBaseCallback() {
			@Override
			public void callback(String state, Object obj) {
				if("ok".equals(state)){
					onLoadListener.onComplete("zanok", (String) obj);
				}else{
					onLoadListener.onComplete(state, (String) obj);
				}
			}
		});
	}
	public int getFlg() {
		return flg;
	}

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

	public void setPageNum(int[] pageNum) {
		this.pageNum = pageNum;
	}

	public List<TopIc> getnList1() {
		return nList1;
	}

	public void setnList1(List<TopIc> nList1) {
		this.nList1 = nList1;
	}

	public List<TopIc> getnList2() {
		return nList2;
	}

	public void setnList2(List<TopIc> nList2) {
		this.nList2 = nList2;
	}

	public List<TopIc> getnList3() {
		return nList3;
	}

	public void setnList3(List<TopIc> nList3) {
		this.nList3 = nList3;
	}

	public TopIc getCurTopIc() {
		return curTopIc;
	}

	public void setCurTopIc(TopIc curTopIc) {
		this.curTopIc = curTopIc;
	}

	public int getCurrPos() {
		return currPos;
	}

	public void setCurrPos(int currPos) {
		this.currPos = currPos;
	}

	public Map<String, Integer> getZanMap() {
		return zanMap;
	}

	public void setZanMap(Map<String, Integer> zanMap) {
		this.zanMap = zanMap;
	}

	public int getFlgMsg() {
		return flgMsg;
	}

	public void setFlgMsg(int flgMsg) {
		this.flgMsg = flgMsg;
	}
}
