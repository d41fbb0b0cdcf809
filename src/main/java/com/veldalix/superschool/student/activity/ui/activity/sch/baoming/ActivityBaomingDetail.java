/*
 * Shows one activity's registration details and drives registration, cancellation, sign-in,
 * comments and reflections for the current student. init reads the intent extras and posts message
 * 10 to the handler. Each handler case, and each button method, sets request parameters and an
 * integer request code on the shared ActivityBaomingImpl and then calls iLibPresenter.fetch().
 * Results come back through hideLoading as a flag string, which updates views and often posts the
 * next handler message, so loading runs as a chain of requests. The intent extra "model" ("res",
 * "qrcode" or anything else) decides which of the three buttons are shown.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityBaomingLiuyanAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.DialogInput;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.adapter.oa.NengLiItemAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;
import lib.goaltall.core.common_moudle.entrty.oa.CoreCompetenceInfo;
import lib.goaltall.core.conf.GT_Config;

public class ActivityBaomingDetail extends GTBaseActivity implements ILibView {
    /**
     * Single model instance shared by every request; its flag and parameters are overwritten
     * before each fetch, and hideLoading reads its result lists back from it.
     */
    ActivityBaomingImpl activityBaomingImpl;
    /**
     * Null until a detail result supplies it; initData, the button methods and handler cases 2, 5
     * and 8 read it.
     */
    ActivityBaoming item;
    /**
     * All three are replaced in init by intent extras, which may be null; every comparison calls
     * equals on the literal, so a null model behaves like any value other than "res" or "qrcode".
     */
    String model = "", resId = "", number = "";
    ActivityBaomingLiuyanAdapter vp;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_type)
    LableEditText s_type;
    @BindView(R.id.s_leibie)
    LableEditText s_leibie;
    @BindView(R.id.s_jibie)
    LableEditText s_jibie;
    @BindView(R.id.s_jifen)
    LableEditText s_jifen;
    @BindView(R.id.s_status)
    LableEditText s_status;
    @BindView(R.id.s_renqun)
    LableEditText s_renqun;
    @BindView(R.id.s_renshu)
    LableEditText s_renshu;
    @BindView(R.id.s_local)
    LableEditText s_local;
    @BindView(R.id.s_zhuban)
    LableEditText s_zhuban;
    @BindView(R.id.s_chengban)
    LableEditText s_chengban;
    @BindView(R.id.s_xieban)
    LableEditText s_xieban;
    @BindView(R.id.s_lianuser)
    LableEditText s_lianuser;
    @BindView(R.id.s_lianphone)
    LableEditText s_lianphone;
    @BindView(R.id.s_end)
    LableEditText s_end;
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.s_con)
    LableEditText s_con;
    @BindView(R.id.list_view)
    NoScrollListView list_view;
    @BindView(R.id.nengli_list)
    NoScrollListView nengli_list;
    @BindView(R.id.btn_sub)
    Button btn_sub;
    @BindView(R.id.btn_sub2)
    Button btn_sub2;
    @BindView(R.id.btn_sub3)
    Button btn_sub3;

    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker lay_imgpack;
    @BindView(R.id.lay_img_title)
    TextView lay_img_title;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.lay_xinde_add)
    TextView xinDe;
    @BindView(R.id.s_nengli)
    TextView s_nengli;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as wrapped in the presenter, so the activity can set request
        // flags and read results directly.
        activityBaomingImpl = new ActivityBaomingImpl();
        return new ILibPresenter<>(activityBaomingImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_baoming_detail);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flg, String data, List<?> lists) {
        // The loading dialog is cancelled for every flag, even ones that change no view.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flg)) {
            toast(data);
        } else if ("is_yes".equals(flg) || "is_err".equals(flg)) {
            // "res" keeps btn_sub, which initData turns into the cancel-registration button.
            if (!"res".equals(model)) {
                btn_sub.setVisibility(View.GONE);
            }
            handler.sendEmptyMessage(8);
        } else if ("is_no".equals(flg)) {
            // For "res" and "qrcode" nothing is done here; otherwise an open-registration status
            // shows the register button again. For example, model "qrcode" with status 进行中 skips
            // this block, then hides btn_sub below and leaves btn_sub2 as it was.
            if ("res".equals(model) || "qrcode".equals(model)) {

            } else {
                if ("报名中".equals(item.getActivityStatus()) || "报名中,进行中".equals(item.getActivityStatus())) {
                    s_status.setText("报名中");
                    btn_sub.setVisibility(View.VISIBLE);
                }
            }
            if ("qrcode".equals(model)) {
                if ("进行中".equals(item.getActivityStatus())) {
                    btn_sub.setVisibility(View.GONE);
                }
            }

            if ("res".equals(model) || "qrcode".equals(model)) {

            } else {
                btn_sub2.setVisibility(View.GONE);
            }
            handler.sendEmptyMessage(8);//检测签到信息
        } else if ("sign_yes".equals(flg) || "sign_err".equals(flg)) {
            btn_sub2.setVisibility(View.GONE);
            handler.sendEmptyMessage(2);
            if ("sign_yes".equals(flg)) {
                btn_sub.setVisibility(View.GONE);
                btn_sub2.setVisibility(View.GONE);
            }
        } else if ("sign_no".equals(flg)) {
            // Traced for model "qrcode" with btn_sub hidden and status 进行中: btn_sub2 is first
            // shown and then hidden again by the next check, so it ends hidden. With status 未开放
            // both buttons are hidden whatever the model.
            if ("res".equals(model) || "qrcode".equals(model)) {
                if (btn_sub.getVisibility() == View.GONE && "qrcode".equals(model)) {
                    btn_sub2.setVisibility(View.VISIBLE);
                }
            } else {
                btn_sub2.setVisibility(View.GONE);
            }
            if ("进行中".equals(item.getActivityStatus())) {
                if (btn_sub.getVisibility() == View.GONE) {
                    btn_sub2.setVisibility(View.GONE);
                }
            }

            if ("未开放".equals(item.getActivityStatus())) {
                btn_sub2.setVisibility(View.GONE);
                btn_sub.setVisibility(View.GONE);
            }
            handler.sendEmptyMessage(2);//检测留言信息
        } else if ("liuyan".equals(flg)) {
            // The adapter exists only after initData has run, which happens on the detail result.
            vp.setData(activityBaomingImpl.getLiuyanList());
            noDataUI(activityBaomingImpl.getLiuyanList());
        } else if ("sub".equals(flg)) {
            toast(data);
            handler.sendEmptyMessage(2);//检测留言信息
        } else if ("bm".equals(flg)) {
            btn_sub.setVisibility(View.GONE);
        } else if ("cen".equals(flg)) {
            toast(data);
            btn_sub2.setVisibility(View.GONE);
            btn_sub3.setVisibility(View.VISIBLE);
        } else if ("detail".equals(flg)) {
            // A missing detail ends the screen with a toast; otherwise the fields are filled and
            // requests 5, 8 and 12 are posted, each as a separate handler message.
            if (activityBaomingImpl.getDetailInfo() != null) {
                item = activityBaomingImpl.getDetailInfo();
                initData();
                handler.sendEmptyMessage(5);
                handler.sendEmptyMessage(8);
                handler.sendEmptyMessage(12);
            } else {
                finish();
                toast("获取数据信息异常,请稍候重试");
            }

        } else if ("commentList".equals(flg)) {
            // The comment button is hidden once the current student has at least one comment.
            if (activityBaomingImpl.getCurrentStudentCommentsSize() > 0) {
                btn_sub3.setVisibility(View.GONE);
            }
        } else if ("xindeSub".equals(flg)) {
            toast(data);
            handler.sendEmptyMessage(2);
        } else if ("xinDeList".equals(flg)) {
            // An empty reflection list opens the input dialog through message 13; a non-empty one
            // only shows a toast.
            if (activityBaomingImpl.getXinDeTiHuiList().size() == 0) {
                handler.sendEmptyMessage(13);
            } else {
                toast("您不能重复发表心得体会");
            }

        }
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动报名详情", 1, 1);
        model = getIntent().getStringExtra("model");
        resId = getIntent().getStringExtra("resId");
        number = getIntent().getStringExtra("number");
        // Posted rather than called directly, so the detail request runs after init returns.
        handler.sendEmptyMessage(10);
        topRightText.setText("所有心得");
        topRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handled by case 88, which does nothing until the detail has loaded.
                handler.sendEmptyMessage(88);
            }
        });

    }

    public void initData() {
        if (item != null) {
            s_name.setText(item.getActivityName());
            s_type.setText(item.getActivityType());
            s_jibie.setText(item.getGrade());
            s_jifen.setText(item.getActivityPoint());
            if ("指定年级或专业".equals(item.getOpenPopulation())) {
                // For the designated-grade-or-major audience, shows the class id (passed through
                // Tools.enptyStrReplace with an empty default) followed by a comma and the
                // discipline.
                s_renqun.setText(Tools.enptyStrReplace(item.getClassroomId(), "") + "," + item.getDiscipline());
            } else {
                s_renqun.setText(item.getOpenPopulation());
            }
            s_renshu.setText(item.getActivityNumber());
            s_local.setText(item.getActivityLocale());
            s_zhuban.setText(item.getSponsorUnit());
            s_chengban.setText(item.getUndertakeUnit());
            s_xieban.setText(item.getXbUnit());
            s_lianuser.setText(item.getContacts());
            s_lianphone.setText(item.getContactsPhone());
            // The competence list is stored as JSON text; a null parse result becomes an empty
            // list so the adapter always gets a list.
            JSONArray competenceArray = JSONArray.parseArray(item.getCoreCompetenceInfoList());
            List<CoreCompetenceInfo> list = competenceArray == null ? new ArrayList<CoreCompetenceInfo>() : competenceArray.toJavaList(CoreCompetenceInfo.class);
            NengLiItemAdapter adapter = new NengLiItemAdapter(context);
            adapter.setData(list);
            nengli_list.setAdapter(adapter);
            s_leibie.setText(item.getActivityTypeItem());
            s_end.setText(item.getEnrollStart() + " 至 " + item.getEnrollEnd());
            s_time.setText(item.getActivityStart() + " 至 " + item.getActivityEnd());
            s_con.setText(item.getActivitySynopsis());
            // Both open-registration statuses are shown as 报名中, except under "qrcode", where they
            // are shown as 进行中.
            if ("报名中".equals(item.getActivityStatus()) || "报名中,进行中".equals(item.getActivityStatus())) {
                if ("qrcode".equals(model)) {
                    s_status.setText("进行中");
                } else {
                    s_status.setText("报名中");
                }
                if ("res".equals(model) || "qrcode".equals(model)) {

                } else {
                    btn_sub.setVisibility(View.VISIBLE);
                }
            } else {
                s_status.setText(item.getActivityStatus());
                btn_sub.setVisibility(View.GONE);
            }
            // Runs after the status branch, so status 进行中 always hides btn_sub here.
            if ("进行中".equals(item.getActivityStatus())) {
                btn_sub.setVisibility(View.GONE);
            }
            if ("qrcode".equals(model)) {

            } else {
                // Runs last and can undo the hiding above. For example, model "res" with status
                // 进行中 hides btn_sub twice, then shows it again as the cancel button, together with
                // btn_sub2.
                if ("res".equals(model)) {
                    btn_sub.setText("取消报名");
                    btn_sub.setVisibility(View.VISIBLE);
                    btn_sub2.setVisibility(View.VISIBLE);
                }
            }

            // With attachment ids present, the picker is shown read-only by turning off adding;
            // otherwise the picker and its title are hidden.
            if (!Tools.isEmpty(item.getAccessory())) {
                lay_imgpack.setAdd(false);
                lay_imgpack.setIds(item.getAccessory());
                lay_imgpack.setVisibility(View.VISIBLE);
                lay_img_title.setVisibility(View.VISIBLE);
            } else {
                lay_imgpack.setVisibility(View.GONE);
                lay_img_title.setVisibility(View.GONE);
            }

        }
        // Created outside the null check, so the comment list has an adapter even when item is
        // null.
        vp = new ActivityBaomingLiuyanAdapter(context);
        list_view.setAdapter(vp);

    }


    public void btnBaoming(View v) {
        // Under "res" the button cancels the registration identified by resId, after a
        // confirmation dialog; otherwise it opens the registration form with request code 10.
        if ("res".equals(model)) {
            //判断取消报名
            Bitmap bm = BitmapFactory.decodeResource(ActivityBaomingDetail.this.getResources(), R.drawable.wel_icon_msg);
            DialogConfrim d = new DialogConfrim(context, "是否确认取消报名？取消报名后可继续从“活动报名”中报名该活动。", bm);
            d.setVisibale(1, 1);
            d.buildShow();
            d.setI(new LibBaseCallback() {
                @Override
                public void callback(String result, Object obj) {
                    d.dismiss();
                    // "1" is the confirm result from the dialog; any other result only closes it.
                    if ("1".equals(result)) {
                        activityBaomingImpl.setDelId(resId);
                        activityBaomingImpl.setFlg(6);
                        iLibPresenter.fetch();
                    }
                }
            });
        } else {
            Intent intent = new Intent(context, ActivityBaoMingSub.class);
            intent.putExtra("item", item);
            startActivityForResult(intent, 10);
        }
    }


    public void btnsub2(View v) {
        // Builds the sign-in record for flag 7. The user and student fields are added only when
        // those globals are set, so missing ones are absent from the JSON rather than null.
        // "storard" and "phone" are always sent as empty strings.
        JSONObject json = new JSONObject();
        json.put("number", item.getNumber());
        json.put("activityName", item.getActivityName());
        json.put("installId", item.getActivityTypeId());
        json.put("installType", item.getActivityType());
        json.put("activityPoint", item.getActivityPoint());
        json.put("storard", "");
        json.put("phone", "");
        if(GT_Config.sysUser!=null){
            json.put("signName", GT_Config.sysUser.getRealName());
        }
        if(GT_Config.sysStudent!=null){
            json.put("signNo", GT_Config.sysStudent.getStudentNo());
            json.put("signClass", GT_Config.sysStudent.getClassName());
            json.put("signClassId", GT_Config.sysStudent.getClassId());
            json.put("professonId", GT_Config.sysStudent.getMajorId());
            json.put("professonName", GT_Config.sysStudent.getMajorName());
            json.put("faculty", GT_Config.sysStudent.getDeptName());
            json.put("inGrade", GT_Config.sysStudent.getInGrade());
        }
        // The sign-in time is taken on the device when the button is pressed.
        json.put("signTime", DateTimeUtils.getStringDate());
        activityBaomingImpl.setFlg(7);
        activityBaomingImpl.setSubObj(json);
        iLibPresenter.fetch();
    }

    public void btnsub3(View v) {
        Intent intent = new Intent(this, AddActivityComment.class);
        intent.putExtra("number", item.getNumber());
        startActivity(intent);
        // This screen closes after opening the comment form, so returning from that form does not
        // come back here.
        finish();
    }

    public void addChild1(View v) {
        DialogInput d = new DialogInput(context);
        d.setTitle("发表留言");
        d.build();
        d.show();
        d.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                d.dismiss();
                // The dialog reports "1" on confirm, with the entered text as obj; the text goes
                // into the "comments" field of the flag-3 request.
                if ("1".equals(flg)) {
                    String title = (String) obj;
                    JSONObject json = new JSONObject();
                    json.put("number", item.getNumber());
                    json.put("activityName", item.getActivityName());
                    json.put("activityId", item.getId());
                    json.put("installType", item.getActivityType());
                    if(GT_Config.sysUser!=null){
                        json.put("studentImg", GT_Config.sysUser.getPhotoUrl());
                        json.put("studentName", GT_Config.sysUser.getRealName());
                        json.put("studentId", GT_Config.sysUser.getId());
                    }
                    if(GT_Config.sysStudent!=null){
                        json.put("studentNo", GT_Config.sysStudent.getStudentNo());
                        json.put("signClass", GT_Config.sysStudent.getClassName());
                        json.put("signClassId", GT_Config.sysStudent.getClassId());
                    }
                    json.put("comments", title);
                    activityBaomingImpl.setSubObj(json);
                    activityBaomingImpl.setFlg(3);
                    iLibPresenter.fetch();
                }

            }
        });

    }

    public void isAddXinDe(View v) {
        // Expects GT_Config.sysStudent and item to be set; the flag-15 result arrives as
        // "xinDeList", which decides whether the input dialog opens.
        activityBaomingImpl.setSutdentNo(GT_Config.sysStudent.getStudentNo());
        activityBaomingImpl.setNumber(item.getNumber());
        activityBaomingImpl.setFlg(15);
        iLibPresenter.fetch();
    }

    /**
     * Reached only through handler message 13, after the check for an existing reflection;
     * confirming sends the text as "remark" with flag 13.
     */
    public void AddXinDe() {
        DialogInput d = new DialogInput(context);
        d.setTitle("发表心德");
        d.build();
        d.show();
        d.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                d.dismiss();
                if ("1".equals(flg)) {
                    String title = (String) obj;
                    JSONObject json = new JSONObject();
                    json.put("number", item.getNumber());
                    json.put("activityId", item.getId());
                    if(GT_Config.sysStudent!=null){
                        json.put("studentNo", GT_Config.sysStudent.getStudentNo());
                        json.put("studentName", GT_Config.sysStudent.getStudentName());
                        json.put("identityNo", GT_Config.sysStudent.getIdentityNo());
                    }
                    json.put("remark", title);
                    activityBaomingImpl.setSubObj(json);
                    activityBaomingImpl.setFlg(13);
                    iLibPresenter.fetch();
                }

            }
        });
    }

    /**
     * Message codes 2, 5, 8, 10 and 12 each issue the request of the same number. Cases 2, 5 and 8
     * send the loaded item, while 10 and 12 send only the number from the intent, so 10 can run
     * before any item exists.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The switch runs after the base dispatch, which calls any callback on the message and
            // then handleMessage.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2://留言
                    activityBaomingImpl.setCurrObj(item);
                    activityBaomingImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 5:
                    activityBaomingImpl.setCurrObj(item);
                    activityBaomingImpl.setFlg(5);
                    iLibPresenter.fetch();
                    break;

                case 8://签到信息
                    activityBaomingImpl.setCurrObj(item);
                    activityBaomingImpl.setFlg(8);
                    iLibPresenter.fetch();
                    break;
                case 10://查询活动详情
                    activityBaomingImpl.setNumber(number);
                    activityBaomingImpl.setFlg(10);
                    iLibPresenter.fetch();
                    break;
                case 12:
                    activityBaomingImpl.setNumber(number);
                    activityBaomingImpl.setFlg(12);
                    iLibPresenter.fetch();
                    break;
                case 13:
                    AddXinDe();
                    break;
                case 88:
                    // Ignores taps on the top-right text until the detail has loaded, since the
                    // list needs the activity number.
                    if (item == null) {
                        break;
                    }
                    Intent intent = new Intent(ActivityBaomingDetail.this, AllXinDeListActivity.class);
                    intent.putExtra("number", item.getNumber());
                    startActivity(intent);
                    break;

            }
        }
    };

    /**
     * Shows the list only when it has at least one entry; a null or empty list shows the no-data
     * text.
     */
    public void noDataUI(List<?> lists) {
        if (lists != null && lists.size() > 0) {
            list_view.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            list_view.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code. Under "qrcode" the screen closes and the
        // registration results screen opens; otherwise request 5 is issued again for the current
        // item.
        if ("qrcode".equals(model)) {
            finish();
            startActivity(new Intent(context, ActivityBaomingResActivity.class));
        } else {
            handler.sendEmptyMessage(5);
        }

    }

    @Override
    public Context getContext() {
        // Returns this activity for the presenter side of the view contract.
        return this;
    }
}
