/*
 * Runs as a started service that, on each start, loads home-screen data through a chain of
 * ServiceUtils requests and broadcasts every result. The chain loads the welcome time first. It
 * then loads the course table, only for the school numbers "cunjin" and "ceshi"; other schools
 * skip it. Menu statuses come next, and then the background and logo images, which are requested
 * together. Each step begins in the previous step's callback, so a failure is broadcast and the
 * chain still goes on. Results are also stored in GT_Config.menuStatusList and
 * GT_Config.backgroundImg.
 */
package com.veldalix.superschool.student.activity.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 加载首页的服务,主要请求业务内容：时间,课表
 */
public class HomeLoadDataService extends Service {
	private static String TAG = "HomeLoadDataService";
	Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;

	}

	/**
	 * Packs the three strings into a map and broadcasts it under BOARD_HOME_ACTIVITY; arg names
	 * the kind of result, such as time, course, menu_status, backImg, logo, err, or the callback's
	 * type on later failures.
	 */
	public void sendBoardMsg(String arg, String msg, String datas) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("arg", arg);
		map.put("msg", msg);
		map.put("datas", datas);
		MyApp.LiAC_SendBroad("BOARD_HOME_ACTIVITY", map);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		context = this;
		LogUtil.d("onStartCommand", "onStartCommand");
		// A new thread starts the request chain off the main thread; START_STICKY asks the system
		// to recreate the service if it is killed.
		new Thread(new Runnable() {
			public void run() {
				getWelTime();
			}
		}).start();

		return Service.START_STICKY;
	}

	@Override
	public IBinder onBind(Intent arg0) {

		// Returning null means clients can only start this service, not bind to it.
		return null;
	}

	@Override
	public void onDestroy() {
		System.out.println("MessageService is onDestroy!");
	}

	/**
	 * 获取欢迎界面时间
	 */
	private void getWelTime() {
		ServiceUtils utils = new ServiceUtils();
		utils.getWelDatetime(context);
		// Whatever the time result is, the callback moves on, and the stored SCHOOL_NUMBER chooses
		// between the course table and the menu statuses.
		utils.setI(new LibBaseCallback() {
			public void callback(String type, Object obj) {
				if ("ok".equals(type)) {
					sendBoardMsg("time", JSON.toJSONString(obj), "");
				} else {
					sendBoardMsg("err", (String) obj, "");
				}
				String school=SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
				if("cunjin".equals(school) || "ceshi".equals(school)){
					getCourseList();
				}else {
					getMenuStatus();
				}
			}
		});
	}

	/**
	 * 获取课程表
	 */
	private void getCourseList() {
		// Without GT_Config.sysStudent or a student number there is nothing to query, so an err
		// broadcast is sent and the chain skips ahead to getMenuStatus.
		if (null == GT_Config.sysStudent) {
			sendBoardMsg("err", "用户数据异常,请返回重试!", "");
			getMenuStatus();
			return;
		}
		if (TextUtils.isEmpty(GT_Config.sysStudent.getStudentNo())) {
			sendBoardMsg("err", "学号为空,无法查询课表!", "");
			getMenuStatus();
			return;
		}

		ServiceUtils utils = new ServiceUtils();
		utils.getCourseTableList(context);
		utils.setI(new LibBaseCallback() {
			public void callback(String type, Object obj) {
				if ("ok".equals(type)) {
					GtHttpResList list = (GtHttpResList) obj;
					// A course result carries list.getData() in msg and the JSON of
					// list.getDatas() in datas.
					sendBoardMsg("course", list.getData(), JSON.toJSONString(list.getDatas()));
				} else {
					sendBoardMsg("err", (String) obj, "");
				}
				getMenuStatus();
			}
		});
	}

	// 菜单对应状态
	private void getMenuStatus() {
		ServiceUtils utils = new ServiceUtils();
		utils.getDicTionList(context, "menu_status");
		utils.setI(new LibBaseCallback() {
			public void callback(String type, Object obj) {
				if ("ok".equals(type)) {
					GT_Config.menuStatusList = (List) obj;
					sendBoardMsg("menu_status", "", "");
				} else {
					// Failures here use the callback's type as arg rather than "err".
					sendBoardMsg(type, (String) obj, "");
				}
				// Both image requests are started one after another from this callback, and
				// neither waits for the other.
				getBackImg();
				getLogoImg();
			}
		});
	}

	// 获取背景图
	private void getBackImg() {
		ServiceUtils utils = new ServiceUtils();
		utils.getBackgroundImg(context, "E-SCHOOL");
		utils.setI(new LibBaseCallback() {
			@Override
			public void callback(String type, Object obj) {
				if ("ok".equals(type)) {
					List<BackgroundImg> res = (List<BackgroundImg>) obj;
					// Only the first image is kept; a null or empty list leaves
					// GT_Config.backgroundImg unchanged but still sends backImg.
					if (res != null && res.size() > 0) {
						GT_Config.backgroundImg = res.get(0);
					}
					sendBoardMsg("backImg", "", "");
				} else {
					sendBoardMsg(type, (String) obj, "");
				}
			}
		});
	}

	// 获取Logo背景图
	private void getLogoImg() {
		ServiceUtils utils = new ServiceUtils();
		utils.getBackgroundImg(context, "E-SCHOOL-LOGO");
		utils.setI(new LibBaseCallback() {
			@Override
			public void callback(String type, Object obj) {
				if ("ok".equals(type)) {
					List<BackgroundImg> res = (List<BackgroundImg>) obj;
					// Unlike the background, an empty logo list sends no broadcast at all;
					// otherwise the first image's getMyPicture value goes out as msg.
					if (res != null && res.size() > 0) {
						sendBoardMsg("logo", res.get(0).getMyPicture(), "");
					}
				} else {
					sendBoardMsg(type, (String) obj, "");
				}
			}
		});
	}

}
