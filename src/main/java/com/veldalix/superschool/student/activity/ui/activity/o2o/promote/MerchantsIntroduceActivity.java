/*
 * Shows a read-only merchant profile from the launching intent: name, phone, manifesto text and a
 * grid of photos. The "type" extra decides which bean the "merchantBean" extra holds: "am" means
 * AssistantManagerBean, and anything else means ApplyRecordBean. Both beans are reduced to the
 * same four strings and passed to refreshUi. No requests are made, so the onSuccess and onError
 * callbacks do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.CircleAdapter;
import com.veldalix.superschool.student.activity.bean.promotion.ApplyRecordBean;
import com.veldalix.superschool.student.activity.bean.promotion.AssistantManagerBean;
import com.veldalix.superschool.student.activity.utils.DensityUtils;

import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.widget.SpaceDecoration;
import lib.goaltall.core.widget.TitleView;

public class MerchantsIntroduceActivity extends BaseActivity {

    private AssistantManagerBean managerBean;
    private ApplyRecordBean merchantBean;

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_merchant_instructions)
    TextView tvMerchantInstructions;
    @BindView(R.id.tv_get_money_tip)
    TextView tvGetMoneyTip;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private String type;

    @Override
    public void onSuccess(Object data, String type) {

    }

    @Override
    public void onError(String message, String type) {

    }

    @Override
    protected void initView() {
        // The "type" extra must be present; it is compared without a null check.
        type = getIntent().getStringExtra("type");
        if (type.equals("am")) {
            managerBean = (AssistantManagerBean) getIntent().getSerializableExtra("merchantBean");
            refreshUi(managerBean.getImgUrl(), managerBean.getMerchantName(), managerBean.getMerchantPhone(), managerBean.getManifesto());
        } else {
            merchantBean = (ApplyRecordBean) getIntent().getSerializableExtra("merchantBean");
            // For a record bean the phone shown is the user phone, while the manager branch uses
            // the merchant phone.
            refreshUi(merchantBean.getImgUrl(), merchantBean.getMerchantName(), merchantBean.getUserPhone(), merchantBean.getManifesto());
        }

    }

    /**
     * imgUrls is a comma-separated list; for example "a.jpg,b.jpg" fills two cells in a
     * three-column grid.
     */
    private void refreshUi(String imgUrls, String merchantName, String managerPhone, String manifesto) {
        tvMerchantName.setText(merchantName);
        tvPhone.setText(managerPhone);
        tvMerchantInstructions.setText(manifesto);
        if (!TextUtils.isEmpty(imgUrls)) {
            rvPhoto.setVisibility(View.VISIBLE);
            // split drops trailing empty pieces, so "a,b," gives two items, but "a,,b" keeps an
            // empty middle entry.
            String[] urls = imgUrls.split(",");
            // The result is a fixed-size list backed by the array.
            List<String> imgList = Arrays.asList(urls);
            CircleAdapter.CircleImgAdapter imgAdapter = new CircleAdapter.CircleImgAdapter(imgList);
            rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));

            // add the spacing decoration only once
            if (rvPhoto.getItemDecorationCount() == 0) {
                // Gives 15dp white gaps between cells, with none on the outer edges and none after
                // the last item.
                SpaceDecoration spaceDecoration = new SpaceDecoration(DensityUtils.dp2px(this, 15.0F), ContextCompat.getColor(this, R.color.color_ffffff));
                spaceDecoration.setPaddingEdgeSide(false);
                spaceDecoration.setmDrawLastItem(false);
                rvPhoto.addItemDecoration(spaceDecoration);
            }
            rvPhoto.setAdapter(imgAdapter);
        } else {
            // Without images the tip label is hidden along with the grid; with images the label
            // keeps its layout visibility.
            tvGetMoneyTip.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_introduce;
    }
}
