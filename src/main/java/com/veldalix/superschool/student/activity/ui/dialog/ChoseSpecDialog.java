/*
 * Lets the user pick a goods specification and property tags, shows the picked names and price,
 * and changes a quantity. AddData rebuilds the tag groups from a spec list and a property list,
 * selecting the first value in each group, and hands them to ChooseGoodsAdapter. It then joins the
 * selected names into tv_dcs_chose_spec and looks up the count already held in cartProvider for
 * orderCode and that exact text. The click listener from setEvent applies each group's selection
 * rule and redoes the same text, count and price steps. orderCode, cartProvider and titleSign are
 * read inside AddData, so they are set before it runs.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.GoodsPropertiesEntity;
import com.veldalix.superschool.student.activity.bean.SKUEntity;
import com.veldalix.superschool.student.activity.bean.SKUTitleEntity;
import com.veldalix.superschool.student.activity.bean.SpecEntity;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.widget.sku.ChooseGoodsAdapter;
import com.veldalix.superschool.student.activity.widget.sku.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Description:选择商品规格的弹窗
 */
public class ChoseSpecDialog extends BaseDialog {

    @BindView(R.id.tv_dcs_title)
    TextView tv_dcs_title;
    @BindView(R.id.rv_dnc_norms_chos)
    RecyclerView rv_dnc_norms_chos;
    @BindView(R.id.tv_dcs_chose_spec)
    TextView tv_dcs_chose_spec;
    @BindView(R.id.tv_dcs_total_price)
    TextView tv_dcs_total_price;
    @BindView(R.id.tv_dcs_goods_count)
    TextView tv_dcs_goods_count;
    @BindView(R.id.ll_dec_minus)
    LinearLayout llDecMinus;
    @BindView(R.id.ll_dcs_add)
    LinearLayout llDcsAdd;
    @BindView(R.id.tv_dcs_add_car)
    TextView tvDcsAddCar;

    /**
     * Matched against GoodsListBean.getGoodsCode() to find this goods' cart entry.
     */
    private String orderCode;
    /**
     * Text of a price; after a click on group 0 it holds unit price times count, for example
     * "25.0" for 12.5 × 2.
     */
    private String price = "0.00";
    /**
     * Quantity shown in tv_dcs_goods_count; AddData and each tag click reset it to 0 and then to
     * the matching cart count, and the minus button never takes it below 0.
     */
    private int count =1;
    private String choosePrice = "0";
    /**
     * Parsed with Double.valueOf on every minus or add click, so it must hold a numeric string by
     * then.
     */
    private String unitPrice = "0.00";
    /**
     * Only read here; when it is null or empty, the count stays 0.
     */
    private CartProviderCopy cartProvider;
    /**
     * Set to 1 by minus and 2 by add just before onBack.onConfirm, so the receiver can read the
     * direction through getUpdateSign.
     */
    private int updateSign = 1;
    private String chosename;
    /**
     * When equal to "到店商品", AddData hides the quantity controls and shows the order button.
     */
    private String titleSign;
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * The constructor's context, used to build the layout manager and the adapter.
     */
    protected Context activity;


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public CartProviderCopy getCartProvider() {
        return cartProvider;
    }

    public void setCartProvider(CartProviderCopy cartProvider) {
        this.cartProvider = cartProvider;
    }


    public int getUpdateSign() {
        return updateSign;
    }

    public void setUpdateSign(int updateSign) {
        this.updateSign = updateSign;
    }

    public String getChoosePrice() {
        return choosePrice;
    }

    public void setChoosePrice(String choosePrice) {
        this.choosePrice = choosePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * A null or empty title keeps the current text.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            tv_dcs_title.setText(title);
        }
    }

    public ChoseSpecDialog(@NonNull Context context) {
        super(context);
        this.activity = context;
    }

    public void setTitleSign(String titleSign) {
        this.titleSign = titleSign;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void init() {
        super.init();
        // Touching outside the window cancels the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chose_spec, null);
        initView(view);
        setCanceledOnTouchOutside(true);
    }

    //多规格item
    private ChooseGoodsAdapter chooseGoodsAdapter;
    /**
     * Groups shown in the list; click positions index into it, and index 0 is the spec group only
     * when specList was non-empty.
     */
    private List<SKUTitleEntity> properties = new ArrayList<>();
    Map<Integer, String> choseSku = new HashMap<>();
    Map<String, Integer> sku = new HashMap<>();
    List<String> choseSKu = new ArrayList<>();

    private OTODialogUtils.OnUpdateCallback callback;
    /**
     * Rebuilds all groups on every call. Example: specs priced "12.5" and "15" give one group
     * "商品规格" of type "1" with the first selected, the total text "12.50", and price "12.5". With
     * no specs, unitPrice is passed through rvZeroAndDot, parsed and shown with two decimals.
     */
    public void AddData(List<SpecEntity> specList, List<GoodsPropertiesEntity> goodsPropertiesList, String price, String unitPrice) {
        this.price = price;
        this.unitPrice = unitPrice;
        //初始化具体值
        choosePrice = price;
        // Clearing first keeps repeated calls from stacking old groups.
        properties.clear();
        sku.clear();
        choseSku.clear();
        //默认第一个为选中状态
        if (specList != null && specList.size() > 0) {

            // Type "1" marks a single-choice group holding prices.
            SKUTitleEntity skuTitleEntity = new SKUTitleEntity();
            skuTitleEntity.setName("商品规格");
            skuTitleEntity.setSelectType("1");
            List<SKUEntity> skuEntities = new ArrayList<>();
            for(int i=0;i<specList.size();i++){
                SpecEntity specEntity = specList.get(i);

                if(i==0){
                    SKUEntity skuEntity = new SKUEntity();
                    skuEntity.setName(specEntity.getName());
                    skuEntity.setPrice(specEntity.getPrice());
                    choosePrice = specEntity.getPrice();
                    skuEntity.setSelect(true);
                    skuEntities.add(skuEntity);
                }else{
                    SKUEntity skuEntity = new SKUEntity();
                    skuEntity.setName(specEntity.getName());
                    skuEntity.setPrice(specEntity.getPrice());
                    skuEntities.add(skuEntity);
                }
            }
            skuTitleEntity.setValue(skuEntities);
            // Double.valueOf throws NumberFormatException if the first spec price is not numeric.
            Double d = Double.valueOf(specList.get(0).getPrice());
            tv_dcs_total_price.setText(String.format("%.2f", d));
            this.price = specList.get(0).getPrice() + "";
            properties.add(skuTitleEntity);
        }else{
            double price1 = Double.parseDouble(LKStringUtil.rvZeroAndDot(unitPrice + ""));
            tv_dcs_total_price.setText(String.format("%.2f", price1));
        }

        if(goodsPropertiesList !=null&&goodsPropertiesList.size()>0){
            for(int i=0;i<goodsPropertiesList.size();i++){
                GoodsPropertiesEntity goodsPropertiesEntity = goodsPropertiesList.get(i);

                SKUTitleEntity skuTitleEntity = new SKUTitleEntity();
                // Type "2" groups carry a quantity that limits how many values may be selected.
                skuTitleEntity.setSelectType("2");
                skuTitleEntity.setQuantity(goodsPropertiesEntity.getQuantity());
                skuTitleEntity.setName(goodsPropertiesEntity.getSpeProName());
                List<SpecEntity> propertyList = goodsPropertiesEntity.getList();
                List<SKUEntity> skuEntities = new ArrayList<>();
                // The first value of each property group starts selected.
                for(int j=0;j<propertyList.size();j++){
                    if(j==0){
                        SpecEntity specEntity = propertyList.get(j);
                        SKUEntity skuEntity = new SKUEntity();
                        skuEntity.setSelect(true);
                        skuEntity.setName(specEntity.getName());
                        skuEntities.add(skuEntity);
                    }else{
                        SpecEntity specEntity = propertyList.get(j);
                        SKUEntity skuEntity = new SKUEntity();
                        skuEntity.setName(specEntity.getName());
                        skuEntities.add(skuEntity);
                    }
                }
                skuTitleEntity.setValue(skuEntities);
                properties.add(skuTitleEntity);
            }
        }
            // A new layout manager and adapter are built on each call, replacing the old ones.
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activity);
        rv_dnc_norms_chos.setLayoutManager(customLinearLayoutManager);
        chooseGoodsAdapter = new ChooseGoodsAdapter(activity);
        chooseGoodsAdapter.addData(properties);
        rv_dnc_norms_chos.setAdapter(chooseGoodsAdapter);
        setEvent();
        // In "到店商品" mode the quantity controls are gone and the order button reads "去下单";
        // otherwise that button is hidden.
        if(TextUtils.equals("到店商品",titleSign)){
            llDecMinus.setVisibility(View.GONE);
            tv_dcs_goods_count.setVisibility(View.GONE);
            llDcsAdd.setVisibility(View.GONE);
            tvDcsAddCar.setText("去下单");
            tvDcsAddCar.setVisibility(View.VISIBLE);
        }else{
            tvDcsAddCar.setVisibility(View.GONE);
        }

        // Joins selected names in group order with "、", for example "M、Hot" once the trailing
        // separator is cut.
        String selectSkuName = "";
        for(int i=0;i<properties.size();i++){
            SKUTitleEntity skuTitleEntity = properties.get(i);
            List<SKUEntity> skuEntities = skuTitleEntity.getValue();
            for(int j=0;j<skuEntities.size();j++){
                if(skuEntities.get(j).isSelect()){
                    LogOperate.e("规格选择=="+skuEntities.get(j).getName());
                    selectSkuName = selectSkuName+skuEntities.get(j).getName()+"、";
                }
            }
        }
        if(selectSkuName.endsWith("、")){
            tv_dcs_chose_spec.setText(selectSkuName.substring(0,selectSkuName.length()-1));
        }
        // With nothing selected, the endsWith check fails, so this clears any old text.
        if(TextUtils.isEmpty(selectSkuName)){
            tv_dcs_chose_spec.setText("");
        }
        // The last cart entry matching both the goods code and the exact specification text sets
        // the count; no match leaves 0.
        count = 0;
        if(cartProvider==null||cartProvider.getAll()==null||cartProvider.getAll().size()<=0){
        }else{
            List<GoodsListBean> goodsListBeans = cartProvider.getAll();
            for(GoodsListBean goodsListBean : goodsListBeans){
                if(TextUtils.equals(orderCode,goodsListBean.getGoodsCode())&&TextUtils.equals(goodsListBean.getSpecification(),tv_dcs_chose_spec.getText().toString())){
                   count = goodsListBean.getSelectCount();
                }
            }
        }
        tv_dcs_goods_count.setText(count+"");
    }

    /**
     * Must run after chooseGoodsAdapter is built, since it registers on that instance.
     */
    private void setEvent() {
        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View v, int tagValuePosition, int tagTitlePosition) {
                //选中规格
                choseSku.clear();
                SKUTitleEntity skuTitleEntity = properties.get(tagTitlePosition);
                List<SKUEntity> skuEntities = skuTitleEntity.getValue();
                // Type "2" toggles the clicked value. If that leaves no value selected, the value
                // is selected again and the handler stops, so a group never ends up with nothing
                // selected. A quantity of 1 makes the group behave as single-choice. Example: with
                // quantity 2 and two values selected, a third click counts 3 > 2, so it is undone
                // and "最多只能选2个" is shown.
                if(skuTitleEntity.getSelectType().equals("2")){
                    if(skuEntities.get(tagValuePosition).isSelect()){
                        skuEntities.get(tagValuePosition).setSelect(false);
                    }else{
                        skuEntities.get(tagValuePosition).setSelect(true);
                    }
                    int selectCount = 0;
                    for(int i=0;i<skuEntities.size();i++){
                        if(skuEntities.get(i).isSelect()){
                            selectCount++;
                        }
                    }
                    if(selectCount == 0){
                        skuEntities.get(tagValuePosition).setSelect(true);
                        chooseGoodsAdapter.notifyDataSetChanged();
                        return;
                    }
                    if(skuTitleEntity.getQuantity()==1){
                        for(int i=0;i<skuEntities.size();i++){
                            skuEntities.get(i).setSelect(false);
                        }
                        skuEntities.get(tagValuePosition).setSelect(true);
                    }else{
                        if(selectCount>skuTitleEntity.getQuantity()){
                            skuEntities.get(tagValuePosition).setSelect(false);
                            LKToastUtil.showToastShort("最多只能选"+skuTitleEntity.getQuantity()+"个");
                            chooseGoodsAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }else{
                    // Type "1" ignores a click on the value already selected and otherwise moves
                    // the selection to the clicked value.
                    if(skuEntities.get(tagValuePosition).isSelect()){
                        return;
                    }
                    for(int i=0;i<skuEntities.size();i++){
                        skuEntities.get(i).setSelect(false);
                    }
                    skuEntities.get(tagValuePosition).setSelect(true);
                }

                //遍历选择规格标签
                String selectSkuName = "";
                // The adapter's list is rebuilt into the same joined text AddData produces.
                List<SKUTitleEntity>  properties1 = chooseGoodsAdapter.getData();
                for(int i=0;i<properties1.size();i++){
                    SKUTitleEntity skuTitleEntity1 = properties1.get(i);
                    List<SKUEntity> skuEntities1 = skuTitleEntity1.getValue();
                    for(int j=0;j<skuEntities1.size();j++){
                        if(skuEntities1.get(j).isSelect()){
                            LogOperate.e("规格选择=="+skuEntities1.get(j).getName());
                            selectSkuName = selectSkuName+skuEntities1.get(j).getName()+"、";
                        }
                    }
                }
                if(selectSkuName.endsWith("、")){
                    tv_dcs_chose_spec.setText(selectSkuName.substring(0,selectSkuName.length()-1));
                }
                count = 0;
                if(cartProvider==null||cartProvider.getAll()==null||cartProvider.getAll().size()<=0){
                }else{
                    List<GoodsListBean> goodsListBeans = cartProvider.getAll();
                    for(GoodsListBean goodsListBean : goodsListBeans){
                        if(TextUtils.equals(orderCode,goodsListBean.getGoodsCode())&&TextUtils.equals(goodsListBean.getSpecification(),tv_dcs_chose_spec.getText().toString())){
                            count = goodsListBean.getSelectCount();
                        }
                    }
                }
                tv_dcs_goods_count.setText(count+"");
                // Only group 0 carries prices; a selected value with a price there sets
                // choosePrice and unitPrice, shows the unit price, and stores unit price times the
                // current count in price.
                if(tagTitlePosition==0&&skuEntities.get(tagValuePosition).isSelect()){
                    if(!TextUtils.isEmpty(skuEntities.get(tagValuePosition).getPrice())){
                        Double choosePrice1 = Double.valueOf(skuEntities.get(tagValuePosition).getPrice());
                        choosePrice = choosePrice1+ "";
                        double basePrice = choosePrice1*count;
                        tv_dcs_total_price.setText(String.format("%.2f", choosePrice1));
                        price = basePrice+"";
                        unitPrice = choosePrice1+"";
                    }
                }
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Minus and add show the unit price, not a total, and report the current spec text through
     * onBack. The order button refuses empty spec text with a toast and stays open. Otherwise it
     * passes count and text on, then dismisses. It still dismisses when onBack is null.
     */
    @OnClick({R.id.ll_dec_minus, R.id.ll_dcs_add,R.id.tv_dcs_add_car,R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.ll_dec_minus:
                if (count > 0) {
                    count--;
                }
                Double basePrice1 = Double.valueOf(unitPrice);
                tv_dcs_total_price.setText(String.format("%.2f", basePrice1));
                tv_dcs_goods_count.setText(count + "");
                setCount(count);
                updateSign = 1;
                onBack.onConfirm(tv_dcs_chose_spec.getText().toString().trim());
                break;
            case R.id.ll_dcs_add:
                count++;
                Double basePrice = Double.valueOf(unitPrice);
                tv_dcs_total_price.setText(String.format("%.2f", basePrice));
                tv_dcs_goods_count.setText(count + "");
                setCount(count);
                updateSign = 2;
                onBack.onConfirm(tv_dcs_chose_spec.getText().toString().trim());
                break;
            case R.id.tv_dcs_add_car:
                if (onBack != null) {
                    String guiges = tv_dcs_chose_spec.getText().toString().trim();
                    if(TextUtils.isEmpty(guiges)){
                        LKToastUtil.showToastShort("请选择规格属性");
                        return;
                    }
                    setCount(count);
                    onBack.onConfirm(guiges);
                }
                dismiss();
                break;
        }
    }
}
