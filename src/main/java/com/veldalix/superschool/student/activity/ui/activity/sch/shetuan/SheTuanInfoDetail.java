/*
 * Shows one club's details, passed in through the Intent extra "item", loads its message list, and
 * lets the user post a message or open the member screen. Each request goes the same way: a
 * handler message or callback sets the current club, any payload and a numeric flag on the shared
 * SheTuanInfoImpl, then calls iLibPresenter.fetch(). The outcome returns through hideLoading as a
 * string flag. After a post, the list is fetched again. Returning from the member screen sends a
 * flag-5 request.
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

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityBaomingLiuyanAdapter;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogInput;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.conf.GT_Config;

public class SheTuanInfoDetail extends GTBaseActivity implements ILibView{
	@BindView(R.id.s_name)
    LableEditText s_name;
	@BindView(R.id.s_type)
	LableEditText s_type;
	@BindView(R.id.s_fuzeren)
	LableEditText s_fuzeren;
	@BindView(R.id.s_number)
	LableEditText s_number;
	@BindView(R.id.s_desp)
	LableEditText s_desp;

	@BindView(R.id.list_view)
	NoScrollListView list_view;
	SheTuanInfo item;
	@BindView(R.id.no_data)
	TextView no_data;

	SheTuanInfoImpl sheTuanInfoImpl;
	ActivityBaomingLiuyanAdapter liuyanAdapter;
	/**
	 * Turns message codes into fetches. Each case copies item into the model as the current object
	 * and uses the code itself as the model flag, so a new request type needs only another case
	 * with its flag value.
	 */
	public Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what){
				case 2:
					sheTuanInfoImpl.setCurrObj(item);
					sheTuanInfoImpl.setFlg(2);
					iLibPresenter.fetch();
					break;
				case 8:
					sheTuanInfoImpl.setCurrObj(item);
					sheTuanInfoImpl.setFlg(8);
					iLibPresenter.fetch();
					break;
				case 5:
					sheTuanInfoImpl.setCurrObj(item);
					sheTuanInfoImpl.setFlg(5);
					iLibPresenter.fetch();
					break;
			}
		}
	};
	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		 // Kept as a field because the presenter is built around this same instance. The activity
		 // sets flags and payloads on it before each fetch and reads result lists from it
		 // afterwards.
		 sheTuanInfoImpl = new SheTuanInfoImpl();
		return new ILibPresenter<ILibView>(sheTuanInfoImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.activity_shetuan_detail);
	}

	@Override
	protected void init() {
		ButterKnife.bind(this);
		initHead("社团详情", 1, 0);
		item = (SheTuanInfo) getIntent().getSerializableExtra("item");
		// The message is queued rather than run here, so the first fetch starts only after init
		// returns. By then initData below has created liuyanAdapter, which the "liuyan" result
		// fills.
		handler.sendEmptyMessage(2);

		topRightText.setText("社团成员");
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent it = new Intent(context, SheTuanInfoUsers.class);
				it.putExtra("item", item);
				startActivityForResult(it, 1);
			}
		});
		initData();
	}

	@Override
	public void hideLoading(String flg, String errMsg, List<?> data) {
		DialogUtils.cencelLoadingDialog();
		// Flags other than the four checked are ignored. "sub" re-sends message 2 so the list
		// shows the message just posted, while "cen" closes the screen.
		if ("err".equals(flg)) {
			toast(errMsg);
		} else if("liuyan".equals(flg)){
			liuyanAdapter.setData(sheTuanInfoImpl.getLiuyanList());
			noDataUI(sheTuanInfoImpl.getLiuyanList());
		} else if("sub".equals(flg)){
			toast(errMsg);
			handler.sendEmptyMessage(2);
		} else if("cen".equals(flg)){
			toast(errMsg);
			finish();
		}
	}


	public void initData(){
		if(item != null){
			s_name.setText(item.getClubName());
			s_type.setText(item.getClubType());
			s_fuzeren.setText(item.getPrincipal());
			s_number.setText(item.getNumber());
			s_desp.setText(Tools.Html2Text(item.getDescription()));
		}
		// Built even when item is null, because hideLoading writes to the adapter without a null
		// check.
		liuyanAdapter = new ActivityBaomingLiuyanAdapter((context));
		liuyanAdapter.setModel("shetuan");
		list_view.setAdapter(liuyanAdapter);
	}

	public void addChild1(View view) {
		DialogInput d = new DialogInput(context);
		d.setTitle("发表留言");
		d.build();
		d.show();
		d.setI(new LibBaseCallback() {
			@Override
			public void callback(String flg, Object obj) {
				// The dialog closes on every callback; only flag "1" carries the entered text, as
				// a String in obj.
				d.dismiss();
				if("1".equals(flg)){
					String str = (String) obj;
					JSONObject jo = new JSONObject();
					jo.put("clubId", item.getId());
					// Fields tied to the signed-in user or student are added only when those
					// global objects are set, so any of them may be missing from the payload.
					if(GT_Config.sysUser != null){
						jo.put("picture", GT_Config.sysUser.getPhotoUrl());
						jo.put("commentName", GT_Config.sysUser.getRealName());
					}
					if(GT_Config.sysStudent != null){
						jo.put("className", GT_Config.sysStudent.getClassName());
					}
					jo.put("commentContent", str);
					sheTuanInfoImpl.setSubObj(jo);
					sheTuanInfoImpl.setFlg(3);
					iLibPresenter.fetch();
				}
			}
		});
	}
	public void noDataUI(List<?> li){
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
		// Runs for any request and result code, so coming back from the member screen always sends
		// a flag-5 request for the current club.
		handler.sendEmptyMessage(5);
	}

	@Override
	public Context getContext() {
		return this;
	}

}
