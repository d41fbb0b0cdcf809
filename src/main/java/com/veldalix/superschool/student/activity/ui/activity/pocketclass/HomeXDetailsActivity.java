/*
 * Shows a read-only detail page for one HomePageBean passed in the launching intent under the key
 * "item". init binds the views, sets the header, copies the bean's title, course name, type and
 * content into labelled rows and, when present, hands its accessory ids to the image grid. The
 * presenter wraps an InformationRelaeaseImpl, while the data callbacks here do nothing, so the
 * page shows only what the intent carried.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.HomePageBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.InformationRelaeaseImpl;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class HomeXDetailsActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


	@BindView(R.id.cev_adtr_swd_student_id)
	LabeTextView cev_adtr_swd_student_id;
	@BindView(R.id.cev_adtr_swd_school_name)
	LabeTextView cev_adtr_swd_school_name;
	@BindView(R.id.cev_adtr_swd_specialty)
	LabeTextView cev_adtr_swd_specialty;
	@BindView(R.id.cev_adtr_swd_class)
	LabeTextView cev_adtr_swd_class;
	@BindView(R.id.cev_adtr_swd_zy)
	LabeTextView cev_adtr_swd_zy;
	@BindView(R.id.cev_adtr_swd_ftype)
	LabeTextView cev_adtr_swd_ftype;
	@BindView(R.id.cev_adtr_swd_nr)
	LabeTextView cev_adtr_swd_nr;

	@BindView(R.id.img_pick_hy)
	ImageGridSelPicker img_pick_hy;



	/**
	 * Set in createPresenter to the same instance the presenter is built around.
	 */
	InformationRelaeaseImpl officiallimp;

	@Override
	public Context getContext() {
		return null;
	}

	

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		officiallimp = new InformationRelaeaseImpl();
		return new ILibPresenter<ILibView>(officiallimp);

	}


	@Override
	protected void setLayout() {
		setContentView(R.layout.hy_details_main);
	}

	@Override
	protected void init() {
		// Fields are bound here, inside init, so every view access below must come after this
		// call.
		ButterKnife.bind(this);
		img_pick_hy.setAdd(false);

		initHead("信息发布详情", 1, 0);

		// The extra must be a HomePageBean; if the intent lacks it, the first getter below throws
		// a NullPointerException.
		HomePageBean homePageBean = (HomePageBean) getIntent().getSerializableExtra("item");

		// Rows are filled by position, not by field name: the student-id row gets the title and
		// the school-name row the course name.
		cev_adtr_swd_student_id.setRightText(homePageBean.getTitle());//标题
		cev_adtr_swd_school_name.setRightText(homePageBean.getCourseName());// 课程名称
		cev_adtr_swd_specialty.setRightText("上课所有学生");// 发送范围
		// Types 1 and 2 each get their own label; any other value, including 0, falls through to
		// the third label.
		if (homePageBean.getType() == 1) {
			cev_adtr_swd_ftype.setRightText("作业");// 通知类型
		} else if (homePageBean.getType() == 2) {
			cev_adtr_swd_ftype.setRightText("通知");// 通知类型
		} else {
			cev_adtr_swd_ftype.setRightText("其他");// 通知类型
		}
		cev_adtr_swd_nr.setRightText(homePageBean.getContent());//内容


		// A null or empty accessory string skips setIds and leaves the grid as it was.
		if (!TextUtils.isEmpty(homePageBean.getAccessory())) {
			img_pick_hy.setIds(homePageBean.getAccessory());//图片
		}



	}



	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading(String s, String token, List<?> result) {

	}

	@Override
	public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int i) {

	}

}
