/*
 * Shows the members of the club passed in through the Intent extra "item", with a member count.
 * Message 4 sets the club and flag 4 on the shared SheTuanInfoImpl and fetches. When hideLoading
 * receives "user", the model's member list goes into the adapter and decides between showing the
 * list and the no-data view.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.oa.MySheTuanUserAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class SheTuanInfoUsers extends GTBaseActivity implements ILibView{
	@BindView(R.id.list_view)
	NoScrollListView list_view;
	@BindView(R.id.no_data)
	TextView no_data;
	@BindView(R.id.lay_usercount)
	TextView lay_usercount;

	SheTuanInfo item;
	MySheTuanUserAdapter userAdapter;

	SheTuanInfoImpl sheTuanInfoImpl;
	public Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what){
				case 4://取成员
					sheTuanInfoImpl.setCurrObj(item);
					sheTuanInfoImpl.setFlg(4);
					iLibPresenter.fetch();
					break;
			}
		}
	};
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		sheTuanInfoImpl = new SheTuanInfoImpl();
		return new ILibPresenter<ILibView>(sheTuanInfoImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_shetuan_detail_users);
	}
	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("社区成员", 1, 0);
		item = (SheTuanInfo) getIntent().getSerializableExtra("item");
		// Queued, so it runs after init returns, and userAdapter, created below, exists before the
		// result arrives.
		handler.sendEmptyMessage(4);

		userAdapter = new MySheTuanUserAdapter(context);

		list_view.setAdapter(userAdapter);
	}

	@Override
	public void hideLoading(String flg, String errMsg, List<?> data) {
		DialogUtils.cencelLoadingDialog();
		if ("err".equals(flg)) {
			toast(errMsg);
		} else if("user".equals(flg)){
			userAdapter.setData(sheTuanInfoImpl.getUserLi());
			noDataUI(sheTuanInfoImpl.getUserLi());
			// The count comes from the adapter's list after setData, so 12 members gives 共12人,
			// while a null or empty list gives 共0人.
			if(userAdapter.getLi() != null && userAdapter.getLi().size() > 0){
				lay_usercount.setText("共"+userAdapter.getLi().size()+"人");
			}else{
				lay_usercount.setText("共0人");
			}
		}
	}

	public void noDataUI(List<?> li){
		// A null list is treated as empty: the list view is hidden and the no-data text is shown.
		if(li == null || li.size() <= 0){
			list_view.setVisibility(View.GONE);
			no_data.setVisibility(View.VISIBLE);
		}else{
			list_view.setVisibility(View.VISIBLE);
			no_data.setVisibility(View.GONE);
		}
	}

	@Override
	public void showLoading() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		handler.sendEmptyMessage(5);
	}

	@Override
	public Context getContext() {
		return this;
	}

}
