/*
 * Shows the library home screen: a two-column grid of four fixed shortcut tiles and one full-width
 * entry, followed by server records fetched page by page through MyLibrarylimp and the presenter.
 * init builds the grid and starts the page-1 fetch. Pull-to-refresh and load-more set the page and
 * flag on MyLibrarylimp before each fetch. Results come back through responseSuccess, which
 * rebuilds the list on page 1 and appends on later pages. hideLoading then closes whichever
 * refresh gesture is recorded in the inherited upAndDown field.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.responseBean.MyLibraryResponseEntity;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.MyLibrarylimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.MyLibrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 我的图书馆界面
 */
public class MyLibrayActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.rv_aml_lable)
    RecyclerView rv_aml_lable;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    //数据源
    private ArrayList<MyLibrayBean> mDataList;
    //适配器
    private MyLibrayAdapter myLibrayAdapter;
    //请求回类
    private MyLibrarylimp myLibrarylimp;
    //上一次加载更多尚未取到数据
    private boolean loadMorePending;




    /**
     * MyLibrarylimp is created here with this activity as both context and response callback, and
     * it is kept in a field because init and both listeners set its page and flag before every
     * fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new MyLibrarylimp(this,this);
        return new ILibPresenter<>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_libray);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的图书馆",1,0);
        mDataList = new ArrayList<>();
        setTopData();
        myLibrayAdapter = new MyLibrayAdapter(mDataList,this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Items of type 1 take one of the two columns and every other type fills the row. With the
        // fixed head, positions 0–3 form two rows of two tiles and position 4 spans both columns.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if(mDataList.get(position).getTyep()==1){
                    return 1;
                }else {
                    return 2;
                }
            }
        });
        rv_aml_lable.setLayoutManager(layoutManager );
        rv_aml_lable.setAdapter(myLibrayAdapter);

        // The first load always asks for page 1 with flag 1, the same settings a pull-to-refresh
        // uses.
        DialogUtils.showLoadingDialog(context,"加载中...");
        myLibrarylimp.setPageNum(1);
        myLibrarylimp.setFlg(1);
        iLibPresenter.fetch();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The layout and a direction code are stored so hideLoading knows which gesture to
                // finish: 1 for refresh, 2 for load-more.
                MyLibrayActivity.this.refreshLay=refreshLayout;
                MyLibrayActivity.this.upAndDown=1;
                // A refresh starts again from page 1, so a stalled load-more must not block the
                // next advance from page 1 to page 2.
                loadMorePending = false;
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(1);
                iLibPresenter.fetch();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                MyLibrayActivity.this.refreshLay=refreshLayout;
                MyLibrayActivity.this.upAndDown=2;
                myLibrarylimp.setFlg(1);
                // The page number moves forward before the fetch, unless the previous load-more
                // brought no items, in which case that page is asked for again. responseSuccess
                // resets the list only when the page is 1.
                if (!loadMorePending) {
                    myLibrarylimp.setPageNum(myLibrarylimp.getPageNum()+1);
                }
                // Only responseSuccess clears this flag, and only when items arrive. For example,
                // after page 2 comes back empty the flag stays set and the next pull asks for page
                // 2 again rather than page 3.
                loadMorePending = true;
                iLibPresenter.fetch();
            }
        });
    }

    /**
     * Appends the five fixed head entries in order: four type-1 tiles, each with an icon and a
     * title, then one type-2 entry with no image data. Both init and every page-1 response call
     * this, so the list always starts with these five.
     */
    private void setTopData(){
        MyLibrayBean myLibrayBean = new MyLibrayBean();
        myLibrayBean.setTyep(1);


        TextImageEntity textImageEntity = new TextImageEntity();
        textImageEntity.setImage(R.mipmap.icon_libray_cy);
        textImageEntity.setTitle("图书查询");
        myLibrayBean.setImageData(textImageEntity);

        MyLibrayBean myLibrayBean1 = new MyLibrayBean();
        myLibrayBean1.setTyep(1);
        TextImageEntity textImageEntity1 = new TextImageEntity();
        textImageEntity1.setImage(R.mipmap.icon_my_lib);
        textImageEntity1.setTitle("我的图书");
        myLibrayBean1.setImageData(textImageEntity1);

        MyLibrayBean myLibrayBean2 = new MyLibrayBean();
        myLibrayBean2.setTyep(1);
        TextImageEntity textImageEntity2 = new TextImageEntity();
        textImageEntity2.setImage(R.mipmap.icon_jy_record);
        textImageEntity2.setTitle("借阅记录");
        myLibrayBean2.setImageData(textImageEntity2);

        MyLibrayBean myLibrayBean3 = new MyLibrayBean();
        myLibrayBean3.setTyep(1);
        TextImageEntity textImageEntity3 = new TextImageEntity();
        textImageEntity3.setImage(R.mipmap.icon_recback);
        textImageEntity3.setTitle("我要还书");
        myLibrayBean3.setImageData(textImageEntity3);

        MyLibrayBean myLibrayBean4 = new MyLibrayBean();
        myLibrayBean4.setTyep(2);

        mDataList.add(myLibrayBean);
        mDataList.add(myLibrayBean1);
        mDataList.add(myLibrayBean2);
        mDataList.add(myLibrayBean3);
        mDataList.add(myLibrayBean4);


    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

        // The 500 ms delay is passed to finishRefresh or finishLoadMore. Any upAndDown value other
        // than 1 or 2 leaves both gestures open.
        if(upAndDown==1){
            refreshLay.finishRefresh(500);
        }else if(upAndDown==2){
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int requestId) {
        if (gtBaseResponDataEntity != null) {
            // Other response types are ignored, and so is a null response.
            if (gtBaseResponDataEntity instanceof MyLibraryResponseEntity) {
                List<MyLibrayBean> myLibrayBeans = ((MyLibraryResponseEntity) gtBaseResponDataEntity).getDatas();
                // Page 1 replaces everything: the list is cleared and the fixed head is rebuilt
                // before any records are added, so stale records never stay after a refresh.
                if(myLibrarylimp.getPageNum()==1){
                    mDataList.clear();
                    setTopData();
                }
                // A null or empty page adds nothing and leaves loadMorePending as it was, which
                // makes the next load-more retry that page number.
                if(myLibrayBeans!=null&&myLibrayBeans.size()>0){
                    loadMorePending = false;
                    mDataList.addAll(myLibrayBeans);
                }
                // The adapter is notified even when nothing was added, because a page-1 clear may
                // still have changed the list.
                myLibrayAdapter.notifyDataSetChanged();
            }
        }
    }


}
