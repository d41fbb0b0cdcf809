/*
 * Builds and drives the student home screen: a menu grid that depends on the school, a banner
 * carousel, notice and news tabs, a strip of today's courses, and banners for freshman welcome and
 * school-leaving management. initView wires the adapters and calls dataRequest, which fires a
 * batch of tagged requests to the data managers with this fragment as the callback. Every answer
 * comes back to onSuccess or onError and is routed by its tag string. Some answers start further
 * requests, so order matters: studentInfo stores the student in GT_Config and then asks for the
 * week and the advert, and the week answer saves term data and then asks for that week's courses.
 * Click handlers open detail, course, QR and scan screens, and scanning first asks for the camera
 * permission through EasyPermissions.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.adapter.BannerLoader;
import com.veldalix.superschool.student.activity.base.adapter.HomeMenuAdapter;
import com.veldalix.superschool.student.activity.bean.AdvertBean;
import com.veldalix.superschool.student.activity.bean.Annotation;
import com.veldalix.superschool.student.activity.bean.NewTremCourseEntity;
import com.veldalix.superschool.student.activity.bean.QueryWeekEntity;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.veldalix.superschool.student.activity.inter.MoreMenueInterface;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.ui.activity.MoreActivity;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.leave.LeaveManagerActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.MajorActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SuperESchool;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelIndex;
import com.veldalix.superschool.student.activity.ui.adapter.HomeCourseAdapter;
import com.veldalix.superschool.student.activity.ui.custom.ESchoolDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ExitDialog;
import com.veldalix.superschool.student.activity.ui.dialog.GetMsgDialog;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.veldalix.superschool.student.activity.ui.dialog.oto.ConponDialog;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.veldalix.superschool.student.activity.utils.MoreMenueUtil;
import com.veldalix.superschool.student.activity.utils.PopUtils;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SchNews;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.study.CourseTableDate;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.widget.AdvertDialog;
import lib.goaltall.core.widget.SpaceDecoration;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description 首页
 */
public class FmHome extends BaseFragment implements EasyPermissions.PermissionCallbacks, MoreMenueInterface {
    /**
     * Request code passed to EasyPermissions when asking for the camera; only the CAMERA
     * permission is requested with it, and the permission callbacks below do not branch on the
     * code.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @BindView(R.id.iv_fh_ercode)
    ImageView iv_fh_ercode;
    @BindView(R.id.iv_fh_scan)
    ImageView iv_fh_scan;

    @BindView(R.id.tv_fh_schoole_name)
    TextView tv_fh_schoole_name;

    @BindView(R.id.top_actionbar_lay)
    RelativeLayout topActionbarLay;

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    @BindView(R.id.tb_news)
    TabLayout tbNews;

    @BindView(R.id.ll_wel_bannlay)
    LinearLayout llWelBannlay;

    @BindView(R.id.tv_item_week)
    TextView tvItemWeek;
    @BindView(R.id.tv_item_week_nodata)
    TextView tvItemWeekNodata;
    @BindView(R.id.ll_lx_bannlay)
    LinearLayout ll_lx_bannlay;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Banner image paths from the last "home" answer whose picture field was non-empty; the list
     * is kept across refreshes, so a later answer with an empty field leaves the earlier list on
     * screen.
     */
    private List collectImgList;
    private HomeMenuAdapter menuAdpater;
    private BaseQuickAdapter<SchNews, BaseViewHolder> newsAdapter;
    private BaseQuickAdapter<CourseTable, BaseViewHolder> courseAdapter;
    private BaseQuickAdapter<Annotation, BaseViewHolder> noticeAdapter;
    /**
     * First welcome-period entry of the online freshman payment type; data() compares its
     * enrollment year with the student's to decide whether the welcome screen opens.
     */
    private WelDateTime weldate;
    private JSONObject response;


    Unbinder unbinder;

    private GetMsgDialog dialog;
    /**
     * Weekday of the current school day as one Chinese numeral, set from the "week" answer and
     * used to filter the "course" answer.
     */
    private String weeks;
    /**
     * School week number as a string; it stays "1" until a "week" answer arrives and is parsed
     * with Integer.valueOf before the weekly course screen opens.
     */
    private String weeknum = "1";

    /**
     * Seconds left in the verification-code countdown; runnable counts it down and handler draws
     * it.
     */
    int exitTime = 60;

    private HomeCourseAdapter homeCourseAdapter;

    /**
     * Draws the countdown on the UI thread: each message 1 writes the seconds with an "S" suffix
     * onto dialog, and once exitTime is zero or below, the label goes back to the request-code
     * text and the button becomes clickable again.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(msg.what == 1){
                dialog.setGetCode(exitTime + "S");
                if (exitTime <= 0) {
                    dialog.setGetCode("获取验证码");
                    dialog.setGetCodeClick(true);
                }
            }
        }
    };
    Handler hand = new Handler();
    /**
     * Counts down once per second while exitTime is not negative, reposting itself each time.
     * Starting from 60, the labels run from 59S down to 0S; the run that sees 0 drops it to -1,
     * sends one more message (which resets the label) and reposts, and the next run sees -1 and
     * stops.
     */
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            if(exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(runnable,1000);
            }
        }
    };

    private String eyear;
    private ExitDialog exitDialog;
    /**
     * Both day values are filled from LKDateTimeUtil in initView.
     */
    private int weekAndDay;
    private String dayAndWeek;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_home;
    }

    @Override
    public void onResume() {
        // Redraws the menu grid when the screen comes back, so the tiles show the adapter's
        // current data, such as the status map set from the menuStatus answer.
        super.onResume();
        if (menuAdpater != null) {
            menuAdpater.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        banner.setImageLoader(new BannerLoader());
        // Registers this fragment as the MoreMenueInterface so that clickMenue gets the more-tile
        // callback. The logo starts as a bundled resource chosen by the stored school number and
        // may later be replaced by the "logo" answer.
        MoreMenueUtil.getInstance().setMoreMenueInterface(this);
        int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
        ivLogo.setImageResource(schLogo);

        // Menu tiles depend on the configured school name: the three listed names get fourteen
        // tiles, every other configuration gets seven, and the "more" tile is added in both cases.
        // With the five-column grid below, that is 15 tiles in three full rows, or 8 tiles as one
        // row of 5 and one row of 3.
        SerConf serConf = GT_Config.getSerConfig(getActivity());
        List<SysMenu> menuList = new ArrayList<>();
        if (TextUtils.equals(" 示例甲校", serConf.getName()) || TextUtils.equals("示例乙校", serConf.getName()) || TextUtils.equals("示例丙校", serConf.getName())) {

            menuList.add(new SysMenu("掌上课堂", "", R.mipmap.menu_icon_zskt, "zhangshang_ketang"));
            menuList.add(new SysMenu("课表查询", "", R.mipmap.menu_icon_kbcx, "course_table"));
            menuList.add(new SysMenu("考试培训", "", R.mipmap.menu_icon_kspx, "dengjikaoshi"));

            menuList.add(new SysMenu("学生请假", "", R.mipmap.menu_icon_xsqj, "studentqj"));
            menuList.add(new SysMenu("健康登记", "", R.mipmap.menu_icon_jkdj, "jankangdengji"));
            menuList.add(new SysMenu("校园外卖", "", R.mipmap.menu_icon_shfw, "o2o"));
            menuList.add(new SysMenu("一卡通", "", R.mipmap.menu_icon_ykt, "one_card"));

            menuList.add(new SysMenu("在线报修", "", R.mipmap.menu_icon_zxbx, "baoxiu"));
            menuList.add(new SysMenu("智能水电", "", R.mipmap.menu_icon_znsd, "water_ele"));
            menuList.add(new SysMenu("在线缴费", "", R.mipmap.menu_icon_zxjf, "pay_tuition"));
            menuList.add(new SysMenu("图书馆", "", R.mipmap.menu_icon_tsg, "libray"));

            menuList.add(new SysMenu("信息采集", "", R.mipmap.wel_xymj_xxcj, "xxcj"));
            menuList.add(new SysMenu("成绩查询", "", R.mipmap.menu_icon_cj, "score"));
            menuList.add(new SysMenu("智慧考勤", "", R.mipmap.menu_icon_chkq, "smartAttendance"));
        } else {
            menuList.add(new SysMenu("掌上课堂", "", R.drawable.menu_icon_zhangshang_ketang, "zhangshang_ketang"));
            menuList.add(new SysMenu("课表查询", "", R.drawable.menu_icon_kebiao, "course_table"));
            menuList.add(new SysMenu("成绩查询", "", R.drawable.menu_icon_chengji, "score"));
            menuList.add(new SysMenu("智能水电", "", R.drawable.shuidianbiao, "water_ele"));
            menuList.add(new SysMenu("在线报修", "", R.drawable.zaixianbaoxiu, "baoxiu"));

            // Default set: five fixed tiles, then two tiles that depend on a single school name; a
            // null config falls back to the same two tiles as a name that does not match.
            if (serConf != null) {
                if (TextUtils.equals("示例丁校", serConf.getName())) {
                    menuList.add(new SysMenu("假期管理", "", R.drawable.jiaqiguanli, "jiaqi"));
                } else {
                    menuList.add(new SysMenu("直饮水", "", R.drawable.icon_water, "water"));
                }
            } else {
                menuList.add(new SysMenu("直饮水", "", R.drawable.icon_water, "water"));
            }
            if (serConf != null) {
                if (TextUtils.equals("示例丁校", serConf.getName())) {
                    menuList.add(new SysMenu("在线缴费", "", R.drawable.jiaofei, "pay_tuition"));
                } else {
                    menuList.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
                }
            } else {
                menuList.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
            }
        }


        // The last SysMenu argument is the key the menu adapter works with; "more" is always the
        // final tile.
        menuList.add(new SysMenu("更多", "", R.mipmap.menu_iconqbyy, "more"));
        menuAdpater = new HomeMenuAdapter(menuList);

        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        rvMenu.setAdapter(menuAdpater);
        // Puts 8dp white gaps between the grid cells.
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 8), getValuesColor(R.color.color_ffffff)));


        // News rows load the campus image through the file service's download path, show the
        // default news image while loading and on failure, and tag each row as a headline.
        newsAdapter = new BaseQuickAdapter<SchNews, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder helper, SchNews item) {

                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + item.getCampusImage());
                Glide.with(mContext).load(httpUrl).apply(new RequestOptions().error(R.mipmap.news_default)).placeholder(R.mipmap.news_default).into((ImageView) helper.getView(R.id.iv_news_icon));
                helper.setText(R.id.tv_title, item.getCampusTitle());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_name, item.getCreateUser());
                helper.setText(R.id.tv_ith_news, "头条");
            }
        };

        // Notice rows reuse the news row layout. A null item leaves the recycled row untouched,
        // and the author line joins issuer and department with a slash.
        noticeAdapter = new BaseQuickAdapter<Annotation, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder helper, Annotation item) {
                if (item == null) {
                    return;
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_name, item.getIssuer() + "/" + item.getDepartment());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_ith_news, "公告");
                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getThumbnail());
                Glide.with(mContext).load(httpUrl).apply(new RequestOptions().error(R.mipmap.news_default).centerCrop()).placeholder(R.mipmap.news_default).into((ImageView) helper.getView(R.id.iv_news_icon));

            }
        };
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        // Notices are shown first, which matches tab 0 in the tab listener.
        rvNews.setAdapter(noticeAdapter);

        // Vertical list adapter for CourseTable entries; the courseList branch of onSuccess fills
        // it.
        courseAdapter = new BaseQuickAdapter<CourseTable, BaseViewHolder>(R.layout.home_course_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CourseTable item) {
                helper.setText(R.id.item_name, item.getKcmc());
                helper.setText(R.id.item_num, item.getJcinfo());
                helper.setText(R.id.item_place, item.getRoom());
            }
        };
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseAdapter);


        // mCourse is the list that HomeCourseAdapter draws; the course branch clears and refills
        // it in place and then notifies the adapter, so the adapter never needs a new list. The
        // horizontal manager and this adapter replace the pair set just above, so rvCourse shows
        // homeCourseAdapter.
        mCourse = new ArrayList<>();
        homeCourseAdapter = new HomeCourseAdapter(getActivity(), R.layout.adapter_home_coures, mCourse);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCourse.setLayoutManager(manager);
        rvCourse.setAdapter(homeCourseAdapter);

        // Starts every home request; pull-to-refresh runs the same call again.
        dataRequest();
        weekAndDay = LKDateTimeUtil.getWeekAndDay();
        dayAndWeek = LKDateTimeUtil.getDayAndWeek();
        if (serConf != null) {
            tv_fh_schoole_name.setText(serConf.getName());
        }

        // Tapping any course card opens the weekly course screen at the current school week,
        // whichever card was tapped; nothing opens while weeknum is empty.
        homeCourseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!TextUtils.isEmpty(weeknum)) {
                    int type = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", type);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pull-to-refresh sends the whole batch again; onSuccess and onError both call
        // finishRefresh, so the indicator stops at the first answer that comes back.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dataRequest();
            }
        });

    }

    /**
     * Each call passes a tag that onSuccess or onError receives back unchanged, and these tags
     * must match the branches there. Nothing here waits for an earlier answer, so the requests
     * that need the student record start from the studentInfo branch instead.
     */
    private void dataRequest() {

        // Menu status dictionary, turned into the grid's status map by the menuStatus branch.
        MainDataManager.getInstance().getMenuStatus(context, "menuStatus", this);
        //是否离校管理
        TremCourseManager.getInstance().whetherToEnterSchoolLeavingManagement(context, "whetherslm", this);
        //资讯
        MainDataManager.getInstance().getNews(context, "news", 1, this);
        //学生基本信息
        MainDataManager.getInstance().getStudentInfo(context, "studentInfo", this);


        //幻灯
        MainDataManager.getInstance().getHomeImg(context, "home", "E-SCHOOL", this);
        //logo
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
        //迎新获取
        MainDataManager.getInstance().getWelDatetime(context, "welData", this);
        // The resource id map is stored in GT_Config by the resourceId branch.
        MainDataManager.getInstance().getResourceId(context, "resourceId", this);

        //公告列表
        MainDataManager.getInstance().getNotice(context, "notice", this);

    }

    @Override
    protected void addListener() {
        // Tab 0 shows notices and every other tab shows news; the tabs swap adapters on the same
        // RecyclerView.
        tbNews.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    rvNews.setAdapter(noticeAdapter);
                } else {
                    rvNews.setAdapter(newsAdapter);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Opens a news item in the bundled local detail page, passing title, content, attachments
        // and publisher in a BrowserBean.
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchNews item = newsAdapter.getItem(position);
                BrowserBean bean = new BrowserBean(item.getCampusTitle(), item.getCampusContent());
                bean.setFilelist(item.getCampusEnclosure());
                bean.setAutho(item.getCampusPublisher());
                // When the creation time holds a date and a time separated by a space, only the
                // part before the first space is passed as the date; without a space, no date is
                // set.
                if (!TextUtils.isEmpty(item.getCreateTime()) && item.getCreateTime().contains(" ")) {
                    bean.setDatetimte(item.getCreateTime().split(" ")[0]);
                }
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "资讯详情");
                intent.putExtra("item", bean);
                // clickTime gives the detail screen the moment of the tap in milliseconds.
                intent.putExtra("clickTime", System.currentTimeMillis());

                startActivity(intent);
            }
        });
        // Same detail page for notices, but the full creation time is passed and the page title
        // differs.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation item = noticeAdapter.getItem(position);
            BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
            bean.setFilelist(item.getAccessory());
            bean.setDatetimte(item.getCreateTime());
            bean.setAutho(item.getIssuer());
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("param_url", "file:///android_asset/detail/index.html");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "5");
            intent.putExtra("modelName", "公告详情");
            intent.putExtra("item", bean);
            intent.putExtra("clickTime", System.currentTimeMillis());
            startActivity(intent);
        });
    }

    @Override
    public void onError(String des, String tag) {
        // Every failure ends the refresh animation. The message is shown as a toast unless it is
        // empty or the failed request was courseList, which fails without telling the user.
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(des) && !TextUtils.equals("courseList", tag)) {
            showToast(des);
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Called once for each answered request. The tag picks the branch, and data must have the
        // type that branch casts to, or a ClassCastException is thrown; only the course and week
        // branches catch it and treat the data as null.
        refreshLayout.finishRefresh();
        //幻灯
        if ("home".equals(tag)) {
            List<BackgroundImg> lstimg = (List<BackgroundImg>) data;
            if (lstimg != null && lstimg.size() > 0) {
                // Only the first record is read. Its picture field is a comma-separated list, so
                // "a.jpg,b.jpg" becomes two banner images.
                String imgsList = lstimg.get(0).getHomePicture();
                if (!TextUtils.isEmpty(imgsList)) {
                    Gson gson = new Gson();
                    collectImgList = Arrays.asList(imgsList.split(","));
                }
                if (collectImgList != null && collectImgList.size() > 0) {
                    banner.setImages(collectImgList);
                    banner.start();
                }
            }
        }
        //logo
        else if ("logo".equals(tag)) {
            List<BackgroundImg> imgList = (List<BackgroundImg>) data;
            if (imgList != null && imgList.size() > 0) {
                BackgroundImg backgroundImg = imgList.get(0);
                // Builds the logo URL from the first record's picture name; the bundled logo for
                // the stored school number is both the placeholder and the error image, so a
                // failed load leaves the default logo.
                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + backgroundImg.getMyPicture());
                int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
                Glide.with(context).load(httpUrl).apply(new RequestOptions().error(schLogo).placeholder(schLogo)).into(ivLogo);
            }

        }
        //学生信息
        else if ("studentInfo".equals(tag)) {
            SysStudent inf = (SysStudent) data;
            // The student is stored globally before the null check, so a null answer clears any
            // earlier student. Only a non-null student triggers the week request, which leads to
            // the course request, and the advert request.
            GT_Config.sysStudent = inf;
            if (inf != null) {
                TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
                MainDataManager.getInstance().getAdvert(context, "advert", this); //广告弹出
            }
        }
        //资讯
        else if ("news".equals(tag)) {
            List<SchNews> lst = (List<SchNews>) data;
            // Replaces the whole news list with the answer.
            newsAdapter.setNewData(lst);
        }
        //迎新时间
        else if ("welData".equals(tag)) {
            List<WelDateTime> dataList = (List<WelDateTime>) data;
            // The whole list is kept in GT_Config; the banner test looks only at the first entry
            // of the online freshman payment type and stops there.
            GT_Config.welcomeDatetimeList = dataList;
            boolean isVisib = false;
            if (dataList != null && dataList.size() > 0) {
                for (WelDateTime dt : dataList) {
                    if ("新生线上缴费".equals(dt.getType())) {
                        weldate = dt;
                        // The welcome banner is visible only while the current date lies between
                        // that entry's start and end; without such an entry it stays hidden.
                        isVisib = DateTimeUtils.betweenDate(dt.getStartTime(), dt.getEndTime());
                        break;
                    }
                }
            }
            // The same flag is saved under YING_XIN, which exitClear removes.
            SharePreferenceTools.editBooleanValue("YING_XIN", context, isVisib);
            if (isVisib) {
                llWelBannlay.setVisibility(View.VISIBLE);
            } else {
                llWelBannlay.setVisibility(View.GONE);
            }

        }
        //课程表
        else if ("courseList".equals(tag)) {
            List<CourseTable> lst = (List<CourseTable>) data;
            Map<String, List<CourseTable>> map = new HashMap<>();
            // K1 to K7 are day prefixes of the getJcz value, with K1 for Monday.
            String[] week = new String[]{"K1", "K2", "K3", "K4", "K5", "K6", "K7"};
            if (lst != null && lst.size() > 0) {
                // Groups courses by day: each non-null course goes under every prefix its getJcz
                // starts with. The seven prefixes are distinct two-character strings, so a value
                // matches at most one of them, and values that match none are dropped.
                for (CourseTable cs : lst) {
                    for (String dStr : week) {
                        if (cs != null && cs.getJcz().startsWith(dStr)) {
                            List<CourseTable> dayList;
                            if (map.get(dStr) == null) {
                                dayList = new ArrayList<>();
                            } else {
                                dayList = map.get(dStr);
                            }
                            dayList.add(cs);
                            map.put(dStr, dayList);
                        }
                    }
                }
            }
            //显示今天的课程数据
            int i = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) - 1;
            // i turns Calendar's Sunday-first numbering into Monday-first: DAY_OF_WEEK runs from 1
            // for Sunday to 7 for Saturday, so subtracting 1 gives Monday 1 through Saturday 6 and
            // Sunday 0, which becomes 7. On a Wednesday DAY_OF_WEEK is 4, i is 3, and the key
            // looked up is K3.
            if (i == 0) {
                i = 7;
            }

            // Only a day with courses updates the count text and the list, and asks for the course
            // date; that request reads the student number from GT_Config.sysStudent, which the
            // studentInfo branch fills.
            if (map.get("K" + i) != null && map.get("K" + i).size() > 0) {
                tvItemWeekNodata.setText(String.format("今天有%d节课", map.get("K" + i).size()));
                courseAdapter.setNewData(map.get("K" + i));
                SysStudent inf = GT_Config.sysStudent;
                MainDataManager.getInstance().getCourseDate(context, "courseDate", inf.getStudentNo(), this);
            }

        } else if ("resourceId".equals(tag)) {
            // The answer's map is stored in GT_Config unchanged.
            GT_Config.procResourceIdMap = (Map) data;
        } else if ("menuStatus".equals(tag)) {
            List<Dictionary> lst = (List<Dictionary>) data;
            if (lst != null && lst.size() > 0) {
                // Entries are keyed by each dictionary's data value; when two entries share a
                // value, the later one wins.
                Map<String, Dictionary> statusMap = new HashMap<>();
                for (Dictionary dic : lst) {
                    statusMap.put(dic.getDataValue(), dic);
                }
                menuAdpater.setStatusMap(statusMap);
            }
        } else if ("courseDate".equals(tag)) {
            CourseTableDate ctd = (CourseTableDate) data;
            if (ctd != null) {
                // The school week arrives as a string and is parsed to fill the week pattern, so
                // "5" shows as 第5周.
                tvItemWeek.setText(String.format("第%d周", Integer.valueOf(ctd.getSchWeek())));
            }

        } else if ("notice".equals(tag)) {
            List<Annotation> notices = (List<Annotation>) data;
            // Replaces the whole notice list with the answer.
            noticeAdapter.setNewData(notices);
        }
        //广告弹窗
        else if ("advert".equals(tag)) {
            AdvertBean bean = (AdvertBean) data;
            // Only an advert with status 0 is shown. A skip value of "4" shows the coupon dialog
            // instead of the image; any other value shows the image dialog unless the push title
            // equals one fixed title.
            if (bean != null && bean.getStatus() == 0) {
                String httpUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "img", bean.getFileUrl());

                if ("4".equals(bean.getSkipUrl())) {
                    //显示优惠券
                    ConponDialog dialog = new ConponDialog(context);
                    dialog.show();
                } else {
                    if (!TextUtils.equals(bean.getPushTitle(),"i示例更新提示2022级")) {
                        AdvertDialog advertDialog = new AdvertDialog(context);
                        advertDialog.setImg(httpUrl);
                        advertDialog.showDialog(new AdvertDialog.OnBack() {
                            // On confirm, the skip value picks the target: "1" opens the major
                            // screen and "2" the welcome index, while "3" first asks for the
                            // welcome state, whose answer opens SuperESchool. Any other value
                            // whose push title contains 小程序 is passed to WXJumpUtils as the
                            // mini-program target; in all other cases confirming does nothing.
                            @Override
                            public void onConfirm() {
                                if ("1".equals(bean.getSkipUrl())) {
                                    Intent intent = new Intent(context, MajorActivity.class);
                                    startActivity(intent);
                                } else if ("2".equals(bean.getSkipUrl())) {
                                    startActivity(new Intent(context, WelIndex.class));
                                } else if ("3".equals(bean.getSkipUrl())) {
                                    // FmHome.this is passed because a plain this here would be the
                                    // anonymous OnBack.
                                    WelDataManager.getInstance().getWelState(context, "welState", FmHome.this);
                                } else if (!"4".equals(bean.getSkipUrl()) && bean.getPushTitle().contains("小程序"))
                                    WXJumpUtils.jumpWXApplets(context, bean.getSkipUrl());
                            }
                        });
                    }
                }
            }
        }
        else if ("welState".equals(tag)) {
            // Closes the loading dialog first; the "e" field of the answer becomes the status
            // extra for SuperESchool.
            DialogUtils.cencelLoadingDialog();
            JSONObject datas = (JSONObject) data;
            if (datas != null) {
                Intent intent = new Intent(context, SuperESchool.class);
                intent.putExtra("status", datas.getString("e"));
                startActivity(intent);
            }
        }
        else if ("record".equals(tag)) {
            // Only the first object's open flag is read: true shows the ESchoolDialog and false
            // opens the more screen. A null or empty list resets the adapter's dialog flag and
            // shows a failure toast.
            List<JSONObject> objects = (List<JSONObject>) data;
            if (objects != null && objects.size() > 0) {
                JSONObject jsonObject = objects.get(0);
                boolean open = jsonObject.getBooleanValue("open");

                if (open) {
                    ESchoolDialog eSchoolDialog = new ESchoolDialog(getActivity());
                    eSchoolDialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    getActivity().startActivity(intent);
                }
            } else {
                menuAdpater.setSeeDialog(false);
                LKToastUtil.showToastShort("校验失败请联系管理员！");
            }

        } else if (TextUtils.equals("course", tag)) {
            // A failed cast leaves courseList null, which takes the same path as an empty answer
            // and shows the no-data text.
            List<NewTremCourseEntity> courseList = null;
            try {
                courseList = (List<NewTremCourseEntity>) data;
            } catch (Exception e) {

            }

            // Collects the courses whose getZc differs from weeks and removes them, so only the
            // current weekday remains; with weeks "三", only entries whose getZc is "三" stay.
            List<NewTremCourseEntity> listCourse = new ArrayList<>();

            if (courseList != null && courseList.size() > 0) {

                for (NewTremCourseEntity newTremCourseEntity : courseList) {
                    if (!TextUtils.equals(newTremCourseEntity.getZc(), weeks)) {
                        listCourse.add(newTremCourseEntity);
                    }
                }

                // removeAll changes the answer list itself, so that list must support removal.
                courseList.removeAll(listCourse);

                // mCourse is refilled in place, so homeCourseAdapter keeps the same list; the
                // no-data text shows whenever the filter leaves nothing.
                mCourse.clear();
                mCourse.addAll(courseList);
                homeCourseAdapter.notifyDataSetChanged();
                tvItemWeekNodata.setVisibility(mCourse.isEmpty() ? View.VISIBLE : View.GONE);

            } else {
                tvItemWeekNodata.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("week", tag)) {
            QueryWeekEntity weekEntity = null;
            try {
                weekEntity = (QueryWeekEntity) data;
            } catch (Exception e) {

            }

            if (weekEntity != null) {
                // The label shows the school week and the day name as received.
                tvItemWeek.setText("第" + weekEntity.getSchWeek() + "周 " + "  " + weekEntity.getSchDayOfWeek());
                // Maps the day name to the single numeral used in course entries; "一" is the
                // default, so a name that is not recognised filters for Monday.
                weeks = "一";

                if (TextUtils.equals("星期一", weekEntity.getSchDayOfWeek())) {
                    weeks = "一";
                } else if (TextUtils.equals("星期二", weekEntity.getSchDayOfWeek())) {
                    weeks = "二";
                } else if (TextUtils.equals("星期三", weekEntity.getSchDayOfWeek())) {
                    weeks = "三";
                } else if (TextUtils.equals("星期四", weekEntity.getSchDayOfWeek())) {
                    weeks = "四";
                } else if (TextUtils.equals("星期五", weekEntity.getSchDayOfWeek())) {
                    weeks = "五";
                } else if (TextUtils.equals("星期六", weekEntity.getSchDayOfWeek())) {
                    weeks = "六";
                } else if (TextUtils.equals("星期日", weekEntity.getSchDayOfWeek())) {
                    weeks = "日";
                }


                // weeknum and the term fields are saved before the course request because that
                // request reads the year and semester back from SharedPreferencesUtils; weekNum is
                // also written through SharePreferenceTools.
                weeknum = weekEntity.getSchWeek();
                SharedPreferencesUtils.put("courseXn", weekEntity.getSchYear());
                SharedPreferencesUtils.put("schDate", weekEntity.getSchDate());
                SharedPreferencesUtils.put("courseSchSemester", weekEntity.getSchSemester());
                SharePreferenceTools.editStringValue("weekNum", context, weeknum);
                SharedPreferencesUtils.put("schDayOfWeek", weekEntity.getSchDayOfWeek());


                TremCourseManager.getInstance().newlistweekCourse(context,
                        "course",
                        weekEntity.getSchWeek(),
                        SharedPreferencesUtils.get("courseXn", "").toString(),
                        SharedPreferencesUtils.get("courseSchSemester", "").toString(),
                        this);
            }
        }

        //是否要离校管理(true就展示，false就不显示)
        else if (TextUtils.equals("whetherslm", tag)) {
            // The leave banner is shown only when the answer's flag is true and its data field is
            // the string "true". A false flag or any other data hides it, and a null answer leaves
            // the banner as it was.
            JSONObject jsonObject = (JSONObject) data;
            if (jsonObject != null) {
                boolean flag = jsonObject.getBooleanValue("flag"); //正常结果true 非正常false
                if (flag) { //true
                    //成功
                    String data1 = jsonObject.getString("data");
                    if (TextUtils.equals("true", data1)) {
                        //true-展示
                        ll_lx_bannlay.setVisibility(View.VISIBLE);
                    } else {
                        //false-不展示
                        ll_lx_bannlay.setVisibility(View.GONE);
                    }
                } else {
                    //失败不展示
                    ll_lx_bannlay.setVisibility(View.GONE);
                }
            }
        } else if ("saveRealName".equals(tag)) {
            // Confirms the submission and closes the dialog held in the dialog field.
            showToast("提交成功！");
            dialog.dismiss();
        } else if (TextUtils.equals("popUpWindowNew", tag)){
            // This answer comes from tapping the welcome banner. When the first dictionary's data
            // value is "1", a payment notice is shown first and data() runs only on confirm, while
            // cancel just closes it. Any other value, or an empty answer, goes straight to data().
            List<Dictionary> jsonObject = (List<Dictionary>) data;
            if (jsonObject!=null&&jsonObject.size()>0){
                Dictionary dictionary = jsonObject.get(0);
                String state = dictionary.getDataValue();
                if (TextUtils.equals(state,"1")){
                    WelDialog welDialog = new WelDialog(context);
                    welDialog.setTitle("温馨提示");

                    welDialog.setTHtml("<font color=#333333>“尊敬的各位同学：</font>");

                    welDialog.setContentBHtml("<font color=#333333>示例甲校信息中心</font>");

                    welDialog.setContentHtml1("<font color=#333333>"+
                            "\t\t\t\t根据学校关于i示例APP线上缴费的工作安排，请您于8月10日进行学杂费及相关费用的缴纳。" +
                            "咨询热线：000-00000000（甲老师、乙老师）" +
                            "</font>");

                    welDialog.showDialog(new WelDialog.OnBack(){
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            data();
                        }

                        @Override
                        public void onCancle() {
                            super.onCancle();
                        }
                    });
                }else {
                    data();
                }
            }else {
                data();
            }
        }
    }

    /**
     * Opens the welcome index only when a payment-period entry was found and its enrollment year
     * equals the student's. Otherwise a tip dialog says the welcome section is only for that
     * year's freshmen, and with no student record a toast is shown instead.
     */
    private void data(){
        SysStudent inf = GT_Config.sysStudent;
        if (inf != null) {
            if (weldate != null && weldate.getEnrollmentYear().equals(inf.getEnrollmentYear())) {
                startActivity(new Intent(context, WelIndex.class));
            } else {
                Bitmap imgHint = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                DialogConfrim tipDialog = new DialogConfrim(context, "温馨提示：\n       迎新专栏只对当年入学的新生开放。", imgHint);
                tipDialog.setVisibale(0, 1);
                tipDialog.setOkText("我知道了");
                tipDialog.buildShow();

                // The dialog's callback only dismisses it, whatever code and result it receives.
                tipDialog.setI((code, result) -> tipDialog.dismiss());
            }
        } else {
            showToast("暂无学生信息!");
        }
    }

    /**
     * Removes the stored login name, password, both server tokens, the school number and the
     * welcome flag from SharePreferenceTools.
     */
    public void exitClear() {
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        SharePreferenceTools.delConfig("YING_XIN", context);
    }

    /**
     * One handler for the top bar, the welcome and leave banners, the scan and QR icons and the
     * more-courses link, dispatched by view id.
     */
    @OnClick({R.id.ll_top_right, R.id.ll_top_left, R.id.ll_wel_bannlay, R.id.ll_lx_bannlay, R.id.iv_fh_scan, R.id.iv_fh_ercode, R.id.ll_fhl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lx_bannlay:
                startActivity(new Intent(context, LeaveManagerActivity.class));
                break;
            case R.id.ll_wel_bannlay:
                // Asks for the popup switch; the popUpWindowNew branch of onSuccess decides
                // whether a notice comes before data().
                RepairDataManager.getInstance().getTypeList(context,"popUpWindowNew","popUpWindowNew",this);
                break;
            case R.id.ll_top_right:
                // Shows a drop-down under the tapped view offering the e-card QR code or scanning;
                // each choice starts its action and then dismisses the popup.
                View v = getViewByRes(R.layout.pop_home_scan);
                PopupWindow pop = PopUtils.getPopupWindow(context, v, false);
                pop.showAsDropDown(view);
                TextView tv_code = v.findViewById(R.id.tv_code);
                TextView tv_scan = v.findViewById(R.id.tv_scan);
                tv_code.setOnClickListener(v1 -> {
                    startActivity(new Intent(context, ECardQrcode.class));
                    pop.dismiss();
                });
                tv_scan.setOnClickListener(v12 -> {
                    requestPermissions();
                    pop.dismiss();
                });
                break;
            case R.id.iv_fh_ercode:
                startActivity(new Intent(context, ECardQrcode.class));
                break;
            case R.id.iv_fh_scan: {
                //判断是否开启
                requestPermissions();
                break;
            }
            case R.id.ll_fhl_more: {
                // Same as tapping a course card: it needs a non-empty weeknum, and weeknum must be
                // numeric for Integer.valueOf.
                if (!TextUtils.isEmpty(weeknum)) {
                    int type = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", type);
                    getActivity().startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Scans at once when the camera permission is already held. Otherwise EasyPermissions shows
     * the rationale and asks, and the answer comes back through onRequestPermissionsResult to
     * onPermissionsGranted or onPermissionsDenied.
     */
    private void requestPermissions() {
        String permission = Manifest.permission.CAMERA;
        if (EasyPermissions.hasPermissions(context, permission)) {
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this,
                    "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION,
                    permission);
        }
    }


    //由于是EasyPermissions来进行权限申请，所以回调也转到EasyPermissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs after the request is granted and starts the same scan as the direct path.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //扫码
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
    }

    /**
     * Any denial shows a dialog that cannot be cancelled; its settings button opens this app's
     * system settings page, and its cancel button just closes it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details screen.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    /**
     * Callback of MoreMenueInterface, registered in initView. It opens the more screen only when
     * GT_Config holds a logged-in user, and otherwise asks the user to log in again.
     */
    @Override
    public void clickMenue() {
        if (GT_Config.sysUser != null) {
            SysUser s = GT_Config.sysUser;
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            getActivity().startActivity(intent);
        } else {
            LKToastUtil.showToastShort("用户信息异常请重新登录！");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the call to the superclass; scan results sent with REQUEST_CODE_SCAN are not
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the view inflated by the base
        // class; unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields to null, so any callback that touches
        // views after this finds them unset.
        unbinder.unbind();
    }


    /**
     * Backing list shared with homeCourseAdapter; it is created in initView.
     */
    private List<NewTremCourseEntity> mCourse;


}
