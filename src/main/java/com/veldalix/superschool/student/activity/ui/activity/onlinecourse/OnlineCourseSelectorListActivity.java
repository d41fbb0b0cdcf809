/*
 * Course-selection list screen with two tabs, "待我选" (to choose) at index 0 and "我已选" (chosen) at
 * index 1, shown in one RecyclerView through a single adapter. Tab switches, pull-to-refresh and
 * load-more set the shared currentPage and, depending on positions, call networkRequest or
 * networkRequest1. Both go through OnlineCourseSelectionManager with the tag "list" and this
 * activity as the callback. onSuccess replaces the list on page 1 and appends on later pages, and
 * onError rolls the page back. Tapping an item opens MyYesCouserActivity for the to-choose tab, or
 * first fetches "details" and then opens MyYesCouserDetailsActivity for the chosen tab.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.manager.OnlineCourseSelectionManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 选课界面
 */
public class OnlineCourseSelectorListActivity extends BaseActivity implements OnSubscriber {

    /**
     * These three views are assigned by OnlineCourseSelectorListActivity_ViewBinding, which looks
     * each id up in the layout and throws if one is missing.
     */
    @BindView(R.id.rv_online_couser)
    RecyclerView rv_online_course;

    @BindView(R.id.mrl_address)
    MyRefreshLayout mrl_address;
    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;

    /**
     * One adapter serves both tabs. convert reads positions each time a row binds to decide which
     * fields and badges to show.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Tab titles: index 0 is the to-choose list, index 1 the chosen list. The indices match the
     * values stored in positions.
     */
    private List<CharSequence> szdata = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter1;

    /**
     * One-based page number shared by both tabs. Refresh and tab switches reset it to 1, load-more
     * raises it and a failed load-more lowers it again.
     */
    int currentPage = 1;
    int currentPage1 = 1;
    /**
     * Selected tab index, 0 for to-choose and anything else for chosen. The row binding, the click
     * handler and the refresh listener all branch on it.
     */
    private int positions = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.online_course_select_main;
    }

    @Override
    protected void initView() {
        // Loads page 1 of the to-choose tab at start, since positions starts at 0 and currentPage
        // at 1.
        networkRequest();
        szdata.add("待我选");
        szdata.add("我已选");
        // The 0 selects the first tab, matching the initial positions value.
        tabLayout.setTabData(szdata, 0);
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.online_course_selector_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                if (positions == 0) {
                    helper.setText(R.id.tv_fm_purse_item_title, item.getString("title"));
                    // Builds "<year>学年 第<n>学期" from the round's schoolYear and semester.
                    helper.setText(R.id.tv_fm_purse_item_over, item.getString("schoolYear") + "学年" + " 第" + item.getString("semester") + "学期");
                    // Keeps the first ten characters of each timestamp, joined by "-". A missing
                    // time becomes empty, so with both missing the row shows just "-".
                    helper.setText(R.id.tv_fm_purse_item_time, (item.getString("releaseStartTime") != null ? item.getString("releaseStartTime").substring(0, 10) : "") + "-" + (item.getString("releaseEndTime") != null ? item.getString("releaseEndTime").substring(0, 10) : ""));
                    // A "正选发布" round shows the tv_save badge and hides tv_by_election. Any other
                    // release type shows the opposite one. setGone with false makes the view GONE.
                    if (item.getString("releaseType").equals("正选发布")) {
                        helper.setVisible(R.id.tv_save, true);
                        helper.setGone(R.id.tv_by_election, false);
                    } else {
                        helper.setVisible(R.id.tv_by_election, true);
                        helper.setGone(R.id.tv_save, false);
                    }
                } else {
                    // Chosen-tab rows carry a nested courseInfo object. When it is absent, the
                    // teacher/faculty and method/credit lines are not set for this row.
                    JSONObject courseInfo = item.getJSONObject("courseInfo");
                    if (courseInfo != null) {
                        helper.setText(R.id.tv_fm_purse_item_over, courseInfo.getString("courseTeacher") + "/" + courseInfo.getString("courseFaculty"));
                        // With teachingMethod M, examinationType E and credit 2, this gives
                        // "M、E、2学分". Without a teaching method it gives "E、2学分".
                        helper.setText(R.id.tv_fm_purse_item_time, (courseInfo.getString("teachingMethod") != null ? (courseInfo.getString("teachingMethod") + "、") : "") + courseInfo.getString("examinationType") + "、" + courseInfo.getString("credit") + "学分");

                    }
                    helper.setText(R.id.tv_fm_purse_item_title, item.getString("courseName"));
                    // The chosen tab reuses the same two badge views with new text. Status "正常"
                    // goes in tv_save, and any other status is shown as "退回" in tv_by_election.
                    if (item.getString("selectionStatus").equals("正常")) {
                        helper.setVisible(R.id.tv_save, true);
                        helper.setGone(R.id.tv_by_election, false);
                        helper.setText(R.id.tv_save, "正常");
                    } else {
                        helper.setVisible(R.id.tv_by_election, true);
                        helper.setGone(R.id.tv_save, false);
                        helper.setText(R.id.tv_by_election, "退回");
                    }
                }

            }
        };
        rv_online_course.setLayoutManager(new LinearLayoutManager(context));
        rv_online_course.setAdapter(refundAdapter);
        // bindToRecyclerView must come before setEmptyView below, because the layout-id form of
        // setEmptyView inflates against the bound RecyclerView.
        refundAdapter.bindToRecyclerView(rv_online_course);
        refundAdapter.setEmptyView(R.layout.empty_list);
    }


    @Override
    protected void addListener() {
        tabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                // Records the tab before requesting, and resets the page so the response replaces
                // the old tab's rows instead of being appended to them.
                positions = index;
                currentPage = 1;
                if (index == 0) {
                    networkRequest();//待选课
                } else {
                    networkRequest1();//已选课
                }
            }
        });
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The JSON row under the tapped position, taken from the adapter's current data.
                JSONObject object = refundAdapter.getItem(position);
                if (positions == 0) {
                    // To-choose tab: opens the round's course list, passing its title and id.
                    Intent intent = new Intent(OnlineCourseSelectorListActivity.this, MyYesCouserActivity.class);
                    intent.putExtra("title", "待我选的课程");
                    intent.putExtra("xkTitle", object.getString("title"));
                    intent.putExtra("xkId", object.getString("id"));
                    startActivity(intent);

                } else {
                    // Chosen tab: course details are fetched first under the tag "details", and
                    // onSuccess opens the details screen once they arrive.
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    OnlineCourseSelectionManager.getInstance().stuAppSelectionDetails(context, "details", object.getString("id"), OnlineCourseSelectorListActivity.this);
                }
            }
        });
        mrl_address.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Increments before the request. onError decrements again if this page fails, so
                // the next load-more retries the same page.
                currentPage++;
                if (positions == 0) {
                    networkRequest();
                } else {
                    networkRequest1();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 of whichever tab is selected, so onSuccess
                // replaces the list.
                currentPage = 1;
                if (positions == 0) {
                    networkRequest();
                } else {
                    networkRequest1();
                }
            }
        });

    }

    private void networkRequest() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Both list requests use the same "list" tag, so onSuccess cannot tell which tab a page
        // came from. It relies on positions still matching.
        OnlineCourseSelectionManager.getInstance().listHomeweek(context, "list", currentPage, this);//待选
    }

    private void networkRequest1() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        OnlineCourseSelectionManager.getInstance().publicCourseStudentRecord(context, "list", currentPage, this);//已选
    }

    @Override
    public void onError(String errmsg, String url) {
        mrl_address.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Only a failed load-more is rolled back. A failed first page stays at 1, and a failed
        // "details" request only shows the toast.
        if ("list".equals(url) && currentPage > 1) {
            currentPage--;
        }
        showToast(errmsg);
    }

    @Override
    public void onSuccess(Object object, String url) {
        // Stops the refresh and load-more indicators and closes the loading dialog for every tag
        // before handling the result.
        mrl_address.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if (url.equals("list")) {
            List<JSONObject> data = (List<JSONObject>) object;
            // Page 1 replaces the adapter's data. Any later page is appended after the existing
            // rows.
            if (currentPage == 1) {//刷新数据
                refundAdapter.setNewData(data);
            } else {//加载更多数据
                refundAdapter.addData(data);
            }

            refundAdapter.notifyDataSetChanged();
        } else if ("details".equals(url)) {
            JSONObject data = (JSONObject) object;
            if (data != null) {
                // Reparses courseInfo from its string form, which accepts either a nested object
                // or JSON text. A missing value gives null and skips navigation.
                JSONObject courseInfo = JSONObject.parseObject(data.getString("courseInfo"));
                if (courseInfo != null) {
                    Intent intent = new Intent(OnlineCourseSelectorListActivity.this, MyYesCouserDetailsActivity.class);
                    // fastjson's getDoubleValue returns 0 for a missing key, so absent hours or
                    // credit reach the bean as 0.0 rather than null.
                    intent.putExtra("bean", new MyYesCouserBean.InfosBean(
                                    Double.valueOf(courseInfo.getDoubleValue("theoryClassHour")),
                                    courseInfo.getString("courseName"),
                                    courseInfo.getString("courseFaculty"),
                                    courseInfo.getString("examinationType"),
                                    courseInfo.getString("courseTeacher"),
                                    Double.valueOf(courseInfo.getDoubleValue("practiceClassHour")),
                                    Double.valueOf(courseInfo.getDoubleValue("credit")),
                                    Double.valueOf(courseInfo.getDoubleValue("weekClassHour"))));

                    intent.putExtra("sign", 1);
                    startActivity(intent);
                }
            }
        }
    }


}
