/*
 * Builds menu cells from a list of SysMenu entries and turns a tap on a cell into navigation.
 * clickSub matches the entry's code against a fixed chain and usually starts an activity; a few
 * codes run flows here instead. Two pieces of shared state come from the caller through setters:
 * statusMap, keyed by menu name, decides which cells render and which taps pass, and stateObj
 * carries the fee status read by the tuition and green-channel flows. Those flows also read
 * GT_Config.sysStudent and GT_Config.welcomeDatetimeList. They report their outcome to the host
 * through the callback set by setI, with the actions pay_start, green_tabs and green_start.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoomBasicInfo;
import com.veldalix.superschool.student.activity.ui.activity.achievement.AchievementActivity;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ChangeMajorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.CertificateHandlingeActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.StudenEvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.AllInOneCardAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.DengjiKaoshiActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.JiaQiActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.QinGongXhuxueActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.classroom.ClassRoomSearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.credit.CreditManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.PianoRoomSearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation.OnlineLearningEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.ZhangShangKeTangActivity;
import com.veldalix.superschool.student.activity.ui.activity.sch.baoming.ActivityManager;
import com.veldalix.superschool.student.activity.ui.activity.sch.shetuan.ShetuanManager;
import com.veldalix.superschool.student.activity.ui.activity.study.CourseTimeTableActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.JiangChengTabs;
import com.veldalix.superschool.student.activity.ui.activity.study.SchoolCalendar;
import com.veldalix.superschool.student.activity.ui.activity.study.ScoreActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.XinxitianbaoActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.biye.BiyeManagerAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.textbook.TextBookListActivity;
import com.veldalix.superschool.student.activity.ui.activity.third.GateMachineQrcode;
import com.veldalix.superschool.student.activity.ui.activity.waterele.WaterEleIndex;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;
import com.veldalix.superschool.student.activity.ui.activity.health.HealthySelectActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.LeagueStudyManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveSelectActivity;
import com.veldalix.superschool.student.activity.ui.activity.leaveschool.SuspensionAndTransferActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.CuratorMailboxActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.HomeLibraryActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.DormitoryManageActivity;
import com.veldalix.superschool.student.activity.ui.activity.onlinecourse.OnlineCourseSelectorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.SignInToClassActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.TeacherEvaluationActivity;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.WorkPostActivity;
import com.veldalix.superschool.student.activity.ui.activity.practice.PracticeManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.proofinschool.ProofInSchoolListActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.MySupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.smartattendance.SmartAttendanceActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.InstructorListActivity;
import com.veldalix.superschool.student.activity.ui.activity.water.WaterActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelIndex;
import com.veldalix.superschool.student.activity.ui.activity.welcome.payment.LivePayMentActivity;
import com.veldalix.superschool.student.activity.utils.StuUtils;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.oa.anno.AnnouncementrActivity;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsActivity;
import lib.goaltall.core.common_moudle.activity.oa.notice.NoticeReceveActivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;
import lib.goaltall.core.common_moudle.activity.schoolcar.SchoolCarSubmitActivity;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.WXJumpUtils;

/**
 * li and context are fields of LibBaseAdapter. This class only assigns context in its constructor
 * and reads li in buildAdapter.
 */
public class SysMenuAdapter extends LibBaseAdapter<SysMenu, SysMenuAdapter.ViewHolder> {

    private String TAG = "SysMenuAdapter";

    /**
     * Host listener for flow results. Every use checks it for null, so without setI the pay_start,
     * green_tabs and green_start signals are simply not sent, while toasts and dialogs still
     * appear.
     */
    LibBaseCallback call;

    /**
     * Read only through the keys deferChargeStatus and payMentStatus. When it is null,
     * payTuitionClick always shows the green-channel prompt, and jumpGreen skips every status
     * branch and, past the enrollment-year check, ends in green_start.
     */
    JSONObject stateObj;//交费状态

    public SysMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Dialog handlers read the call field when a button is clicked, not when the dialog is built,
     * so a callback replaced while a dialog is open receives that dialog's result.
     */
    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    /**
     * Keeps the root view as well as the text and image, so buildAdapter can attach or clear the
     * click listener on the whole cell.
     */
    public class ViewHolder {
        public TextView name;
        public ImageView img;
        public View convertView;
    }

    /**
     * Starts empty. buildAdapter hides any entry without a record here, so every cell renders
     * blank until setStatusMap supplies entries. Lookup is by getName, not getCode.
     */
    Map<String, Dictionary> statusMap = new HashMap<>();

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public int getLayout() {
        return R.layout.sys_menu_item;
    }

    @Override
    public void findView(ViewHolder vh, View view) {
        vh.name = view.findViewById(R.id.item_text);
        vh.img = view.findViewById(R.id.item_img);
        vh.convertView = view;
    }


    /**
     * A hidden entry keeps its slot but gets empty text, no background and no listener, so a
     * disabled item leaves a gap in the grid. Both branches set text, background and listener, so
     * a holder that earlier showed another entry carries nothing over.
     */
    @Override
    public void buildAdapter(int position, ViewHolder viewHolder) {
        SysMenu bind = li.get(position);

        // A cell is shown only when its name has a Dictionary record whose status is not 0. For
        // example, a missing record or status 0 hides the cell, and status 1 shows it.
        if (statusMap.get(bind.getName()) == null || (statusMap.get(bind.getName()) != null && statusMap.get(bind.getName()).getStatus() == 0)) {//如果字典判断不启用不展示
            viewHolder.name.setText("");
            viewHolder.img.setBackground(null);
            viewHolder.convertView.setOnClickListener(null);
        } else {
            viewHolder.name.setText(bind.getName());
            // getIcon is passed to getDrawable as a resource id, so it must name an existing
            // drawable or Resources.NotFoundException is thrown during binding.
            viewHolder.img.setBackground(context.getResources().getDrawable(bind.getIcon()));

            // The listener captures this bind's entry, so a tap acts on the entry bound here even
            // if the position later holds something else.
            viewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSub(bind);
                }
            });
        }
    }


    /**
     * Dispatches on the menu code. The status check is repeated because the map may have been
     * replaced after the listener was attached. Here only an explicit status 0 is blocked; a name
     * missing from the map passes. The one code-to-screen table: the home, VIP home, more and
     * pocket-class menus all route through it.
     */
    public void clickSub(SysMenu bind) {
        // intent stays null for the codes handled inline (pay_tuition, pay_green, o2o, more) and
        // for any code not in the chain, so the final block starts nothing for them. piano returns
        // before that block.
        Intent intent = null;

        if (statusMap.get(bind.getName()) != null && statusMap.get(bind.getName()).getStatus() == 0) {
            LKToastUtil.showToastShort("该功能暂未开启");
            return;
        }

        // Codes are compared with case-sensitive equals in one if-else chain, so the first match
        // wins and each code reaches at most one branch. Different codes can open the same screen:
        // gate and shenfenma both open GateMachineQrcode.
        if ("score".equals(bind.getCode())) { //成绩查询 (ScoreActivity is the notice detail)
            intent = new Intent(context, AchievementActivity.class);
        } else if ("course_table".equals(bind.getCode())) { //课程表界面
            intent = new Intent(context, CourseTimeTableActivity.class);
        } else if ("announcementr".equals(bind.getCode())) { //通知公告模块
            intent = new Intent(context, AnnouncementrActivity.class);
        }  else if ("notice".equals(bind.getCode())) {
            intent = new Intent(context, NoticeReceveActivity.class);
        }else if ("studentsEvaluationOfTeaching".equals(bind.getCode())) { //学生评教
            intent = new Intent(context, OnlineLearningEvaluationActivity.class);
        }  else if ("suggbox".equals(bind.getCode())) { //意见箱
            intent = new Intent(context, SuggBoxList.class);
        } else if ("wallet".equals(bind.getCode())) { //一卡通账户

            intent = new Intent(context, WalletIndex.class);
            // One of only two branches that add extras. WalletIndex receives client set to
            // student.
            intent.putExtra("client","student");
        } else if ("changeMajor".equals(bind.getCode())) { //换专业
            intent = new Intent(context, ChangeMajorListActivity.class);
        } else if ("documentProcessing".equals(bind.getCode())) { //证书办理
             intent = new Intent(context, CertificateHandlingeActivity.class);
        } else if ("pay_tuition".equals(bind.getCode())) { //统一缴费
            // Navigation for tuition happens through dialogs or the pay_start callback, never
            // through intent.
            payTuitionClick();
        }  else if ("pay_green".equals(bind.getCode())) { //绿色通道缴费
            jumpGreen();
        }  else if ("one_card".equals(bind.getCode())) { //一卡通
            intent = new Intent(context,AllInOneCardAvtivity.class);
        } else if ("school_website".equals(bind.getCode())) { //学校官网
            intent = new Intent(context, BrowserActivity.class);
            // param_mode is put as an int, while model is put as the string "0", so the receiving
            // screen must read each with the matching getter.
            intent.putExtra("param_url", "http://www.school.example");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "0");
            intent.putExtra("modelName", "学校官网");
        } else if ("gate".equals(bind.getCode())) { //门禁
            intent = new Intent(context,GateMachineQrcode.class);
        }  else if ("calender".equals(bind.getCode())) { //校历
            intent = new Intent(context, SchoolCalendar.class);
        } else if ("piano".equals(bind.getCode())) { //琴房预订
            // The piano screen opens only from the asynchronous success handler in isUse, so this
            // branch returns at once instead of reaching the common start block.
            isUse();
            return;
        }  else if ("classroom".equals(bind.getCode())) { //教室
            intent = new Intent(context, ClassRoomSearchActivity.class);
        } else if ("qingongzhuxue".equals(bind.getCode())) { //勤工助学
            intent = new Intent(context, QinGongXhuxueActivity.class);
        }else if ("dengjikaoshi".equals(bind.getCode())) { //等级考试
            intent = new Intent(context,DengjiKaoshiActivity.class);
        } else if ("jiaqi".equals(bind.getCode())) { //假期
            intent = new Intent(context, JiaQiActivity.class);
        } else if ("activity".equals(bind.getCode())) { //活动报名
            intent = new Intent(context, ActivityManager.class);
        } else if ("fudaoyuan".equals(bind.getCode())) { //辅导员测评
            intent = new Intent(context, StudenEvaluateActivity.class);
        } else if ("water_ele".equals(bind.getCode())) { //水电管理
            intent = new Intent(context, WaterEleIndex.class);
        } else if ("e_qrcode".equals(bind.getCode())) { //一卡通二维码
            intent = new Intent(context, ECardQrcode.class);
        } else if ("jiangcheng".equals(bind.getCode())) { //奖惩
            intent = new Intent(context, JiangChengTabs.class);
        }  else if ("o2o".equals(bind.getCode())) { //o2o
            WXJumpUtils.jumpWXApplets(context, "/pages/index/index");//只启动首页
        }else if ("xinxitianbao".equals(bind.getCode())) { //信息填报
            intent = new Intent(context, XinxitianbaoActivity.class);
        }  else if ("biye".equals(bind.getCode())) { //毕业
            intent = new Intent(context, BiyeManagerAvtivity.class);
        }  else if ("shetuan".equals(bind.getCode())) { //社团
            intent = new Intent(context, ShetuanManager.class);
        } else if ("baoxiu".equals(bind.getCode())) { //校园报修
            intent = new Intent(context, LineRepairsActivity.class);
        } else if ("xiaoche".equals(bind.getCode())) { //校车
            intent = new Intent(context, SchoolCarSubmitActivity.class);
        } else if ("more".equals(bind.getCode())) { //跳转更多页面
            // more starts nothing here. It broadcasts arg=start_more under BOARD_MAIN_ACTIVITY
            // through MyApp, leaving the switch to whatever handles that board.
            Map<String,Object> map = new HashMap<>();
            map.put("arg","start_more");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
        }else if ("credit".equals(bind.getCode())) { //学分
            intent = new Intent(context, CreditManageActivity.class);
        } else if ("textbook".equals(bind.getCode())) { //教材
            intent = new Intent(context, TextBookListActivity.class);
        } else if ("zhangshang_ketang".equals(bind.getCode())) { //掌上课堂
           intent = new Intent(context, ZhangShangKeTangActivity.class);
        } else if ("studentqj".equals(bind.getCode())) { intent = new Intent(context, LeaveSelectActivity.class); //学生请假
        } else if ("leaveManager".equals(bind.getCode())) { intent = new Intent(context, LeaveManagerActivity.class); //离校管理
        } else if ("libray".equals(bind.getCode())) { intent = new Intent(context, HomeLibraryActivity.class); //图书馆
        } else if ("principalmailbox".equals(bind.getCode())) { intent = new Intent(context, CuratorMailboxActivity.class); //校长信箱
        } else if ("jankangdengji".equals(bind.getCode())) { intent = new Intent(context, HealthySelectActivity.class); //健康登记
        } else if ("dormitoryManagement".equals(bind.getCode())) { intent = new Intent(context, DormitoryManageActivity.class); //寝室管理
        } else if ("proofInSchool".equals(bind.getCode())) { intent = new Intent(context, ProofInSchoolListActivity.class); //在校证明
        } else if ("smartAttendance".equals(bind.getCode())) { intent = new Intent(context, SmartAttendanceActivity.class); //智慧考勤
        } else if ("suspensionAndTransfer".equals(bind.getCode())) { intent = new Intent(context, SuspensionAndTransferActivity.class); //休学退学复学
        } else if ("onlineCourseSelection".equals(bind.getCode())) { intent = new Intent(context, OnlineCourseSelectorListActivity.class); //在线选课
        } else if ("evaluation".equals(bind.getCode())) { intent = new Intent(context, StudentEvaluationActivity.class); //学生综合测评
        } else if ("xxcj".equals(bind.getCode())) { intent = new Intent(context, GatherActivity.class); //信息采集
        } else if ("water".equals(bind.getCode())) { intent = new Intent(context, WaterActivity.class); //直饮水
        } else if ("zhangshang_yingxin".equals(bind.getCode())) { intent = new Intent(context, WelIndex.class); //掌上迎新
        } else if ("zizhu".equals(bind.getCode())) { intent = new Intent(context, MySupportActivity.class); //学生资助
        } else if ("shenfenma".equals(bind.getCode())) { intent = new Intent(context, GateMachineQrcode.class); //身份码
        } else if ("fdyxx".equals(bind.getCode())) { intent = new Intent(context, InstructorListActivity.class); //辅导员信息
        } else if ("leagueManager".equals(bind.getCode())) { intent = new Intent(context, LeagueStudyManageActivity.class); //团学管理
        } else if ("practice".equals(bind.getCode())) { intent = new Intent(context, PracticeManagerActivity.class); //实习管理
        } else if ("net".equals(bind.getCode())) { intent = new Intent(context, LivePayMentActivity.class); //网费缴纳: 生活缴费
        } else if ("sign_in_to_class".equals(bind.getCode())) { intent = new Intent(context, SignInToClassActivity.class); //上课签到
        } else if ("submit_homework".equals(bind.getCode())) { intent = new Intent(context, WorkPostActivity.class); //提交作业
        } else if ("student_evaluation_of_teaching".equals(bind.getCode())) { intent = new Intent(context, TeacherEvaluationActivity.class); //学生评教
        }

        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity,
            // such as an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    //统一缴费事件
    public void payTuitionClick() {

        // Checks run in a fixed order: student record, schedule list, new-student year, pay
        // window, then fee status. Each failing check before the fee status shows a toast and
        // stops, so only a student who passes them all reaches the prompt or pay_start.
        if (GT_Config.sysStudent == null) {
            toast("学生信息异常,请稍候再试!");
            return;
        }

        List<WelDateTime> welcomeDatetimeList = GT_Config.welcomeDatetimeList;
        if (welcomeDatetimeList != null && welcomeDatetimeList.size() > 0) {

            String payEnrollmentYear = "";//在校生线上缴费

            boolean inPayPeriod = false;

            // When several entries have the type 在校生线上缴费, the last one sets the year. isEnable
            // also lets the last entry of that type decide, so both values come from the same
            // entry.
            for (WelDateTime welDateTime : welcomeDatetimeList) {
                if (("在校生线上缴费").equals(welDateTime.getType())) {
                    payEnrollmentYear = welDateTime.getEnrollmentYear();
                    inPayPeriod = isEnable(welDateTime.getType(), welcomeDatetimeList);//判断是否属于该业务的判断
                }
            }

            // A student whose enrollment year equals the entry's year is stopped here, before the
            // time window is checked, so new students get this message even outside the window.
            if (payEnrollmentYear.equals(GT_Config.sysStudent.getEnrollmentYear())) {
                toast("当年入学新生，请在首页进入“迎新专栏”办理相关业务。");
                return;
            }

            // With no matching schedule entry inPayPeriod stays false, so payment cannot proceed past this
            // point.
            if (!inPayPeriod){//不属于缴费时间段
                toast("当前时间段不可缴费!");
                return;
            }

            // With no status object, or deferChargeStatus equal to 21 or 22, the student is first
            // asked about the green channel. Any other status falls through to pay_start directly.
            if (stateObj == null || stateObj.getString("deferChargeStatus").equals("21") || stateObj.getString("deferChargeStatus").equals("22")) {//判断是否可以进行缴费
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
                DialogConfrim d = new DialogConfrim(context,
                        "尊敬的同学：\n     缴纳学杂费前,请确认是否需要办理学杂费绿色通道?", bm);
                d.setVisibale(1, 1);
                d.setOkText("继续缴费");
                d.setMsgTipText("点击查看绿色通道申请说明");
                d.buildShow();
                // The dialog is dismissed before the action is examined, so every button closes
                // it. Action 1 sends pay_start, action 2 enters jumpGreen, and any other action
                // only closes it.
                d.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String action, Object data) {
                        d.dismiss();
                        if ("1".equals(action)){
                            if (call!=null){
                                call.callback("pay_start","");
                            }
                        }else if ("2".equals(action)){
                            jumpGreen();
                        }
                    }
                });

                // Returning here keeps pay_start from being sent both by the dialog and by the
                // direct call below.
                return;
            }

            if (call!=null){
                call.callback("pay_start","");
            }
        } else {
            // Reached when the schedule list is null or empty, so no payment path is offered.
            toast("迎新设置数据异常,请稍候再试,或联系管理员!");
        }
    }

    public void toast(String msg) {
        LKToastUtil.showToastShort(msg);
    }

    /**
     * Shared by the pay_green code and action 2 of the tuition prompt. The fully-paid check comes
     * before the schedule list is examined, so a student with payMentStatus 21 gets its dialog
     * even when the list is missing.
     */
    private void jumpGreen() {
        if (GT_Config.sysStudent == null) {
            toast("学生信息异常,请稍候再试!");
            return;
        }

        if (stateObj != null && stateObj.getString("payMentStatus").equals("21")) {//学杂费已缴清
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
            DialogConfrim d = new DialogConfrim(context,
                    "您的学杂费已缴清，不再需要办理绿色通道。", bm);
            d.setVisibale(0,1);
            d.setOkText("我知道了");
            d.buildShow();
            d.setI(new LibBaseCallback() {
                @Override
                public void callback(String action, Object data) {
                    d.dismiss();
                }
            });

            return;
        }

        List<WelDateTime> welcomeDatetimeList = GT_Config.welcomeDatetimeList;
        if (welcomeDatetimeList != null && welcomeDatetimeList.size() > 0) {

            WelDateTime welDateTime1 = null;
            // Unlike payTuitionClick, this loop breaks at the first entry of type 线上缓缴申请, so the
            // earliest such entry decides the year check.
            for (WelDateTime welDateTime : welcomeDatetimeList) {
                if (("线上缓缴申请").equals(welDateTime.getType())) {//绿色通道
                    welDateTime1 = welDateTime;
                    break;
                }
            }

            // The year is compared only when such an entry exists. Without one, a new student is
            // not stopped here.
            if (welDateTime1 != null && welDateTime1.getEnrollmentYear().equals(GT_Config.sysStudent.getEnrollmentYear())) {
                toast("当年入学新生，请在首页进入“迎新专栏”办理相关业务。");
                return;
            }

            // Status 1 shows the allowed time window, built by StuUtils.welTimeTipStr for the same
            // type, in a one-button dialog and ends the flow.
            if (stateObj !=null && stateObj.getString("deferChargeStatus").equals("1")){
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
                String s1 = "温馨提示：\n       请在[" + StuUtils.welTimeTipStr("线上缓缴申请") + "]内办理本业务。";
                DialogConfrim d = new DialogConfrim(context,
                        s1, bm);
                d.setVisibale(0,1);
                d.setOkText("我知道了");
                d.buildShow();
                d.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String action, Object data) {
                        d.dismiss();
                    }
                });

                return;
            }else if (stateObj != null && stateObj.getString("deferChargeStatus").equals("21")){
                if (call != null) {
                    call.callback("green_tabs", "");
                }
                return;
            }else if (stateObj != null &&  (stateObj.getString("deferChargeStatus").equals("22") || stateObj.getString("deferChargeStatus").equals("21"))){
                //已申请或已完成
                if (call != null) {
                    call.callback("green_tabs", "");
                }
                return;
            }

            //填写申请
            if (call != null) {
                // Reached with a null stateObj or any deferChargeStatus other than 1, 21 and 22.
                // s1 is passed as the data argument of green_start.
                String s1 = "";
                if (welDateTime1 == null){
                    if (stateObj != null && (stateObj.getString("deferChargeStatus").equals("22") || stateObj.getString("deferChargeStatus").equals("21"))) {
                        s1 = "finish";
                    }
                }

                call.callback("green_start", s1);
            }
        } else {
            toast("迎新设置数据异常,请稍候再试,或联系管理员!");
        }
    }

    //判断是否属于该业务的判断
    public boolean isEnable(String type, List<WelDateTime> welDateTimes) {
        // Each entry of the given type is tested and overwrites the result, so the last matching
        // entry alone decides. For example, an open entry followed by a closed one of the same
        // type gives false. No matching entry gives false, and a null type throws at equals.
        boolean enabled = false;
        for (WelDateTime welDateTime : welDateTimes) {
            if (type.equals(welDateTime.getType())) {
                enabled = DateTimeUtils.betweenDate(welDateTime.getStartTime(), welDateTime.getEndTime());//判断是否属于该业务的判断
            }
        }
        return enabled;
    }

    private void isUse() {
        // Without a student record no request is made. The toast is paired with an init_stu
        // broadcast to BOARD_HOME_ACTIVITY, and the flow stops.
        if (GT_Config.sysStudent==null){
            LKToastUtil.showToastShort("学生信息异常,请稍候再试!");

            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_HOME_ACTIVITY",map);
            return;
        }

        // majorId and studentNo go into the query string of the hwbass request. The answer arrives
        // asynchronously, and both handlers first close any loading dialog.
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "hwbass", "pianoBasicSet/canAllpyPiano?majorId=" + GT_Config.sysStudent.getMajorId() + "&studentNo=" + GT_Config.sysStudent.getStudentNo()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList object) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "琴房是否可用结果>>>>>>" + JSON.toJSONString(object));

                // When flag is true, data is parsed into PianoRoomBasicInfo and handed to the
                // search screen as resObj. Otherwise the short message is toasted and also shown
                // in a dialog, with data appended in parentheses when it is non-empty. For
                // example, message M and data D give the text 预定失败! followed by M(D).
                if (object.isFlag()) {

                    PianoRoomBasicInfo bean = JSONObject.parseObject(object.getData(), PianoRoomBasicInfo.class);

                    Intent intent = new Intent(context, PianoRoomSearchActivity.class);
                    intent.putExtra("resObj", bean);
                    context.startActivity(intent);
                } else {
                    LKToastUtil.showToastShort(object.getShortMessage());
                    String msg = "预定失败!\n        " + object.getShortMessage();
                    if (!TextUtils.isEmpty(object.getData()))
                        msg += "(" + object.getData() + ")";
                    PianoDialog(msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();

                // ExceptionHandler turns the exception into the text that is both logged and
                // toasted. No dialog is shown on this path.
                String error = "";
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                error = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "琴房是否可用:失败结果>>>>>>" + error);
                LKToastUtil.showToastShort(error);
            }
        });
    }

    /**
     * One-button information dialog; any action only dismisses it.
     */
    public void PianoDialog(String str) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
        DialogConfrim d = new DialogConfrim(context, str, bm);
        d.setVisibale(0, 1);
        d.setOkText("我知道了");
        d.buildShow();
        d.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                d.dismiss();
            }
        });
    }

    public Map<String, Dictionary> getStatusMap() {
        return statusMap;
    }

    /**
     * Replaces the map reference rather than merging into it. Cells already bound keep their look
     * until they are bound again, while clickSub reads the new map on the next tap.
     */
    public void setStatusMap(Map<String, Dictionary> statusMap) {
        this.statusMap = statusMap;
    }

    public JSONObject getStateObj() {
        return stateObj;
    }

    /**
     * pay_tuition and pay_green read this object when tapped, so it must be set before those taps
     * to take effect.
     */
    public void setStateObj(JSONObject stateObj) {
        this.stateObj = stateObj;
    }
}
