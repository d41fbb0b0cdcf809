/*
 * Loads one school year's fee record and shows it as fee lists, running totals, a deferral section
 * and a pie chart, then starts a payment screen with the pending total and the chosen optional
 * item ids. init reads the year from the intent, binds the views and sends a request whose result
 * comes back through onSuccess under the tag "pay". onSuccess stores the record in payTuition,
 * which the click handler and the chart both read later. The totals shouleCount and daijiaoCount
 * are shared fields, and countShouldPayAmount shows them. A PAY_SUCCESS result from the payment
 * screen is passed back to this screen's caller, and this screen then closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.payment.PayTuitionFeeCheckBoxAdapter;
import com.veldalix.superschool.student.activity.base.adapter.payment.PayTuitionFeeDeferChargerListAdapter;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.db.bean.payment.PayTuition;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.payment.PayTuiTionFeeImpl;
import com.veldalix.superschool.student.activity.ui.chart.MyPieChart;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.utils.DataConver;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;

/**
 * Acts as both the presenter's view and the data callback, so results arrive in onSuccess and
 * failures in onError, which only shows the message as a toast.
 */
public class PayTuitionFeeDetail extends GTBaseActivity implements ILibView, OnSubscriber {
    @BindView(R.id.p_listv_1)
    NoScrollListView listv1;    //自选杂费明细框listView
    @BindView(R.id.p_listv_2)
    NoScrollListView listv2;    //缓缴支付清单明细框listView
    @BindView(R.id.p_should_pay_amound)
    LableTextView shouldPayCont;    //应缴杂费
    @BindView(R.id.p_chart)
    MyPieChart chart;

    @BindView(R.id.lay_green_title)
    RelativeLayout laygreenTitle;
    @BindView(R.id.green_lay_title)
    TextView greenLayTitle;
    @BindView(R.id.green_lay)
    LinearLayout greenLay;
    @BindView(R.id.defer_status)
    TextView deferStatus;
    @BindView(R.id.p_daijiao)
    LableTextView p_daijiao;  //待缴
    @BindView(R.id.p_status)
    LableTextView p_status;
    @BindView(R.id.btn_sub)
    Button  btnSub;
    @BindView(R.id.rv_payment)
    RecyclerView rvPayment;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Both totals are replaced in onSuccess before they are first shown; countShouldPayAmount adds
     * to them and redraws their labels.
     */
    double shouleCount = 0;  //该学期应缴
    double daijiaoCount = 0; //待缴总费用

    /**
     * sub reads each item's checkbox from the listv1 row at the same position, so this adapter's
     * item order must match the row order.
     */
    PayTuitionFeeCheckBoxAdapter    vp1;
    /**
     * Created only when the first deferral record has child entries; otherwise listv2 gets no
     * adapter.
     */
    PayTuitionFeeDeferChargerListAdapter vp2;


    private BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder> payAdapter;
    String schoolYear;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new PayTuiTionFeeImpl());
    }

    @Override
    protected void setLayout() {
        this.setContentView(R.layout.pay_tuition_fee_detail);
    }

    /**
     * Stays null until onSuccess receives a non-null record tagged "pay".
     */
    PayTuition payTuition;

    @Override
    protected void init() {
        // The request below is sent only for a non-empty year; with no year nothing fills the
        // screen and payTuition stays null.
        schoolYear = getIntent().getStringExtra("schoolYear");
        ButterKnife.bind(this);
        initHead("缴学杂费",1,0);
        if(!TextUtils.isEmpty(schoolYear)){
            // Passes this activity as the callback, so the reply reaches onSuccess or onError with
            // the tag "pay".
            WelDataManager.getInstance().getPayCharge(context,schoolYear,"pay",this);
        }
        vp1 = new PayTuitionFeeCheckBoxAdapter(context);
        listv1.setAdapter(vp1);
        // Each row of the required-fee list shows the fee type and its amount formatted to two
        // decimals.
        payAdapter = new BaseQuickAdapter<ShouldChargeAmount, BaseViewHolder>(R.layout.item_payment_old) {
            @Override
            protected void convert(BaseViewHolder helper, ShouldChargeAmount item) {
                helper.setText(R.id.tv_name, item.getFinType());
                helper.setText(R.id.tv_price, DataConver.doubleConverTwoDecimal(item.getAmount()));

            }
        };
        rvPayment.setLayoutManager(new LinearLayoutManager(context));
        rvPayment.setAdapter(payAdapter);
    }

    @OnClick({R.id.ll_wx,R.id.ll_zfb})
    public void sub(View view){
        // Both branches run the same deferral check and id collection and differ only in the
        // payment activity they start.
        switch (view.getId()){
            case R.id.ll_wx:
                // When a deferral record exists, payment is blocked unless its status text is
                // empty or exactly "审批完成"; with no deferral records this check is skipped.
                if(payTuition.getDeferCharge()!=null&&payTuition.getDeferCharge().size()>0){
                    if(!"".equals(deferStatus.getText())&&!"审批完成".equals(deferStatus.getText())){
                        toast("您申请的缓缴暂未审核,请审核通过后再进行缴费!");
                        return;
                    }
                }

                // Only a positive pending total can be paid; zero or a negative total shows an
                // error toast instead.
                if(daijiaoCount>0){
                    String ids = "";
                    // Builds a comma-separated list of the checked optional items. Each item's
                    // checkbox is read from the view holder tagged on the listv1 child at the same
                    // index, so every row must be laid out. Example: items with ids 3, 5 and 8,
                    // with rows 0 and 2 checked, give "3,8,".
                    if(vp1.getLi()!=null&&vp1.getLi().size()>0){
                        int index = 0;
                        for (ChoiceFinSetList chf : vp1.getLi()) {
                            PayTuitionFeeCheckBoxAdapter.ViewHolder holder =
                                    (PayTuitionFeeCheckBoxAdapter.ViewHolder)listv1.getChildAt(index).getTag();
                            if(holder.textLay.getCheckbox().isChecked()){
                                ids+=chf.getId()+",";
                            }
                            index++;
                        }
                    }
                    // Drops the trailing comma, so "3,8," becomes "3,8"; when nothing is checked
                    // the value stays empty.
                    if(!"".equals(ids)){
                        ids = ids.substring(0,ids.length()-1);
                    }
                    Intent intent = new Intent(context,PayWeixinInfo.class);
                    intent.putExtra("daijiaoCount",daijiaoCount);
                    intent.putExtra("schoolYear",schoolYear);
                    intent.putExtra("choiceIds",ids);
                    // onActivityResult looks only at the result code, so request code 100 is not
                    // checked there.
                    startActivityForResult(intent,100);
                }else{
                    toast("缴费金额异常,请联系管理员!");
                }
                break;
            case R.id.ll_zfb:
                if(payTuition.getDeferCharge()!=null&&payTuition.getDeferCharge().size()>0){
                    if(!"".equals(deferStatus.getText())&&!"审批完成".equals(deferStatus.getText())){
                        toast("您申请的缓缴暂未审核,请审核通过后再进行缴费!");
                        return;
                    }
                }
                // Same gate and id collection as the other branch; only the started activity
                // differs.
                if(daijiaoCount>0){
                    String ids = "";
                    if(vp1.getLi()!=null&&vp1.getLi().size()>0){
                        int index = 0;
                        for (ChoiceFinSetList chf : vp1.getLi()) {
                            PayTuitionFeeCheckBoxAdapter.ViewHolder holder =
                                    (PayTuitionFeeCheckBoxAdapter.ViewHolder)listv1.getChildAt(index).getTag();
                            if(holder.textLay.getCheckbox().isChecked()){
                                ids+=chf.getId()+",";
                            }
                            index++;
                        }
                    }
                    if(!"".equals(ids)){
                        ids = ids.substring(0,ids.length()-1);
                    }
                    Intent intent = new Intent(context,PayZfbInfo.class);
                    intent.putExtra("daijiaoCount",daijiaoCount);
                    intent.putExtra("schoolYear",schoolYear);
                    intent.putExtra("choiceIds",ids);
                    startActivityForResult(intent,100);
                }else{
                    toast("缴费金额异常,请联系管理员!");
                }
                break;
        }
    }





    /**
     * Adds amount to both totals, then writes each one with a "¥" prefix and two decimals, using
     * the double's text form. The payment block is visible only while the pending total is above
     * zero. Example: pending 120.5 plus -120.5 gives 0, so llPay is hidden.
     */
    public void countShouldPayAmount(double amount) {
        shouleCount += amount;
        shouldPayCont.setText("¥"+ DataConver.doubleConverTwoDecimal(shouleCount+""));
        daijiaoCount  += amount;
        p_daijiao.setText("¥"+ DataConver.doubleConverTwoDecimal(daijiaoCount+""));
        if (daijiaoCount <= 0) {
            llPay.setVisibility(View.GONE);
        }else{
            llPay.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Sets up the chart's look, fills it through setData, then turns the legend off. The center
     * text is always "100%", whatever the amounts are.
     */
    public void initChart() {

        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(15, 15, 15, 15);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // This setting is overridden by setDrawCenterText(true) further down, so the center text
        // is shown.
        chart.setDrawCenterText(false);

        chart.setEntryLabelColor(Color.parseColor("#858585"));
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole takes 60% of the radius and the transparent ring has radius 0, so only a plain
        // white hole is drawn.
        chart.setHoleRadius(60f);
        chart.setTransparentCircleRadius(0f);

        chart.setDrawCenterText(true);

        chart.setCenterText("100%");
        chart.setCenterTextSize(18);

        chart.setRotationAngle(-15);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawSliceText(true);

        // setData reads payTuition, so this method may run only after onSuccess has stored a
        // non-null record.
        setData();

        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setXEntrySpace(10);
        l.setYEntrySpace(10);
    }

    /**
     * Builds three slices in a fixed order: actual paid, arrears, then amount due. Each label
     * joins the caption and the amount. An amount of zero or less gets the fixed text " 0.00", but
     * the slice value is still the raw amount. Example: an actual paid amount of 1500.0 gives
     * value 1500f and label "实缴金额1500.0".
     */
    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();


        if(payTuition.getSumActualAmount()<=0){
            // Float.parseFloat on the double's text turns it into the float value the slice needs.
            entries.add(new PieEntry(Float.parseFloat(payTuition.getSumActualAmount()+""),  "实缴金额"+" "+"0.00"));
        }else{
            entries.add(new PieEntry(Float.parseFloat(payTuition.getSumActualAmount()+""),  "实缴金额"+payTuition.getSumActualAmount()));
        }
        if(payTuition.getArrearsAmount()<=0){
            entries.add(new PieEntry(Float.parseFloat(payTuition.getArrearsAmount()+""),  "欠费金额"+" "+"0.00"));
        }else{
            entries.add(new PieEntry(Float.parseFloat(payTuition.getArrearsAmount()+""),  "欠费金额"+payTuition.getArrearsAmount()));
        }
        if(payTuition.getShouldAmount()<=0){
            entries.add(new PieEntry(Float.parseFloat(payTuition.getShouldAmount()+""),  "应缴金额"+" "+"0.00"));
        }else{
            entries.add(new PieEntry(Float.parseFloat(payTuition.getShouldAmount()+""),  "应缴金额"+payTuition.getShouldAmount()));
        }


        // The set's label is not shown on screen, because initChart turns the legend off.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(0f);

        // slice colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors go to the slices in list order, so the first slice (actual paid) takes the first
        // color.
        colors.add(0xFFF77738);

        colors.add(0xFF3977FE);

        colors.add(0xFF2CD1B8);

        colors.add(0xFFFFA4A4);

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(50.f);
        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setHighlightEnabled(true);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Numeric values are hidden; only the entry labels are drawn, outside the slices and
        // joined to them by value lines.
        dataSet.setDrawValues(false);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);

        data.setValueTextSize(12);
        data.setValueTextColor(Color.parseColor("#858585"));
        data.setHighlightEnabled(true);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Redraws the chart so the new data shows at once.
        chart.invalidate();
    }


    /**
     * Any request code is accepted. On PAY_SUCCESS the same result is set for this screen's caller
     * and the screen closes, so success reaches both screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== PayConact.PAY_SUCCESS){
            setResult(PayConact.PAY_SUCCESS);
            finish();
        }
    }

    @Override
    public void onError(String msg, String tag) {
        toast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String tag, List<?> object) {

    }

    @Override
    public void onSuccess(Object o, String tag) {
        // Only the "pay" tag is handled; results with any other tag are ignored.
        if("pay".equals(tag)){
            payTuition = (PayTuition)o;
            if(payTuition!=null){
                // The optional-fee section is hidden when the record has no optional items; the
                // adapter still receives the list, even if it is null.
                vp1.setData(payTuition.getChoiceFinSetList());
                if(payTuition.getChoiceFinSetList()==null||payTuition.getChoiceFinSetList().size()==0){
                    llOther.setVisibility(View.GONE);
                }
                payAdapter.setNewData(payTuition.getShouldChargeAmount());
                //应缴应选费
                shouleCount = payTuition.getShouldChoiceAmount()+payTuition.getShouldAmount();
                //待缴费
                daijiaoCount = payTuition.getPendPaymentAmount()+payTuition.getShouldChoiceAmount();

                // The two totals were just replaced from the record: due = optional-due + due
                // amount, and pending = pend-payment + optional-due. Adding 0 only redraws the
                // labels and sets the payment block's visibility. Example: pend-payment 800 and
                // optional-due 200 show a pending total of 1000.00.
                countShouldPayAmount(0);
                if(payTuition.getDeferCharge()!=null&&payTuition.getDeferCharge().size()>0){
                    // Only the first deferral record is used; its status text is what the payment
                    // gate in sub compares against.
                    GreenApply ga = payTuition.getDeferCharge().get(0);
                    deferStatus.setText(ga.getApplyStatus());
                    if(ga.getDeferChargeInfoChildList()!=null&&ga.getDeferChargeInfoChildList().size()>0){
                        vp2 = new PayTuitionFeeDeferChargerListAdapter(context);
                        listv2.setAdapter(vp2);
                        vp2.setData(ga.getDeferChargeInfoChildList());
                    }
                }else{
                    // With no deferral record, all three deferral views are hidden and sub skips
                    // the status check.
                    laygreenTitle.setVisibility(View.GONE);
                    greenLayTitle.setVisibility(View.GONE);
                    greenLay.setVisibility(View.GONE);
                }
                p_status.setText(payTuition.getPaymentStatus());
                // A status of "未缴清" is coloured through LableTextView's string colour setter.
                if("未缴清".equals(payTuition.getPaymentStatus())){
                    p_status.setTextColor("#FDC158");
                }
                if(daijiaoCount<=0){
                    llPay.setVisibility(View.GONE);
                }
                // The colour is set only when the deferral status shown is exactly "审批完成".
                if("审批完成".equals(deferStatus.getText())){
                    deferStatus.setTextColor(Color.parseColor("#71C0FF"));
                }

                // The chart is built last, once payTuition is stored, because setData reads its
                // amounts.
                initChart();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
