/*
 * Collects a temporary electricity-use application from a student and submits it through
 * ElectricityListlimp. init fills the pickers and prefills the applicant from
 * GT_Config.sysStudent. btnSub checks the required fields in a fixed order, and buildQuery packs
 * them into the shared bean JSON. Then either the images are uploaded first (flag 4) or the
 * attachment files go straight up. The image result comes back to hideLoading as "upOk", which
 * uploads the files, adds the accessory ids to bean and calls subApply; its flag 3 fetch ends in
 * "subok" and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.ElectricityListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Description : 临时用电申请
 */
public class ElectricityReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

	//文件选择结果
	public static final String RESULT_PICK_FILE = "ResultPickFILE";
	/**
	 * Name, number, department and organization labels are read-only and filled from
	 * GT_Config.sysStudent in init.
	 */
	@BindView(R.id.ir_edit_classroom_name)
	LabeTextView ir_edit_classroom_name;
	@BindView(R.id.ir_edit_classroom_no)
	LabeTextView ir_edit_classroom_no;
	@BindView(R.id.ir_edit_classroom_dept)
	LabeTextView ir_edit_classroom_dept;
	@BindView(R.id.ir_edit_classroom_szjg)
	LabeTextView ir_edit_classroom_szjg;
	@BindView(R.id.ir_edit_fb_phone)
	LableEditText ir_edit_fb_phone;
	/**
	 * Holds the current time from when the screen opened, not from when the form is submitted; it
	 * is sent as applyTime.
	 */
	@BindView(R.id.ir_edit_classroom_sqtime)
	LabeTextView ir_edit_classroom_sqtime;
	//用电接入点
	@BindView(R.id.ir_edit_fb_dyjr)
	LableEditText ir_edit_fb_dyjr;
	//用电时间
	@BindView(R.id.ir_edit_send_ydstime)
	LableDatePicker ir_edit_send_ydstime;
	//设备总功率
	@BindView(R.id.ir_edit_max_sbgl)
	LableEditText ir_edit_max_sbgl;
	//电压（V）
	@BindView(R.id.ir_edit_sending_dy)
	LableWheelPicker ir_edit_sending_dy;
	/**
	 * Voltage value entry; the voltage picker shows it only for "单相", and btnSub requires it only
	 * then.
	 */
	@BindView(R.id.ir_edit_fb_dyz)
	LableEditText ir_edit_fb_dyz;
	/**
	 * Free-text description, required by btnSub and sent as electricityContent.
	 */
	@BindView(R.id.ir_edit_if_content)
	EditText ir_edit_if_content;
	//现场负责人
	@BindView(R.id.ir_edit_fb_xcfzr)
	LableEditText ir_edit_fb_xcfzr;
	/**
	 * Site supervisor's phone, required and sent as siteSupervisorContact.
	 */
	@BindView(R.id.ir_edit_fb_xtel)
	LableEditText ir_edit_fb_xtel;
	//安全监护人
	@BindView(R.id.ir_edit_fb_aqjhr)
	LableEditText ir_edit_fb_aqjhr;
	//接线作业安全措施
	@BindView(R.id.ir_edit_sending_jxzyaqcs)
	LableWheelPicker ir_edit_sending_jxzyaqcs;
	//用电线路防护措施
	@BindView(R.id.ir_edit_sending_jydxlbh)
	LableWheelPicker ir_edit_sending_jydxlbh;
	/**
	 * Other-measures text; it is visible and required only when the line protection picker holds
	 * "其他措施".
	 */
	@BindView(R.id.ir_edit_fb_qtcs)
	LableEditText ir_edit_fb_qtcs;
	/**
	 * Yes/no picker whose value decides the sendPhone flag in buildQuery.
	 */
	@BindView(R.id.ir_edit_sending_type)
	LableWheelPicker ir_edit_sending_type;

	//图片选择器
	@BindView(R.id.img_pick)
	ImageGridSelPicker img_pick;
	//文件选择器
	@BindView(R.id.fp_aet_add_file)
	FilePicker fp_aet_add_file;
	/**
	 * Shared request object; its flag chooses the request that iLibPresenter.fetch runs: 4 uploads
	 * images, 3 submits the form.
	 */
	ElectricityListlimp lineRepairsImpl;
	/**
	 * Id returned by the attachment file upload, joined into the accessory field.
	 */
	private String pid;

	private List<String> smsSel = new ArrayList<>();
	private List<String> type = new ArrayList<>();
	private List<String> smsSelweek = new ArrayList<>();

	private List<String> smsSeldy = new ArrayList<>();
	private List<String> smsSeljx = new ArrayList<>();
	private List<String> smsSelxlbh = new ArrayList<>();

	private ClassRoomSeatBean classRoomSeatBean;

	private ClassRoomBean wb;
	List<Dictionary> ledLocalList = new ArrayList<>();

	/**
	 * Request body kept as a field; buildQuery fills it and the upload callbacks add accessory to
	 * this same object afterwards.
	 */
	JSONObject bean = new JSONObject();
	private String accessory;

	@Override
	protected ILibPresenter<ILibView> createPresenter() {
		// The activity is passed in both as the view and as the response interface.
		lineRepairsImpl = new ElectricityListlimp(this, this);
		return new ILibPresenter<ILibView>(lineRepairsImpl);
	}

	@Override
	protected void setLayout() {
		setContentView(R.layout.electricity_release_main);
	}

	@Override
	protected void init() {
		// Binding must happen before any @BindView field is touched in the rest of init.
		ButterKnife.bind(this);
		initHead("临时用电申请", 1, 0);//设置标题信息
		smsSelweek.add("是");
		smsSelweek.add("否");
		initSelectionCriteria(ir_edit_sending_type, smsSelweek);
		// Defaults to "否", so sendPhone is false unless the user picks "是".
		ir_edit_sending_type.setText("否");

		smsSeldy.add("三相");
		smsSeldy.add("二相");
		smsSeldy.add("单相");
		initSelectionCriteria(ir_edit_sending_dy, smsSeldy);

		smsSeljx.add("停电");
		smsSeljx.add("放电");
		smsSeljx.add("验电");
		smsSeljx.add("装设临时接地线");
		smsSeljx.add("装设遮拦");
		smsSeljx.add("悬挂标示牌");
		smsSeljx.add("持证作业");
		smsSeljx.add("使用标准电工用具");
		smsSeljx.add("佩戴安全防护用具");
		smsSeljx.add("安全监护人");
		initSelectionCriteria(ir_edit_sending_jxzyaqcs, smsSeljx);

		smsSelxlbh.add("外套金属管");
		smsSelxlbh.add("外套PVC管");
		smsSelxlbh.add("埋地敷设");
		smsSelxlbh.add("悬空架设");
		smsSelxlbh.add("悬挂警示牌");
		smsSelxlbh.add("过路敷设");
		smsSelxlbh.add("其他措施");
		initSelectionCriteria(ir_edit_sending_jydxlbh, smsSelxlbh);
		// Without a logged-in student, the applicant labels, phone and apply time stay empty.
		if (GT_Config.sysStudent!=null){
			ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
			ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
			ir_edit_classroom_dept.setRightText(GT_Config.sysStudent.getDeptName());
			ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getOrganization());
			ir_edit_fb_phone.setText(GT_Config.sysStudent.getMobilePhone());
			ir_edit_classroom_sqtime.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
		}

	}

	//初始化选择框
	private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
		lableWheelPicker.dialog.setData(list, "否");
		lableWheelPicker.dialog.setT(new LibBaseCallback() {
			@Override
			public void callback(String key, Object value) {
				// One callback shape serves all four pickers; the picker's view id decides which
				// label gets the chosen value.
				switch (lableWheelPicker.getId()) {
					case R.id.ir_edit_sending_dy:
						ir_edit_sending_dy.setText((String) value);
						// Toggling visibility here keeps the voltage value field in step with the
						// check in btnSub.
						if (ir_edit_sending_dy.getText().equals("单相")) {
							ir_edit_fb_dyz.setVisibility(View.VISIBLE);
						} else {
							ir_edit_fb_dyz.setVisibility(View.GONE);
						}
						break;
					case R.id.ir_edit_sending_jxzyaqcs:
						ir_edit_sending_jxzyaqcs.setText((String) value);

						break;
					case R.id.ir_edit_sending_jydxlbh:
						ir_edit_sending_jydxlbh.setText((String) value);
						if (ir_edit_sending_jydxlbh.getText().equals("其他措施")) {
							ir_edit_fb_qtcs.setVisibility(View.VISIBLE);
						} else {
							ir_edit_fb_qtcs.setVisibility(View.GONE);

						}
						break;
					case R.id.ir_edit_sending_type:
						ir_edit_sending_type.setText((String) value);
						break;
				}
			}
		});
	}


	@Override
	public void showLoading() {
		// Only flags 3 and 4 show a dialog; any other flag shows nothing.
		if (lineRepairsImpl.getFlg() == 3) {
			DialogUtils.showLoadingDialog(ElectricityReleaseActivity.this, "提交数据...");

		}

		if (lineRepairsImpl.getFlg() == 4) {
			DialogUtils.showLoadingDialog(ElectricityReleaseActivity.this, "上传附件...");

		}
	}

	@Override
	public void hideLoading(String status, String msg, List<?> failList) {
		// Statuses handled: "err", "upOk", "upErr" and "subok"; any other status is ignored and
		// leaves a dialog open.
		if ("err".equals(status)) {//数据请求失败
			DialogUtils.cencelLoadingDialog();
			toast(msg);
		} else if ("upOk".equals(status)) {//附件上传成功
			// After the images upload, the attachment files are uploaded, and msg is taken as the
			// image part of accessory.
			fp_aet_add_file.upload(new OnSubscriber() {
				@Override
				public void onError(String errCode, String errMessage) {
					// Closes the dialog opened for the image upload, since no submit will follow.
					DialogUtils.cencelLoadingDialog();
					toast(errCode);
				}

				@Override
				public void onSuccess(Object data, String message) {
					pid = (String) data;
					if (accessory != null) {
						String ssBuilder = "";
						String[] accessoryParts = accessory.split(",");
						for (int i = 0; i < accessoryParts.length; i++) {
								ssBuilder += accessoryParts[i] + ",";
						}
						bean.put("accessory",msg+","+ssBuilder+pid);
					}else {
						// With images "img1" and file id "f9" this puts "img1,f9"; with an empty
						// pid it puts just "img1".
						bean.put("accessory",TextUtils.isEmpty(pid)?msg:msg+","+pid);
					}
					subApply();
				}
			});
		} else if ("upErr".equals(status)) {//附件上传失败
			DialogUtils.cencelLoadingDialog();
			toast(msg);
		} else if ("subok".equals(status)) {//数据提交成功
			DialogUtils.cencelLoadingDialog();
			// Sets the shared GT_Config.IS_REFSH flag before the screen closes.
			GT_Config.IS_REFSH = true;
			toast("提交成功");
			finish();
		}
	}

	public void btnSub(View v) {
		// Each check stops at the first empty field with its own toast, so the order decides which
		// message the user sees.
		if (TextUtils.isEmpty(ir_edit_fb_phone.getText())) {
			toast("请输入联系方式");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_send_ydstime.getText())) {
			toast("请选择用电时间");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_fb_dyjr.getText())) {
			toast("请输入电源接入点");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_max_sbgl.getText())) {
			toast("请输入设备总功率");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_sending_dy.getText())) {
			toast("请选择电压");
			return;
		}
		// The voltage value is required only for "单相", the one choice that shows its field.
		if (ir_edit_sending_dy.getText().equals("单相")) {
			if (TextUtils.isEmpty(ir_edit_fb_dyz.getText())) {
				toast("请输入电压值");
				return;
			}
		}
		if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
			toast("请输入借用说明");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_fb_xcfzr.getText())) {
			toast("请输入现场负责人");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_fb_xtel.getText())) {
			toast("请输入现场负责人联系方式");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_fb_aqjhr.getText())) {
			toast("请输入安全监护人");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_sending_jxzyaqcs.getText())) {
			toast("请选择接线作业安全措施");
			return;
		}
		if (TextUtils.isEmpty(ir_edit_sending_jydxlbh.getText())) {
			toast("请选择用电线路保护措施");
			return;
		}
		if ((ir_edit_sending_jydxlbh.getText()).equals("其他措施")) {
			if (TextUtils.isEmpty(ir_edit_fb_qtcs.getText())) {
				toast("请输入其他措施");
				return;
			}
		}


		// The body is built before any upload, so the accessory added later lands in a bean that
		// already holds the form values.
		buildQuery();
		// A null or empty image list skips the image upload and goes straight to the file upload.
		if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
			lineRepairsImpl.setImgList(img_pick.getListdata());
			lineRepairsImpl.setFlg(4);
			iLibPresenter.fetch();
		} else {
			// This path shows no loading dialog and does not dismiss one on error.
			fp_aet_add_file.upload(new OnSubscriber() {
				@Override
				public void onError(String errCode, String errMessage) {
					toast(errCode);
				}

				@Override
				public void onSuccess(Object data, String message) {
					pid = (String) data;
					if (accessory != null) {
						String ssBuilder = "";
						String[] accessoryParts = accessory.split(",");
						for (int i = 0; i < accessoryParts.length; i++) {
							if (TextUtils.isEmpty(pid)&&(i+1)==accessoryParts.length){
								ssBuilder += accessoryParts[i];
							}else {
								ssBuilder += accessoryParts[i] + ",";
							}
						}
						bean.put("accessory",ssBuilder+pid);
					} else {
						// With no image step, accessory is just the uploaded file id.
						bean.put("accessory",pid);
					}
					subApply();
				}
			});
		}
	}

	// 构造参数
	private void buildQuery() {
		// Returns without calling setObject, so no new body is handed to lineRepairsImpl.
		if (GT_Config.sysUser == null) {
			return;
		}
		if (GT_Config.sysStudent == null) {
			return;
		}

		// Resource id is looked up under the "ElectricUseApplication" key and sent as resourceId.
		String resourceId = GT_Config.procResourceIdMap.get("ElectricUseApplication");

		bean.put("uid",GT_Config.sysStudent.getId());
		bean.put("userCode",GT_Config.sysStudent.getStudentNo());
		bean.put("realName",GT_Config.sysStudent.getStudentName());
		bean.put("userType",GT_Config.sysUser.getUserType());
		bean.put("deptName",GT_Config.sysStudent.getDeptName());
		bean.put("deptNumber",GT_Config.sysStudent.getDeptNumber());
		bean.put("organization",ir_edit_classroom_szjg.getRightText());
		bean.put("contact",ir_edit_fb_phone.getText());
		bean.put("applyTime",ir_edit_classroom_sqtime.getRightText());
		bean.put("powerAccessPoint",ir_edit_fb_dyjr.getText());//用电接入点
		// The picked time has no seconds, so ":00" is appended: a picked "… 14:30" is sent as
		// "… 14:30:00".
		bean.put("electricityTime",ir_edit_send_ydstime.getText()+":00");//用电时间
		bean.put("totalPowerOfEquipment",ir_edit_max_sbgl.getText());//设备总功率

		bean.put("voltage",ir_edit_sending_dy.getText());//电压
		bean.put("voltageValue",ir_edit_fb_dyz.getText());//电压值
		bean.put("electricityContent",ir_edit_if_content.getText());//借用说明
		bean.put("siteSupervisor",ir_edit_fb_xcfzr.getText());//现场负责人
		bean.put("siteSupervisorId",ir_edit_fb_dyz.getText());//现场负责人id
		bean.put("siteSupervisorContact",ir_edit_fb_xtel.getText());//现场负责人联系方式
		bean.put("safetyGuardian",ir_edit_fb_aqjhr.getText());//安全监护人
		bean.put("safetyMeasuresForWiringOperation",ir_edit_sending_jxzyaqcs.getText());//接线作业安全措施
		bean.put("powerLineProtectionMeasures",ir_edit_sending_jydxlbh.getText());//用电线路防护措施
		bean.put("otherMeasures",ir_edit_fb_qtcs.getText());//其他措施
		bean.put("resourceId",resourceId);

		// Wrapper sent to the server: bean plus sendPhone, which is true only when the yes/no
		// picker reads "是".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("bean", bean);
		if (ir_edit_sending_type.getText().equals("是")) {
			jsonObject.put("sendPhone",true);
		} else {
			jsonObject.put("sendPhone",false);
		}
		lineRepairsImpl.setObject(jsonObject);
	}

	public void subApply() {
		// The image list is passed again with flag 3, so the submit request sees the current
		// selection.
		lineRepairsImpl.setImgList(img_pick.getListdata());
		lineRepairsImpl.setFlg(3);
		iLibPresenter.fetch();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 请求码1为图片选择，其余为文件选择
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// Request code 1 returns the chosen image paths under "selectItems"; they replace the
			// grid contents and enable deleting.
			ArrayList<String> selectList = data.getStringArrayListExtra("selectItems");
			img_pick.setData(selectList);
			img_pick.setDel(true);
		} else if (resultCode == RESULT_OK) {
			// A null file list leaves the current file picker data unchanged.
			ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
			if (files != null) {
				fp_aet_add_file.setData(files);
			}
		}
	}

	@Override
	public void responseSuccess(GTBaseResponDataEntity response, int urlMethond) {

	}

	@Override
	public Context getContext() {
		return this;
	}

}
