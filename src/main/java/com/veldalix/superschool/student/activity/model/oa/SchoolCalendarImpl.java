/*
 * Queries school calendar data from the oa service in one of three modes, chosen by flag before
 * loadData runs. The modes fetch the full list of time plans, the teaching week for date, or the
 * semester dates for date. The plan list is fetched page by page and accumulated. handlerRes then
 * expands each plan into a map from every day it covers to a short label and stores it in
 * GT_Config.schoolCalendarDayTimeDesp. Results land in fields read back through getters, and the
 * listener receives a mode-specific tag, or "err".
 */
package com.veldalix.superschool.student.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.bean.FindBySchYearAndSchSemesterEntity;
import com.veldalix.superschool.student.activity.bean.QueryWeekEntity;
import com.veldalix.superschool.student.activity.bean.StartEndDateEntity;
import com.veldalix.superschool.student.activity.db.bean.oa.ScholCalendarTime;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

public class SchoolCalendarImpl implements ILibModel {
	private String TAG = "SchoolCalendarImpl";
	Context context;

	private int flag;// 1表示查询校历 2表示查询当前周次 3表示查询开学时间


	private String date;
	private int weeknum;
	private StartEndDateEntity message;
	private QueryWeekEntity queryWeek;



	/**
	 * Plans from the last complete list load; set only after the final page arrives and read by
	 * handlerRes.
	 */
	List<ScholCalendarTime> tempList;



	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void loadData(OnLoadListener l) {
		// A flag other than 1, 2 or 3 sends nothing and never calls the listener.
		if (flag ==1) {
			getCalendarList(l);
		} else if(flag ==2) {
			listHomeweekNum(l);
		}else if (flag == 3) {
			listStartweekNum(l);
		}
	}

	// 获取列表数据
	public void getCalendarList(final OnLoadListener loadListener) {
		getCalendarList(loadListener, 1, new ArrayList<ScholCalendarTime>());
	}

	private void getCalendarList(final OnLoadListener loadListener, final int pageNum, final List<ScholCalendarTime> all) {
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
				"OaTimePlan/list");

		GtReqInfo rq = new GtReqInfo();
		// Plans are requested in pages of 10; a full page leads to a request for the next one.
		rq.setPage(new Page(pageNum, 10));
		LogUtil.i(TAG, "校历查询请求>>>>>>" + JSON.toJSONString(rq));
		LibBaseHttp.sendJsonRequest(rq, url, GtHttpResList.class,
				new IDataListener<GtHttpResList>() {

					@Override
					public void onSuccess(GtHttpResList res) {
						LogUtil.i(TAG, "校历查询结果>>>>>>" + JSON.toJSONString(res));
						if (res.isFlag()) {
							// 获取数据并刷新
							String s = JSONArray.toJSONString(res.getDatas());
							// This local shadows the field; the field receives the whole
							// accumulated list through setTempList once paging ends.
							List<ScholCalendarTime> tempList = JSONArray.parseArray(s).toJavaList(ScholCalendarTime.class);
							all.addAll(tempList);
							// A page with fewer than 10 rows ends paging. For example, 23 plans
							// take requests returning 10, 10 and 3 rows, while exactly 20 plans
							// need a third request that returns none. A failure on any page
							// reports "err" and the gathered rows are dropped.
							if (tempList.size() == 10) {
								getCalendarList(loadListener, pageNum + 1, all);
								return;
							}
							setTempList(all);
							handlerRes();
							loadListener.onComplete("okll", res.getMessage());
						} else {
							loadListener.onComplete("err", res.getShortMessage());
						}
					}

					@Override
					public void onFailure(Exception e) {
						String errInfo = new ExceptionHandler()
								.handlerByException(e);
						LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errInfo);
						loadListener.onComplete("err", errInfo);
					}
				});

	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getWeeknum() {
		return weeknum;
	}

	public void setWeeknum(int weeknum) {
		this.weeknum = weeknum;
	}

	public StartEndDateEntity getMessage() {
		return message;
	}

	public void setMessage(StartEndDateEntity message) {
		this.message = message;
	}

	public void listStartweekNum(final OnLoadListener loadListener) {
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
				"OaSchoolCalendar/findBySchYearAndSchSemester");

		GtReqInfo rq = new GtReqInfo();
		rq.getCondition().add(new Condition("schDate", "EQ", date));
		LibBaseHttp.sendJsonRequest(rq, url,
				FindBySchYearAndSchSemesterEntity.class,
				new IDataListener<FindBySchYearAndSchSemesterEntity>() {

					@Override
					public void onSuccess(FindBySchYearAndSchSemesterEntity entity) {

						if (entity.isFlag()) {

							// The listener gets "start" even when the response has no message, and
							// message then keeps its earlier value.
							if (entity.getMessage() != null) {
								StartEndDateEntity message = entity.getMessage();
								setMessage(message);
							}

							loadListener.onComplete("start", "成功");
						} else {
							loadListener.onComplete("err", "数据异常");
						}

					}

					@Override
					public void onFailure(Exception e) {
						String errInfo = new ExceptionHandler()
								.handlerByException(e);
						LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errInfo);
						loadListener.onComplete("err", errInfo);
					}
				});

	}

	public void listHomeweekNum(final OnLoadListener loadListener) {
		String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa",
				"OaSchoolCalendar/findschWeek?date=" + date);
		LibBaseHttp.sendJsonRequest(null, url,
				GtHttpResList.class,
				new IDataListener<GtHttpResList>() {

					@Override
					public void onSuccess(GtHttpResList res) {

						LogUtil.i(TAG, "校历查询结果>>>>>>" + JSON.toJSONString(res));

						if (res.isFlag()) {
							String message = res.getData();
							// weeknum changes only when both data and schWeek are present;
							// otherwise "week" is still reported and weeknum keeps its earlier
							// value. schWeek must be numeric text for Integer.parseInt.
							if(!TextUtils.isEmpty(message)){
								queryWeek=	JSON.parseObject(res.getData(), QueryWeekEntity.class);
								if (queryWeek != null){
									String schWeek = queryWeek.getSchWeek();
									if(!TextUtils.isEmpty(schWeek)) {
										weeknum = Integer.parseInt(schWeek);
									}
								}
							}
							loadListener.onComplete("week", res.getMessage());
						} else {
							loadListener.onComplete("err", res.getShortMessage());
						}

					}

					@Override
					public void onFailure(Exception e) {
						String errInfo = new ExceptionHandler()
								.handlerByException(e);
						LogUtil.i(TAG, "校历查询：失败结果>>>>>>" + errInfo);
						loadListener.onComplete("err", errInfo);
					}
				});


	}
	/**
	 * Each key is a day string and each value is the first two characters of the plan name, so
	 * every plan name needs at least two characters.
	 */
	public void handlerRes(){
		Map<String, String> obj = new HashMap<>();
		if (tempList != null && tempList.size() > 0){
			for (ScholCalendarTime plan :tempList) {
				String startTime =plan.getBeginTime() +" 00:00:00";
				String endTime = plan.getEndTime()+ " 23:59:59";
				long being = DateTimeUtils.converStringToLong(startTime,"");
				long end = DateTimeUtils.converStringToLong(endTime,"");
				// Counts whole days between the begin and end times, read as milliseconds. For
				// example, a plan from day D to day D+2 spans 2 days 23:59:59, so d is 2 and the
				// loop adds D+1 and D+2. With the begin entry, all three days are covered.
				long day = (end - being) / (24*60*60*1000);
				LogUtil.i("tag>>>"+day);
				int d = (int)day;
				String timeTemp = plan.getBeginTime();
				String name =plan.getPlanName().substring(0,2);
				// HashMap.put replaces earlier values, so on overlapping days the plan later in
				// the list wins.
				obj.put(timeTemp,name);
				// Each step parses the previous key, adds one day through Calendar and formats it
				// back, so month and year boundaries roll over.
				for(int i =0; i <d; i ++ ){
					Calendar theday = Calendar.getInstance();
					theday.setTime(DateTimeUtils.converStringToDate(timeTemp, DateTimeUtils.yyyyMMDD));
					theday.add(Calendar.DATE,1);
					timeTemp=DateTimeUtils.converDateToString(theday.getTime(), DateTimeUtils.yyyyMMDD);
					obj.put(timeTemp,name);
				}
			}
			// The global map is replaced only when there is at least one plan; an empty or null
			// list leaves the earlier map in place.
			GT_Config.schoolCalendarDayTimeDesp =obj;
		}
	}


    public List<ScholCalendarTime> getTempList() {
        return tempList;
    }

    public void setTempList(List<ScholCalendarTime> tempList) {
        this.tempList = tempList;
    }
}
