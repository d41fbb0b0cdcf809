/*
 * Shows the class sessions for a chosen school year, term, week and weekday in a refreshable list,
 * with a placeholder when the list is empty. On init it fills the four pickers and asks
 * TremCourseManager for the current teaching week. When that reply reaches onSuccess, the week is
 * copied into the pickers and initData runs, which pushes the picker values into signInTolimp and
 * fetches page 1 through the presenter. responseSuccess replaces the rows on page 1 and appends
 * them otherwise, and hideLoading ends either the refresh or the load-more animation, chosen by
 * upAndDown.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.QueryWeekEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.ktSignIntoAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.SignInClassBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.SignInTolimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.SignInClassResponse;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 课次查询页面
 */
public class SignInToClassActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

	@BindView(R.id.top_right)
	LinearLayout top_right;
	@BindView(R.id.top_right_text)
	TextView top_right_text;

	@BindView(R.id.sl_alq_sign_into_refreshLayout)
	SmartRefreshLayout refreshLayout;// 刷新控件
	@BindView(R.id.rv_alq_sign_into_query)
	RecyclerView rv_alq_query;// 列表布局
	@BindView(R.id.lv_alq_sign_into_nodata)
	LinearLayout nodataLay;// 无数据时的显示
	@BindView(R.id.ll_alq_sign_into_find_sj)
	LinearLayout ll_alq_find_sj;// 查询条件布局
	@BindView(R.id.cev_adtr_school_year)
	LableWheelPicker cev_adtr_school_year;// 学年
	@BindView(R.id.cev_adtr_school_term)
	LableWheelPicker cev_adtr_school_term;// 学期
	@BindView(R.id.cev_adtr_week)
	LableWheelPicker cev_adtr_week;// 周
	@BindView(R.id.cev_adtr_school_xq)
	LableWheelPicker cev_adtr_school_xq;// 星期几
	/**
	 * Adapter over mDataList; it is also handed signInTolimp and the presenter.
	 */
	private ktSignIntoAdapter homeNewsAdapter;
	/**
	 * Backing list shared with the adapter; responseSuccess changes it in place and then notifies,
	 * so it must not be swapped for a new list after init.
	 */
	private List<SignInClassBean> mDataList;
	private boolean isVisible = false;

	private SignInTolimp signInTolimp;
	/**
	 * Year options come from the chargeYear dictionary loaded in getArea; the other three lists
	 * are rebuilt from fixed values on every filterCondition call.
	 */
	private List<String> smsSel = new ArrayList<>();// 学年
	private List<String> smsSelTerm = new ArrayList<>();// 学期
	private List<String> smsSelWeek = new ArrayList<>();// 周
	private List<String> smsSelXq = new ArrayList<>();// 星期几

	/**
	 * Last dictionary entries returned by getArea; their data values fill smsSel.
	 */
	List<Dictionary> ledLocalList = new ArrayList<>();

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		// signInTolimp holds the query parameters that initData sets; the activity keeps a
		// reference to it, while the presenter wraps it for fetch calls.
		signInTolimp = new SignInTolimp(this, SignInToClassActivity.this);
		return new ILibPresenter<ILibView>(signInTolimp);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.sign_into_class_main);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void init() {
		// Binding must come first, because the view fields used below are null until it runs.
		ButterKnife.bind(this);
		initHead("课次查询", 1, 0);
		top_right_text.setText("签到历史");
		filterCondition();
		// Tapping the right-hand header area opens the sign-in history screen.
		top_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SignInToClassActivity.this, SignHistroyActivity.class);
				startActivity(intent);
			}
		});
		// The adapter starts empty; rows arrive later through responseSuccess.
		mDataList = new ArrayList<SignInClassBean>();
		homeNewsAdapter = new ktSignIntoAdapter(SignInToClassActivity.this, R.layout.sign_into_class_item_main
						, mDataList, 1, signInTolimp, iLibPresenter);
		LinearLayoutManager manager = new LinearLayoutManager(SignInToClassActivity.this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rv_alq_query.setLayoutManager(manager);
		rv_alq_query.setAdapter(homeNewsAdapter);
		homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
		// Pull-to-refresh records the layout and mode 1 so hideLoading knows to finish a refresh,
		// then reruns filterCondition, which asks for the current week again and so starts a fresh
		// page-1 query.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				refreshLay = refreshLayout;
				upAndDown = 1;
				filterCondition();
			}
		});
		// Load-more records mode 2 and fetches with whatever page state signInTolimp currently
		// holds.
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				refreshLay = refreshLayout;
				upAndDown = 2;
				iLibPresenter.fetch();
			}
		});
		// The placeholder shows at first because mDataList is still empty.
		noDataUI(mDataList);
	}

	/**
	 * 初始化筛选条件
	 */
	private void filterCondition() {

		// Passes this activity as the receiver and "week" as the tag that onSuccess checks for;
		// that reply fills the pickers and starts initData.
		TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
		// This fetch runs at once with the parameters signInTolimp already holds, before the week
		// reply arrives.
		iLibPresenter.fetch();

		// getArea is asynchronous, so the year picker is first given whatever smsSel holds (empty
		// on the first call) and is set again when the dictionary arrives.
		getArea();
		initSelectionCriteria(cev_adtr_school_year, smsSel);

		smsSelTerm.clear();
		smsSelTerm.add("第一学期");
		smsSelTerm.add("第二学期");
		initSelectionCriteria(cev_adtr_school_term, smsSelTerm);

		smsSelWeek.clear();
		// Builds the week labels "1" through "20".
		for (int i = 0; i < 20; i++) {
			smsSelWeek.add((i + 1) + "");
		}
		initSelectionCriteria(cev_adtr_week, smsSelWeek);

		// These labels must match the cases in initData, which turns them into weekday codes.
		smsSelXq.clear();
		smsSelXq.add("周一");
		smsSelXq.add("周二");
		smsSelXq.add("周三");
		smsSelXq.add("周四");
		smsSelXq.add("周五");
		smsSelXq.add("周六");
		smsSelXq.add("周日");
		initSelectionCriteria(cev_adtr_school_xq, smsSelXq);
	}


	/**
	 * 设置选择器的数据和选中回调
	 *
	 * @param lableWheelPicker 选择器
	 * @param sels             可选项
	 */
	private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> sels) {

		lableWheelPicker.dialog.setData(sels, "");

		// On selection, the chosen string becomes the text of the picker that owns this dialog;
		// the switch only routes by that picker's id.
		lableWheelPicker.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String code, Object obj) {
				switch (lableWheelPicker.getId()) {
					case R.id.cev_adtr_school_year://学年
						cev_adtr_school_year.setText((String) obj);
						break;
					case R.id.cev_adtr_school_term://学期
						cev_adtr_school_term.setText((String) obj);
						break;
					case R.id.cev_adtr_week://周
						cev_adtr_week.setText((String) obj);
						break;
					case R.id.cev_adtr_school_xq://星期几
						cev_adtr_school_xq.setText((String) obj);
						break;
					default:
						break;
				}
			}
		});

	}

	@OnClick(R.id.btn_sign_into_alq)
	public void onViewClicked(View view) {
		// Only the query button is handled; it reruns the search with the current picker values.
		switch (view.getId()) {
			case R.id.btn_sign_into_alq:
				initData();
				break;
			default:
				break;
		}
	}

	@Override
	public void showLoading() {


	}

	@Override
	public void hideLoading(String code, String response, List<?> dataList) {
		// Mode 1 ends a refresh and mode 2 ends a load-more, each after 500 ms; any other value
		// leaves the layout animating.
		if (upAndDown == 1) {
			refreshLay.finishRefresh(500);
		} else if (upAndDown == 2) {
			refreshLay.finishLoadMore(500);
		}
		// Both the success and the error code show the response text as a toast; other codes show
		// nothing.
		if (code.equals("okSignMessage")) {
			toast(response);
		} else if (code.equals("err")) {
			toast(response);
		}

	}

	public void noDataUI(List<?> dataList) {
		// A null or empty list shows the no-data view and hides the list; otherwise the reverse.
		if (dataList != null && dataList.size() > 0) {
			rv_alq_query.setVisibility(View.VISIBLE);
			nodataLay.setVisibility(View.GONE);
		} else {
			rv_alq_query.setVisibility(View.GONE);
			nodataLay.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onError(String code, String errorMsg) {

	}

	@Override
	public void onSuccess(Object result, String msg) {
		// Only replies tagged "week" are handled.
		if (TextUtils.equals("week", msg)) {

			QueryWeekEntity queryWeekEntity = null;

			// If result is not a QueryWeekEntity, the cast fails, the entity stays null and the
			// pickers keep their text, but initData still runs.
			try {
				queryWeekEntity = (QueryWeekEntity) result;
			} catch (Exception e) {

			}

			if (queryWeekEntity != null) {
				cev_adtr_school_year.setText(queryWeekEntity.getSchYear());
				cev_adtr_school_term.setText(queryWeekEntity.getSchSemester());
				cev_adtr_week.setText(queryWeekEntity.getSchWeek());

				// Maps the server's full weekday name to the picker's short label, defaulting to
				// "周一" when nothing matches; for example "星期三" becomes "周三".
				String xingqi = "周一";
				if (TextUtils.equals("星期一", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周一";
				} else if (TextUtils.equals("星期二", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周二";
				} else if (TextUtils.equals("星期三", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周三";
				} else if (TextUtils.equals("星期四", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周四";
				} else if (TextUtils.equals("星期五", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周五";
				} else if (TextUtils.equals("星期六", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周六";
				} else if (TextUtils.equals("星期日", queryWeekEntity.getSchDayOfWeek())) {
					xingqi = "周日";
				}
				cev_adtr_school_xq.setText(xingqi);
			}

			// Runs the query once the current week is known, so opening the screen lists that
			// day's sessions without a button press.
			initData();
		}
	}

	/**
	 * 获取学年字典数据
	 */
	private void getArea() {
		ServiceUtils service = new ServiceUtils();
		// Asynchronous dictionary request; the result arrives in the callback set below.
		service.getDicTionList(context, "chargeYear");
		service.setI(new LibBaseCallback() {
			@Override
			public void callback(String code, Object obj) {
				LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(obj));
				// Only an "ok" reply replaces the year options; the dictionary's data values
				// become the picker entries in the same order.
				if ("ok".equals(code)) {
					ledLocalList = (List<Dictionary>) obj;
					smsSel.clear();
					for (int i = 0; i < ledLocalList.size(); i++) {
						smsSel.add(ledLocalList.get(i).getDataValue());
					}
					initSelectionCriteria(cev_adtr_school_year, smsSel);
				}

			}
		});
	}

	@Override
	public void responseSuccess(GTBaseResponDataEntity result, int operType) {
		if (result != null) {
			// Casts to the sign-in response type, so any other response type would throw here.
			SignInClassResponse signInClassResponse = (SignInClassResponse) result;
			if (signInClassResponse == null)
				return;
			List<SignInClassBean> datas = signInClassResponse.getDatas();
			// Page 1 means a new query, so old rows are cleared; later pages append, for example
			// 10 rows on page 1 plus 5 on page 2 leaves 15.
			if (signInTolimp.getPageNum() == 1) {
				mDataList.clear();
			}
			if (datas != null) {
				mDataList.addAll(datas);
			}
			noDataUI(mDataList);
			homeNewsAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * 点击查询 数据加载
	 */
	public void initData() {
		String schYear = cev_adtr_school_year.getText();//学年
		String schWeek = cev_adtr_week.getText();//周
		String releaseDate = "";//学期
		String schSemester = cev_adtr_school_term.getText();
		// Any term label other than "第一学期" maps to "2".
		if (schSemester.equals("第一学期")) {
			releaseDate = "1";
		} else {
			releaseDate = "2";
		}
		String week = "";
		String schDayOfWeek = cev_adtr_school_xq.getText();
		// Turns the weekday label into the single-character code sent with the query; "周日" becomes
		// "七", and a label outside the seven leaves week empty.
		switch (schDayOfWeek) {
			case "周一":
				week = "一";
				break;
			case "周二":
				week = "二";
				break;
			case "周三":
				week = "三";
				break;
			case "周四":
				week = "四";
				break;
			case "周五":
				week = "五";
				break;
			case "周六":
				week = "六";
				break;
			case "周日":
				week = "七";
				break;
		}
		isVisible = true;

		// The week number is stored through setDepartment and the weekday code through setWeek.
		signInTolimp.setTitle(schYear);//schYear学年
		signInTolimp.setReleaseDate(releaseDate);//第几学期
		signInTolimp.setDepartment(schWeek);//第几周
		signInTolimp.setWeek(week);//周几

		// The student number is set only when a student record exists; otherwise signInTolimp
		// keeps its previous value.
		if (GT_Config.sysStudent != null) {
			signInTolimp.setFacultyNo(GT_Config.sysStudent.getStudentNo());
		}
		DialogUtils.showLoadingDialog(this, "加载中...");
		// Resetting to page 1 makes responseSuccess clear the list before adding the new rows.
		signInTolimp.setPageNum(1);
		signInTolimp.setFlg(1);
		iLibPresenter.fetch();
		// After a query, the filter panel is hidden and the history entry is shown.
		ll_alq_find_sj.setVisibility(View.GONE);
		top_right.setVisibility(View.VISIBLE);
		isVisible = false;
	}

}
