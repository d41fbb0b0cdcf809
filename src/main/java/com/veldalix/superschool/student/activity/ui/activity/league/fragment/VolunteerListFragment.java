/*
 * Lists one kind of application record, chosen by the integer "TYPE" argument, as a paged,
 * pull-to-refresh list of StudentLeagueMemberEntity items, and opens a detail screen when a row is
 * tapped. initView reads the type, builds VolunteerAdapter over mList and wires refresh, load-more
 * and taps. loadData and both gestures go through request(), which maps type 1, 2 or 3 to a list
 * path. Results come back through onSuccess or onError with interface code "list", where
 * currentPage decides whether rows replace or extend mList.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.VolunteerAdapter;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 申请历史列表
 */
public class VolunteerListFragment extends BaseFragment {
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    private int currentPage = 1;
    private VolunteerAdapter mAapter;
    private List<StudentLeagueMemberEntity> mList;
    /**
     * A value of 1, 2 or 3 selects the record kind for both request() and item taps; any other
     * value matches no branch in either.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Without arguments, type keeps its default of 0; with arguments but no "TYPE" key, it
        // becomes 1.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE", 1);
        }
        mList = new ArrayList<>();
        // The same type is passed to the adapter, so the rows and the request always refer to the
        // same record kind.
        mAapter = new VolunteerAdapter(getActivity(), R.layout.adapter_apply_record, mList, type);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                request();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before request(); onError lowers it again after a failure, so
                // the next pull-up asks for that page again.
                currentPage++;
                request();
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The entity is changed in place, so the process name and type code it gets stay
                // on the row object in mList.
                StudentLeagueMemberEntity entity = mList.get(position);
                if (type == 1) {
                    entity.setProcessName("青年志愿者申请");
                    entity.setType("volunteer");
                }else if(type == 2){
                    entity.setProcessName("入党积极分子申请");
                    entity.setType("partyMember");
                }else if(type == 3){
                    entity.setProcessName("学生干部申请");
                    entity.setType("cadres");
                }
                // The entity is wrapped by JoinGroupSever with the title "详情", and the resulting
                // BaseTabEntity goes to BaseTabActivity as the "TAB_DATA" extra.
                BaseTabEntity entity1 = JoinGroupSever.getInstance().setApplyDetial("详情", entity);
                Intent intent = new Intent(getActivity(), BaseTabActivity.class);
                intent.putExtra("TAB_DATA", entity1);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        request();
    }

    private void request(){
        // Type 1 uses studentVolunteer/list, type 2 studentPartyMember/list and type 3
        // studentCadres/list; all three share the interface code "list", so onSuccess handles them
        // alike.
        if (type == 1) {
            //青年志愿者
            LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, "studentVolunteer/list", this);
        } else if (type == 2) {
            //入党
            LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, "studentPartyMember/list", this);

        } else if (type == 3) {
            //学生干部
            LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, "studentCadres/list", this);

        }
    }

    @Override
    public void onError(String message, String interfaceCode) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Any failure beyond page 1 rolls the page back, whatever its interface code; for example,
        // page 3 failing leaves currentPage at 2.
        if (currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object response, String interfaceCode) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", interfaceCode)) {
            List<StudentLeagueMemberEntity> list = null;
            try {
                // A non-List response makes the cast throw, the exception is swallowed, and list
                // stays null, which is then treated as an empty page.
                list = (List) response;
            } catch (Exception e) {
            }
            // Page 1 clears the old rows first, so a refresh replaces them and later pages append
            // to them.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                mList.addAll(list);
            }
            // The check runs on all accumulated rows, so an empty later page does not hide rows
            // already shown.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list hides rvBase and shows lv_alq_nodata; otherwise the reverse.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
}
