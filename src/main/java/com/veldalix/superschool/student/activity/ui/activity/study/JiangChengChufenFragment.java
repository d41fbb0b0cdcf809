/*
 * Shows a paged list of Chufen records with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. init binds the views, sets up the adapter and starts loading.
 * Refresh and load-more change the page number on the shared static model and then call
 * iLibPresenter.fetch(). The presenter reports back through hideLoading with "ok" or "err".
 * hideLoading ends the refresh animation chosen by upAndDown, merges the model's latest page into
 * mList, rolls the page back after a failed or empty load-more, and switches between the list and
 * the empty-state view.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.study.JiangChengChufenAdapter;
import com.veldalix.superschool.student.activity.db.bean.study.Chufen;
import com.veldalix.superschool.student.activity.model.study.JiangChengChufenImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

public class JiangChengChufenFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.common_head_lay)
    LinearLayout headLay;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    private List<Chufen> mList;
    LinearLayout nodataLay;
    /**
     * Static, so each createPresenter call replaces it; the listeners and hideLoading all read
     * whichever model was created last.
     */
    static JiangChengChufenImpl jiangChengChufenImpl;
    JiangChengChufenAdapter vp;
    /**
     * Set only by the refresh and load-more callbacks, so it stays null for the first load and
     * hideLoading then has no animation to finish.
     */
    public RefreshLayout refreshLay;
    /**
     * 0 for the first load, 1 for pull-to-refresh, 2 for load-more; hideLoading uses it to choose
     * finishRefresh or finishLoadMore and to decide whether to roll back the page number.
     */
    public int upAndDown = 0;
    public Handler handler=new Handler()
        {
            @Override
            public void dispatchMessage(Message msg)
            {
                super.dispatchMessage(msg);
                // A message with what 1 starts a fetch from the handler's queue rather than from
                // the caller's stack.
                if(msg.what==1)
                {
                   iLibPresenter.fetch();
                }
            }

        };

    public static JiangChengChufenFragment newInstance() {
       return new JiangChengChufenFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiangChengChufenImpl = new JiangChengChufenImpl();
        return new ILibPresenter<ILibView>(jiangChengChufenImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this, view);
        headLay.setVisibility(View.GONE);
        mList=new ArrayList<Chufen>();
        nodataLay = (LinearLayout)view.findViewById(R.id.nodata_lay);
        vp=new JiangChengChufenAdapter(context);
        listV.setAdapter(vp);
       // The posted message is handled after init returns, so this fetch runs after the direct
       // call below.
       handler.sendEmptyMessage(1);
        iLibPresenter.fetch();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLay=refreshLayout;
                upAndDown=1;
                // Page 1 makes hideLoading clear mList before adding, so a refresh replaces the
                // list rather than appending to it.
                jiangChengChufenImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay=refreshLayout;
                upAndDown = 2;
                // Advances the page. hideLoading steps it back if the request fails or comes back
                // empty: asking for page 3 and getting nothing returns it to 2, so the next
                // load-more asks for page 3 again.
                jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum()+1);
                iLibPresenter.fetch();

            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Uses the adapter's own list, because position indexes the rows the adapter is
                // showing.
                Chufen item = vp.getLi().get(position);
                Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                intent.putExtra("pageTitle", "处分详情");
                intent.putExtra("detailModel", jiangChengChufenImpl.buildDetailData(item,0));
                startActivity(intent);
            }
        });
    }

    @Override
    public void hideLoading(String nt,String msg, List<?> dataList) {
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null)
        {
            if(upAndDown==1)
            {
                // Both finish calls pass 100, a delay in milliseconds before the header or footer
                // closes.
                refreshLay.finishRefresh(100);
            }
            else if(upAndDown==2)
            {
                refreshLay.finishLoadMore(100);
            }
        }
       if("err".equals(nt))
       {
           if(upAndDown==2 && jiangChengChufenImpl.getPageNum()>1)
           {
               jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum()-1);
           }
           // On error the empty state follows the model's last fetched list, not the accumulated
           // mList.
           noDataUI(jiangChengChufenImpl.getcList());
       }
        else  if("ok".equals(nt))
       {
           // Results for page 1 replace the list; later pages are appended to it.
           if(jiangChengChufenImpl.getPageNum()==1)
               {
                   mList.clear();
               }
           // An empty load-more page steps the page number back; the adapter and empty-state view follow mList.
           if(jiangChengChufenImpl.getcList().size()>0)
           {
               mList.addAll(jiangChengChufenImpl.getcList());
           }
           else if(upAndDown==2 && jiangChengChufenImpl.getPageNum()>1)
           {
               jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum()-1);
           }
           // The same mList instance is handed over after each merge.
           vp.setData(mList);
           noDataUI(mList);
       }
    }

    /**
     * A null or empty list hides the ListView and shows nodataLay; any item shows the list.
     */
    public void noDataUI(List<?> dataList) {
        if (dataList != null && dataList.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showLoading() {
    }
}
