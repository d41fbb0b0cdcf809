/*
 * Shows the stores of one category. The category passed as the "bean" extra sets the title and
 * triggers a request for its subcategories, and that result (tag "category") becomes the tabs.
 * Selecting a tab requests that subcategory's stores with tag "good", and the result replaces the
 * adapter's rows. Tapping a row opens StoreInfoActivity with the merchant id and code. Both
 * requests report back through onSuccess and onError, which tell results apart only by the tag
 * string. catagoryBeans is shared between the tab listener and onSuccess, so a tab position
 * indexes the same subcategory the tab was built from.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.CatagoryBean;
import com.veldalix.superschool.student.activity.bean.oto.SearchStoreBean;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class StoreListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tl_store)
    TabLayout tlStore;
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.mrl_store)
    MyRefreshLayout mrlStore;
    private BaseQuickAdapter<SearchStoreBean.InfomationVosBean, BaseViewHolder> shopAdapter;
    /**
     * Subcategories from the last "category" result; tab positions index into this list. It stays
     * null until that result arrives, so selecting a tab before then does nothing.
     */
    private List<CatagoryBean> catagoryBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_list;
    }

    @Override
    protected void initView() {
       CatagoryBean catagoryBean= (CatagoryBean) getIntent().getSerializableExtra("bean");
        // Without the extra there is no title, no search button and no category request, so no
        // tabs appear and the list shows only its empty view.
        if (catagoryBean!=null){
            title.setTitle(catagoryBean.getName());
            title.addRightListener(R.mipmap.icon_rearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(StoreListActivity.this,SearchActivity.class));
                }
            });
            OtoHomeDataManager.getInstance().getCategoryList(context, "category",catagoryBean.getId(),this);
        }

        shopAdapter = new BaseQuickAdapter<SearchStoreBean.InfomationVosBean, BaseViewHolder>(R.layout.item_oto_store_list) {
            @Override
            protected void convert(BaseViewHolder helper, SearchStoreBean.InfomationVosBean item) {
                helper.setText(R.id.tv_store_name,item.getMerchantName());
                ImageView ivHot=helper.getView(R.id.iv_st_hot);
                LogOperate.e("商家状态====="+item.getMerchantState());

                // Badge rules: an empty state hides the badge; state "0" shows the sold-out icon
                // only when supplyState is "1"; any other state shows the icon_xiuxiright badge.
                // Every branch sets the visibility because holders are recycled and would
                // otherwise keep an earlier row's badge.
                if (!TextUtils.isEmpty(item.getMerchantState())){
                    if ("0".equals(item.getMerchantState())) {
                        if (TextUtils.equals("1",item.getSupplyState())){
                            ivHot.setVisibility(View.VISIBLE);
                            ivHot.setImageResource(R.mipmap.icon_sell_out);
                        }else{
                            ivHot.setVisibility(View.GONE);
                        }
                    }else{
                        ivHot.setImageResource(R.mipmap.icon_xiuxiright);
                        ivHot.setVisibility(View.VISIBLE);
                    }
                }else{
                    ivHot.setVisibility(View.GONE);
                }
                // Only the part before the first dot is shown, so "125.00" appears as 125. An
                // empty value shows 0.
                if (!TextUtils.isEmpty(item.getMonthlySalesVolume())) {
                    String[] split = item.getMonthlySalesVolume().split("\\.");
                    helper.setText(R.id.tv_store_grade,item.getMerchantScore()+"    月售"+split[0]+"     起送 ¥"+item.getStartingPrice()+"   "+item.getDeliveryTime()+"分钟");
                }else {
                    helper.setText(R.id.tv_store_grade,item.getMerchantScore()+"    月售0     起送 ¥"+item.getStartingPrice()+"    "+item.getDeliveryTime()+"分钟");
                }
                RatingBar ratingBar=helper.getView(R.id.rb_star);
                ratingBar.setRating(item.getMerchantScore());
                ratingBar.setIsIndicator(true);
                // setGone shows the view when passed true and hides it with GONE when passed
                // false, so the discount and coupon labels appear only for stores that have them.
                if (item.isHasSale()){
                    helper.setGone(R.id.tv_discount,true);
                }else {
                    helper.setGone(R.id.tv_discount,false);
                }
                if (item.isHasCoupon()){
                    helper.setGone(R.id.tv_coupon,true);
                }else {
                    helper.setGone(R.id.tv_coupon,false);
                }
                GlideUtils.loadImg(mContext, item.getIconPictures(),(ImageView) helper.getView(R.id.iv_store), R.mipmap.ic_good_default);
            }
        };
        rvStore.setLayoutManager(new LinearLayoutManager(context));
        rvStore.setAdapter(shopAdapter);
        shopAdapter.bindToRecyclerView(rvStore);
        // Shown whenever the adapter has no rows, including before the first "good" result
        // arrives.
        shopAdapter.setEmptyView(getViewByRes(R.layout.empty_goods));

    }

    @Override
    protected void addListener() {
        // Tabs are added in catagoryBeans order, so a tab's position maps directly to a
        // subcategory. Adding the first tab to an empty TabLayout selects it, which fires this
        // listener and loads the first subcategory's stores without a tap, provided the listener
        // is already registered.
        tlStore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (catagoryBeans!=null){
                    OtoHomeDataManager.getInstance().searchGood(context,"good",catagoryBeans.get(position).getId(),StoreListActivity.this);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchStoreBean.InfomationVosBean item= shopAdapter.getItem(position);

                Intent intent=new Intent(context, StoreInfoActivity.class);
                // A null item still starts StoreInfoActivity, just without the merchant extras.
                if (item!=null){
                    intent.putExtra("merchantId",item.getId());
                    intent.putExtra("merchantCode",item.getMerchantCode());
                }

                startActivity(intent);

            }
        });



    }

    @Override
    public void onError(String error, String tag) {
        showToast(error);
    }



    /**
     * The tag decides how t is cast: "category" carries a List<CatagoryBean> and "good" carries a
     * SearchStoreBean.
     */
    @Override
    public void onSuccess(Object t, String tag) {
        if ("category".equals(tag)) {
            catagoryBeans = (List<CatagoryBean>) t;
            if (catagoryBeans!=null&&catagoryBeans.size()>0){
                List<String> catagories =new ArrayList<>();
                for (CatagoryBean catagory:catagoryBeans){
                    catagories.add(catagory.getName());
                }
                for (String catname:catagories){
                    tlStore.addTab(tlStore.newTab().setText(catname));
                }
                // With a single subcategory the tab bar is hidden, but it still holds that one
                // selected tab, so its stores still load.
                if (catagories.size()>1){
                    tlStore.setVisibility(View.VISIBLE);
                }else {
                    tlStore.setVisibility(View.GONE);
                }

            }
        }else if ("good".equals(tag)){
            SearchStoreBean storeBean = (SearchStoreBean) t;

            if (storeBean !=null){
                // The rows are replaced rather than appended, so switching tabs shows only the new
                // subcategory's stores.
                shopAdapter.setNewData(storeBean.getInfomationVos());
            }
        }

    }
}
