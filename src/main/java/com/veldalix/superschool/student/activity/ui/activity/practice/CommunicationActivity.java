/*
 * Shows a paged list of posts for the "交流答疑" category, fetched through CircleDataManager with this
 * activity as the callback. Responses come back to onSuccess or onError tagged with a code: "all"
 * for a list page and "like" for a like request. addListener dereferences allAdapter, so it relies
 * on getCouponadapter having created the adapter first. A like tap records the row in
 * currentPosition, and the "like" callback uses that position to update the same row. The
 * top-right menu opens screens for writing a post, the user's posts and messages.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.base.adapter.CircleAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.model.data.CircleDataManager;
import com.veldalix.superschool.student.activity.widget.MyPopListWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.DividerDecoration;

public class CommunicationActivity extends BaseListActivity{

    /**
     * Holds the layout from the latest refresh or loadMore, so the callbacks can stop its
     * spinners.
     */
    private RefreshLayout refreshLayout;
    /**
     * The page number of the latest list request; it is 1 after a refresh, and onSuccess uses it
     * to choose between replacing and appending rows.
     */
    private int allPage=1;
    private CircleAdapter allAdapter;//圈子的adapter

    @Override
    protected void initView() {
        super.initView();
        setTitle("交流答疑");
        addRightListener(R.mipmap.ic_circle_power, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTools();
            }
        });
        addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), 20));
        setBGColor(R.color.color_FFFFFF);
    }

    /**
     * Replaces the adapter's like list, which onSuccess extends with a post's info number after a
     * like succeeds.
     */
    public void setLikeList(List<String> likeList){
        allAdapter.setList(likeList);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Tapping a row opens the detail screen with the row's TopIc passed as Serializable under
        // "POST_DATA".
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,CommunicationDetialActivity.class);
                intent.putExtra("POST_DATA",(Serializable) allAdapter.getItem(position));
                startActivity(intent);
            }
        });
        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopIc topIc = allAdapter.getItem(position);
                if(view.getId()==R.id.ll_ic_like){
                    // The position is saved because the like callback receives only the data and
                    // code, not which row was tapped.
                    currentPosition = position;
                    CircleDataManager.getInstance().likeCircle(context,"like",topIc.getInfoNumber(),CommunicationActivity.this);
                }else if(view.getId()==R.id.ll_ic_comment){
                    // The comment button opens the same detail screen as a row tap, adding
                    // IS_REPLY=true.
                    Intent intent = new Intent(context,CommunicationDetialActivity.class);
                    intent.putExtra("POST_DATA",topIc);
                    intent.putExtra("IS_REPLY",true);
                    startActivity(intent);
                }
            }
        });
    }
    private int currentPosition;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Created with no data; rows arrive through onSuccess.
        allAdapter = new CircleAdapter(null);
        return allAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        refreshLayout = refreshlayout;
        allPage = 1;
        CircleDataManager.getInstance().getCircleList(context,"all","交流答疑",allPage,this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        refreshLayout = refreshlayout;
        // The page is advanced before the request is sent, and onError steps it back if that
        // request fails.
        allPage++;
        CircleDataManager.getInstance().getCircleList(context,"all","交流答疑",allPage,this);
    }
    @Override
    public void onSuccess(Object data, String interfaceDataCode) {
        // Both finish calls are made because the callback does not say whether a refresh or a
        // load-more started the request.
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if("all".equals(interfaceDataCode)){
            List<TopIc> lists = (List<TopIc>) data;
            // Page 1 replaces the rows and later pages append; for example, a refresh followed by
            // two loadMore calls gives setNewData for page 1, then addData for pages 2 and 3.
            if(allPage==1){
                allAdapter.setNewData(lists);
            }else{
                allAdapter.addData(lists);
            }
            // noDataUI receives the full adapter list, not just this page, so the empty state
            // reflects every loaded row.
            noDataUI(allAdapter.getData());
        }else if("like".equals(interfaceDataCode)){
            // On a successful like, the post's info number joins the like list, its thumb count
            // rises by one, and only that row is redrawn.
            TopIc topIc = allAdapter.getItem(currentPosition);
            List<String> likeList = allAdapter.getList();
            if(likeList==null) likeList = new ArrayList<>(0);
            likeList.add(topIc.getInfoNumber());
            allAdapter.setList(likeList);
            topIc.setThumbCount(topIc.getThumbCount()+1);
            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onError(String msg, String interfaceDataCode) {
        super.onError(msg, interfaceDataCode);
        // Rolls the failed page back so the next loadMore asks for it again; for example, a
        // failure on page 3 sets allPage to 2, and the next loadMore requests 3 again, while page
        // 1 is never decremented.
        if ("all".equals(interfaceDataCode) && allPage > 1) {
            allPage--;
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if("like".equals(interfaceDataCode)){
            TopIc topIc = allAdapter.getItem(currentPosition);
            List<String> likeList = allAdapter.getList();
            if(likeList==null) likeList = new ArrayList<>(0);
            if(likeList.size()>0) likeList.remove(topIc.getInfoNumber());
            allAdapter.setList(likeList);
            topIc.setThumbCount(topIc.getThumbCount()-1);

            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    private void showTools() {
        // The popup is anchored to the right-hand title view, so nothing is shown when that view
        // is absent.
        if (getRightView() == null) return;
        List<PopObj> arr = new ArrayList<>();
        arr.add(new PopObj("发布新帖", getResources().getDrawable(R.drawable.icon_arr_edit)));
        arr.add(new PopObj("我的发帖", getResources().getDrawable(R.drawable.icon_arr_my_list)));
        arr.add(new PopObj("我的消息", getResources().getDrawable(R.drawable.icon_arr_msg_list)));

        MyPopListWindow pop = new MyPopListWindow(this);
        pop.setData(arr);
        pop.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object trueObj) {
                // The popup is closed on every callback, before any navigation.
                pop.cencel();
                // Type "1" carries the index of the tapped entry as an Integer, matching the order
                // of arr: 0 opens PostActivity, 1 opens MyPostActivity and 2 opens MyMsgActivity.
                if ("1".equals(type)) {
                    Integer i = (Integer) trueObj;
                    if (i == 0) {
                        Intent intent = new Intent(context,PostActivity.class);
                        startActivity(intent);
                    }
                    if (i == 1) {
                        Intent intent = new Intent(context,MyPostActivity.class);
                        startActivity(intent);
                    } else if (i == 2) {
                        Intent intent = new Intent(context,MyMsgActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        pop.show(getRightView());
    }
}
