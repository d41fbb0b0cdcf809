/*
 * Shows the current student's clock-in records as a paged, pull-to-refresh list. initView takes
 * the student id from GT_Config and requests page 1. refresh resets to page 1 and loadMore moves
 * to the next page, and each request goes through PracticeDataManager with the tag "signRecord"
 * and this activity as callback. onSuccess and onError share currentPage with those methods. A
 * page that comes back empty or fails is stepped back, so the next load-more asks for the same
 * page again.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.bean.practice.SignListEntity;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 考勤打卡
 */
public class PracticeAttendActivity extends BaseListActivity {

	/**
	 * The student id sent with every request; it stays null when GT_Config holds no student.
	 */
	private String id;
	/**
	 * One-based number of the page last requested; onSuccess reads it to choose between replacing
	 * and appending rows.
	 */
	private int currentPage = 1;
	private BaseQuickAdapter<SignListEntity, BaseViewHolder> attendAdapter;
	@Override
	public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
		// Each row shows address, time, internship unit and start and end dates joined by "-";
		// string concatenation turns a null field into the text "null".
		attendAdapter=new BaseQuickAdapter<SignListEntity, BaseViewHolder>(R.layout.item_pratice_attend) {

			@Override
			protected void convert(BaseViewHolder helper, SignListEntity item) {
				TextView tvName = helper.getView(R.id.tv_name);
				TextView tvTime = helper.getView(R.id.tv_time);
				TextView tvCompany = helper.getView(R.id.tv_ipa_company);
				TextView tvSxtime = helper.getView(R.id.tv_ipa_sxtime);
				tvName.setText("打卡位置："+item.getClockInAddress());
				tvTime.setText("签到时间："+item.getClockInTime());
				tvCompany.setText("实习单位："+item.getNameOfInternshipUnit());
				tvSxtime.setText("实习时间："+item.getInternshipStartDate() + "-" +item.getInternshipEndDate());
			}
		};
		return attendAdapter;
	}

	@Override
	public void refresh(RefreshLayout refreshlayout) {
		currentPage =1 ;
		PracticeDataManager.getInstance().getSignRecord(this, "signRecord", id,currentPage,this);
	}

	@Override
	public void loadMore(RefreshLayout refreshlayout) {
		// Advanced before the request so onSuccess knows it is appending; onSuccess or onError
		// steps it back if that page brings nothing or fails.
		currentPage++ ;
		PracticeDataManager.getInstance().getSignRecord(this, "signRecord", id,currentPage,this);
	}

	@Override
	public void onSuccess(Object T, String tag) {
		super.onSuccess(T, tag);
		DialogUtils.cencelLoadingDialog();
		if (TextUtils.equals("signRecord", tag)) {
			// A result that is not a List throws ClassCastException on the cast, which is caught,
			// so mList stays null just as for a null result.
			List<SignListEntity> mList = null;
			try {
				mList = (List<SignListEntity>) T;
			} catch (Exception e) {
			}
			// An empty list on page 1 clears the shown rows; otherwise an empty or non-list result
			// leaves them as they are, but the refresh indicator still stops and the empty view
			// is checked against them.
			if (mList != null && (mList.size() > 0 || currentPage == 1)) {
				if (currentPage == 1) {
					attendAdapter.setNewData(mList);
				} else {
					attendAdapter.addData(mList);
				}
			} else if (currentPage > 1) {
				// Example: loadMore moves the page from 2 to 3 and page 3 comes back empty, so the
				// page returns to 2 and the next load-more asks for 3 again.
				currentPage--;
			}
			loadRefreshComplete();
			noDataUI(attendAdapter.getData());
		}

	}

	@Override
	public void onError(String message, String tag) {
		super.onError(message, tag);
		// Only a failure with this activity's tag rewinds the page; the indicator and dialog are
		// closed for any tag.
		if ("signRecord".equals(tag) && currentPage > 1) {
			currentPage--;
		}
		loadRefreshComplete();
		DialogUtils.cencelLoadingDialog();
		LKToastUtil.showToastShort(message);
	}

	@Override
	protected void initView() {
		super.initView();
		setTitle("考勤打卡");
		if (GT_Config.sysStudent != null) {
			id = GT_Config.sysStudent.getId();
		}
		// This dialog is closed by onSuccess or onError; the request goes out even when id is
		// still null.
		DialogUtils.showLoadingDialog(context, "加载中...");
		PracticeDataManager.getInstance().getSignRecord(this, "signRecord", id,currentPage,this);
	}
}
