/*
 * Shows a paged list of consulting posts and lets the user open, like or reply to each one.
 * Refresh and load-more ask CircleDataManager for a page under the "all" tag and pass this
 * activity as the callback. onSuccess replaces the rows when allPage is 1 and appends them
 * otherwise. A like click stores the tapped row in currentPosition before the request, and the
 * "like" result reads that position back to mark the post and raise its count. The title-bar
 * button opens a popup that leads to posting, to the user's own posts and to the messages screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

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

public class CommunicationBookActivity extends BaseListActivity {
    /**
     * Assigned only in getCouponadapter; addListener, setLikeList and onSuccess all dereference
     * it, so they depend on that call having run first.
     */
    private CircleAdapter allAdapter;
    /**
     * One-based page number of the latest list request; onSuccess compares it with 1 to choose
     * between replacing and appending, so it must be set before the request is sent.
     */
    private int allPage = 1;
    private RefreshLayout refreshLayout;
    /**
     * Row whose like request is in flight; a second like tapped before the first result arrives
     * overwrites it, so the result is applied to the newer row.
     */
    private int currentPosition;

    @Override
    protected void initView() {
        super.initView();
        setTitle("参考咨询");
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
     * Replaces the adapter's list of liked post numbers, which is the same list the "like" success
     * path appends to.
     */
    public void setLikeList(List<String> codeList) {
        allAdapter.setList(codeList);
    }

    @Override
    protected void addListener() {
        super.addListener();
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CommunicationbookDetialActivity.class);
                // The item is cast to Serializable to fit the extra; the detail screen reads
                // "POST_DATA" back as a TopIc.
                intent.putExtra("POST_DATA", (Serializable) allAdapter.getItem(position));
                startActivity(intent);
            }
        });
        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopIc topIc = allAdapter.getItem(position);
                if (view.getId() == R.id.ll_ic_like) {
                    currentPosition = position;
                    // The position is saved first because the result callback carries no row;
                    // onSuccess uses currentPosition to find the post to update.
                    CircleDataManager.getInstance().likeCircle(context, "like", topIc.getInfoNumber(), CommunicationBookActivity.this);
                } else if (view.getId() == R.id.ll_ic_comment) {
                    Intent intent = new Intent(context, CommunicationbookDetialActivity.class);
                    intent.putExtra("POST_DATA", topIc);
                    // IS_REPLY makes the detail screen focus the comment box and open the keyboard
                    // shortly after it starts.
                    intent.putExtra("IS_REPLY", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Created empty; rows only arrive through setNewData or addData in onSuccess.
        allAdapter = new CircleAdapter(null);
        return allAdapter;
    }

    @Override
    public void refresh(RefreshLayout layout) {
        refreshLayout = layout;
        // Resetting to 1 before the request makes onSuccess replace the whole list. For example,
        // after three pages a refresh asks for page 1 and drops pages 2 and 3.
        allPage = 1;
        CircleDataManager.getInstance().getCircleList(context, "all", "参考咨询",allPage,this);
    }

    @Override
    public void loadMore(RefreshLayout layout) {
        refreshLayout = layout;
        // Incremented before the request so that onSuccess sees a page above 1 and appends; from
        // page 1 this asks for page 2.
        allPage++;
        CircleDataManager.getInstance().getCircleList(context, "all", "参考咨询",allPage,this);
    }

    @Override
    public void onSuccess(Object obj, String typ) {
        // Both finish calls run on every result, because the stored layout does not record whether
        // a refresh or a load-more started the request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if ("all".equals(typ)) {
            List<TopIc> topIcList = (List<TopIc>) obj;
            if (allPage == 1) {
                allAdapter.setNewData(topIcList);
            } else {
                allAdapter.addData(topIcList);
            }
            // The full accumulated data is passed, so the empty view reflects every page loaded so
            // far.
            noDataUI(allAdapter.getData());
        } else if ("like".equals(typ)) {
            TopIc topIc = allAdapter.getItem(currentPosition);
            List<String> codeList = allAdapter.getList();
            if (codeList == null) {
                codeList = new ArrayList<>(0);
            }
            // The post number joins the liked list so the adapter can draw the post as liked, and
            // the count is raised locally (4 becomes 5) without fetching the list again.
            codeList.add(topIc.getInfoNumber());
            allAdapter.setList(codeList);
            topIc.setThumbCount(topIc.getThumbCount() + 1);
            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onError(String typ, String msg) {
        super.onError(typ, msg);
        if ("all".equals(msg) && allPage > 1) {
            allPage--;
        }
        if ("like".equals(msg)) {
            TopIc topIc = allAdapter.getItem(currentPosition);
            List<String> codeList = allAdapter.getList();
            if (codeList == null) {
                codeList = new ArrayList<>(0);
            }
            if (codeList.size() > 0) {
                codeList.remove(topIc.getInfoNumber());
            }
            allAdapter.setList(codeList);
            topIc.setThumbCount(topIc.getThumbCount() - 1);
            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    private void showTools() {
        // The popup is anchored to the title-bar right view; if that view is absent, nothing is
        // shown.
        final View anView = getRightView();
        if (anView == null) {
            return;
        }
        List<PopObj> poList = new ArrayList<>();
        poList.add(new PopObj( "发布新帖", getResources().getDrawable(R.drawable.icon_arr_edit)));
        poList.add(new PopObj("我的发帖", getResources().getDrawable(R.drawable.icon_arr_my_list)));
        poList.add(new PopObj("我的消息", getResources().getDrawable(R.drawable.icon_arr_msg_list)));
        final MyPopListWindow pop = new MyPopListWindow(this);
        pop.setData(poList);
        pop.setI(new LibBaseCallback() {

            @Override
            public void callback(String tp, Object obj) {
                // The popup is closed for any callback type. Only type "1" carries a selected
                // index: 0 opens the post editor, 1 the user's posts and 2 the messages screen.
                pop.cencel();
                if ("1".equals(tp)) {
                    Integer index = (Integer) obj;
                    if (index == 0) {
                        Intent intent = new Intent(context, PostBookActivity.class);
                        startActivity(intent);
                    }
                    if (index == 1) {
                        Intent intent = new Intent(context, MyPostBookActivity.class);
                        startActivity(intent);
                    } else if (index == 2) {
                        Intent intent = new Intent(context, MyMsgBookActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        pop.show(anView);
    }

}
