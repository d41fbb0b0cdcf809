/*
 * Collects an internship record (company, location, contacts, dates, optional images and files),
 * validates it, and submits it as a chain of asynchronous requests whose results all arrive in
 * onSuccess or onError, told apart by tag. submitData builds addPracticeEntity and starts the
 * chain: images upload first under "uploadimg", then any picked files, and finally creatPractice
 * sends the record. Each upload step puts its returned ids into the entity's accessory before the
 * create request goes out. initView fills the student details from GT_Config.sysStudent, prepares
 * the date picker and schedules loading of the province list, whose wheel picker reports the
 * chosen item back through callback.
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
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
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
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddPracticeActivity extends BaseActivity implements LibBaseCallback<ProvierCityArea> {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_company_person)
    EditText etCompanyPerson;
    @BindView(R.id.et_company_tel)
    EditText etCompanyTel;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_apd_city)
    EditText et_apd_city;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_less_add_file;

    /**
     * Intent extra key under which onActivityResult reads a picked file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    private CustomDatePicker customDatePicker;

    private List<String> mImagePaths;           //图片路径合集

    private AddPracticeEntity addPracticeEntity;

    /**
     * Student id sent as the record's uid; it stays empty when GT_Config.sysStudent is null at
     * initView.
     */
    private String id = "";

    /**
     * Handed to the file picker as the list of file suffixes it shows.
     */
    private String[] suffix = {"xlsx","xls","doc", "docx","ppt", ".pptx","pdf","zip"};

    private DialogWheelPicker dialogWheelPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_add;
    }

    @Override
    protected void initView() {
        fp_less_add_file.isVisibleAddText(false);
        fp_less_add_file.setSuffix(suffix);//设置，显示的后缀
        // Province parsing is posted through MyApp's handler rather than run inline, so it happens
        // after initView returns; until then dialogWheelPicker is null and a tap on tv_province
        // does nothing.
        MyApp.getHandler().post(new Runnable() {
            @Override
            public void run() {
                //解析省市区的json数据
                setProvice();
            }
        });

        if(GT_Config.sysStudent!=null){
            SysStudent sysStudent = GT_Config.sysStudent;
            id = sysStudent.getId();
            tv_name.setText(sysStudent.getStudentName());
            tv_class.setText(sysStudent.getClassName());
            et_tel.setText(sysStudent.getMobilePhone());//学生电话
        }
        //时间选择器
        DatePicker();
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_sub,
            R.id.tv_aet_upfile, R.id.tv_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // isStartTime tells the shared date picker's result handler which of the two text
                // views to fill, so it must be set before show is called.
                isStartTime = true;
                if(customDatePicker!=null){
                    customDatePicker.show(endTime);
                }
                break;
            case R.id.tv_end_time:
                isStartTime = false;
                if(customDatePicker!=null){
                    customDatePicker.show(endTime);
                }
                break;
            case R.id.btn_sub:
                submitData();
                break;
            case R.id.tv_aet_upfile:
                fp_less_add_file.setChoseFile();//设置是否可以选择文件
                break;
            case R.id.tv_province:
                if(dialogWheelPicker!=null){
                    dialogWheelPicker.show();
                }
                break;
        }
    }

    @Override
    public void onError(String message, String tag) {
        // A failed step, whether upload or create, closes the loading dialog and shows the
        // message, and the chain stops there because each next step is only started from
        // onSuccess.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    private boolean isStartTime;
    /**
     * Holds the ids returned by the image upload until the attachment upload finishes, so both
     * sets can be joined into one accessory value.
     */
    String imageids = "";
    /**
     * Upper bound for the date picker, filled in by setStartEndTime before the picker is built.
     */
    String endTime = "";
    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        // After the images upload, an empty result stops with a toast; otherwise the ids are kept
        // and the chain moves on to the attachments if any are picked, or straight to the create
        // request with the image ids as the accessory.
        if (TextUtils.equals("uploadimg",tag)){
            String res = (String) result;
            if (TextUtils.isEmpty(res)){
                LKToastUtil.showToastShort("图片上传失败！");
            }else {
                imageids = res;
                // With files picked, the create request waits for the attachment result, which
                // lands in the "upload" branch below.
                if(fp_less_add_file.getData().size()>0){
                    DialogUtils.showLoadingDialog(context,"上传附件中...");
                    fp_less_add_file.upload(this);
                }else {
                    LogOperate.e("提交图片===" + result);
                    DialogUtils.showLoadingDialog(context,"加载中...");
                    addPracticeEntity.setAccessory(res);
                    CreatRewardRequestEntity<AddPracticeEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    creatRewardRequestEntity.setBean(addPracticeEntity);
                    String json = JSON.toJSONString(creatRewardRequestEntity);
                    PracticeDataManager.getInstance().creatPractice(this,json,this,"creat");
                }
            }
        }else if(TextUtils.equals("upload", tag)){
            String res = (String) result;
            // An empty attachment result ends the chain here with a message and sends no create
            // request.
            if (!TextUtils.isEmpty(res)){
                if(!TextUtils.isEmpty(imageids)){
                    // Image ids come first, then attachment ids, comma-joined: image ids "a,b" and
                    // attachment ids "c" give the accessory "a,b,c".
                    res = imageids + "," + res;
                    DialogUtils.showLoadingDialog(context,"加载中...");
                    addPracticeEntity.setAccessory(res);
                    CreatRewardRequestEntity<AddPracticeEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    creatRewardRequestEntity.setBean(addPracticeEntity);
                    String json = JSON.toJSONString(creatRewardRequestEntity);
                    PracticeDataManager.getInstance().creatPractice(this,json,this,"creat");
                }else {
                    if(!TextUtils.isEmpty(res)){
                        DialogUtils.showLoadingDialog(context,"加载中...");
                        addPracticeEntity.setAccessory(res);
                        CreatRewardRequestEntity<AddPracticeEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                        creatRewardRequestEntity.setBean(addPracticeEntity);
                        String json = JSON.toJSONString(creatRewardRequestEntity);
                        PracticeDataManager.getInstance().creatPractice(this,json,this,"creat");
                    }
                }
            }else {
                LKToastUtil.showToastShort("文件上传失败！");
            }
        }else {
            // Any other tag, such as "creat" from creatPractice, is taken as success of the whole
            // submission: a registered refresh listener is notified and the screen closes.
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if(refreshData!=null){
                refreshData.refreshData();
            }
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        String resourceId = GT_Config.procResourceIdMap.get("internshipManage");
        String companyName = etCompanyName.getText().toString().trim();
        String companyAddress = etCompanyAddress.getText().toString().trim();
        String companyPerson = etCompanyPerson.getText().toString().trim();
        String companyTel = etCompanyTel.getText().toString().trim();
        String studentStartTime = tvStartTime.getText().toString().trim();
        String studentEndTime = tvEndTime.getText().toString().trim();
        String et_city = et_apd_city.getText().toString().trim();
        String tv_provice = tv_province.getText().toString().trim();
        String student_tel = et_tel.getText().toString().trim();
        // Fields are checked in this order, and the first empty one stops the submission with its
        // own toast; nothing is sent until all of them pass.
        if(TextUtils.isEmpty(companyName)){
            LKToastUtil.showToastShort("请输入单位名称");
            return;
        }
        if(TextUtils.isEmpty(companyAddress)){
            LKToastUtil.showToastShort("请输入单位地址");
            return;
        }
        if(TextUtils.isEmpty(tv_provice)){
            LKToastUtil.showToastShort("请选择所在省");
            return;
        }
        if(TextUtils.isEmpty(et_city)){
            LKToastUtil.showToastShort("请输入所在城市");
            return;
        }
        if(TextUtils.isEmpty(companyPerson)){
            LKToastUtil.showToastShort("请输入实习负责人");
            return;
        }
        if(TextUtils.isEmpty(companyTel)){
            LKToastUtil.showToastShort("请输入联系方式");
            return;
        }
        if(TextUtils.isEmpty(student_tel)){
            LKToastUtil.showToastShort("请输入联系方式");
            return;
        }
        if(TextUtils.isEmpty(studentStartTime)){
            LKToastUtil.showToastShort("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(studentEndTime)){
            LKToastUtil.showToastShort("请选择结束时间");
            return;
        }

        // A fresh entity is built for each submit, and imageids is reset so ids from an earlier
        // attempt are not prepended to this attempt's attachments.
        addPracticeEntity = new AddPracticeEntity();
        imageids = "";
        addPracticeEntity.setUid(id);
        addPracticeEntity.setResourceId(resourceId);//流程的id
        addPracticeEntity.setProvince(tv_provice);//省
        addPracticeEntity.setCity(et_city);
        addPracticeEntity.setNameOfInternshipUnit(companyName);//单位名称
        addPracticeEntity.setHeadName(companyPerson);//单位负责人
        addPracticeEntity.setUnitAddress(companyAddress);//单位地址
        addPracticeEntity.setHeadContact(companyTel);//单位负责人联系方式
        addPracticeEntity.setInternshipStartDate(studentStartTime);//开始时间
        addPracticeEntity.setInternshipEndDate(studentEndTime);//结束时间
        addPracticeEntity.setStudentContact(student_tel);//学生联系方式
        // Where the chain starts depends on what was picked: images first, otherwise attachments,
        // otherwise the create request right away with no accessory set.
        if(imgPick.getListdata()!=null && imgPick.getListdata().size()>0){
            DialogUtils.showLoadingDialog(context,"上传图片中...");
            PracticeDataManager.getInstance().upFile(AddPracticeActivity.this, imgPick.getListdata() ,this, "uploadimg");
        }else {
            if(fp_less_add_file.getData().size()>0){
                DialogUtils.showLoadingDialog(context,"上传附件中...");
                fp_less_add_file.upload(this);
            }else {
                DialogUtils.showLoadingDialog(context,"加载中...");
                CreatRewardRequestEntity<AddPracticeEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                creatRewardRequestEntity.setBean(addPracticeEntity);
                String json = JSON.toJSONString(creatRewardRequestEntity);
                PracticeDataManager.getInstance().creatPractice(this,json,this,"creat");
            }
        }
    }

    /**
     * Sets endTime to the current year followed by "-12-31 00:00", the last day of this year,
     * which becomes the latest date the picker allows.
     */
    public void setStartEndTime(){
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // 设置日期结束位置
        endTime = year + "-12-31 00:00";
    }
    private void DatePicker() {
        setStartEndTime();
        // The pattern matches the picker's "yyyy-MM-dd HH:mm" strings; the current time is only a
        // fallback for an empty endTime.
        SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)){
            endTime = sdft.format(new Date());
        }
        // The handler keeps only the text before the first space, so a picked "yyyy-MM-dd HH:mm"
        // value is shown as just "yyyy-MM-dd"; the range runs from the fixed lower bound given
        // here up to endTime.
        customDatePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String startTime) {
                if(isStartTime){
                    tvStartTime.setText(""+startTime.split(" ")[0]);
                }else {
                    tvEndTime.setText(""+startTime.split(" ")[0]);
                }
            }
        }, "2019-01-01 00:00", endTime);
        // Turns off looping and hides the time columns, so only a date is chosen.
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }

    public  void setProvice() {
        // setProvice calls getData twice, once for this check and once for setData, so the asset
        // file is read and parsed twice.
        if(getData() ==null) return;
        if(dialogWheelPicker==null){
            dialogWheelPicker = new DialogWheelPicker<>(this);
        }
        // setT registers this activity as the receiver of the picked item, which arrives in
        // callback.
        dialogWheelPicker.setT(this);
        dialogWheelPicker.setData(getData(),"text");
    }
    private List<ProvierCityArea> options1Items = new ArrayList<>();
    /**
     * Reads province.json from assets, parses it as a JSON array and turns only the first
     * element's "options" array into ProvierCityArea items; later elements are looped over but
     * ignored. If the array is missing or empty, the previous options1Items list is returned,
     * which starts out empty.
     */
    public List<ProvierCityArea> getData() {
        String data=getJson("province.json");//获取assets目录下的json文件数据
        JSONArray array = JSONObject.parseArray(data);
        if(array != null && array.size()>0){
            for (int j=0; j<array.size(); j++){
                JSONObject jsonObject = array.getJSONObject(j);
                if(j==0){
                    options1Items = JSONObject.parseArray(JSONObject.toJSONString(jsonObject.getJSONArray("options")), ProvierCityArea.class);
                }
            }
        }

        return options1Items;
    }


    //获取assets目录下的json文件数据
    public String getJson(String fileName) {
        // Lines are joined without separators, which JSON parsing tolerates; try-with-resources
        // closes the reader, and on an IOException the stack trace is printed and whatever was
        // read so far, possibly nothing, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {//解析省市三界联动示例json
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the chosen image paths under "selectItems", shown in the grid
        // with deletion enabled; any other successful result is treated as a file pick and read
        // under RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mImagePaths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        } else if(resultCode == RESULT_OK){
            ArrayList listdata = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if(listdata!=null){
                fp_less_add_file.setData(listdata);
            }
        }
    }

    @Override
    public void callback(String tag, ProvierCityArea data) {
        tv_province.setText(data.getText());
    }
}
