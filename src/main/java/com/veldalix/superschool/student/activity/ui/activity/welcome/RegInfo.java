/*
 * Shows an incoming student's profile form and a guardian list, and submits the edited form. On
 * start, init queues handler message 1 to fill the form from GT_Config.sysStudent and message 2 to
 * start a chain of presenter fetches; their hideLoading results fill the shoe and clothing size
 * pickers and the size chart image. Guardian records go through WelDataManager under the method
 * names "list", "save" and "delete", and each save or delete reloads the list in onSuccess.
 * Submitting checks the form and asks for confirmation. It can upload a picked photo first
 * ("upfile"), then handler message 3 sends an edited copy with flag 2. On "ok" the student info is
 * fetched again and the activity finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.dialog.DialogGuardion;
import com.veldalix.superschool.student.activity.bean.GuardionBean;
import com.veldalix.superschool.student.activity.db.bean.Guardion;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.RegInfoImpl;
import com.veldalix.superschool.student.activity.ui.custom.GatherDemoDialog;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;

public class RegInfo extends GTBaseActivity  implements ILibView, OnSubscriber{

    @BindView(R.id.u_register)
    LableEditText uRegister;
    @BindView(R.id.u_card)
    LableEditText userCard;
    @BindView(R.id.u_sex)
    LableEditText userSex;
    @BindView(R.id.u_birthday)
    LableEditText userBirthday;
    @BindView(R.id.dress_image)
    ImageView dressImage;
    @BindView(R.id.r_dress)
    LableWheelPicker dressView;
    @BindView(R.id.r_shoes)
    LableWheelPicker shoesView;
    @BindView(R.id.u_linkaddress)
    LableEditText userAddress;
    @BindView(R.id.u_room)
    LableEditText userRoom;
    @BindView(R.id.u_phone)
    LableEditText userPhone;
    @BindView(R.id.u_qq)
    LableEditText userQq;
    @BindView(R.id.u_weixin)
    LableEditText userWeixin;
    @BindView(R.id.u_minzu)
    LableEditText userMinzu;
    @BindView(R.id.u_jiguan)
    LableEditText userJiguan;
    @BindView(R.id.u_student_ks_number)
    LableEditText u_student_ks_number;
    @BindView(R.id.u_wei_year)
    LableEditText u_wei_year;
    @BindView(R.id.u_wei_deptemnt)
    LableEditText u_wei_deptemnt;
    @BindView(R.id.u_wei_major)
    LableEditText u_wei_major;
    @BindView(R.id.u_realname)
    LableEditText realName;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add)
    TextView llAdd;
    @BindView(R.id.ll_delete)
    TextView ll_delete;
    @BindView(R.id.btn_sub)
    Button btn_sub;
    @BindView(R.id.iv_wrg_xz)
    ImageView iv_wrg_xz;
    @BindView(R.id.rv_parent)
    RecyclerView rvParent;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    /**
     * The model is kept in a field, apart from the presenter that wraps it, so the handler can set
     * its flag or update object before each iLibPresenter.fetch().
     */
    RegInfoImpl regInfoImpl;
    /**
     * Read from the "time" extra in init. Its end time, if present, is added to the submit
     * confirmation text as the deadline for changes.
     */
    WelDateTime welTime;
    /**
     * Local path of the photo picked in onActivityResult. When it is non-empty, confirming a
     * submit uploads this file before sending the form.
     */
    private String filePath;
    private String id;
    /**
     * The success text from the "ok" result of the submit. It is kept until the reloaded student
     * info arrives, and is shown just before the activity finishes.
     */
    private String message;
    /**
     * The single guardian record loaded by "list". Its first and second guardian slots become at
     * most two rows. Adding a guardian fills slot 1 of a new record when this is null, else slot
     * 2.
     */
    private GuardionBean bean;
    /**
     * The file id sent as the student's school photo. See the submit branch of the handler for
     * where it comes from.
     */
    private java.lang.String schoolPhotos;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Created before the presenter so that the field and the presenter share one model
        // instance.
        regInfoImpl = new RegInfoImpl();
        return new ILibPresenter<ILibView>(regInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_reg_info);
    }

    private BaseQuickAdapter<Guardion, BaseViewHolder> parentAdapter;

    @Override
    protected void init() {
        // Binding must come first, because every @BindView field used below and in the handler is
        // null until this runs.
        ButterKnife.bind(this);
        initHead("完善信息", 1, 0);
        welTime = (WelDateTime) getIntent().getSerializableExtra("time");
        // Both messages are only queued, so they run after init returns and the adapter below is
        // ready. Message 1 fills the form and message 2 starts the dictionary fetches.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(2);
        //初始化
        parentAdapter = new BaseQuickAdapter<Guardion, BaseViewHolder>(R.layout.item_parent) {
            @Override
            protected void convert(BaseViewHolder helper, Guardion bean) {
                helper.setText(R.id.tv_name, bean.getName());
                helper.setText(R.id.tv_about, bean.getRelation());
                helper.setText(R.id.tv_tel, bean.getMobile());
                helper.setText(R.id.tv_type, bean.getCardType());
                helper.setText(R.id.tv_code, bean.getCardNo());
            }
        };
        rvParent.setLayoutManager(new LinearLayoutManager(context));
        rvParent.setAdapter(parentAdapter);
        // When the "flg" extra is true, the whole guardian section is hidden and no guardian list
        // is requested. The default is false, which loads the list.
        boolean tag = getIntent().getBooleanExtra("flg", false);
        if (tag) {
            rlParent.setVisibility(View.GONE);
        } else {
            WelDataManager.getInstance().getGuardionList(context, "list", this);
        }
    }

    /**
     * One handler routes form filling, the chained presenter fetches and the submit through
     * message codes. Codes 2, 21 and 22 set model flags 11, 12 and 13 in turn, and code 3 submits
     * with flag 2.
     */
    public Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    initUserInfo();
                    break;
                case 2:
                    // The flag must be set before fetch(), because the model uses it to decide
                    // what the fetch does.
                    regInfoImpl.setFlag(11);
                    iLibPresenter.fetch();
                    break;
                case 21:
                    // Sent from hideLoading after the "dic1" shoe sizes arrive, so the second
                    // fetch starts only after the first one is done.
                    regInfoImpl.setFlag(12);
                    iLibPresenter.fetch();
                    break;
                case 22:
                    // Sent after the "dic2" clothing sizes arrive. This is the last step of the
                    // chain, and hideLoading handles its answer as "img".
                    regInfoImpl.setFlag(13);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    // This writes the form values into a copy of GT_Config.sysStudent, so the
                    // shared object is replaced only when the student info is fetched again
                    // after a successful submit.
                    SysStudent student = JSON.parseObject(JSON.toJSONString(GT_Config.sysStudent), SysStudent.class);
                    // The email value is edited in the field bound to u_weixin, and initUserInfo
                    // fills that field from getEmail, so the two stay paired.
                    student.setMobilePhone(userPhone.getText());
                    student.setQq(userQq.getText());
                    student.setEmail(userWeixin.getText());
                    student.setNowAddress(userAddress.getText());

                    student.setClothingSize(dressView.getText());
                    student.setShoeSize(shoesView.getText());
                    student.setIdentityAddress(uRegister.getText());

                    // Holds the existing photo's file id from initUserInfo, or the id returned by the
                    // "upfile" upload of a picked photo, or null if neither happened.
                    student.setSchoolPhotos(schoolPhotos);
                    // The copy is always sent with submit state "1", whatever state the shared
                    // object held.
                    student.setStudentInfoSubmitState("1");

                    DialogUtils.showLoadingDialog(RegInfo.this, "正在提交");
                    // The update object and then flag 2 must be set before fetch(). showLoading
                    // also checks for flag 2 to show its dialog.
                    regInfoImpl.setUpdateObj(student);
                    regInfoImpl.setFlag(2);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void showLoading() {
        // Only the submit fetch shows a dialog here. The dictionary and image fetches run without
        // one, yet hideLoading cancels the dialog for every result.
        if (regInfoImpl.getFlag() == 2) {
            DialogUtils.showLoadingDialog(this, "提交中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> rows) {
        DialogUtils.cencelLoadingDialog();
        // "ok" is the answer to the flag 2 submit. The success text is kept, and the fresh student
        // info is requested under "studentInfo"; that result ends the activity in onSuccess.
        if ("ok".equals(flag)) {
            this.message = msg;
            MainDataManager.getInstance().getStudentInfo(context, "studentInfo", this);//再次获取学生信息
        } else if ("err".equals(flag)) {
            toast(msg);
        } else if ("dic1".equals(flag)) {//鞋子字典
            // The shoe sizes are loaded, so the picker gets its data and the next fetch (message
            // 21) is started.
            setShoesDialog();
            handler.sendEmptyMessage(21);
        } else if ("dic2".equals(flag)) {//服装字典
            setDressDialog();
            handler.sendEmptyMessage(22);
        } else if ("img".equals(flag)) {//尺码表
            // The chart URL is the image server base followed by the path that the model returned.
            // For example, base "B/" and path "p.png" give "B/p.png".
            String msg1 = regInfoImpl.getDressSizeImage();
            String url = GT_Config.serConf.getImg_ser() + msg1;
            Glide.with(context).load(url).into(dressImage);
        }
    }

    /**
     * 初始化信息
     */
    public void initUserInfo() {
        // Nothing is filled when the shared student is null, and the form then stays empty.
        SysStudent student = GT_Config.sysStudent;
        if (student != null) {
            realName.setText(student.getStudentName());
            userCard.setText(student.getIdentityNo());
            userSex.setText(student.getGender());
            userMinzu.setText(student.getNation());
            userJiguan.setText(student.getNativePlace());
            userBirthday.setText(student.getDateOfBirth());

            u_student_ks_number.setText(student.getKsNo());
            u_wei_year.setText(student.getAdmissionYear());
            u_wei_deptemnt.setText(student.getDeptName());
            u_wei_major.setText(student.getMajorName());
            userPhone.setText(student.getMobilePhone());
            userQq.setText(student.getQq());
            userWeixin.setText(student.getEmail());
            userAddress.setText(student.getNowAddress());
            // The room line is built only when a building name exists. The dorm value is joined as
            // it is; the bed part is left out while no bed is assigned.
            if (!TextUtils.isEmpty(student.getBuildingName())) {
                // For example, building "A", dorm "3" and bed "2" give "A公寓3宿舍2号床位". With an empty
                // bed number the same values give "A公寓3宿舍".
                userRoom.setText(student.getBuildingName() + "公寓" + student.getDormName() + "宿舍" + (TextUtils.isEmpty(student.getBedNo()) ? "" : student.getBedNo() + "号床位"));
            } else {
                userRoom.setText("暂无宿舍信息");
            }
            dressView.setText(student.getClothingSize());
            shoesView.setText(student.getShoeSize());
            uRegister.setText(student.getIdentityAddress());
            if (!TextUtils.isEmpty(student.getSchoolPhotos())) {
                // The existing photo id is kept so that a submit without a newly picked photo
                // sends the same id again.
                schoolPhotos = student.getSchoolPhotos();
                String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + student.getSchoolPhotos());
                // If the download fails, the add-file icon is shown in place of the photo.
                Glide.with(context)
                        .load(url).apply(new RequestOptions().centerCrop().error(R.drawable.icon_add_file))
                        .into(ivAdd);
            }
        }
    }

    //选择鞋码
    public void setShoesDialog() {
        // The picker lists the shoe dictionary entries by their "dataValue" field.
        shoesView.dialog.setData(regInfoImpl.getShoseList(), "dataValue");
        shoesView.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String methodname, Object t) {
                // Callback "1" carries the picked entry. It is turned into a Dictionary through a
                // JSON round trip, and its dataValue becomes the picker text.
                if ("1".equals(methodname)) {
                    Dictionary dict = JSON.parseObject(JSON.toJSONString(t), Dictionary.class);
                    if (dict != null) {
                        System.out.print(dict.toString());
                        shoesView.setText(dict.getDataValue());
                    }
                }
            }
        });
    }

    //选择服装尺寸
    public void setDressDialog() {
        // Same flow as setShoesDialog, but with the clothing dictionary list and the dress picker.
        dressView.dialog.setData(regInfoImpl.getDressList(), "dataValue");
        dressView.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String methodname, Object t) {
                if ("1".equals(methodname)) {
                    Dictionary dict = JSON.parseObject(JSON.toJSONString(t), Dictionary.class);
                    if (dict != null) {
                        System.out.print(dict.toString());
                        dressView.setText(dict.getDataValue());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(context, WelIndex.class);
        // The result code WelIndex.ref_status_num is set together with an intent aimed at
        // WelIndex.
        setResult(WelIndex.ref_status_num, intent);
    }

    @OnClick({R.id.iv_add, R.id.btn_sub, R.id.tv_demo,R.id.ll_add,R.id.tv_wei_rxxz,R.id.iv_wrg_xz,R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // The checks run in a fixed order: the notice checkbox, then clothing size, then
                // shoe size. Only the first failing check shows its toast.
                if(!iv_wrg_xz.isSelected()){
                    LKToastUtil.showToastShort("请阅读入学须知");
                    return;
                }
                if (TextUtils.isEmpty(dressView.getText())) {
                    LKToastUtil.showToastShort("请选择服装尺码");
                    return;
                }
                if (TextUtils.isEmpty(shoesView.getText())) {
                    LKToastUtil.showToastShort("请选择鞋码");
                    return;
                }
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_ok);
                String hint="";
                // The deadline note is added only when an end time exists. The end time is
                // reformatted with DateTimeUtils.yearMonthDay.
                if(welTime!=null&&!TextUtils.isEmpty(welTime.getEndTime())){
                     hint= "(可在"+DateTimeUtils.converDateTimeByFormat(welTime.getEndTime(), DateTimeUtils.yearMonthDay)+"前重新提交修改,过时不能修改。)";
                }
                DialogConfrim dialog = new DialogConfrim(getContext(), "尊敬的同学：\n    您确认要提交已经完善的个人信息吗?"+hint, icon);
                dialog.setVisibale(1, 1);
                dialog.buildShow();
                dialog.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String methodname, Object t) {
                        // "0" is the cancel button. Any other callback counts as confirmation: a
                        // picked photo is uploaded first ("upfile" then submits), else it submits.
                        if ("0".equals(methodname)) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            if (TextUtils.isEmpty(filePath)) {
                                handler.sendEmptyMessage(3);
                            } else {
                                WelDataManager.getInstance().upFile(context, filePath, "upfile", RegInfo.this);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_demo:
                new GatherDemoDialog(context).show();
                break;
            case R.id.iv_wrg_xz:
                // The selected state of this image serves as the "read the enrolment notice"
                // checkbox that submit requires.
                if(iv_wrg_xz.isSelected()){
                    iv_wrg_xz.setSelected(false);
                }else{
                    iv_wrg_xz.setSelected(true);
                }
                break;
            case R.id.iv_add:
                // Request code 1 and a maximum of one item match onActivityResult, which checks
                // code 1 and reads only the first path.
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start((Activity) context, 1);
                break;
            case R.id.ll_add:
                // The limit of two rows matches the two guardian slots of GuardionBean. A third
                // guardian would have no slot to go into.
                if(parentAdapter.getData().size()>=2){
                    toast("最多只能添加2个监护人");
                    return;
                }
                final  DialogGuardion guardion = new DialogGuardion(context);
                guardion.show();
                guardion.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String methodname, Object t) {
                        if("ok".equals(methodname)){
                            guardion.dismiss();
                            com.veldalix.superschool.student.activity.db.bean.Guardion gt= (com.veldalix.superschool.student.activity.db.bean.Guardion) t;
                            // With no record loaded, a new record tied to the current student id
                            // is created and the guardian goes into slot 1. Otherwise slot 2 of
                            // the existing record is overwritten.
                            if(bean==null){
                                bean = new GuardionBean();
                                bean.setStudentId(GT_Config.sysStudent.getId());
                                bean.setGuardian1Name(gt.getName());
                                bean.setGuardian1CardType(gt.getCardType());
                                bean.setGuardian1IdentityNo(gt.getCardNo());
                                bean.setGuardian1Phone(gt.getMobile());
                                bean.setGuardian1Relation(gt.getRelation());
                            }else{
                                bean.setGuardian2Name(gt.getName());
                                bean.setGuardian2CardType(gt.getCardType());
                                bean.setGuardian2IdentityNo(gt.getCardNo());
                                bean.setGuardian2Phone(gt.getMobile());
                                bean.setGuardian2Relation(gt.getRelation());
                            }
                            // The whole record is saved, and the "save" success in onSuccess
                            // reloads the list to refresh the rows and bean.
                            WelDataManager.getInstance().saveGuardion(RegInfo.this.context,  bean, "save",RegInfo.this);
                        }
                    }
                });
                break;
            case R.id.ll_delete:
                // The delete sends the whole record, both slots included. With no record loaded,
                // the click does nothing.
                if(bean!=null){
                    WelDataManager.getInstance().deleteGuardion(RegInfo.this.context,  bean, "delete",RegInfo.this);
                }
                break;
            case R.id.tv_wei_rxxz:
                Intent i=new Intent(this, BrowserActivity.class);
                // Opens the enrolment notice from a page bundled in the app assets, with the title
                // "入学须知".
                i.putExtra("param_url","file:///android_asset/detail/index.html");
                i.putExtra("param_mode",0);
                i.putExtra("model","2");
                i.putExtra("modelName","入学须知");
                i.putExtra("clickTime",System.currentTimeMillis());
                startActivity(i);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, so filePath keeps its earlier
        // value.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                // The picked file is shown locally and added to the media store. It is uploaded on
                // submit, whose "upfile" answer replaces schoolPhotos.
                filePath = stringArrayListExtra.get(0);
                // The media scan is asynchronous. Its callback only logs the scanned path and URI.
                updateGallery(filePath);//更新相册
                Glide.with(context)
                        .load(filePath).
                        apply(new RequestOptions().centerCrop())
                        .into(ivAdd);

            }
        }
    }


    /**
     * 更新图库
     */
    private void updateGallery(String filePath) {
        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }


    @Override
    public void onError(String msg, String methodname) {
        // This handles failures for every WelDataManager call. A failed "upfile" stops the submit,
        // because message 3 is sent only from the upload's success.
        toast(msg);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String methodname) {
        DialogUtils.cencelLoadingDialog();
        // Both "save" and "delete" reload the list, so the rows and the held record always come
        // from the server's copy.
        if ("save".equals(methodname)) {
            WelDataManager.getInstance().getGuardionList(RegInfo.this.context, "list", RegInfo.this);
        } else if ("delete".equals(methodname)) {
            WelDataManager.getInstance().getGuardionList(RegInfo.this.context, "list", RegInfo.this);
        }else if("list".equals(methodname)){
            // Only the first record is used. Each slot with a non-empty name becomes one row, so a
            // record gives zero, one or two rows.
            List<GuardionBean> guardionList= (List<GuardionBean>) data;
            List<Guardion> data1=new ArrayList<>();
            if(guardionList!=null&&guardionList.size()>0){
                bean = guardionList.get(0);
                if(bean!=null){
                    ll_delete.setVisibility(View.VISIBLE);
                    id=bean.getId();
                    if(!TextUtils.isEmpty(bean.getGuardian1Name())){
                        Guardion guardion=new Guardion();
                        guardion.setName(bean.getGuardian1Name());
                        guardion.setRelation(bean.getGuardian1Relation());//Rela
                        guardion.setCardType(bean.getGuardian1CardType());
                        guardion.setCardNo(bean.getGuardian1IdentityNo());//identityNo
                        guardion.setMobile(bean.getGuardian1Phone());
                        data1.add(guardion);
                    }
                    if(!TextUtils.isEmpty(bean.getGuardian2Name())){
                        Guardion guardion=new Guardion();
                        guardion.setName(bean.getGuardian2Name());
                        guardion.setRelation(bean.getGuardian2Relation());
                        guardion.setCardType(bean.getGuardian2CardType());
                        guardion.setCardNo(bean.getGuardian2IdentityNo());//identityNo
                        guardion.setMobile(bean.getGuardian2Phone());
                        data1.add(guardion);
                    }
                }
            }else{
                // On an empty list the delete button is hidden and no record is held.
                ll_delete.setVisibility(View.GONE);
                bean = null;
                id = null;
            }
            // The row list is replaced as a whole, so an empty result clears every row.
            parentAdapter.setNewData(data1);
        }
        else if ("upfile".equals(methodname)) {
            // The uploaded file's id becomes the photo to submit, then the submit message runs.
            schoolPhotos = (String) data;
            handler.sendEmptyMessage(3);
        }else if ("studentInfo".equals(methodname)) {
            // The fetched student replaces the shared object, so other screens see the submitted
            // values. Then the kept success text is shown and the activity closes.
            GT_Config.sysStudent = (SysStudent) data;
            toast(message);
            finish();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which serves as the context for the submit confirmation
        // dialog.
        return this;
    }
}
