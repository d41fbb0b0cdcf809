/*
 * Collects a student's internship details (current unit, address, province, city, supervisor,
 * contacts and dates) and submits them as an AddPracticeEntity linked to one of the student's
 * earlier records. initView prefills name, class and phone and requests those records for a
 * picker. Submission is a chain of asynchronous requests that all report to onSuccess, which tells
 * them apart by tag. Images upload first, then files, and their ids become the entity's accessory
 * before the create request goes out. The entity and image ids are kept in fields between these
 * callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelCallPicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.inter.WheelCallPickerInterface;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Also serves as the listener for its own requests: `this` is passed to PracticeDataManager and
 * the file picker, and answers arrive in the onSuccess and onError overrides below.
 */
public class AddEditActivity extends BaseActivity {
    /**
     * Intent extra key under which a file-picking result delivers its Parcelable list, read in
     * onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    /**
     * Editable field for the current unit name, which submitData validates and sends. The record
     * picker writes to et_company_name_old below instead.
     */
    @BindView(R.id.et_company_name)
    EditText etCompanyNameOld;
    /**
     * Shows the unit of the record selected in the picker, the record whose id goes into recordId.
     */
    @BindView(R.id.et_company_name_old)
    TextView et_company_name_old;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_company_person)
    EditText etCompanyPerson;
    @BindView(R.id.et_company_tel)
    EditText etCompanyTel;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_class)
    TextView etClass;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_less_add_file;
    private List<String> mImagePaths;
    private CustomDatePicker customDatePicker;
    /**
     * Shared by the two time views and the date picker's handler, so the handler knows which view
     * gets the picked date.
     */
    private boolean isStartTime;
    private DialogWheelCallPicker dialogWheelPicker;
    private List<AddPracticeEntity> companyList;
    private AddPracticeEntity addPracticeEntity;
    /**
     * Id of the selected earlier record. It defaults to the first loaded record and stays null if
     * none was loaded.
     */
    private String recordId;
    /**
     * Student id from GT_Config.sysStudent, sent as the entity's uid. It stays empty when there is
     * no current student.
     */
    private String id = "";
    /**
     * File extensions the file picker accepts.
     */
    private String[] suffix = new String[]{"xlsx", "xls", "doc", "docx", "ppt", ".pptx", "pdf", "zip"};
    /**
     * Image ids returned by the image upload, held until the file upload answers so both can be
     * joined. Each submitData resets it.
     */
    String imageids = "";
 @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.et_apd_city)
    EditText et_apd_city;
    /**
     * Province list parsed from the bundled asset. It keeps its last value when the asset yields
     * no entries.
     */
    private List<ProvierCityArea> options1Items = new ArrayList<>();
    private DialogWheelPicker dialogWheelPickerAdd;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_add_edit;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // Hides the picker's add text and restricts it to the suffix list before any file can be
        // chosen.
        fp_less_add_file.isVisibleAddText(false);
        fp_less_add_file.setSuffix(suffix);
        // Both pickers are built here, before any click is possible, because onViewClicked only
        // shows them when they are non-null.
        DatePicker();
        setProvice();
        dialogWheelPicker = new DialogWheelCallPicker<AddPracticeEntity>(this);
        if (GT_Config.sysStudent != null) {
            SysStudent sysStudent = GT_Config.sysStudent;
            id = sysStudent.getId();
            etName.setText(sysStudent.getStudentName());
            etClass.setText(sysStudent.getClassName());
            etTel.setText(sysStudent.getMobilePhone());
            // onSuccess or onError closes this dialog when the "record" request answers. With no
            // current student, no records load and the unit picker never gets data.
            DialogUtils.showLoadingDialog(context, "加载中...");
            PracticeDataManager.getInstance().getPracticeRecordlist(this, "record", id, 1, this);
        }

    }

    @Override
    public void onError(String message, String tag) {
        // Every failed request, whatever step it belongs to, ends here. The dialog closes and the
        // chain stops, and the form keeps its input so the user can submit again.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("record", tag)) {
            try {
                // If the result is not a List, the caught exception leaves companyList at its
                // previous value.
                companyList = (List<AddPracticeEntity>) object;
            } catch (Exception e) {

            }
            if (companyList != null && companyList.size() > 0) {
                // The first record is preselected, so recordId is set even if the user never opens
                // the picker.
                recordId = companyList.get(0).getId();
                et_company_name_old.setText(companyList.get(0).getNameOfInternshipUnit());

                // Items are labelled by their nameOfInternshipUnit property. Confirming a choice
                // replaces recordId and the shown unit name; cancelling changes nothing.
                dialogWheelPicker.setData(companyList, "nameOfInternshipUnit");
                dialogWheelPicker.setT(new WheelCallPickerInterface<AddPracticeEntity>() {
                    @Override
                    public void callConformback(String tag, AddPracticeEntity obj) {
                        recordId = obj.getId();
                        et_company_name_old.setText(obj.getNameOfInternshipUnit());
                    }

                    @Override
                    public void callCancleback(String tag) {

                    }
                });
            }
        } else if (TextUtils.equals("uploadimg", tag)) {
            String images = (String) object;
            // An empty result counts as a failed image upload and stops the chain before anything
            // is submitted.
            if (TextUtils.isEmpty(images)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            imageids = images;
            // If files are also attached, submission waits for the "upload" result, which combines
            // these ids with the file ids. Otherwise the image ids alone become the accessory.
            if (fp_less_add_file.getData().size() > 0) {
                DialogUtils.showLoadingDialog(context, "上传附件中...");
                fp_less_add_file.upload(this);
            } else {
                LogOperate.e("提交图片===" + object);
                DialogUtils.showLoadingDialog(context, "加载中...");
                addPracticeEntity.setAccessory(images);
                CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
                requestEntity.setBean(addPracticeEntity);
                String str = JSON.toJSONString(requestEntity);
                PracticeDataManager.getInstance().creatChange(this, str, this, "creat");
            }
        } else if (TextUtils.equals("upload", tag)) {
            String str = (String) object;
            if (TextUtils.isEmpty(str)) {
                LKToastUtil.showToastShort("文件上传失败！");
                return;
            }
            if (!TextUtils.isEmpty(imageids)) {
                // Ids are joined with a comma: for example, image ids "img1" and file ids "f1"
                // give the accessory "img1,f1".
                String accessory = imageids + "," + str;
                if (!TextUtils.isEmpty(str)) {
                    DialogUtils.showLoadingDialog(context, "提交中...");
                    addPracticeEntity.setAccessory(accessory);
                    CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
                    requestEntity.setBean(addPracticeEntity);
                    String st = JSON.toJSONString(requestEntity);
                    PracticeDataManager.getInstance().creatChange(this, st, this, "creat");
                }
            } else {
                if (!TextUtils.isEmpty(str)) {
                    DialogUtils.showLoadingDialog(context, "提交中...");
                    addPracticeEntity.setAccessory(str);
                    CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
                    requestEntity.setBean(addPracticeEntity);
                    String st = JSON.toJSONString(requestEntity);
                    PracticeDataManager.getInstance().creatChange(this, st, this, "creat");
                }
            }
        } else {
            // Any tag other than the three above, including the "creat" response, counts as a
            // successful submission and closes the screen.
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }

    }

    private void submitData() {
        // Map lookup under "internshipManage", so this is null when the map has no such entry.
        String resouceId = GT_Config.procResourceIdMap.get("internshipManage");
        String companyName = etCompanyNameOld.getText().toString().trim();
        String companyAddress = etCompanyAddress.getText().toString().trim();
        String companyPerson = etCompanyPerson.getText().toString().trim();
        String companyTel = etCompanyTel.getText().toString().trim();
        String startT = tvStartTime.getText().toString().trim();
        String endT = tvEndTime.getText().toString().trim();
        String city= et_apd_city.getText().toString().trim();


        String tel = etTel.getText().toString().trim();
        String tv_pro=tv_province.getText().toString().trim();
        // Fields are checked in a fixed order and only the first empty one is reported. Nothing is
        // sent until all of them pass.
        if (TextUtils.isEmpty(companyName)) {
            LKToastUtil.showToastShort("请输入现单位名称");
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            LKToastUtil.showToastShort("请输入单位地址");
            return;
        }
        if (TextUtils.isEmpty(tv_pro)) {
            LKToastUtil.showToastShort("请选择所在省");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            LKToastUtil.showToastShort("请输入所在城市");
            return;
        }

        if (TextUtils.isEmpty(companyPerson)) {
            LKToastUtil.showToastShort("请输入实习负责人");
            return;
        }
        if (TextUtils.isEmpty(companyTel)) {
            LKToastUtil.showToastShort("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            LKToastUtil.showToastShort("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(startT)) {
            LKToastUtil.showToastShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endT)) {
            LKToastUtil.showToastShort("请选择结束时间");
            return;
        }
        // A fresh entity and an empty imageids on each attempt keep values from an earlier failed
        // attempt out of this one.
        addPracticeEntity = new AddPracticeEntity();
        imageids = "";
        addPracticeEntity.setUid(id);
        addPracticeEntity.setResourceId(resouceId);
        addPracticeEntity.setProvince(tv_pro);
        addPracticeEntity.setCity(city);
        addPracticeEntity.setNameOfInternshipUnit(companyName);
        addPracticeEntity.setHeadName(companyPerson);
        addPracticeEntity.setUnitAddress(companyAddress);
        addPracticeEntity.setHeadContact(companyTel);
        addPracticeEntity.setInternshipStartDate(startT);
        addPracticeEntity.setInternshipEndDate(endT);
        addPracticeEntity.setStudentContact(tel);
        addPracticeEntity.setRecordId(recordId);
        // Picks the first step of the chain: images if any are selected, else files, else a direct
        // create request with no accessory set.
        if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
            DialogUtils.showLoadingDialog(context, "上传图片中...");
            PracticeDataManager.getInstance().upFile(this, imgPick.getListdata(), this, "uploadimg");
        } else {
            if (fp_less_add_file.getData().size() > 0) {
                DialogUtils.showLoadingDialog(context, "上传附件中...");
                fp_less_add_file.upload(this);
            } else {
                DialogUtils.showLoadingDialog(context, "加载中...");
                CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
                requestEntity.setBean(addPracticeEntity);
                String str = JSON.toJSONString(requestEntity);
                PracticeDataManager.getInstance().creatChange(this, str, this, "creat");
            }

        }
    }


    @OnClick({R.id.btn_sub,R.id.tv_province, R.id.et_company_name_old, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                if (dialogWheelPickerAdd != null) {
                    dialogWheelPickerAdd.show();
                }
                break;
            case R.id.tv_aet_upfile:
                fp_less_add_file.setChoseFile();
                break;
            case R.id.btn_sub:
                submitData();
                break;
            // Opens the record picker once the record request has returned a list. Before that, a
            // toast is shown instead.
            case R.id.et_company_name_old:
                if (companyList != null) {
                    dialogWheelPicker.show();
                } else {
                    LKToastUtil.showToastShort("暂无实习单位，请联系管理员！");
                }
                break;
            // Both time views open the same picker, capped at endTime. isStartTime tells the
            // handler which view to fill.
            case R.id.tv_start_time:
                isStartTime = true;
                // 日期格式为yyyy-MM-dd HH:mm
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
                break;
            case R.id.tv_end_time:
                isStartTime = false;
                // 日期格式为yyyy-MM-dd HH:mm
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries image paths under "selectItems" and replaces the grid's data with
        // deletion enabled. Any other request code with RESULT_OK is read as a file-picking
        // result.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            mImagePaths = data.getStringArrayListExtra("selectItems");

            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        } else {
            if (resultCode == RESULT_OK) {
                ArrayList rs = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
                if (rs != null) {
                    fp_less_add_file.setData(rs);
                }
            }
        }
    }

    public void setProvice() {
        if (getData() != null) {
            if (null == dialogWheelPickerAdd) {
                dialogWheelPickerAdd = new DialogWheelPicker<ProvierCityArea>(this);
            }
            // Choosing a province writes its text label into tv_province, which submitData
            // requires to be non-empty.
            dialogWheelPickerAdd.setT(new LibBaseCallback<ProvierCityArea>() {
                @Override
                public void callback(String tag, ProvierCityArea obj) {
                    tv_province.setText(obj.getText());

                }
            });
            dialogWheelPickerAdd.setData(getData(), "text");

        }

    }


    public List<ProvierCityArea> getData() {
        JSONObject json = null;
        // Only the first element of the top-level array is used, and from it only its "options"
        // array, which becomes the province list. Later elements are read but ignored. A null or
        // empty array leaves options1Items as it was.
        JSONArray jsonArray = JSONObject.parseArray(getJson("province.json"));
        if (null != jsonArray && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                json = jsonArray.getJSONObject(i);
                if (i == 0) {
                    options1Items = JSONObject.parseArray(JSONObject.toJSONString(json.getJSONArray("options")), ProvierCityArea.class);
                }
            }
        }
        return options1Items;
    }


    /**
     * Reads a text asset and returns its lines joined with no separators. On IOException it
     * returns whatever text was read so far, which may be empty.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    String endTime = "";

    /**
     * Sets the picker's upper bound to the last day of the current year at midnight, built as the
     * year followed by "-12-31 00:00".
     */
    public void setStartEndTime() {
        Calendar calendar2 = Calendar.getInstance();
        String years2 = calendar2.get(Calendar.YEAR) + "";
        endTime = years2 + "-12-31 00:00";
    }

    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // The handler receives a "yyyy-MM-dd HH:mm" string. Splitting on the space keeps only the
        // "yyyy-MM-dd" part, which is shown and later submitted.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (isStartTime) {
                    tvStartTime.setText("" + time.split(" ")[0]);
                } else {
                    tvEndTime.setText("" + time.split(" ")[0]);
                }
            }
        }, "2019-01-01 00:00", endTime); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        // Scrolling stops at the range ends, and only the date columns are shown, matching the
        // date-only text the handler writes.
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.showSpecificTime(false); // 不显示时和分
    }

}
