/*
 * Hosts the campus circle screen: a tab strip over a ViewPager with three child list pages, plus a
 * tools button that opens a pop-up menu of actions. initView builds the pages once and also
 * creates a CircleBoard from them, which onDestroyView unregisters from the context. loadData asks
 * for the user's liked ids, and onSuccess passes them to the whole-school page. Each menu choice
 * starts a separate activity.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.BaseTabsAdapter;
import com.veldalix.superschool.student.activity.model.data.CircleDataManager;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleAddSecHand;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleAddTopic;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleMyMsgListActivity;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleMySendListActivity;
import com.veldalix.superschool.student.activity.widget.MyPopListWindow;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园圈
 */

public class FmCircle extends BaseFragment{

    /**
     * These view fields are filled by FmCircle_ViewBinding when the view is bound.
     */
    @BindView(R.id.tb_circle)
    TabLayout tbCircle;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.vp_circle)
    ViewPager vpCircle;
    /**
     * The pages are created once in initView and kept, so the pager and the like-list hand-off use
     * the same instances.
     */
    private FmAll fmAll;
    private FmSecond fmSecond;
    private FmWel fmWel;
    private BaseTabsAdapter tabsAdapter;
    private CircleBoard board;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_circle;
    }

    @Override
    protected void initView() {
        // Title order must match the indexes in getFragmentInPosition: 0 whole school, 1
        // second-hand, 2 welcome.
        List<String> list = new ArrayList<>();
        list.add("全校圈");
        list.add("二手圈");
        list.add("迎新专题");
        fmAll = new FmAll();
        fmSecond = new FmSecond();
        fmWel = new FmWel();
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabsAdapter = new BaseTabsAdapter(getChildFragmentManager(), list) {
            @Override
            protected Fragment getFragmentInPosition(int i) {
                if (i == 0) {
                    return fmAll;
                } else if (i == 1) {
                    return fmSecond;
                } else {
                    return fmWel;
                }
            }
        };
        vpCircle.setAdapter(tabsAdapter);
        // Links the tab strip and the pager, so selecting a tab or swiping a page moves the other.
        tbCircle.setupWithViewPager(vpCircle);
        // The board gets all three pages and is released from the context in onDestroyView.
        board = new CircleBoard(context, fmAll, fmSecond, fmWel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs for every destroyed view, pairing with the board that initView creates each time.
        context.unregisterReceiver(board);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // Liked ids are requested under tag "likeList", and the result arrives in onSuccess.
        CircleDataManager.getInstance().getLikeList(context, "likeList", this);
    }

    @Override
    public void onError(String msg, String tag) {
        // Only messages beginning with "401:" are shown; all other errors are ignored here.
        if (!TextUtils.isEmpty(msg) && msg.startsWith("401:")) {
            showToast(msg);
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("likeList".equals(tag)) {
            // The cast assumes the manager delivers a List<String> under this tag.
            List<String> list = (List<String>) data;
            // fmAll keeps the list until its page is created.
            fmAll.setLikeList(list);
        }
    }

    @OnClick(R.id.ll_tools)
    public void onViewClicked() {
        showTools();
    }

    /**
     * The menu is rebuilt on every tap, and positions 0 to 3 follow the order of the add calls
     * below.
     */
    private void showTools() {
        List<PopObj> list = new ArrayList<>();
        list.add(new PopObj("发布新帖", getResources().getDrawable(R.drawable.icon_arr_edit)));
        list.add(new PopObj("发布二手信息", getResources().getDrawable(R.drawable.icon_arr_sale)));
        list.add(new PopObj("我的发帖", getResources().getDrawable(R.drawable.icon_arr_my_list)));
        list.add(new PopObj("我的消息", getResources().getDrawable(R.drawable.icon_arr_msg_list)));
        final MyPopListWindow pop = new MyPopListWindow(getActivity());
        pop.setData(list);
        pop.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object data) {
                // The pop-up closes before any choice is acted on.
                pop.cencel();
                // Only tag "1" carries a row index in data; any other tag just closes the menu.
                if ("1".equals(tag)) {
                    Integer position = (Integer) data;
                    if (position == 0) {
                        Intent intent = new Intent(context, CircleAddTopic.class);
                        startActivity(intent);
                    } else if (position == 1) {
                        Intent intent = new Intent(context, CircleAddSecHand.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        Intent intent = new Intent(context, CircleMySendListActivity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        Intent intent = new Intent(context, CircleMyMsgListActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        // The pop-up is anchored to the tools bar that was tapped.
        pop.show(llTools);
    }
}
