/*
 * Leave detail screen with two tabs, basic information and process details, backed by one fragment
 * each in a ViewPager. init reads AWARDF_ID and PROCESS_ID from the launching intent, finds the
 * tab indicator and pager, and then calls initContent. initContent hands both fragments the same
 * Bundle, which carries only AWARDF_ID, and links the indicator to the pager.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.lmpl.RawardDetiallmpl;
import com.veldalix.superschool.student.activity.ui.activity.leave.fragment.LeaveDetialFragment;
import com.veldalix.superschool.student.activity.ui.activity.leave.fragment.LeaveTechnologicalProcessFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/*请假详情页
    包含两个标签页：基本信息、流程详情
     */
public class LeaveDetialActivity extends GTBaseActivity implements ILibView {
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		// The presenter wraps a plain CommonImpl, so this screen loads nothing itself; the
		// fragments load their own data from the id they receive.
		return new ILibPresenter<>(new CommonImpl());
	}
	private RawardDetiallmpl rawardDetiallmpl;
	private String awardId, processId;
	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_rewards_punishments);
	}
	IndicatorView tabLayout;
	ViewPager viewpager;
    LinearLayout actionBarLay;
	LeaveDetialFragment frag1;
	LeaveTechnologicalProcessFragment frag2;

	@SuppressLint("WrongViewCast")
	@Override
	protected void init() {
		initHead("请假详情", 1, 0);
		// If the extras are missing, the ids stay null, and a null AWARDF_ID is still put into the
		// fragments' Bundle.
		if(getIntent() != null){
			awardId = getIntent().getStringExtra("AWARDF_ID");
			processId = getIntent().getStringExtra("PROCESS_ID");
		}
		tabLayout = findViewById(R.id.g_tab);
		viewpager = findViewById(R.id.g_viewpager);
		topRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		initContent();
	}

	private void initContent() {
		List<String> titleList = new ArrayList<>();
		titleList.add("基本信息");
		titleList.add("流程详情");
		//设置tab中的文字
		tabLayout.setIndicatorTextArray(titleList);
		ProcDetailTabsAdapter pagerAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titleList);
		frag1 = new LeaveDetialFragment();
		Bundle bldata =new Bundle();
		bldata.putString("AWARDF_ID",awardId);
		frag1.setArguments(bldata);
		frag2 = new LeaveTechnologicalProcessFragment();
		// frag2 shares the same Bundle instance as frag1, so both see the identical AWARDF_ID.
		frag2.setArguments(bldata);
		pagerAdapter.addFragment(frag1);
		pagerAdapter.addFragment(frag2);
		viewpager.setAdapter(pagerAdapter);
		// The indicator is linked only after the pager has its adapter, so it can read the page
		// count and titles.
		tabLayout.setViewPager(viewpager);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading(String requestCode, String errorMsg, List<?> datas) {

	}

	@Override
	public Context getContext() {
		return null;
	}

}
