/*
 * Lets a student pick fee items and a payment channel, then starts a payment, in one of two modes
 * chosen by the "type" extra. In "new" mode the list comes from a PayTuition; the amounts it shows
 * are running totals that initView, the item toggle listener and setExtCheck all update, setData
 * draws them as a pie chart, and payment runs in PayWeixinInfo or PayZfbInfo, started for a
 * result. In the other mode the rows are ActingCaptureSetBean items, tracked by dShouldPrice and
 * the comma list stuFinNo; WelDataManager returns an order to onSuccess, which starts the payment
 * SDK. Success comes back either through onActivityResult or through the BOARD_WEIXIN_PAYINFO
 * broadcast. addListener reads type and the adapter that initView creates, so it must run after
 * initView.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.veldalix.superschool.student.activity.db.bean.payment.PayTuition;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.ActingCaptureSetBean;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;
import com.veldalix.superschool.student.activity.widget.ExtDialog;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DataConver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;
import lib.goaltall.core.utils.ParseUtils;

public class ChoosePayActivity extends BaseActivity {
    @BindView(R.id.p_chart)
    MyPieChart chart;
    @BindView(R.id.tv_total_state)
    TextView tvTotalState;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_payment)
    RecyclerView rvPayment;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Adapter for "new" mode; it holds only payType 2 items, and each item's select flag is its
     * selection state.
     */
    private BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder> payAdapter;
    /**
     * Adapter for the other mode; these beans keep their selection in defaultCheck, which the
     * toggle listener flips in place.
     */
    private BaseQuickAdapter<ActingCaptureSetBean, BaseViewHolder> pay1Adapter;
    /**
     * Tuition read from the "bean" extra; setData and the toggle listener both read its payment
     * status, so "new" mode assumes the extra was present.
     */
    private PayTuition tuition;

    private double shouleCount;//返回主页面的剩余待缴部分应收金额
    private double daijiaoCount;//当前待缴费用的剩余应收金额
    /**
     * Shown as the total and sent, rounded to two decimals, as the "waitPrice" extra; only isOther
     * items change it after initView.
     */
    private double shouldPrice;//剩余待缴部分应收金额
    /**
     * Feeds the arrears slice of the chart; starts from the tuition's arrears and grows by every
     * counted isOther item, mandatory ones included.
     */
    private double arrearPrice = 0;//欠费金额
    /**
     * Sums every counted item, isOther or not; it is kept in step on each toggle but is not what
     * gets sent for payment.
     */
    private double waitPrice;//待缴金额
    private double mostPrice;//最新通知金额

    private String schoolYear;
    public static final String Ext = "e校通";
    /**
     * Comma-separated stuFinNo values for the rows selected in the other mode; the toggle listener
     * appends and removes entries, and it is passed to the order request.
     */
    String stuFinNo = "";
    @BindView(R.id.tv_ac_djk_money)
    TextView tv_ac_djk_money;
    @BindView(R.id.linear_kxtongji)
    LinearLayout linear_kxtongji;
    @BindView(R.id.tv_kxtongji)
    TextView tv_kxtongji;
    /**
     * Running total for the other mode; starts from the "bigDecimal" extra and moves by each
     * toggled item's amount.
     */
    private double dShouldPrice;
    private List<ActingCaptureSetBean> list;
    /**
     * Registered only in the non-"new" mode, which is why onDestroy checks it for null before
     * unregistering.
     */
    private ReceiveBroadCast receiveBroadCast;


    @Override
    protected void initView() {
        // The caller must supply "type"; every later branch compares against "new" with
        // type.equals, so this value must not be null.
        type = this.getIntent().getStringExtra("type");
        schoolYear = this.getIntent().getStringExtra("schoolYear");
        // "new" builds everything from a PayTuition; any other value uses the ActingCaptureSetBean
        // list and the order request path.
        if (type.equals("new")) {
            choiceIds = this.getIntent().getStringExtra("choiceIds");
            payAdapter = new BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder>(R.layout.item_payment_choose) {
                @Override
                protected void convert(BaseViewHolder helper, ShouldChargeAmount item) {
                    helper.setText(R.id.tv_name, item.getFinType());
                    helper.setText(R.id.tv_price, "¥" + DataConver.doubleConverTwoDecimal(item.getAmount()));
                    // chooseType 1 rows are mandatory, so they always show the chosen icon
                    // whatever their select flag says.
                    if (item.getChooseType() == 1) {
                        helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                    } else {
                        if (item.isSelect()) {
                            helper.setBackgroundRes(R.id.iv_choose, R.mipmap.icon_zi_chose);
                        } else {
                            helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_select);
                        }
                    }
                    // Registering iv_choose as a child click target routes taps to the listener
                    // set in addListener.
                    helper.addOnClickListener(R.id.iv_choose);
                }
            };
            rvPayment.setLayoutManager(new LinearLayoutManager(context));
            rvPayment.setAdapter(payAdapter);
            initChart();

            // If the extra is missing, none of the totals, the list or the chart are filled in,
            // and the totals stay at zero.
            tuition = (PayTuition) this.getIntent().getSerializableExtra("bean");
            if (tuition != null) {
                arrearPrice = tuition.getArrearsAmount();
                shouldPrice = tuition.getPendPaymentAmount();
                List<ShouldChargeAmount> adapterList = new ArrayList<>();
                // Worked example: pending 500, arrears 100, a mandatory isOther item of 200 and a
                // default-checked optional isOther item of 50 give waitPrice 250, arrearPrice 350
                // and shouldPrice 550.
                for (ShouldChargeAmount bean : tuition.getShouldChargeAmount()) {
                    // Only payType 2 items go into the list; payType 1 items are only summed into
                    // mostPrice.
                    if (bean.getPayType() == 2) {
                        adapterList.add(bean);
                        // Mandatory items always count toward waitPrice, but they raise only
                        // arrearPrice and not shouldPrice, because the pending amount already
                        // covers them.
                        if (bean.getChooseType() == 1) {
                            waitPrice += ParseUtils.parseDouble(bean.getAmount());
                            if (bean.isOther()) {
                                arrearPrice += ParseUtils.parseDouble(bean.getAmount());
                            }
                        } else if (bean.getChooseType() == 2) {
                            if (bean.isDefaultCheck()) {
                                waitPrice += ParseUtils.parseDouble(bean.getAmount());
                                if (bean.isOther()) {
                                    arrearPrice += ParseUtils.parseDouble(bean.getAmount());
                                    shouldPrice += ParseUtils.parseDouble(bean.getAmount());
                                }
                                bean.setSelect(true);
                            }
                        }
                    } else if (bean.getPayType() == 1) {
                        mostPrice += ParseUtils.parseDouble(bean.getAmount());
                    }
                }
                payAdapter.setNewData(adapterList);
                tvTotalState.setText(tuition.getPaymentStatus());
                // When the status is the paid-in-full string the total reads 0.00 and the submit
                // button is hidden, so no payment can start.
                if ((tuition != null) && "已缴清".equals(tuition.getPaymentStatus())) {
                    tvTotalPrice.setText("0.00");
                    btnSub.setVisibility(View.GONE);
                } else {
                    tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice))));
                }
                // Runs after the loop, so the chart uses the arrearPrice and shouldPrice that
                // include the default-checked items.
                setData(tuition);
                //默认全部都是应收金额
                shouleCount = tuition.getShouldChoiceAmount() + tuition.getShouldAmount();
                // With a zero argument, countShouldPayAmount changes no total; it only shows or
                // hides the payment-method block according to daijiaoCount.
                daijiaoCount = tuition.getPendPaymentAmount() + tuition.getShouldChoiceAmount();
                countShouldPayAmount(0);
            }
        } else {
            // The chart and its summary views are hidden because this mode has no tuition
            // breakdown to draw.
            tv_ac_djk_money.setVisibility(View.INVISIBLE);
            linear_kxtongji.setVisibility(View.GONE);
            tv_kxtongji.setVisibility(View.GONE);
            chart.setVisibility(View.GONE);

            pay1Adapter = new BaseQuickAdapter<ActingCaptureSetBean, BaseViewHolder>(R.layout.item_payment_choose) {
                @Override
                protected void convert(BaseViewHolder helper, ActingCaptureSetBean item) {
                    helper.setText(R.id.tv_name, item.getStuFinType());
                    helper.setVisible(R.id.tv_stutas, true);
                    // A paid value of "0" shows the unpaid label in red; any other value shows the
                    // paid label in blue.
                    if (item.getPaid().equals("0")) {
                        helper.setText(R.id.tv_stutas, "未交费");
                        helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_F61B25));
                    } else {
                        helper.setText(R.id.tv_stutas, "已交费");
                        helper.setTextColor(R.id.tv_stutas, getResources().getColor(R.color.color_3887FE));
                    }
                    helper.setText(R.id.tv_price, DataConver.doubleConverTwoDecimal(item.getAmount()));
                    // Mandatory rows always show the selected icon; optional rows follow
                    // defaultCheck, which the listener toggles.
                    if (item.getChooseType() == 1) {
                        helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_select);
                    } else {
                        if (item.isDefaultCheck()) {
                            helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_select);
                        } else {
                            helper.setBackgroundRes(R.id.iv_choose, R.drawable.ic_choose_normal);
                        }
                    }
                    helper.addOnClickListener(R.id.iv_choose);
                }
            };
            rvPayment.setLayoutManager(new LinearLayoutManager(context));
            rvPayment.setAdapter(pay1Adapter);
            // An empty or missing list leaves the adapter empty, but the total still comes from
            // the "bigDecimal" extra.
            list = (List<ActingCaptureSetBean>) this.getIntent().getSerializableExtra("list");
            if (list != null && list.size() > 0) {
                pay1Adapter.setNewData(list);
            }
            stuFinNo = this.getIntent().getStringExtra("stuFinNo");
            // "bigDecimal" must be a parseable number; Double.parseDouble throws on null or bad
            // text, and the raw string is shown without the currency sign.
            dShouldPrice = Double.parseDouble(this.getIntent().getStringExtra("bigDecimal"));
            tvTotalPrice.setText(this.getIntent().getStringExtra("bigDecimal"));
            //注册广播
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
            // The receiver gets only broadcasts sent with MyApp.BROADCAST_PERMISSION; it is
            // removed in onDestroy.
            context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
        }
    }

    //图表初始化
    public void initChart() {
        // Sets up the chart's look once before setData fills it; setData only replaces the data
        // and redraws.
        chart.setUsePercentValues(false); //false 不显示百分比
        chart.getDescription().setEnabled(false);   //描述部分
        chart.setExtraOffsets(15f, 15f, 15f, 15f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawCenterText(false); //是否绘制中心文本
        chart.setEntryLabelColor(Color.parseColor("#858585"));  //entry文本颜色
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(60f);
        chart.setTransparentCircleRadius(0f);

        // This later call turns centre text back on after the earlier false, so the "100%" centre
        // label is drawn.
        chart.setDrawCenterText(true);
        chart.setCenterText("100%");
        chart.setCenterTextSize(18f);

        // disable rotation of the chart by touch
        chart.setRotationAngle(-15);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawSliceText(true);

        Legend l = chart.getLegend();
        // The legend is turned off, so the slice labels built in setData are the only key to the
        // amounts.
        l.setEnabled(false);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(10f);
    }

    /**
     * Builds up to three slices (actual paid, arrears, pending) from the tuition and the current
     * arrearPrice and shouldPrice; it runs again after every selection change so the chart tracks
     * the totals.
     */
    private void setData(PayTuition tuition) {
        ArrayList<PieEntry> values = new ArrayList<>();
        double myChoice = 0;
        // Adds the prices of choice items whose state is the paid-in-full string. Example:
        // sumActualAmount 300 plus one paid choice of 80 gives a realPayment of "380.00".
        if (tuition.getChoiceFinSetList() != null && tuition.getChoiceFinSetList().size() > 0) {
            for (ChoiceFinSetList b : tuition.getChoiceFinSetList()) {
                if ("已缴清".equals(b.getState())) {
                    myChoice += ParseUtils.parseDouble(b.getPrice());
                }
            }
        }
        String realPayment = DataConver.doubleConverTwoDecimal(String.valueOf(tuition.getSumActualAmount() + myChoice));
        // When the tuition's actual amount is zero or below, the slice uses that raw amount and a
        // 0.00 label, and any paid choice items are left out.
        if (tuition.getSumActualAmount() <= 0) {
            values.add(new PieEntry(Float.parseFloat("" + tuition.getSumActualAmount()), "实缴金额 0.00"));
        } else {
            values.add(new PieEntry(Float.parseFloat(realPayment), "实缴金额" + realPayment));
        }

        String lossFee = DataConver.doubleConverTwoDecimal(String.valueOf(arrearPrice));
        // A paid-in-full tuition always gets a zero arrears slice, even when arrearPrice is above
        // zero.
        if (arrearPrice <= 0) {
            values.add(new PieEntry(Float.parseFloat(lossFee), "欠费金额 0.00"));
        } else {
            if ("已缴清".equals(tuition.getPaymentStatus())) {
                values.add(new PieEntry(0f, "欠费金额 0.00"));
            } else {
                values.add(new PieEntry(Float.parseFloat(lossFee), "欠费金额" + lossFee));
            }
        }

        String waitPay = DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice));
        // The pending slice is added only while the tuition is not paid in full, so a paid tuition
        // draws two slices.
        if (!"已缴清".equals(tuition.getPaymentStatus())) {
            if (shouldPrice <= 0) {
                values.add(new PieEntry(0f, "待缴金额 0.00"));
            } else {
                if ("已缴清".equals(tuition.getPaymentStatus())) {
                    values.add(new PieEntry(0f, "待缴金额 0.00"));
                } else {
                    values.add(new PieEntry(Float.parseFloat(waitPay), "待缴金额" + waitPay));
                }
            }
        }
        // Colours are applied to the slices in order, so the first three entries take the first
        // three colours.
        PieDataSet dataSet = new PieDataSet(values, "Election Results");
        dataSet.setSliceSpace(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(0xff907dff);
        colors.add(0xff5cc298);
        colors.add(0xff2cd1b8);
        colors.add(0xffffa4a4);
        dataSet.setColors(colors);//设置颜色
        //天地相连的那条线的颜色
        dataSet.setValueLineColor(Color.BLACK);
        //天地相连的那条线的长度（长）
        dataSet.setValueLinePart1Length(0.4f);
        //天地相连的那条线的长度（短）
        dataSet.setValueLinePart2Length(0.4f);
        //天地相连的那条线的最高点偏离园的长度
        dataSet.setValueLinePart1OffsetPercentage(50);

        // Values are not drawn on the slices; the amounts are shown only in the entry labels.
        dataSet.setDrawValues(false);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setHighlightEnabled(true);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.parseColor("#858585"));
        data.setHighlightEnabled(true);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);
        // Forces a redraw so a selection toggle shows at once.
        chart.invalidate();
    }

    /**
     * Adds num to both running counters and hides the payment-method block when the remaining
     * pending amount is zero or below. Example: daijiaoCount 0 with num 0 hides llPay.
     */
    public void countShouldPayAmount(double num) {
        shouleCount += num;
        daijiaoCount += num;
        if (daijiaoCount <= 0) {
            llPay.setVisibility(View.GONE);
        } else {
            llPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_choose_pay;
    }

    @Override
    protected void addListener() {
        // Picks the listener for the adapter that initView created for the same type.
        if (type.equals("new")) {
            payAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_choose:
                            ShouldChargeAmount item = payAdapter.getItem(position);
                            // Toggling is ignored once the tuition is paid in full, and only
                            // optional (chooseType 2) rows can be toggled.
                            if (!"已缴清".equals(tuition.getPaymentStatus())) {
                                if ((item != null) && (item.getChooseType() == 2)) {
                                    boolean select = !item.isSelect();
                                    item.setSelect(select);
                                    if (select) {
                                        // Uses the same rules as initView: waitPrice always moves,
                                        // while arrearPrice and shouldPrice move only for isOther
                                        // items, so toggling a non-Other item leaves the shown
                                        // total unchanged.
                                        waitPrice += ParseUtils.parseDouble(item.getAmount());
                                        if (item.isOther()) {
                                            arrearPrice += ParseUtils.parseDouble(item.getAmount());
                                            shouldPrice += ParseUtils.parseDouble(item.getAmount());
                                        }
                                    } else {
                                        waitPrice -= ParseUtils.parseDouble(item.getAmount());
                                        if (item.isOther()) {
                                            arrearPrice -= ParseUtils.parseDouble(item.getAmount());
                                            shouldPrice -= ParseUtils.parseDouble(item.getAmount());
                                        }
                                    }
                                    tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice))));
                                    // Redraws the chart from the changed totals and then rebinds
                                    // just this row so its icon follows the new select flag.
                                    setData(tuition);
                                    payAdapter.notifyItemChanged(position);
                                }
                            }
                            break;
                    }
                }
            });
        } else {
            pay1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_choose:
                            ActingCaptureSetBean item = pay1Adapter.getItem(position);
                            // Only optional rows toggle; defaultCheck is changed in place, so the
                            // adapter's convert shows the new icon on rebind.
                            if ((item != null) && (item.getChooseType() == 2)) {
                                boolean select = !item.isDefaultCheck();
                                item.setDefaultCheck(select);
                                if (select) {
                                    dShouldPrice += ParseUtils.parseDouble(item.getAmount());

                                    // Keeps stuFinNo free of duplicates. Example: "A,B" plus C
                                    // gives "A,B,C"; plus B again leaves it unchanged.
                                    if (Arrays.asList(stuFinNo.split(",")).contains(item.getStuFinNo())) {
                                        System.out.println("包含");
                                    } else {
                                        // An empty list must not start with a comma, so the first
                                        // number is stored alone.
                                        if (TextUtils.isEmpty(stuFinNo)) {
                                            stuFinNo = item.getStuFinNo();
                                        } else {
                                            stuFinNo += "," + item.getStuFinNo();
                                        }
                                        System.out.println("不包含");
                                    }
                                } else {
                                    dShouldPrice -= ParseUtils.parseDouble(item.getAmount());
                                    // 从已选编号中移除取消勾选的项目
                                    List<String> remaining = new ArrayList<>();
                                    // Rebuilds the list without the unchecked number. Example:
                                    // "A,B,C" minus B gives "A,C".
                                    for (String no : stuFinNo.split(",")) {
                                        if (!no.equals(item.getStuFinNo())) {
                                            remaining.add(no);
                                        }
                                    }
                                    stuFinNo = TextUtils.join(",", remaining);
                                }

                                // Only the total text and this row are refreshed; this mode has no
                                // chart to redraw.
                                tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(dShouldPrice))));
                                pay1Adapter.notifyItemChanged(position);
                            }
                            break;
                    }
                }
            });
        }
    }

    private String choiceIds;
    private String type;
    private int payWay;
    private boolean isExtSelect;

    //选择支付方式及确认缴费
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        // payWay is an int field that starts at 0, so the ll_wx channel is used until ll_zfb is
        // tapped.
        switch (view.getId()) {
            case R.id.ll_wx:
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb:
                payWay = 1;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.btn_sub:
                if (type.equals("new")) {
                    //e校通项目未选择时弹框提示，确认则勾选后再支付
                    for (ShouldChargeAmount bean : payAdapter.getData()) {
                        // Finds the first unselected Ext item and asks about it; confirming
                        // selects it through setExtCheck before paying, and cancelling pays
                        // without it.
                        if (Ext.equals(bean.getFinCode()) && !bean.isSelect()) {
                            ExtDialog dialog = new ExtDialog(context);
                            dialog.showDialog(new ExtDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    setExtCheck();
                                    payWxOrZfb();
                                }

                                @Override
                                public void onCancle() {
                                    payWxOrZfb();
                                }
                            });
                            // Returns so only one dialog is shown; payment then starts only from
                            // the dialog callbacks.
                            return;
                        }
                    }
                    payWxOrZfb();
                } else {
                    // The non-"new" mode asks the server for an order instead of opening a payment
                    // screen.
                    payWxOrZfb1();
                }
                break;
        }
    }

    /**
     * Reports whether any Ext item is selected, rounds shouldPrice to two decimals, and opens the
     * channel screen chosen by payWay with the same extras.
     */
    private void payWxOrZfb() {
        isExtSelect = false;
        for (ShouldChargeAmount bean : payAdapter.getData()) {
            if (Ext.equals(bean.getFinCode())) {
                boolean isSelect = bean.isSelect();
                if (isSelect) {
                    isExtSelect = true;
                }
            }
        }

        // Formatting and parsing again rounds the amount. Example: 549.999 becomes 550.00; the
        // result also replaces daijiaoCount.
        double v1 = ParseUtils.parseDouble(DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice)));
        daijiaoCount = v1;
        if (payWay == 0) {
            Intent intent = new Intent(context, PayWeixinInfo.class);
            intent.putExtra("waitPrice", daijiaoCount);
            intent.putExtra("schoolYear", schoolYear);
            intent.putExtra("isExtSelect", isExtSelect);
            // Passes the ids of the isOther items being paid, built by getSelectProjectId from the
            // current selections.
            intent.putExtra("choiceIds", getSelectProjectId());
            intent.putExtra("type", "new");
            // Request code 100; onActivityResult does not check it and reacts only to a
            // PAY_SUCCESS result code.
            startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(context, PayZfbInfo.class);
            intent.putExtra("waitPrice", daijiaoCount);
            intent.putExtra("schoolYear", schoolYear);
            intent.putExtra("isExtSelect", isExtSelect);
            intent.putExtra("choiceIds", getSelectProjectId());
            intent.putExtra("type", "new");
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Rounds dShouldPrice to two decimals and requests an order for stuFinNo; the "payCapture" tag
     * makes the reply arrive in onSuccess, and this activity is passed as the callback.
     */
    private void payWxOrZfb1() {
        String d = DataConver.doubleConverTwoDecimal(String.valueOf(dShouldPrice));
        daijiaoCount = ParseUtils.parseDouble(d);
        //调用缴费接口
        if (payWay == 0) {
            // The two calls differ only in the channel label string, which is chosen by payWay.
            WelDataManager.getInstance().getActingCaptureSetOrder(this, schoolYear, "微信", d, stuFinNo, "payCapture", this);
        } else {
            WelDataManager.getInstance().getActingCaptureSetOrder(this, schoolYear, "支付宝", d, stuFinNo, "payCapture", this);
        }
    }

    /**
     * Selects every Ext item that is not yet selected, applying the same total updates as a manual
     * toggle, and redraws the chart for each one.
     */
    private void setExtCheck() {
        for (int i = 0; i < payAdapter.getData().size(); i++) {
            if (Ext.equals(payAdapter.getItem(i).getFinCode())) {
                ShouldChargeAmount item = payAdapter.getItem(i);
                if (item.isSelect()) {
                    continue;
                }
                item.setSelect(true);
                // Updates the icon directly on the row's bound view; a row with no bound view
                // returns null and is skipped here.
                ImageView imageView = (ImageView) payAdapter.getViewByPosition(rvPayment, i, R.id.iv_choose);
                if (imageView != null) {
                    imageView.setBackgroundResource(R.drawable.ic_choose_select);
                }
                // The totals update whether or not the row was on screen, so the amount sent
                // afterward includes the item.
                waitPrice += ParseUtils.parseDouble(item.getAmount());
                if (item.isOther()) {
                    arrearPrice += ParseUtils.parseDouble(item.getAmount());
                    shouldPrice += ParseUtils.parseDouble(item.getAmount());
                }
                tvTotalPrice.setText(String.format("¥%s", DataConver.doubleConverTwoDecimal(String.valueOf(shouldPrice))));
                setData(tuition);
            }
        }
    }

    /**
     * Dismisses the loading dialog so it does not stay up after a failed request, then shows the
     * first argument as a toast.
     */
    @Override
    public void onError(String url, String errorCode) {
        DialogUtils.cencelLoadingDialog();
        showToast(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the non-"new" mode registers the receiver, so the null check avoids unregistering
        // one that was never added.
        if (receiveBroadCast != null) {
            context.unregisterReceiver(receiveBroadCast);
            receiveBroadCast = null;
        }
    }

    @Override
    public void onSuccess(Object response, String url) {
        // Only the "payCapture" order reply is handled; a null response body starts no payment.
        if ("payCapture".equals(url)) {
            DialogUtils.cencelLoadingDialog();
            JSONObject resObj = (JSONObject) response;
            if (resObj != null) {
                if (payWay == 0) {
                    // For payWay 0, the entry screen gets the raw response text under the
                    // "paytuifeeCapture" arg, and WXpayUtils.Pay is then given the parsed object.
                    Intent intent = new Intent(context, WXPayEntryActivity.class);
                    intent.putExtra("arg", "paytuifeeCapture");
                    intent.putExtra("resObj", response.toString());
                    startActivity(intent);
                    WXpayUtils.Pay(resObj);
                } else {
                    // For payWay 1, the order string in retBody is what PayTask.payV2 gets.
                    String content = resObj.getString("retBody");
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask payTask = new PayTask(ChoosePayActivity.this);
                            Log.i("content", content);
                            // payV2 blocks until the payment flow ends, which is why it runs on
                            // its own thread and not the UI thread.
                            Map<String, String> result = payTask.payV2(content, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // The result map is posted to mHandler under what=1, which equals
                            // SDK_PAY_FLAG, so the toast and broadcast happen on the thread that
                            // created the handler.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        }
    }

    /**
     * Any screen started from here that returns PAY_SUCCESS passes that code to this screen's
     * caller and closes it.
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
     * Joins the ids of isOther items that are mandatory or selected. Example: mandatory isOther id
     * 5, selected optional isOther id 7 and unselected optional id 9 give "5,7"; with no match it
     * returns an empty string.
     */
    private String getSelectProjectId() {
        StringBuilder sb = new StringBuilder();
        for (ShouldChargeAmount b : payAdapter.getData()) {
            if (b.isOther() && (b.getChooseType() != 2 || b.isSelect())) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(b.getId());
            }
        }
        return sb.toString();
    }

    /**
     * Must match the what value that onSuccess puts on the message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created as a field, so it uses the looper of the thread that builds the activity, and
     * payment results are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // On success, sends arg "pay_suc" on BOARD_WEIXIN_PAYINFO, which
                        // ReceiveBroadCast turns into the capture-success signal.
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("arg", "pay_suc");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", param);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Inner class so that onReceive can call the activity's finish.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on an arg extra of "pay_suc"; the "pay_suc_capture" value it sends again
            // on the same action does not match, so it does not set itself off again.
            String action = intent.getStringExtra("arg");
            if ("pay_suc".equals(action)) {
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("arg", "pay_suc_capture");
                MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", param);
                // Closes this screen after sending the capture-success signal for other listeners
                // on the action.
                finish();
            }
        }
    }
}
