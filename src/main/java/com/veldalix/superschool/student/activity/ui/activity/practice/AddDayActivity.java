/*
 * Lets a student write and submit an internship report, either daily, weekly or monthly. initView
 * builds the type, week and date pickers. If GT_Config.sysStudent is set, it also requests that
 * student's internship records. Every request result comes back through onSuccess or onError, told
 * apart by a tag string. On submit the form is checked and an AddReportEntity is built. The
 * attached images are uploaded first ("upload"), then the report is sent as JSON ("creatReport").
 * After that a registered refresh listener is notified and the screen closes. mType decides the
 * date precision and whether the week row is shown.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.award.SpecificTypeEntity;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.bean.practice.AddReportEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 提交实习日报/周报/月报
 */
public class AddDayActivity extends BaseActivity {
  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.tv_apad_start_time)
  TextView tv_apad_start_time;
  @BindView(R.id.tv_apad_end_time)
  TextView tv_apad_end_time;
  @BindView(R.id.tv_apad_type)
  TextView tv_apad_type;
  @BindView(R.id.tv_apad_company)
  TextView tv_apad_company;
  @BindView(R.id.v_apad_time)
  View v_apad_time;
  @BindView(R.id.et_remark)
  EditText et_remark;
  @BindView(R.id.img_pick)
  ImageGridSelPicker img_pick;
  @BindView(R.id.tv_apad_sxtime)
  TextView tv_apad_sxtime;
  @BindView(R.id.ll_apad_week)
  LinearLayout ll_apad_week;
  /**
   * Wheel picker for the four week names built in setWeek. The chosen name is shown in
   * tv_apad_end_time.
   */
  private DialogWheelPicker dialogWheelPickerWeek;
  private DialogWheelPicker dialogWheelPicker, dialogWheelPickerCompany;
  /**
   * The report type text. It is compared by exact string in the type callback, the date handler
   * and submit, so every spelling of these labels must match. Its default matches the label that
   * initView sets.
   */
  private String mType = "日报";
  /**
   * Built on submit and read again in the "upload" callback. That callback skips sending while it
   * is null.
   */
  private AddReportEntity addReportEntity;
  /**
   * Internship records from the "record" request. The company picker opens only when this list is
   * non-empty.
   */
  private List<AddPracticeEntity> companyList;

  @Override
  protected int getLayoutId() {
    return R.layout.ac_practice_add_day;
  }

  @Override
  protected void initView() {
    // DatePicker must run before the showYearMonthDay call below. The type callback checks
    // customDatePicker for null, so it tolerates being wired up first.
    setProvice();
    DatePicker();
    setWeek();
    dialogWheelPickerCompany = new DialogWheelPicker(this);
    if (GT_Config.sysStudent != null) {
      // The student id goes into the report as uid and selects whose records are loaded. The
      // records come back in onSuccess under the tag "record".
      id = GT_Config.sysStudent.getId();
      DialogUtils.showLoadingDialog(context, "加载中...");
      PracticeDataManager.getInstance().getPracticeRecordlist(this, "record", id, 1, this);
    }
    tv_apad_type.setText("日报");
    // DatePicker leaves the picker in month mode, so this switches it to full dates to match the
    // default daily type.
    if (customDatePicker != null) {
      customDatePicker.showYearMonthDay(true);
    }
  }

  @Override
  protected void addListener() {

  }

  @Override
  public void onError(String msg, String tag) {
    // Every failure, whatever its tag, closes the loading dialog and shows the message. The user
    // then has to submit again.
    DialogUtils.cencelLoadingDialog();
    LKToastUtil.showToastShort(msg);
  }

  @Override
  public void onSuccess(Object o, String tag) {
    DialogUtils.cencelLoadingDialog();
    if (TextUtils.equals("record", tag)) {
      // If the result is not a list, companyList keeps its previous value. The emptiness check
      // below then decides whether anything is shown.
      try {
        companyList = (List<AddPracticeEntity>) o;
      } catch (Exception e) {
      }
      if (companyList != null && companyList.size() > 0) {
        // The first record is preselected. Its id becomes recordId, and the unit name and the
        // start and end dates joined by "-" are shown.
        recordId = companyList.get(0).getId();
        tv_apad_company.setText(companyList.get(0).getNameOfInternshipUnit());
        tv_apad_sxtime.setText(companyList.get(0).getInternshipStartDate() + "-" + companyList.get(0).getInternshipEndDate());
        // The picker lists the records by nameOfInternshipUnit. Picking one replaces recordId and
        // both labels in the same way as the preselection.
        dialogWheelPickerCompany.setData(companyList, "nameOfInternshipUnit");
        dialogWheelPickerCompany.setT(new LibBaseCallback<AddPracticeEntity>() {
          @Override
          public void callback(String s, AddPracticeEntity item) {
            recordId = item.getId();
            tv_apad_company.setText(item.getNameOfInternshipUnit());
            tv_apad_sxtime.setText(item.getInternshipStartDate() + "-" + item.getInternshipEndDate());
          }
        });
      }
    } else if (TextUtils.equals("upload", tag)) {
      String content = (String) o;
      // An empty upload result is treated as a failed upload, and the report is not sent.
      if (TextUtils.isEmpty(content)) {
        LKToastUtil.showToastShort("图片上传失败！");
        return;
      }
      if (addReportEntity == null) {
        return;
      }
      DialogUtils.showLoadingDialog(context, "加载中...");
      // The upload result is stored as the accessory before serializing, so the sent JSON carries
      // the attachment reference.
      addReportEntity.setAccessory(content);
      String jsonString = JSON.toJSONString(addReportEntity);
      PracticeDataManager.getInstance().creatReport(this, jsonString, this, "creatReport");
    } else if (TextUtils.equals("creatReport", tag)) {
      // The refresh listener comes from the RefreshDataUtil singleton and is null when no screen
      // has registered one.
      RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
      if (refreshDataInterface != null) {
        refreshDataInterface.refreshData();
      }
      LKToastUtil.showToastShort("提交成功！");
      finish();
    }
  }

  /**
   * Latest selectable moment for the date picker, set by setStartEndTime to the last day of the
   * current year.
   */
  String endTime = "";
  private CustomDatePicker customDatePicker;
  private String id;
  private String recordId;
  /**
   * Set only by the date handler, together with the text of tv_apad_start_time, in the precision
   * of the type active when the date was picked.
   */
  private String submitTypeTime;

  @OnClick({R.id.btn_sub, R.id.tv_apad_start_time, R.id.tv_apad_end_time, R.id.tv_apad_type, R.id.tv_apad_company})
  public void onViewClicked(View v) {
    switch (v.getId()) {
      //提交
      case R.id.btn_sub:
        String title = et_name.getText().toString().trim();
        String startTimeText = tv_apad_start_time.getText().toString().trim();
        String endTimeText = tv_apad_end_time.getText().toString().trim();
        String typeText = tv_apad_type.getText().toString().trim();
        String companyText = tv_apad_company.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();
        // Checks run in screen order, and the first empty field stops the submit with a toast
        // naming it.
        if (TextUtils.isEmpty(title)) {
          LKToastUtil.showToastShort("请输入标题");
          return;
        }
        if (TextUtils.isEmpty(typeText)) {
          LKToastUtil.showToastShort("请选择类型");
          return;
        }
        if (TextUtils.isEmpty(startTimeText)) {
          LKToastUtil.showToastShort("请选择时间");
          return;
        }
        // A chosen week is required only for weekly reports.
        if (TextUtils.equals("周报", mType)) {
          if (TextUtils.isEmpty(endTimeText)) {
            LKToastUtil.showToastShort("请选择周");
            return;
          }
        }

        if (TextUtils.isEmpty(companyText)) {
          LKToastUtil.showToastShort("请选择实习单位");
          return;
        }

        if (TextUtils.isEmpty(remark)) {
          LKToastUtil.showToastShort("请填写说明");
          return;
        }
        // At least one attachment is required, so every accepted submit goes through the upload
        // step.
        if (img_pick.getListdata() == null || img_pick.getListdata().size() < 1) {
          LKToastUtil.showToastShort("请上传附件！");
          return;
        }
        addReportEntity = new AddReportEntity();

        addReportEntity.setRecordId(recordId);
        addReportEntity.setUid(id);
        // The submit time comes from the device clock when the button is pressed, not from the
        // chosen report date.
        addReportEntity.setSubmitTime(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        addReportEntity.setReportTitle(title);
        addReportEntity.setReportType(mType);
        // This holds "yyyy-MM-dd" for daily reports and "yyyy-MM" for monthly ones. Weekly reports
        // also get the chosen week name appended here.
        addReportEntity.setTypeValue(TextUtils.equals("周报", mType) ? submitTypeTime + "  " + endTimeText : submitTypeTime);
        addReportEntity.setRemark(remark);
        // 先上传附件，上传成功后再提交报告
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
          DialogUtils.showLoadingDialog(context, "上传附件中...");
          PracticeDataManager.getInstance().upFile(this, img_pick.getListdata(), this, "upload");
        }

        break;
      case R.id.tv_apad_start_time:
        if (customDatePicker != null) {
          customDatePicker.show(endTime);
        }
        break;
      case R.id.tv_apad_end_time:
        if (dialogWheelPickerWeek != null) {
          dialogWheelPickerWeek.show();
        }
        break;
      case R.id.tv_apad_type:
        if (dialogWheelPicker != null) {
          dialogWheelPicker.show();
        }
        break;
      case R.id.tv_apad_company:
        // The company picker opens only after the records have loaded with at least one entry.
        if (dialogWheelPickerCompany != null && companyList != null && companyList.size() > 0) {
          dialogWheelPickerCompany.show();
        }
        break;
    }
  }

  /**
   * Fills the type picker with daily, weekly and monthly entries. Choosing one sets mType and the
   * label. The week row is shown only for weekly reports. The date picker shows full dates for
   * daily reports and year-month for the other two.
   */
  public void setProvice() {
    List<SpecificTypeEntity> nians = new ArrayList<>();
    SpecificTypeEntity report = new SpecificTypeEntity();
    report.setTitle("日报");

    SpecificTypeEntity report1 = new SpecificTypeEntity();
    report1.setTitle("周报");

    SpecificTypeEntity report2 = new SpecificTypeEntity();
    report2.setTitle("月报");

    nians.add(report);
    nians.add(report1);
    nians.add(report2);
    if (dialogWheelPicker == null) {
      dialogWheelPicker = new DialogWheelPicker(this);
    }
    dialogWheelPicker.setT(new LibBaseCallback<SpecificTypeEntity>() {
      @Override
      public void callback(String s, SpecificTypeEntity item) {
        mType = item.getTitle();
        tv_apad_type.setText(item.getTitle());
        if (TextUtils.equals("日报", item.getTitle())) {
          ll_apad_week.setVisibility(View.GONE);
          if (customDatePicker != null)
            customDatePicker.showYearMonthDay(true);
        } else if (TextUtils.equals("周报", item.getTitle())) {
          ll_apad_week.setVisibility(View.VISIBLE);
          if (customDatePicker != null)
            customDatePicker.showYearMonth();
        } else if (TextUtils.equals("月报", item.getTitle())) {
          ll_apad_week.setVisibility(View.GONE);
          if (customDatePicker != null)
            customDatePicker.showYearMonth();
        }
      }
    });
    dialogWheelPicker.setData(nians, "title");
  }

  /**
   * Fills the week picker with four fixed week names, shown by their title field.
   */
  public void setWeek() {
    List<SpecificTypeEntity> nians = new ArrayList<>();
    SpecificTypeEntity report = new SpecificTypeEntity();
    report.setTitle("第一周");

    SpecificTypeEntity report1 = new SpecificTypeEntity();
    report1.setTitle("第二周");

    SpecificTypeEntity report2 = new SpecificTypeEntity();
    report2.setTitle("第三周");

    SpecificTypeEntity report3 = new SpecificTypeEntity();
    report3.setTitle("第四周");
    nians.add(report);
    nians.add(report1);
    nians.add(report2);
    nians.add(report3);
    if (dialogWheelPickerWeek == null) {
      dialogWheelPickerWeek = new DialogWheelPicker(this);
    }
    dialogWheelPickerWeek.setT(new LibBaseCallback<SpecificTypeEntity>() {
      @Override
      public void callback(String s, SpecificTypeEntity item) {
        // Only the shown week changes here. Submit joins it to the chosen month.
        tv_apad_end_time.setText(item.getTitle());
      }
    });
    dialogWheelPickerWeek.setData(nians, "title");
  }

  /**
   * The end time uses the same "yyyy-MM-dd HH:mm" layout as the formatter in DatePicker. For year
   * Y it becomes "Y-12-31 00:00".
   */
  public void setStartEndTime() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    endTime = year + "-12-31 00:00";
  }

  private void DatePicker() {
    setStartEndTime();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    if (TextUtils.isEmpty(endTime)) {
      endTime = sdf.format(new Date());
    }
    // The handler receives the picked time, keeps the part before the first space, then trims it
    // to the current type's precision.
    customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
      @Override
      public void handle(String time) { // 回调接口，获得选中的时间
        String[] split = time.split(" ");
        if (split.length > 0) {
          // For daily reports the whole date part is kept. For example, "Y-MM-DD HH:mm" becomes
          // "Y-MM-DD".
          if (TextUtils.equals("日报", mType)) {
            tv_apad_start_time.setText(split[0]);
            submitTypeTime = split[0];
          }
          // Weekly and monthly reports keep only year and month. For example, "Y-MM-DD" splits on
          // "-" into three parts, and the first two give "Y-MM".
          if (TextUtils.equals("月报", mType) || TextUtils.equals("周报", mType)) {
            String s = split[0];
            if (!TextUtils.isEmpty(s)) {
              String[] split1 = s.split("-");
              if (split1.length > 1) {
                tv_apad_start_time.setText(split1[0] + "-" + split1[1]);
                submitTypeTime = split1[0] + "-" + split1[1];
              }
            }
          }
        }
      }
    }, "2019-01-01 00:00", endTime);
    // With looping off, the wheels stop at the range ends instead of wrapping around.
    customDatePicker.setIsLoop(false);
    customDatePicker.showYearMonth();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result with request code 1 and RESULT_OK carries a "selectItems" list. That list replaces
    // the images in the picker and turns on deletion.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
      img_pick.setData(selectItems);
      img_pick.setDel(true);
    }
  }
}
