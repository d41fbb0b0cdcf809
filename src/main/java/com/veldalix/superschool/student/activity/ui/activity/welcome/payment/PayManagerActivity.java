/*
 * Offers two payment entries, tuition and living expenses, plus a title-bar button for the green
 * channel. Requests go out through WelDataManager and RepairDataManager with this activity as
 * callback, and onSuccess dispatches on the tag. The school-year reply triggers a
 * green-application fetch whose result fills list, which the title button reads later. The tuition
 * tile first fetches a dictionary flag that decides whether a notice dialog comes before the
 * oldStudentPay check, and that check opens TuitionPaymentActivity only inside the returned time
 * window.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GreenInfo;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GreenListActivity;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.TitleView;

public class PayManagerActivity extends BaseActivity {

    @BindView(R.id.cl_tuition)
    ConstraintLayout clTuition;
    @BindView(R.id.cl_live)
    ConstraintLayout clLive;
    @BindView(R.id.title)
    TitleView title;
    private JSONObject stateObj;
    /**
     * Green-channel applications from the greenList reply; null until that reply arrives, and it
     * stays null when the year is empty or a request fails.
     */
    private List<GreenApply> list;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pay_manager;
    }

    @Override
    protected void initView() {
        // Sends arg "finish" to GreenInfo when list is null or empty and an empty arg otherwise,
        // so a tap before the greenList reply arrives always sends "finish".
        title.addRightListener("绿色通道", getResources().getColor(R.color.color_39a3fd), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((list == null) || list.size() <= 0) {
                    Intent intent = new Intent(context, GreenInfo.class);
                    intent.putExtra("arg", "finish");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GreenInfo.class);
                    intent.putExtra("arg", "");
                    context.startActivity(intent);
                }
            }
        });
        // Starts the chain year → greenList that fills list; the reply comes back to onSuccess
        // with tag "year".
        WelDataManager.getInstance().getSchoolYear(context, "year", this);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Reached through the generated binding, which wraps each tile's click in a debouncing
     * listener.
     */
    @OnClick({R.id.cl_tuition, R.id.cl_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_tuition:
                // Tuition is not opened directly: the dictionary reply under "popUpWindowNew"
                // decides whether the notice dialog comes first, then oldStudentPay checks the
                // payment window.
                RepairDataManager.getInstance().getTypeList(context, "popUpWindowNew","popUpWindowold", this);

                break;
            case R.id.cl_live:
                startActivity(new Intent(context, LivePayMentActivity.class));
                break;
        }
    }

    private void getStepStatus() {
        if (GT_Config.sysStudent == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        } else {
            ServiceUtils serviceUtils = new ServiceUtils();
            serviceUtils.getStepStatus(context, GT_Config.sysStudent.getId());
            serviceUtils.setI(new LibBaseCallback() {
                @Override
                public void callback(String arg, Object obj) {
                    if ("ok".equals(arg)) {
                        JSONObject jobj = (JSONObject) obj;
                        stateObj = jobj;
                        jumpGreen();
                    }
                }
            });
        }
    }

    /**
     * 跳转至 缓缴和绿通页面
     */
    private void jumpGreen() {
        if (GT_Config.sysStudent == null) {
            showToast("学生信息异常,请稍候再试!");
        } else {
            if (stateObj != null && stateObj.getString("payMentStatus").equals("21")) {
                Bitmap figuer = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
                DialogConfrim confirmDialog = new DialogConfrim(context, "您的学杂费已缴清，不再需要办理绿色通道。", figuer);
                confirmDialog.setVisibale(0, 1);
                confirmDialog.setOkText("我知道了");
                confirmDialog.buildShow();
                confirmDialog.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String arg, Object obj) {
                        confirmDialog.dismiss();
                    }
                });
            } else {
                List<WelDateTime> datetimeList = GT_Config.welcomeDatetimeList;
                if (datetimeList != null && datetimeList.size() > 0) {
                    WelDateTime dateTime = null;
                    for (WelDateTime dt : datetimeList) {
                        if ("线上缓缴申请".equals(dt.getType())) {
                            dateTime = dt;
                            break;
                        }
                    }
                    // 非当年入学的学生
                    if (!dateTime.getEnrollmentYear().equals(GT_Config.sysStudent.getEnrollmentYear())) {
                        if (stateObj != null && "21".equals(stateObj.getString("deferChargeStatus"))) {
                            Intent intent = new Intent(context, GreenListActivity.class);
                            context.startActivity(intent);
                        } else if (stateObj != null && ("22".equals(stateObj.getString("deferChargeStatus")) || "21".equals(stateObj.getString("deferChargeStatus")))) {
                            Intent intent = new Intent(context, GreenListActivity.class);
                            context.startActivity(intent);
                        } else {
                            String str = "";
                            if (stateObj != null && ("22".equals(stateObj.getString("deferChargeStatus")) || "21".equals(stateObj.getString("deferChargeStatus")))) {
                                str = "finish";
                            }
                            Intent intent = new Intent(context, GreenInfo.class);
                            intent.putExtra("arg", str);
                            context.startActivity(intent);
                        }

                    } else {
                        showToast("当年入学新生，请在首页进入“迎新专栏”办理相关业务。");
                    }
                } else {
                    showToast("迎新设置数据异常,请稍候再试,或联系管理员!");
                }
            }
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Every reply closes the loading dialog first; this also closes the one opened before the
        // greenList request when that reply arrives.
        DialogUtils.cencelLoadingDialog();
        if ("year".equals(tag)) {
            JSONObject object = (JSONObject) data;

            String year = object.getString("schoolYear");
            // An empty or missing schoolYear stops the chain here, so list stays null and the
            // title button acts as if there were no applications.
            if (!TextUtils.isEmpty(year)) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                WelDataManager.getInstance().getGreenList(this, "greenList", year);
            }
        } else if ("greenList".equals(tag)) {
            // Unchecked cast; replaces any earlier list.
            list = (List<GreenApply>) data;
        } else if ("oldStudentPay".equals(tag)) {
            List<JSONObject> date = (List<JSONObject>) data;
            // Only the first entry's startTime and endTime are used: when
            // DateTimeUtils.betweenDate returns true for them the tuition screen opens, otherwise
            // a dialog quotes both strings as the payment window.
            if (date != null && date.size() > 0) {
                final JSONObject JSPdate;
                JSPdate = date.get(0);
                if (JSPdate != null) {
                    String startTime = JSPdate.getString("startTime");
                    String endTime = JSPdate.getString("endTime");
                    boolean isJudegement = DateTimeUtils.betweenDate(startTime, endTime);
                    if (isJudegement) {
                        startActivity(new Intent(context, TuitionPaymentActivity.class));
                    } else {
                        final WelDialog dialog = new WelDialog(context);
                        dialog.setTitle("温馨提示");
                        dialog.setContent("当前不在缴费时间。请在如下时间办理缴费：" + startTime + "至" + endTime);
                        dialog.showDialog(new WelDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                            }

                            @Override
                            public void onCancle() {
                                super.onCancle();
                            }
                        });
                    }
                } else {
                    // A null first entry gets the same dialog as an empty or null list, but
                    // without times.
                    final WelDialog dialog = new WelDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("当前不在缴费时间。");
                    dialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }

            } else {
                final WelDialog dialog = new WelDialog(context);
                dialog.setTitle("温馨提示");
                dialog.setContent("当前不在缴费时间。");
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                    }
                });
            }
        } else if (TextUtils.equals("popUpWindowNew",tag)){ // 校园缴费页面公告弹窗
            List<Dictionary> dic = (List<Dictionary>) data;
            // Only the first dictionary entry counts. A dataValue of "1" shows the notice and
            // holds oldStudentPay until confirm, and cancelling ends the flow with no request. Any
            // other value, or an empty or null list, requests oldStudentPay at once.
            if (dic != null && dic.size() > 0) {
                Dictionary d = dic.get(0);
                if (TextUtils.equals(d.getDataValue(), "1")) {
                     WelDialog dialog2 = new WelDialog(context);
                     dialog2.setTitle("温馨提示");
                    dialog2.setTHtml("<font color=#333333>“尊敬的各位同学：</font>");
                     dialog2.setContentBHtml("<font color=#333333>示例大学信息中心</font>");
                     dialog2.setContentHtml1("<font color=#333333>\t\t\t\t根据学校关于i校园APP线上缴费的工作安排，请您于8月10日进行学杂费及相关费用的缴纳。咨询热线：000-12345678（张老师、王老师）</font>");
                     dialog2.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            WelDataManager.getInstance().oldStudentPay("oldStudentPay",PayManagerActivity.this);
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }else {
                    WelDataManager.getInstance().oldStudentPay("oldStudentPay",PayManagerActivity.this);
                }

            }else {
                WelDataManager.getInstance().oldStudentPay("oldStudentPay",PayManagerActivity.this);
            }
        }
    }

    @Override
    public void onError(String data, String tag) {
        // Errors only close the loading dialog, with no message, leaving list and the screen
        // unchanged.
        DialogUtils.cencelLoadingDialog();
    }
}
