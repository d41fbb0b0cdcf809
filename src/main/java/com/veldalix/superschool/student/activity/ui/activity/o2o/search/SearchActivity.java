/*
 * Search entry screen: the user types a query, taps a past query or taps a merchant category, and
 * each path starts SearchResultActivity with the text under "text" and a type under "searchType".
 * The type comes from this screen's intent, except that category taps always send "jg_type" with
 * the category id. Typed searches are saved through CommonMoudle, and the history chips are
 * reloaded on each onResume. Categories arrive through the "searchGoods" request and fill
 * typeAdapter in onSuccess.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.CommonMoudle;
import com.veldalix.superschool.student.activity.model.SearchTypeBean;
import com.veldalix.superschool.student.activity.model.data.oto.SearchDataManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.Collections;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_tab_search)
    TextView tvTabSearch;
    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;
    private BaseQuickAdapter<SearchTypeBean, BaseViewHolder> typeAdapter;
    List<SearchTypeBean> searchTypeBeans;
    private String searchType;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_search;
    }

    @Override
    protected void initView() {
        searchType = getIntent().getStringExtra("searchType");
        // For order searches the category title and chips are hidden, so a category tap cannot
        // turn an order search into a merchant search.
        if (!TextUtils.isEmpty(searchType)&&"order".equals(searchType)){
            tvTabSearch.setVisibility(View.GONE);
            rvType.setVisibility(View.GONE);
        }
        typeAdapter = new BaseQuickAdapter<SearchTypeBean, BaseViewHolder>(R.layout.item_oto_history) {
            @Override
            protected void convert(BaseViewHolder helper, SearchTypeBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        SearchDataManager.getInstance().getMerchantItemCategory(this, "searchGoods", this);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(typeAdapter);
        historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oto_history) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        SearchDataManager.getInstance().getMerchantItemCategory(this, "searchGoods", this);
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(context);
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setJustifyContent(JustifyContent.FLEX_START);
        rvHistory.setLayoutManager(manager1);
        rvHistory.setAdapter(historyAdapter);
        // Text that is empty after trim shows a toast and starts nothing, so spaces alone count as
        // empty.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    LKToastUtil.showToastShort("请输入需要搜索的内容");
                    return false;
                } else {
                    forSearch();
                }
            }

            return false;
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The history is reversed before display, so chips appear in the reverse of the order
        // CommonMoudle returns; a null list is passed to setNewData unchanged.
        List<String> historyList = CommonMoudle.getHistoryList();
        if (historyList != null) {
            Collections.reverse(historyList);
        }
        historyAdapter.setNewData(historyList);
    }

    @Override
    protected void addListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action.
                forSearch();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the label changes. A tap on tv_search closes the screen while the box is
                // empty and otherwise calls forSearch.
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    tvSearch.setText("搜索");
                } else {
                    tvSearch.setText("取消");
                }
            }
        });
        // A history tap reuses this screen's searchType, so searches started from order history
        // stay order searches.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("searchType",searchType);
            intent.putExtra("text", historyAdapter.getItem(position));
            startActivity(intent);
        });
        // Category taps send the category id rather than its name as text; FmSearch appends it to
        // the merchant search URL.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("searchType","jg_type");
            intent.putExtra("text", typeAdapter.getItem(position).getId());
            startActivity(intent);
        });
    }
    private void forSearch() {
            // Starts the result screen and then saves the same text to history, so the history
            // reloaded in onResume includes it on return.
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("text", getTv(etSearch));
            intent.putExtra("searchType",searchType);
            startActivity(intent);
            CommonMoudle.saveHistory(getTv(etSearch));
    }
    @Override
    public void onError(String errorCode, String tag) {

    }

    @Override
    public void onSuccess(Object result, String tag) {if ("searchGoods".equals(tag)) {
            // Unchecked cast of the category response, which replaces all category chips.
            searchTypeBeans = (List<SearchTypeBean>) result;
            typeAdapter.setNewData(searchTypeBeans);
    }}




    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // tv_search doubles as cancel: with no text at all (no trim here) it closes the
                // screen instead of searching.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    finish();
                } else {
                    forSearch();
                }
                break;
            case R.id.img_delete:
                // After clearing, the list is reloaded without the reversal that onResume applies.
                CommonMoudle.clearHistory();
                historyAdapter.setNewData(CommonMoudle.getHistoryList());
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

}
