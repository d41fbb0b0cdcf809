/*
 * Shows a student's fees for one school year and starts payment, in one of two modes chosen from
 * the launch extras. When selectBed is "2" it loads items from getActingCaptureSet and lets the
 * user toggle optional ones into dShouldPrice and the comma list stuFinNo. On submit it requests
 * an order tagged payCapture and hands it to WeChat, or to an Alipay PayTask on a worker thread
 * whose result returns through mHandler and a broadcast that closes the screen. Otherwise it loads
 * tuition via getPayCharge, merges unpaid extra items and a dormitory-option choice into
 * payAdapter, and keeps arrearPrice, waitPrice and shouldPrice in step as items toggle, drawing
 * them in a pie chart. Every server reply arrives in onSuccess and is dispatched by its tag
 * string, and addListener relies on the adapter that initView built for the chosen mode.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.db.bean.payment.GreenBean;
import com.veldalix.superschool.student.activity.db.bean.payment.PayTuition;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetBean;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetMessageBean;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SelBedMine;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DataConver;
import com.support.core.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

/**
 * 缴费信息
 */
public class PaymentActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_save_online_qa)
    PSTextView tvSaveOnlineQa;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_state)
    TextView tvTotalState;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.p_chart)
    MyPieChart chart;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_should)
    LinearLayout llShould;

    @BindView(R.id.rv_payment)
    RecyclerView rvPayment;
    @BindView(R.id.linear_jf_status)
    LinearLayout linear_jf_status;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.rv_green)
    RecyclerView rvGreen;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_green)
    LinearLayout llGreen;
    @BindView(R.id.tv_acpay_ts)
    TextView tv_acpay_ts;
    @BindView(R.id.tv_ac_djk_money)
    TextView tv_ac_djk_money;
    @BindView(R.id.tv_ac_pm_ts)
    TextView tv_ac_pm_ts;
    @BindView(R.id.tv_my_bed)
    TextView tvMyBed;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.cl_bed_state)
    ConstraintLayout clBedState;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_bed)
    ImageView ivBed;
    /**
     * 学费Bean
     */
    private PayTuition tuition;

    private JSONObject jsonObject;

    /**
     * Non-null only while registered, which happens only in the selectBed "2" mode; onDestroy
     * unregisters it and clears this field.
     */
    private ReceiveBroadCast receiveBroadCast;

    /**
     * Finishes the screen in two steps. An arg of pay_suc rebroadcasts BOARD_WEIXIN_PAYINFO with
     * pay_suc_capture, and an arg of pay_suc_capture finishes the activity.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The arg extra alone decides the step; null or any other value is ignored.
            String ss = intent.getStringExtra("arg");
            if ("pay_suc".equals(ss)) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("arg", "pay_suc_capture");
                MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);

            } else if ("pay_suc_capture".equals(ss)) {
                finish();
            }
        }

    }

    /**
     * 支付方式：0 微信，1 支付宝
     */
    private int payWay;
    /**
     * Read in initView. When it is empty, neither mode-specific adapter is built and no fee
     * request is made.
     */
    private String schoolYear;

    private BaseQuickAdapter<ChoiceFinSetList, BaseViewHolder> otherAdapter;
    private BaseQuickAdapter<GreenBean, BaseViewHolder> greenAdapter;

    /**
     * Launch extra. The value "2" selects the collected-items mode, while any non-empty value
     * hides the bed-state row and its hint.
     */
    private String selectBed;
    /**
     * Launch extra. "22" makes the tuition reply show a pending-review dialog that closes the
     * screen, and the value is forwarded when the screen restarts itself.
     */
    private String state;
    /**
     * Dormitory option already stored on the tuition. When it is empty under the user-choice rule,
     * the submit button becomes 确定, so the option is locked before paying.
     */
    private String dormitoryOptionName;

    /**
     * Adapter of the selectBed "2" mode and null in the other mode, so addListener repeats the
     * same selectBed test before using it.
     */
    private BaseQuickAdapter<ActingCaptureSetBean, BaseViewHolder> pay1Adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_payment;
    }

    /**
     * Reads the launch extras, builds the two shared adapters and the chart, and only when
     * schoolYear is present builds the mode adapter and starts that mode's first request.
     */
    @Override
    protected void initView() {
        //     获取到选择的床位
        selectBed = getIntent().getStringExtra("selectBed");
        // 判断状态
        state = getIntent().getStringExtra("state");
        // Any non-empty selectBed hides these, not just "2".
        if (!TextUtils.isEmpty(selectBed)) {
            clBedState.setVisibility(View.GONE);
            tv_acpay_ts.setVisibility(View.GONE);
        }

        // Opens a chat through joinQQ with a fixed key, the same one the parent-notice dialog uses
        // on confirm.
        tvSaveOnlineQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinQQ("100000001");
            }
        });

        // Rows for extra fee items show a name, a yen-prefixed formatted price and a check box
        // mirroring isSel. The state label is hidden once the item's state is 已缴清. Submit reads
        // these check boxes back by position to build choiceIds.
        otherAdapter = new BaseQuickAdapter<ChoiceFinSetList, BaseViewHolder>(R.layout.item_payment_other) {
            @Override
            protected void convert(BaseViewHolder helper, ChoiceFinSetList item) {
                helper.setText(R.id.cb_name, item.getFinType());
                helper.setText(R.id.tv_price, "\u00a5" + DataConver.doubleConverTwoDecimal(item.getPrice()));
                if ("已缴清".equals(item.getState())) {
                    helper.setGone(R.id.tv_state, true);
                } else {
                    helper.setGone(R.id.tv_state, false);
                }
                if (item.isSel()) {
                    helper.setChecked(R.id.cb_name, true);
                } else {
                    helper.setChecked(R.id.cb_name, false);
                }
            }
        };
        rvOther.setLayoutManager(new LinearLayoutManager(context));
        rvOther.setAdapter(otherAdapter);

        // Rows for the deferral, student-loan and exemption entries that the tuition reply
        // combines. A deferral (缓交) row shows its deferral kind in the type column instead of the
        // word itself.
        greenAdapter = new BaseQuickAdapter<GreenBean, BaseViewHolder>(R.layout.item_payment_green) {
            @Override
            protected void convert(BaseViewHolder helper, GreenBean item) {
                helper.setText(R.id.tv_name, item.getProject());
                if ("缓交".equals(item.getType())) {
                    helper.setText(R.id.tv_type, item.getDeferPaymentType());
                } else {
                    helper.setText(R.id.tv_type, item.getType());
                }
                helper.setText(R.id.tv_price, "\u00a5" + DataConver.doubleConverTwoDecimal(String.valueOf(item.getMoney())));
            }
        };
        rvGreen.setLayoutManager(new LinearLayoutManager(context));
        rvGreen.setAdapter(greenAdapter);

        // The chart is styled once here; setData fills it later and runs again after each tuition
        // toggle.
        initChart();

        schoolYear = getIntent().getStringExtra("schoolYear");
        // Everything below needs a school year: "2" takes the collected-items branch, and any
        // other selectBed takes the tuition branch.
        if (!TextUtils.isEmpty(schoolYear)) {
            // 选择宿舍的
            if (!TextUtils.isEmpty(selectBed) && selectBed.equals("2")) {
                // 家长须知
                WelDataManager.getInstance().getPhoneMast(context, "csyptctsKey", this);
                // The notice request above replies under tag csyptctsKey and may open the sizing
                // dialog. The remark area and its hint are shown only in this mode.
                llRemark.setVisibility(View.VISIBLE);
                tv_ac_pm_ts.setVisibility(View.VISIBLE);
                // The title's right action loads the collection record behind a loading dialog.
                // Its tag is spelled actingCaptureSetMeesage, exactly as onSuccess matches it.
                title.addRightListener("领用详情", getResources().getColor(R.color.color_907DFF), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showLoadingDialog(context, "请稍候");
                        WelDataManager.getInstance().getActingCaptureSetMessage(context, "actingCaptureSetMeesage", schoolYear, PaymentActivity.this);
                    }
                });
                // Registered with MyApp.BROADCAST_PERMISSION, so only broadcasts from holders of
                // that permission reach the receiver.
                receiveBroadCast = new ReceiveBroadCast();
                IntentFilter filter = new IntentFilter();
                filter.addAction("BOARD_WEIXIN_PAYINFO");
                context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);
                // This mode hides the extra-items, green-channel and payment-status sections. The
                // chart's visibility is set later by the actingCaptureSet reply.
                tv_ac_djk_money.setVisibility(View.INVISIBLE);
                llOther.setVisibility(View.GONE);
                llGreen.setVisibility(View.GONE);
                linear_jf_status.setVisibility(View.GONE);
                // Items arrive in onSuccess under actingCaptureSet. That reply also sets isPay,
                // bigDecimal, dShouldPrice and stuFinNo, which this adapter and submit read.
                WelDataManager.getInstance().getActingCaptureSet(this, "actingCaptureSet", schoolYear, this);
                // Shows each item's fee type, paid state and amount. Only unpaid rows (paid equal
                // to "0") get click listeners on name and chooser, so paid rows cannot be toggled.
                pay1Adapter = new BaseQuickAdapter<ActingCaptureSetBean, BaseViewHolder>(R.layout.item_payment_choose) {
                    @Override
                    protected void convert(BaseViewHolder helper, ActingCaptureSetBean item) {
                        helper.setText(R.id.tv_name, item.getStuFinType());
                        helper.setVisible(R.id.tv_stutas, true);


                        // isPay becomes true once any item is unpaid, and then the chooser icon is
                        // set to GONE on every row.
                        if (isPay) {
                            helper.setGone(R.id.iv_choose, true);
                        } else {
                            helper.setGone(R.id.iv_choose, false);
                        }

                        // Unpaid is the string "0"; any other value is shown as paid in blue.
                        if (item.getPaid().equals("0")) {
                            helper.setText(R.id.tv_stutas, "未交费");
                            helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_F61B25));
                            helper.addOnClickListener(R.id.tv_name);
                            helper.addOnClickListener(R.id.iv_choose);
                        } else {
                            helper.setText(R.id.tv_stutas, "已交费");
                            helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_3887FE));
                        }
                        // For payType 2, chooseType 1 always shows the checked icon, and otherwise
                        // the icon follows defaultCheck, which the click listener flips. payType 1
                        // hides the chooser.
                        if (item.getPayType() == 2) {
                            if (item.getChooseType() == 1) {
                                helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                            } else {
                                if (item.isDefaultCheck()) {
                                    helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                                } else {
                                    helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_select);
                                }
                            }
                        } else if (item.getPayType() == 1) {
                            helper.setVisible(R.id.iv_choose, false);

                        }
                        // The amount is shown formatted but, unlike tuition rows, without a yen
                        // sign.
                        helper.setText(R.id.tv_price, DataConver.doubleConverTwoDecimal(item.getAmount()));
                    }
                };
                rvPayment.setLayoutManager(new LinearLayoutManager(context));
                rvPayment.setAdapter(pay1Adapter);
            } else {

                // Tuition mode shows the dormitory explanation link and hides the remark area.
                tvExplain.setVisibility(View.VISIBLE);
                llRemark.setVisibility(View.GONE);

                // Renders the list built in the pay reply. It reads the tuition field, which
                // onSuccess assigns before calling setNewData.
                payAdapter = new BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder>(R.layout.item_payment_choose) {
                    @Override
                    protected void convert(BaseViewHolder helper, ShouldChargeAmount item) {
                        // A dormitory-fee row carrying a priority object shows both options
                        // instead of one price. The chosen option (priorityCheck "1" means the
                        // first) goes in the name, and the other goes in the greyed price column.
                        // Example: priorityCheck "2" puts the second option's name and amount in
                        // the name column.
                        if (TextUtils.equals(item.getFinType(), "住宿费") && item.getPriorityObject() != null) {
                            helper.setVisible(R.id.iv_no_choose, true);
                            helper.setTextColor(R.id.tv_price, getResources().getColor(R.color.color_999999));
                            //getPriorityObject 优先还是志愿的
                            JSONObject jsonObject = item.getPriorityObject();
                            if (jsonObject != null) {
                                helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                                if (TextUtils.equals(jsonObject.getString("priorityCheck"), "1")) {
                                    helper.setText(R.id.tv_name, jsonObject.getString("priorityOptionName") + " ¥" + DataConver.doubleConverTwoDecimal(jsonObject.getString("priorityAmount")));
                                    helper.setText(R.id.tv_price, jsonObject.getString("secondlyOptionName") + " ¥" + DataConver.doubleConverTwoDecimal(jsonObject.getString("secondlyAmount")));
                                } else {
                                    helper.setText(R.id.tv_price, jsonObject.getString("priorityOptionName") + " ¥" + DataConver.doubleConverTwoDecimal(jsonObject.getString("priorityAmount")));
                                    helper.setText(R.id.tv_name, jsonObject.getString("secondlyOptionName") + " ¥" + DataConver.doubleConverTwoDecimal(jsonObject.getString("secondlyAmount")));
                                }
                            }
                        } else {
                            // Other rows show name and yen price, and the chooser follows the same
                            // payType/chooseType rules as the other mode, with isSelect as the
                            // toggled flag.
                            helper.setText(R.id.tv_name, item.getFinType());
                            helper.setText(R.id.tv_price, "\u00a5" + DataConver.doubleConverTwoDecimal(item.getAmount()));
                            if (item.getPayType() == 2) {
                                if (item.getChooseType() == 1) {
                                    helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                                } else {
                                    if (item.isSelect()) {
                                        helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                                    } else {
                                        helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_select);
                                    }
                                }
                            } else if (item.getPayType() == 1) {
                                helper.setVisible(R.id.iv_choose, false);
                            }
                        }
                        // Listeners go on every row. The click handler itself skips rows when the
                        // tuition is fully paid or the item is not chooseType 2.
                        helper.addOnClickListener(R.id.iv_choose);
                        helper.addOnClickListener(R.id.tv_name);
                        // The label reflects the whole tuition's paymentStatus, so every row shows
                        // the same 已缴清 or 未缴清 text.
                        if ("已缴清".equals(tuition.getPaymentStatus())) {
                            helper.setVisible(R.id.tv_stutas, true);
                            helper.setText(R.id.tv_stutas, "已缴清");
                            helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_3887FE));
                        } else {
                            helper.setVisible(R.id.tv_stutas, true);
                            helper.setText(R.id.tv_stutas, "未缴清");
                            helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_F61B25));
                        }

                    }
                };
                rvPayment.setLayoutManager(new LinearLayoutManager(context));
                rvPayment.setAdapter(payAdapter);
                // The reply comes back to onSuccess under tag pay.
                WelDataManager.getInstance().getPayCharge(schoolYear, "pay", this);
            }


        }
    }

    /**
     * Attaches the toggle handler to whichever adapter initView built, using the same selectBed
     * test, and relies on that adapter already existing.
     */
    @Override
    protected void addListener() {
        if (!TextUtils.isEmpty(selectBed) && selectBed.equals("2")) {
            pay1Adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_choose || view.getId() == R.id.tv_name) {
                    ActingCaptureSetBean item = pay1Adapter.getItem(position);
                    // Only chooseType 2 items toggle, and defaultCheck doubles as the current
                    // selection.
                    if (item != null && item.getChooseType() == 2) {
                        boolean isDefaultCheck = !item.isDefaultCheck();
                        item.setDefaultCheck(isDefaultCheck);

                        if (isDefaultCheck) {// 增加
                            // Selecting adds the amount to dShouldPrice and appends the item's
                            // number unless it is already in stuFinNo. Example: "" splits into one
                            // empty entry, so adding 7 gives "7", and adding 9 then gives "7,9".
                            dShouldPrice += ParseUtils.parseDouble(item.getAmount());
                            if (Arrays.asList(stuFinNo.split(",")).contains(item.getStuFinNo())) {
                                System.out.println("包含");
                            } else {
                                if (TextUtils.isEmpty(stuFinNo)) {
                                    stuFinNo = item.getStuFinNo();
                                } else {
                                    stuFinNo = stuFinNo + "," + item.getStuFinNo();
                                }
                                System.out.println("不包含");

                            }
                        } else {//删除
                            // Deselecting subtracts the amount and rebuilds stuFinNo without that
                            // number. Example: "3,4,5" minus 4 becomes [3,5], then "3,5"; removing
                            // the only entry leaves "".
                            dShouldPrice -= ParseUtils.parseDouble(item.getAmount());

                            String[] arr = stuFinNo.split(",");//3,4,5

                            for (int i = 0; i < arr.length; i++) {
                                // The match test uses String.contains, but List.remove drops only
                                // an exactly equal entry. The copy into an ArrayList is needed
                                // because Arrays.asList is fixed-size and would reject remove.
                                if (arr[i].contains(item.getStuFinNo())) {
                                    List list = Arrays.asList(arr);
                                    List list1 = new ArrayList(list);
                                    list1.remove(item.getStuFinNo());
                                    if (list1.size() > 0) {
                                        String endString = listToString(list1, ',');
                                        stuFinNo = endString;
                                    } else {
                                        stuFinNo = "";
                                    }
                                }

                            }
                        }

                        // The total shows dShouldPrice; the chart is not redrawn in this mode.
                        tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(dShouldPrice))));
                        pay1Adapter.notifyItemChanged(position);
                    }

                }
            });

        } else {

            // In tuition mode, clicks do nothing once paymentStatus is 已缴清.
            payAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_choose || view.getId() == R.id.tv_name) {
                    ShouldChargeAmount item = payAdapter.getItem(position);
                    if ("已缴清".equals(tuition.getPaymentStatus())) {

                    } else {
                        if (item != null && item.getChooseType() == 2) {
                            boolean isSelect = !item.isSelect();
                            item.setSelect(isSelect);

                            if (isSelect) { // 选择
                                // waitPrice moves with every toggled amount, while arrearPrice and
                                // shouldPrice move only for extra items (isOther). Example: with
                                // shouldPrice 5000, selecting an extra 200 item gives 5200, and
                                // deselecting returns it to 5000.
                                waitPrice += ParseUtils.parseDouble(item.getAmount());
                                if (item.isOther()) {
                                    arrearPrice += ParseUtils.parseDouble(item.getAmount());
                                    shouldPrice += ParseUtils.parseDouble(item.getAmount());
                                }
                            } else { //不选
                                waitPrice -= ParseUtils.parseDouble(item.getAmount());
                                if (item.isOther()) {
                                    arrearPrice -= ParseUtils.parseDouble(item.getAmount());
                                    shouldPrice -= ParseUtils.parseDouble(item.getAmount());
                                }
                            }
                            // The total shows shouldPrice, and setData redraws the chart from the
                            // updated arrearPrice and shouldPrice.
                            tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice))));
                            setData(tuition);

                            payAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * @param list string集合
     * @param split 分隔符
     */
    public String listToString(List list, char split) {
        // Appends the separator after every element, then cuts the last character. Example: [3,5]
        // builds "3,5," and returns "3,5". The list must be non-empty, because with none the end
        // index is -1 and substring throws; the only caller checks size first.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(split);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * 图标
     */
    public void initChart() {
        // Styles the pie with no description or legend, absolute values rather than percentages, a
        // white hole of radius 60 with fixed center text "100%", rotation off and tap highlighting
        // on.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);

        chart.setExtraOffsets(15.f, 15.f, 15.f, 15.f);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawCenterText(false);
        chart.setEntryLabelColor(Color.parseColor("#858585"));
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(60f);
        chart.setTransparentCircleRadius(0f);
        // This later call wins over the earlier setDrawCenterText(false), so the "100%" text is
        // drawn.
        chart.setDrawCenterText(true);
        chart.setCenterText("100%");
        chart.setCenterTextSize(18f);

        chart.setRotationAngle(-15f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        chart.setDrawSliceText(true);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(10f);
    }


    /**
     * 加载饼图数据中的数据
     */
    private void setData(PayTuition tuition) {
        // Builds up to three slices from the tuition and the running totals: paid, arrears and
        // pending. Each slice value is its formatted amount string parsed back to float, and each
        // label embeds the same string.
        ArrayList<PieEntry> values = new ArrayList<PieEntry>();

        double dChoicePay = 0d;

        // Extra items already 已缴清 join the paid slice. Example: sumActualAmount 3000 plus a paid
        // extra of 200 gives a 3200 slice.
        if (tuition.getChoiceFinSetList() != null && tuition.getChoiceFinSetList().size() > 0) {
            for (ChoiceFinSetList setList : tuition.getChoiceFinSetList()) { // 已完成充值的其他费用项
                if ("已缴清".equals(setList.getState())) {
                    dChoicePay += ParseUtils.parseDouble(setList.getPrice());
                }
            }
        }

        String sSumActualAmount = DataConver.doubleConverTwoDecimal(String.valueOf(tuition.getSumActualAmount() + dChoicePay));
        // When sumActualAmount is zero or below, the slice takes that raw value with a 0.00 label,
        // and paid extras are not included.
        if (tuition.getSumActualAmount() <= 0) {
            values.add(new PieEntry(Float.parseFloat("" + tuition.getSumActualAmount()), "实缴金额 0.00"));
        } else {
            values.add(new PieEntry(Float.parseFloat(sSumActualAmount), "实缴金额" + sSumActualAmount));
        }

        String sArrears = DataConver.doubleConverTwoDecimal(String.valueOf(arrearPrice));
        // A non-positive arrearPrice keeps its value with a 0.00 label. A positive one becomes 0
        // when the tuition is fully paid.
        if (arrearPrice <= 0d) {
            values.add(new PieEntry(Float.parseFloat(sArrears), "欠费金额 0.00"));
        } else {
            if ("已缴清".equals(tuition.getPaymentStatus())) {
                values.add(new PieEntry(0f, "欠费金额 0.00"));
            } else {
                values.add(new PieEntry(Float.parseFloat(sArrears), "欠费金额" + sArrears));
            }
        }

        String sDebtAmount = DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice));
        // The pending slice exists only while the tuition is not fully paid, so a fully paid
        // tuition draws two slices.
        if ("已缴清".equals(tuition.getPaymentStatus())) {
        } else {
            if (shouldPrice <= 0d) {
                values.add(new PieEntry(0f, "待缴金额 0.00"));
            } else {
                if ("已缴清".equals(tuition.getPaymentStatus())) {
                    values.add(new PieEntry(0f, "待缴金额 0.00"));
                } else {
                    values.add(new PieEntry(Float.parseFloat(sDebtAmount), "待缴金额" + sDebtAmount));
                }
            }
        }


        // The label passed here never shows, since the legend is disabled.
        PieDataSet dataSet = new PieDataSet(values, "Election Results");
        dataSet.setSliceSpace(0f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Four colors are applied in slice order, so paid, arrears and pending always take the
        // first three.
        colors.add(Integer.valueOf(0xFF907DFF));
        colors.add(Integer.valueOf(0xFF5CC298));
        colors.add(Integer.valueOf(0xFF2CD1B8));
        colors.add(Integer.valueOf(0xFFFFA4A4));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(50f); // 百分比的线跟图标的距离
        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setHighlightEnabled(true);
        // Positions for values are set, but setDrawValues(false) below stops values being drawn;
        // only the entry labels, which carry the amounts, appear.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 百分比
        dataSet.setDrawValues(false);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.parseColor("#858585"));
        data.setHighlightEnabled(true);
        chart.setData(data);
        // Clears any highlight from a previous draw before the chart is invalidated.
        chart.highlightValues(null);
        chart.invalidate();
    }

    @Override
    public void onError(String errStr, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(errStr);
    }

    /**
     * Recomputed on each tuition-mode submit: true when a selected row's fee type is e校通, and
     * passed to the payment screen.
     */
    private boolean isExtSelect;
    private double arrearPrice = 0d;  // 欠费金额
    private double waitPrice = 0d; // 所有待缴金额
    private double checkAmount;   // 记录选中的金额
    /**
     * Amount payable in tuition mode. It starts at the server's pending amount, may gain the
     * dormitory option amount and moves with extra items, and it is sent to the payment screens
     * under the key waitPrice.
     */
    private double shouldPrice;
    /**
     * In the selectBed "2" mode it starts as the unpaid default-checked sum and follows toggles;
     * payWxOrZfb1 sends it with stuFinNo.
     */
    private double dShouldPrice; // 传到支付界面的金额

    /**
     * Tuition-mode adapter, null in the other mode.
     */
    private BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder> payAdapter;

    /**
     * Dispatches each reply by tag: pay, getLockDormitoryOption, actingCaptureSet,
     * actingCaptureSetMeesage, payCapture, csyptctsKey and dormitoryDescription. Any other tag
     * only closes the loading dialog.
     */
    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("pay".equals(tag)) {
            tuition = (PayTuition) obj;
            if (tuition != null) {
                List<ShouldChargeAmount> child = new ArrayList<>();

                // arrearPrice and shouldPrice restart from the server's amounts, while waitPrice
                // is only added to below, starting from its current value.
                arrearPrice = tuition.getArrearsAmount();
                shouldPrice = tuition.getPendPaymentAmount();

                // Each unpaid extra item becomes a ShouldChargeAmount marked isOther and is
                // appended to the tuition list, so both kinds share one adapter. Its name goes
                // into finType and its type code into finCode.
                if (tuition.getChoiceFinSetList() != null && tuition.getChoiceFinSetList().size() > 0) {
                    for (ChoiceFinSetList setList : tuition.getChoiceFinSetList()) { // 未缴清的其他费用项
                        if (!"已缴清".equals(setList.getState())) {
                            ShouldChargeAmount bean = new ShouldChargeAmount();
                            bean.setId(setList.getId());
                            bean.setAmount(setList.getPrice());
                            bean.setChooseType(setList.getChooseType());
                            bean.setPayType(setList.getPayType());
                            bean.setDefaultCheck(setList.isDefaultCheck());
                            // Only items that are both optional and choosable start selected,
                            // taking defaultCheck; the others keep isSelect's default.
                            if (setList.getPayType() == 2 && setList.getChooseType() == 2) { // 2-可选费用，2-选择
                                bean.setSelect(setList.isDefaultCheck());
                            }
                            bean.setFinType(setList.getFinName());
                            bean.setFinCode(setList.getFinType());
                            bean.setOther(true); // 其他充值待缴
                            // Appends to the server list when it has entries; otherwise it starts
                            // a new list on the tuition.
                            if (tuition.getShouldChargeAmount() != null && tuition.getShouldChargeAmount().size() > 0) {
                                tuition.getShouldChargeAmount().add(bean);
                            } else {
                                List<ShouldChargeAmount> list = new ArrayList<>();
                                list.add(bean);
                                tuition.setShouldChargeAmount(list);
                            }

                            // 拿出必选的
                            if (bean.getPayType() == 1) {
                                child.add(bean);
                            }
                        }
                    }
                }

                for (ShouldChargeAmount bean : tuition.getShouldChargeAmount()) {
                    if (bean.getPayType() == 2) {
                        // 拿出选择的
                        continue;
                    } else if (bean.getPayType() == 1) {
                        child.add(bean);
                    }
                }


                dormitoryOptionName = tuition.getDormitoryOptionName();

                List<ShouldChargeAmount> shouldChargeAmountList = tuition.getShouldChargeAmount();

                // getPriorityObject  优先还是志愿的
                // getRuleType  如果是   用户选择宿舍类别 则需要显示包含志愿一志愿二选项布局
                for (int i = 0; i < shouldChargeAmountList.size(); i++) {
                    // Campus phone-card rows (校园手机卡) are dropped. Stepping i back keeps the row
                    // that slides into the removed slot from being skipped.
                    if (TextUtils.equals(shouldChargeAmountList.get(i).getFinType(), "校园手机卡")) {
                        shouldChargeAmountList.remove(i);
                        i--;
                    } else if (shouldChargeAmountList.get(i).getFinType().contains("住宿费")) {
                        // A dormitory-fee row (name containing 住宿费) with a rule gets a priority
                        // object only when the rule type is 用户选择宿舍类别.
                        if (tuition.getRule() != null) {
                            // 判断是否用户选择宿舍类别
                            if (TextUtils.equals(tuition.getRuleType(), "用户选择宿舍类别")) {
                                // Copies both option names and amounts from the rule, then adds
                                // priorityCheck, "1" for the first option or "2" for the second;
                                // checkAmount takes the chosen option's amount.
                                JSONObject picObj = new JSONObject();
                                picObj.put("priorityOptionName", tuition.getRule().getString("priorityOptionName"));
                                picObj.put("secondlyOptionName", tuition.getRule().getString("secondlyOptionName"));
                                picObj.put("priorityAmount", tuition.getRule().getString("priorityAmount"));
                                picObj.put("secondlyAmount", tuition.getRule().getString("secondlyAmount"));
                                // An already chosen option is matched by name against the first
                                // and second option names. A name matching neither leaves
                                // priorityCheck and checkAmount unset.
                                if (!TextUtils.isEmpty(tuition.getDormitoryOptionName())) {
                                    if (TextUtils.equals(tuition.getDormitoryOptionName(), tuition.getRule().getString("priorityOptionName"))) {
                                        // 优先
                                        checkAmount = tuition.getRule().getDoubleValue("priorityAmount");
                                        picObj.put("priorityCheck", "1");
                                    } else if (TextUtils.equals(tuition.getDormitoryOptionName(), tuition.getRule().getString("secondlyOptionName"))) {
                                        // 志愿
                                        picObj.put("priorityCheck", "2");
                                        checkAmount = tuition.getRule().getDoubleValue("secondlyAmount");
                                    }
                                } else {
                                    // With nothing chosen, the first option is picked while
                                    // priorityNumber exceeds prioritySelectedNumber, and the
                                    // second otherwise. Example: 50 against 48 picks the first,
                                    // and 50 against 50 picks the second.
                                    if (tuition.getRule().getIntValue("priorityNumber") > tuition.getRule().getIntValue("prioritySelectedNumber")) {
                                        // 优先可选  默认选中，  展示在待缴中
                                        picObj.put("priorityCheck", "1");
                                        checkAmount = tuition.getRule().getDoubleValue("priorityAmount");
                                    } else {
                                        picObj.put("priorityCheck", "2");
                                        // 优先不可选,志愿可选,默认选中，不展示在待缴中
                                        checkAmount = tuition.getRule().getDoubleValue("secondlyAmount");
                                    }

                                }
                                // The adapter reads this object to render the two-option row.
                                shouldChargeAmountList.get(i).setPriorityObject(picObj);

                            }

                        }
                    }
                }

                // The button text steers onViewClicked: 确认支付 pays directly, 确定 locks the dormitory
                // option first, and otherwise the layout's text stays.
                if (!TextUtils.isEmpty(selectBed) && selectBed.equals("2")) {
                    btnSub.setText("确认支付");
                } else {

                    if (TextUtils.equals(tuition.getRuleType(), "用户选择宿舍类别")) {
                        if (TextUtils.isEmpty(dormitoryOptionName)) {
                            btnSub.setText("确定");
                            // With no option chosen yet, the picked option's amount joins the
                            // payable total. Example: shouldPrice 5000 and checkAmount 1200 give
                            // 6200.
                            shouldPrice = checkAmount + shouldPrice;
                        } else {
                            btnSub.setText("确认支付");
                        }
                    }
                }

                // Runs after the phone-card removal, so those rows never count. Required rows
                // (chooseType 1) always add to waitPrice, and extra ones also to arrearPrice but
                // not shouldPrice. Optional rows count only when selected, with extra ones also
                // adding to arrearPrice and shouldPrice.
                for (int i = 0; i < shouldChargeAmountList.size(); i++) {
                    if (shouldChargeAmountList.get(i).getChooseType() == 1) { //必选
                        if (shouldChargeAmountList.get(i).isOther()) {
                            arrearPrice += ParseUtils.parseDouble(shouldChargeAmountList.get(i).getAmount());
                        }
                        waitPrice += ParseUtils.parseDouble(shouldChargeAmountList.get(i).getAmount());
                    } else { //可选
                        // 可选费用中  缴清的不需要管
                        if (shouldChargeAmountList.get(i).isSelect()) {
                            // 已缴清欠费
                            if (shouldChargeAmountList.get(i).isOther()) {
                                arrearPrice += ParseUtils.parseDouble(shouldChargeAmountList.get(i).getAmount());
                                shouldPrice += ParseUtils.parseDouble(shouldChargeAmountList.get(i).getAmount());
                            }
                            waitPrice += ParseUtils.parseDouble(shouldChargeAmountList.get(i).getAmount());
                        }
                    }
                }
                payAdapter.setNewData(tuition.getShouldChargeAmount());


                // Fully paid hides the payment-method block and submit button but still shows the
                // chart and amounts.
                if ("已缴清".equals(tuition.getPaymentStatus())) {
                    llPay.setVisibility(View.GONE);
                    btnSub.setVisibility(View.GONE);

                    llChart.setVisibility(View.VISIBLE);
                    llShould.setVisibility(View.VISIBLE);
                } else {
                    llPay.setVisibility(View.VISIBLE);
                    llChart.setVisibility(View.VISIBLE);
                    llShould.setVisibility(View.VISIBLE);
                    btnSub.setVisibility(View.VISIBLE);

                }

                // The three green-channel lists are shown together, and the section is hidden when
                // all are empty. addAll requires each list to be non-null.
                List<GreenBean> list = new ArrayList<>();
                list.addAll(tuition.getDeferAmountList());
                list.addAll(tuition.getStudentLoanAmountList());
                list.addAll(tuition.getExemptAmountList());
                if (list.size() > 0) {
                    greenAdapter.setNewData(list);
                } else {
                    llGreen.setVisibility(View.GONE);
                }

                // The extra-items section is hidden whenever its adapter holds no rows.
                if (otherAdapter.getData().size() == 0) {
                    llOther.setVisibility(View.GONE);
                }

                tvTotalState.setText(tuition.getPaymentStatus());
                setData(tuition);

                // Fully paid forces the shown total to 0.00 whatever shouldPrice holds.
                if (tuition != null && "已缴清".equals(tuition.getPaymentStatus())) {
                    tvTotalPrice.setText("¥0.00");
                } else {
                    tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice))));
                }

                // State 22 shows the dialog saying the green-channel application is still under
                // review; either button closes the screen.
                if ("22".equals(state)) {
                    WelDialog dialog = new WelDialog(context);
                    dialog.setContent("您申请的绿色通道暂未审核完毕,请等待学校审核完成后再进行缴费!");
                    dialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            finish();
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                            finish();
                        }
                    });

                }

            }
        } else if ("getLockDormitoryOption".equals(tag)) {
            // 跳转到 待缴费界面
            Intent intent = new Intent(context, PaymentActivity.class);
            // After the dormitory option is locked, the screen starts a fresh copy of itself with
            // the same extras so the tuition is reloaded, and this instance finishes right after.
            intent.putExtra("schoolYear", schoolYear);
            if (!TextUtils.isEmpty(state)) {
                intent.putExtra("state", state);
            }
            if (!TextUtils.isEmpty(selectBed)) {
                intent.putExtra("selectBed", selectBed);
            }
            startActivityForResult(intent, 10);
            finish();
        } else if ("actingCaptureSet".equals(tag)) {
            // Sums unpaid default-checked amounts into bigDecimal and dShouldPrice and builds
            // stuFinNo with a trailing comma, trimmed after the loop. isPay is set when any item
            // is unpaid. Example: unpaid default items 100 (no. 3) and 50 (no. 5) give 150 and
            // "3,5".
            List<ActingCaptureSetBean> bean = (List<ActingCaptureSetBean>) obj;
            if (bean != null && bean.size() > 0) {
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getPaid().equals("0") && bean.get(i).isDefaultCheck()) {
                        bigDecimal += Double.parseDouble(bean.get(i).getAmount());
                        dShouldPrice = bigDecimal;
                        stuFinNo += bean.get(i).getStuFinNo() + ",";
                    }
                    if (bean.get(i).getPaid().equals("0")) {
                        isPay = true;
                    }
                    // Phone-card items leave the shown list after their amount may already have
                    // been counted; stepping i back keeps the next item from being skipped.
                    if (TextUtils.equals(bean.get(i).getStuFinType(), "校园手机卡")) {
                        bean.remove(i);
                        i--;
                    }
                }
                pay1Adapter.setNewData(bean);
                // Trims the trailing comma the loop leaves.
                if (!Tools.isEmpty(stuFinNo) && stuFinNo.length() > 0) {
                    stuFinNo = stuFinNo.substring(0, stuFinNo.length() - 1);
                }
                // With no unpaid item the total is 0.00 and every payment block is hidden.
                // Otherwise the default total shows and the payment blocks are visible, but the
                // chart is not.
                if (!isPay) {//判断是否全部交费
                    tvTotalPrice.setText("¥0.00");
                    llChart.setVisibility(View.GONE);
                    llPay.setVisibility(View.GONE);
                    llShould.setVisibility(View.GONE);
                    btnSub.setVisibility(View.GONE);
                } else {
                    //没全部交费 默认选中的  支付金额（）
                    tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(dShouldPrice))));
                    btnSub.setVisibility(View.VISIBLE);
                    llPay.setVisibility(View.VISIBLE);
                    llChart.setVisibility(View.GONE);
                    llShould.setVisibility(View.VISIBLE);
                }
            } else {
                // A null or empty list shows the no-items dialog and leaves the screen open.
                WelDialog dialog = new WelDialog(context);
                dialog.setContent("您目前没有代收费缴纳项!");
                dialog.show();
            }
        } else if ("actingCaptureSetMeesage".equals(tag)) {
            List<ActingCaptureSetMessageBean> bean = (List<ActingCaptureSetMessageBean>) obj;
            if (bean != null && bean.size() > 0) {
                Intent ite = new Intent(context, BaseActivityInfoDetail.class);
                ite.putExtra("pageTitle", "领用详情");
                // Only the first record is shown, converted by buildDetailData with index 0.
                ite.putExtra("detailModel", WelDataManager.getInstance().buildDetailData(bean.get(0), 0));
                startActivity(ite);
            } else {
                WelDialog dialog = new WelDialog(context);
                dialog.setContent("未领用!");
                dialog.show();
            }
        } else if ("payCapture".equals(tag)) {
            // 跳转第三支付
            DialogUtils.cencelLoadingDialog();
            // Order reply for both channels. payWay is read when the reply arrives.
            JSONObject jsonObjData = (JSONObject) obj;
            if (null != jsonObjData) {
                if (payWay == 0) {
                    //微信
                    Intent intent = new Intent(context, WXPayEntryActivity.class);
                    // WeChat path: it first opens WXPayEntryActivity with the marker arg
                    // paytuifeeCapture and the raw reply, then WXpayUtils.Pay starts payment from
                    // the same JSON.
                    intent.putExtra("arg", "paytuifeeCapture");
                    intent.putExtra("resObj", obj.toString());
                    startActivity(intent);
                    //WXpayUtils 跳转微信
                    WXpayUtils.Pay(jsonObjData);
                } else {
                    //支付宝
                    final String content = jsonObjData.getString("retBody");
                    // Alipay path, with retBody as the order string. payV2 blocks until the user
                    // finishes, so it runs on a new thread, and the result map goes to mHandler as
                    // message 1 for the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PaymentActivity.this);
                            Log.i("content", content);
                            Map<String, String> result = alipay.payV2(content, true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }
            }
        } else if ("csyptctsKey".equals(tag)) {
            //家长须知
            List<Dictionary> beans = (List<Dictionary>) obj;
            // The first dictionary entry's value only decides whether the dialog appears; the text
            // shown is the fixed HTML below.
            if (beans != null && beans.size() > 0) {
                if (!TextUtils.isEmpty(beans.get(0).getDataValue())) {

                    WelDialog dialog = new WelDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContentHtml1("<font color=#333333>尊敬的入学新生：<br/> \t\t\t\t为了您在机电“学得开心、睡得安心”，不同专业的宿舍床铺尺寸会略有差距，您可在</font><font color=#FF7F43 weight=bold>购买前咨询相关尺寸规格</font><font color=#333333>，选择贴心舒适生活用品。</font> ");
                    dialog.setConfirm("规格尺寸咨询");
                    dialog.setCancle("关闭");
                    dialog.setVisibleCancle(View.VISIBLE);
                    dialog.showDialog(new WelDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            // Confirm opens the same chat as the online-question button.
                            joinQQ("100000001");
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();

                        }
                    });
                }
            }
        } else if ("dormitoryDescription".equals(tag)) {
            // Reply to the tv_explain click: the first dictionary value is shown as plain text
            // with a single 知道了 button.
            List<Dictionary> beans = (List<Dictionary>) obj;
            if (beans != null && beans.size() > 0) {
                String str = beans.get(0).getDataValue();
                if (!TextUtils.isEmpty(str)) {
                    WelDialog dialog = new WelDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContent(str);
                    dialog.setVisibleCancle(View.GONE);
                    dialog.setConfirm("知道了");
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
            }
        }
    }

    /**
     * Comma-separated numbers of the selected collected items, without a trailing comma once the
     * reply handler trims it, and empty when none are selected. Sent with the order and to
     * ChoosePayActivity.
     */
    String stuFinNo = "";

    /**
     * Opens a chat with the given number through a mqqwpa URI. If no installed app handles it,
     * startActivity throws and the toast asks the user to check the app is installed.
     */
    public void joinQQ(String key) {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + key;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            this.showToast("请检查是否安装QQ");
        }
    }

    /**
     * When a child payment screen returns PayConact.PAY_SUCCESS, this screen passes the same code
     * to its caller and closes; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == PayConact.PAY_SUCCESS) {
            setResult(PayConact.PAY_SUCCESS);
            finish();
        }
    }

    /**
     * Created on the main thread with the activity, so handleMessage runs there and can show
     * toasts after the Alipay thread posts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1, the Alipay result, is handled.
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Success broadcasts pay_suc, which the receiver registered in the
                        // selectBed "2" mode turns into pay_suc_capture and a finish. Only status
                        // 9000 counts as success, and every other status is reported as failure.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("arg", "pay_suc");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @OnClick({R.id.tv_explain, R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub, R.id.tv_my_bed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_explain:
                WelDataManager.getInstance().getPhoneMast(context, "dormitoryDescription", this);
                break;
            case R.id.tv_my_bed:
                Intent intent1 = new Intent(context, SelBedMine.class);
                startActivity(intent1);
                break;
            case R.id.ll_wx:
                // payWay 0 means WeChat and is also the value before any tap. Each tap swaps the
                // two state icons to show the choice.
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.icon_zi_chose);
                ivZfbState.setBackgroundResource(R.drawable.ic_choose_select);
                break;
            case R.id.ll_zfb:
                payWay = 1;
                ivWxState.setBackgroundResource(R.drawable.ic_choose_select);
                ivZfbState.setBackgroundResource(R.mipmap.icon_zi_chose);
                break;
            case R.id.btn_sub:
                // 确定 appears only while a dormitory option still has to be locked; that request's
                // reply restarts the screen.
                if (TextUtils.equals(btnSub.getText(), "确定")) {
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    WelDataManager.getInstance().getLockDormitoryOption(schoolYear, "getLockDormitoryOption", this);
                } else {
                    // 下一步  跳转选择支付方式
                    String choiceIds = "";
                    // Collects ids of checked extra rows. getViewByPosition returns null for rows
                    // not currently laid out, and those count as unchecked. Example: rows 0 and 2
                    // checked with ids 11 and 13 give "11,13".
                    if (otherAdapter.getData().size() > 0) {
                        for (int i = 0; i < otherAdapter.getData().size(); i++) {
                            CheckBox cbView = (CheckBox) otherAdapter.getViewByPosition(rvOther, i, R.id.cb_name);
                            if (cbView != null && cbView.isChecked()) {
                                choiceIds += otherAdapter.getData().get(i).getId() + ",";
                            }
                        }
                    }
                    if (!"".equals(choiceIds)) {
                        choiceIds = choiceIds.substring(0, choiceIds.length() - 1);
                    }

                    // 下一步 leads to ChoosePayActivity with request code 100 and the school year.
                    // The collected mode sends type newSet, noLsst, bigDecimal and stuFinNo; the
                    // tuition mode sends the tuition, type new and choiceIds.
                    if ("下一步".equals(btnSub.getText().toString())) {
                        Intent intents = new Intent(context, ChoosePayActivity.class);
                        if (!TextUtils.isEmpty(selectBed) && selectBed.equals("2")) {
                            intents.putExtra("bean", tuition);
                            intents.putExtra("type", "newSet");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", (Serializable) noLsst);
                            intents.putExtras(bundle);
                            intents.putExtra("bigDecimal", "" + bigDecimal);
                            intents.putExtra("stuFinNo", stuFinNo);
                        } else {
                            intents.putExtra("bean", tuition);
                            intents.putExtra("type", "new");
                            intents.putExtra("choiceIds", choiceIds);
                        }
                        intents.putExtra("schoolYear", schoolYear);
                        startActivityForResult(intents, 100);
                    } else {
                        // 待支付
                        if (!TextUtils.isEmpty(selectBed) && selectBed.equals("2")) {
                            // Any other text pays directly: the collected mode requests an order,
                            // and the tuition mode opens the WeChat or Alipay detail screen.
                            payWxOrZfb1();
                        } else {
                            List<ShouldChargeAmount> adapterData = payAdapter.getData();
                            isExtSelect = false;
                            for (ShouldChargeAmount bean : adapterData) {
                                // isExtSelect is recomputed from the adapter rows on every submit.
                                if ("e校通".equals(bean.getFinType()) && bean.isSelect()) {
                                    isExtSelect = true;
                                }
                            }
                            if (payWay == 0) {
                                // 微信支付
                                Intent intent = new Intent(context, PayWeixinInfo.class);
                                // shouldPrice travels under the key waitPrice; the waitPrice field
                                // itself is not sent.
                                intent.putExtra("waitPrice", shouldPrice);
                                intent.putExtra("schoolYear", schoolYear);
                                intent.putExtra("choiceIds", choiceIds);
                                intent.putExtra("isExtSelect", isExtSelect);
                                intent.putExtra("type", "new");
                                startActivityForResult(intent, 100);
                            } else {
                                // 支付宝支付
                                Intent intent = new Intent(context, PayZfbInfo.class);
                                intent.putExtra("waitPrice", shouldPrice);
                                intent.putExtra("schoolYear", schoolYear);
                                intent.putExtra("isExtSelect", isExtSelect);
                                intent.putExtra("choiceIds", choiceIds);
                                intent.putExtra("type", "new");
                                startActivityForResult(intent, 100);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True once the collected-items reply saw any unpaid item. It decides whether payment controls
     * appear, and it hides the row choosers.
     */
    boolean isPay = false;

    /**
     * Sum of unpaid default-checked collected items as a double. Toggles leave it unchanged,
     * unlike dShouldPrice, and it is sent to ChoosePayActivity.
     */
    double bigDecimal = 0;

    /**
     * Requests an order for dShouldPrice and stuFinNo, naming the channel 微信 or 支付宝 by payWay; the
     * reply returns under payCapture.
     */
    private void payWxOrZfb1() {
        if (payWay == 0) {
            WelDataManager.getInstance().getActingCaptureSetOrder(this, schoolYear, "微信", dShouldPrice + "", stuFinNo, "payCapture", this);
        } else {
            WelDataManager.getInstance().getActingCaptureSetOrder(this, schoolYear, "支付宝", dShouldPrice + "", stuFinNo, "payCapture", this);
        }

    }

    List<ActingCaptureSetBean> alsst = new ArrayList<>();
    /**
     * This list is the one passed to ChoosePayActivity under the key list.
     */
    List<ActingCaptureSetBean> noLsst = new ArrayList<>();

    /**
     * Unregisters only when the receiver was registered, and clears the field before the
     * superclass tears down.
     */
    @Override
    protected void onDestroy() {
        if (receiveBroadCast != null) {
            context.unregisterReceiver(receiveBroadCast);
            receiveBroadCast = null;
        }
        super.onDestroy();
    }
}
