/*
 * Shows paged library search results and lets the user search again by title, author or publisher.
 * On start it reads the search type, book type and search text from the launching intent, hands
 * them with the current page to the MyLibrarylimp created in createPresenter, shows a loading
 * dialog and calls the presenter's fetch. responseSuccess then receives the result, updates the
 * hit count and page label, and replaces the rows in the shared list. The model's setters are
 * always called before each fetch, and the previous and next buttons move the page field and
 * repeat the fetch.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.MyLibrarylimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.LibrayQueryAdapter;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LibrayQueryActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.iv_alq_chose)
    ImageView iv_alq_chose;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.tv_alq_query_num)
    TextView tv_alq_query_num;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.et_alq_book_name)
    ContainsEmojiEditText et_alq_book_name;
    @BindView(R.id.et_alq_auth_name)
    ContainsEmojiEditText et_alq_auth_name;
    @BindView(R.id.et_alq_cbs_name)
    ContainsEmojiEditText et_alq_cbs_name;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.tv_up)
    PSTextView tvUp;
    @BindView(R.id.tv_down)
    PSTextView tvDown;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    @BindView(R.id.share_title)
    LinearLayout shareTitle;
    @BindView(R.id.btn_alq)
    Button btnAlq;
    @BindView(R.id.tv_yema)
    TextView tvYema;

    private boolean isVisible = true;

    /**
     * Backing list shared with the adapter; responseSuccess clears and refills this same instance
     * so the adapter sees changes without being replaced.
     */
    private List<LibrayQueryEntity> mDataList;
    private LibrayQueryAdapter myLibrayAdapter;
    @BindView(R.id.top_right)
    LinearLayout top_right;


    /**
     * Search text from the launching intent; the previous and next buttons pass it to the model
     * again before each fetch.
     */
    private String searchContent;
    private MyLibrarylimp myLibrarylimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field so init and the click handler can set query parameters on
        // it; the presenter wraps this same instance, and init relies on it being set here first.
        myLibrarylimp = new MyLibrarylimp(this, this);
        return new ILibPresenter<>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray_query);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("查询结果",1,0);
        if (getIntent()!=null){
            // Both integer extras default to 1 when the intent lacks them.
            int searchType = getIntent().getIntExtra("searchType", 1);
            int bookType = getIntent().getIntExtra("bookType ", 1);
            searchContent = getIntent().getStringExtra("searchContent");
            myLibrarylimp.setSearchType(searchType);//检索类型
            myLibrarylimp.setBookType(bookType);//文献类型
            myLibrarylimp.setSearchContent(searchContent);
            DialogUtils.showLoadingDialog(context,"加载中...");
            // page still holds its initial 1 here, so the first fetch asks for page 1; flag 2 is
            // passed before every fetch in this class.
            myLibrarylimp.setPage(page);
            myLibrarylimp.setFlg(2);
            iLibPresenter.fetch();
        }


        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//结构图书馆..
                startActivity(new Intent(LibrayQueryActivity.this, StructureLibraryActivity.class));
            }
        });


        mDataList = new ArrayList<>();
        query();
        myLibrayAdapter = new LibrayQueryAdapter(this, R.layout.adapter_libray_query, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(myLibrayAdapter);

        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position indexes mDataList directly, which matches the adapter's rows because
                // both use the same list.
                LibrayQueryEntity librayQueryEntity = mDataList.get(position);
                Intent intent = new Intent(LibrayQueryActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", librayQueryEntity);
                intent.putExtra("IS_CY", true);

                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // The count label starts at 0 and changes only when a response carries a Page.
        String hit=String.format(getResources().getString(R.string.string_libray_hint_num),0);
        tv_alq_query_num.setText(hit);



    }

    private void query() {

    }

    /**
     * The page is 1-based. It is changed by the previous and next buttons and reset by a new search,
     * always before the fetch that uses it, and stepped back when a later page comes back empty.
     */
    int page = 1;

    /**
     * Handles the four clickable views wired by the binding class and picks the action by view id.
     */
    @OnClick({R.id.btn_alq, R.id.iv_alq_chose, R.id.tv_up, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alq://查询
                String bookName = et_alq_book_name.getText().toString().trim();
                String authorname = et_alq_auth_name.getText().toString().trim();
                String cbsName = et_alq_cbs_name.getText().toString().trim();
                // A search needs at least one of the three trimmed fields; when all are blank a
                // short toast is shown and nothing is sent.
                if (TextUtils.isEmpty(bookName)&&TextUtils.isEmpty(cbsName)&&TextUtils.isEmpty(authorname)) {
                    LKToastUtil.showToastShort("请输入需要查询的内容");
                    return;
                }
                isVisible = false;
                query();
                myLibrarylimp.setTitle(bookName);//按书名
                myLibrarylimp.setAuth(authorname);//按作者
                myLibrarylimp.setPublish(cbsName);//按出版社
                DialogUtils.showLoadingDialog(context,"加载中...");
                // This search always asks for page 1 through setPageNum, and resets the page field.
                page = 1;
                myLibrarylimp.setPage(page);
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
                break;
            case R.id.iv_alq_chose://选择
                query();
                break;

            case R.id.tv_up://上一页
                // Stops at page 1, so page never drops below 1 through this button.
                if (page<=1){
                    return ;
                }
                page--;
                DialogUtils.showLoadingDialog(context,"加载中...");
                myLibrarylimp.setSearchContent(searchContent);
                myLibrarylimp.setPage(page);
                myLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
                break;
            case R.id.tv_down://下一页
                // Next is allowed only when the current page shows at least five rows; for example
                // a page holding 4 rows is treated as the last one and nothing is fetched.
                if (mDataList==null || mDataList.size()<=4){
                    return;
                }
                page++;
                DialogUtils.showLoadingDialog(context,"加载中...");
                myLibrarylimp.setSearchContent(searchContent);
                myLibrarylimp.setPage(page);
                myLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String message, String code, List<?> datas) {
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int type) {
        // Results of any other type are ignored.
        if (data == null || !(data instanceof LibrayQueryResponse)) {
            return;
        }
        LibrayQueryResponse responseData = ((LibrayQueryResponse) data);
        if (responseData==null){
            return;
        }
        List<LibrayQueryEntity> fetched = responseData.getDatas();
        // For an empty page beyond the first, the model is told the stepped-back page and the
        // shown rows and labels stay as they were; for example moving from page 3 to 4 with no
        // rows leaves page at 3 and the page-3 rows on screen.
        if ((fetched==null||fetched.isEmpty()) && this.page>1){
            this.page--;
            myLibrarylimp.setPage(this.page);
            LKToastUtil.showToastShort("已经是最后一页");
            return;
        }
        // This local Page hides the int field page; it carries the response's paging data, and the
        // label reads current/total, e.g. 2/5.
        Page page = responseData.getPage();
        if (page!=null){
            String hit=String.format(getResources().getString(R.string.string_libray_hint_num),page.getTotal());
            tv_alq_query_num.setText(hit);
            tvYema.setText(page.getCurrPage()+"/"+page.getTotalPages());
        }
        List<LibrayQueryEntity> rows = responseData.getDatas();
        // Each response replaces the shown rows rather than appending. An empty or null row list
        // for page 1 leaves the list empty.
        mDataList.clear();
        if (rows!=null&&rows.size()>0){
            mDataList.addAll(rows);
        }
        // Visibility must be updated before the adapter refresh so an empty result swaps the list
        // for the no-data layout.
        noDataUI(mDataList);
        myLibrayAdapter.notifyDataSetChanged();
    }

    /**
     * 根据数据长度，判断是否显示无数据页面
     * @param datas 查询结果
     */
    public void noDataUI(List<?> datas) {

        // A non-empty list shows the rows and page buttons; an empty or null list hides both and
        // shows the no-data layout.
        if (datas != null && datas.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
            llBtn.setVisibility(View.VISIBLE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            llBtn.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
