/*
 * Shows search results by passing the intent's "text" and "searchType" extras to one FmSearch
 * fragment placed in ll_content.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.search;

import android.text.TextUtils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

public class SearchResultActivity  extends BaseActivity {
    private FmSearch fmSearchStore;
    private String searchType;

    public SearchResultActivity() {
        // The fragment is created together with the activity, so setStoreName can be called on it
        // before it is attached.
        this.fmSearchStore = new FmSearch();
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_search_result;
    }


    @Override
    protected void initView() {
        setTitle("搜索结果");
        searchType = getIntent().getStringExtra("searchType");
        String msg = getIntent().getStringExtra("text");
        // If the text is missing or empty, no fragment is attached and the screen shows only its
        // titled layout.
        if(!TextUtils.isEmpty(msg)){
            this.fmSearchStore.setStoreName(msg,searchType);
            // replace removes whatever ll_content already holds before adding this fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_content, this.fmSearchStore).commit();
        }
    }

    @Override
    public void onError(String error, String taskId) {

    }

    @Override
    public void onSuccess(Object data, String taskId) {

    }
}
