/*
 * Drives the student home screen: it builds two menu grids chosen by the configured school name, a
 * notice/news list with two tabs, a horizontal strip of this week's courses, a banner and a school
 * logo. dataRequest starts nine tagged requests, and each reply comes back through onSuccess or
 * onError, which branch on the tag. Some replies start further requests: "studentInfo" leads to
 * "week" and "advert", "week" leads to "course", and "courseList" leads to "courseDate". Replies
 * share state through the weeknum, weeks and weldate fields and through static GT_Config fields.
 * Pull-to-refresh runs dataRequest again, and no reply waits for any other except along those
 * chains.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.adapter.BannerLoader;
import com.veldalix.superschool.student.activity.base.adapter.HomeMenuAdapter;
import com.veldalix.superschool.student.activity.base.adapter.HomeTopMenuAdapter;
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
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.widget.AdvertDialog;
import lib.goaltall.core.widget.SpaceDecoration;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新首页界面
 */

public class FmNewHome extends BaseFragment implements EasyPermissions.PermissionCallbacks, MoreMenueInterface {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner image names split from a comma-separated string. It is reassigned only when a "home"
     * reply carries a non-empty picture string, so a reply with an empty string shows the list
     * from the previous refresh again.
     */
    private List collectImgList;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_menu_top)
    RecyclerView rvMenuTop;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.top_actionbar_lay)
    RelativeLayout topActionbarLay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_item_week_nodata)
    TextView tvItemWeekNodata;
    @BindView(R.id.ll_wel_bannlay)
    LinearLayout llWelBannlay;
    @BindView(R.id.iv_fh_scan)
    ImageView iv_fh_scan;
    @BindView(R.id.iv_fh_ercode)
    ImageView iv_fh_ercode;
    @BindView(R.id.tv_fh_schoole_name)
    TextView tv_fh_schoole_name;
    @BindView(R.id.ll_lx_bannlay)
    LinearLayout ll_lx_bannlay;
    @BindView(R.id.ll_fhl_more)
    LinearLayout llFhlMore;
    @BindView(R.id.tv_tab_tzgg)
    TextView tvTabTzgg;
    @BindView(R.id.tv_tab_xytz)
    TextView tvTabXytz;
    /**
     * Both grid adapters receive the same status map from the "menuStatus" reply and are redrawn
     * in onResume.
     */
    private HomeMenuAdapter menuAdpater;
    private HomeTopMenuAdapter menuTopAdpater;
    /**
     * The notice and news adapters both use the item_home_news row and take turns on rvNews
     * according to tabSign; each keeps its own data while it is detached.
     */
    private BaseQuickAdapter<SchNews, BaseViewHolder> newsAdapter;
    private BaseQuickAdapter<Annotation, BaseViewHolder> noticeAdapter;
    private BaseQuickAdapter<CourseTable, BaseViewHolder> courseAdapter;
    private HomeCourseAdapter homeCourseAdapter;
    /**
     * Backing list passed to homeCourseAdapter. The "course" reply clears and refills this same
     * instance, so the adapter never needs a new list.
     */
    private List<NewTremCourseEntity> mCourse;
    /**
     * The welcome-period entry whose type matches the online new-student payment type. It is set
     * only in the "welData" branch, and data() compares its enrollment year with the student's.
     */
    private WelDateTime weldate;
    /**
     * Dialog used by the countdown handler and dismissed by the "saveRealName" reply.
     */
    private GetMsgDialog dialog;
    private ExitDialog exitDialog;
    /**
     * Request code that EasyPermissions passes back with the camera permission result.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    private String eyear;
    private JSONObject response;
    private List<CharSequence> szdata = new ArrayList<>();
    private String dayAndWeek;
    /**
     * Teaching week as text, defaulting to "1" so the course entries open week 1 until a "week"
     * reply replaces it. It is parsed with Integer.valueOf, so it must hold digits only.
     */
    private String weeknum = "1";
    /**
     * Single weekday character taken from the "week" reply; the "course" reply keeps only the
     * entries whose getZc equals it.
     */
    private String weeks;
    private int weekAndDay;

    /**
     * Countdown seconds for the verification-code label. It starts at 60 and the runnable lowers
     * it by one on each tick.
     */
    int exitTime = 60;
    // 验证码倒计时显示
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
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
     * Each run that finds exitTime at zero or more lowers it, posts message 1 and schedules itself
     * again 1000 ms later on hand. When exitTime drops below zero the next run does nothing, which
     * ends the chain. For example, from 60 it keeps ticking until the value passes zero.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(runnable, 1000L);
            }
        }
    };

    /**
     * Redraws both menu grids when the screen comes back, so they reflect whatever status the
     * adapters hold at that point.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != menuAdpater) {
            menuAdpater.notifyDataSetChanged();
        }
        if (null != menuTopAdpater) {
            menuTopAdpater.notifyDataSetChanged();
        }

    }

    @Override
    protected void initView() {
        banner.setImageLoader(new BannerLoader());
        MoreMenueUtil.getInstance().setMoreMenueInterface(this);
        // The placeholder logo comes from the school number saved in preferences, before the
        // server logo from the "logo" reply replaces it.
        int value = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
        ivLogo.setImageResource(value);

        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        List<SysMenu> topMenu = new ArrayList<>();
        List<SysMenu> menu = new ArrayList<>();

        // For three specific school names, the top grid gets four shortcuts: identity code,
        // timetable, leave and campus card. Every other school gets an empty top grid.
        if (TextUtils.equals(" 示例甲校", serConfig.getName()) || TextUtils.equals("示例乙校", serConfig.getName()) || TextUtils.equals("示例丙校", serConfig.getName())) {
            topMenu.add(new SysMenu("身份码", "", R.mipmap.hometop_icon_top_sfm, "shenfenma"));
            topMenu.add(new SysMenu("课表查询", "", R.mipmap.hometop_icon_top_kbcx, "course_table"));
            topMenu.add(new SysMenu("学生请假", "", R.mipmap.hometop_icon_top_xsqj, "studentqj"));
            topMenu.add(new SysMenu("一卡通", "", R.mipmap.hometop_icon_top_ykt, "one_card"));
        }
        // The same three names get nine mipmap entries in the main grid. With "More" added at the
        // end that makes ten cells, two full rows in the five-column grid.
        if (TextUtils.equals(" 示例甲校", serConfig.getName()) || TextUtils.equals("示例乙校", serConfig.getName()) || TextUtils.equals("示例丙校", serConfig.getName())) {
            menu.add(new SysMenu("掌上课堂", "", R.mipmap.menu_icon_zhangshang_ketang, "zhangshang_ketang"));
            menu.add(new SysMenu("考试培训", "", R.mipmap.dengjikaoshi, "dengjikaoshi"));
            menu.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
            menu.add(new SysMenu("校园外卖", "", R.mipmap.hometop_icon_o2o, "o2o"));
            menu.add(new SysMenu("在线报修", "", R.mipmap.hometop_icon_zaixianbaoxiu, "baoxiu"));
            menu.add(new SysMenu("智能水电", "", R.mipmap.hometop_icon_shuidianbiao, "water_ele"));
            menu.add(new SysMenu("在线缴费", "", R.mipmap.hometop_icon_jiaofei, "pay_tuition"));
            menu.add(new SysMenu("图书馆", "", R.mipmap.icon_libray, "libray"));
            menu.add(new SysMenu("校长信箱", "", R.mipmap.hometop_icon_xzxx, "principalmailbox"));
        }else{
            // Other schools get five fixed entries plus two entries chosen below, then "More":
            // eight cells, laid out as a row of five and a row of three.
            menu.add(new SysMenu("掌上课堂", "", R.drawable.menu_icon_zhangshang_ketang, "zhangshang_ketang"));
            menu.add(new SysMenu("课表查询", "", R.drawable.menu_icon_kebiao, "course_table"));
            menu.add(new SysMenu("成绩查询", "", R.drawable.menu_icon_chengji, "score"));
            menu.add(new SysMenu("智能水电", "", R.drawable.shuidianbiao, "water_ele"));
            menu.add(new SysMenu("在线报修", "", R.drawable.zaixianbaoxiu, "baoxiu"));
            // One named school gets holiday management in this slot; any other school, or a null
            // config, gets drinking water.
            if (serConfig != null) {
                if (TextUtils.equals("示例丁校", serConfig.getName())) {
                    menu.add(new SysMenu("假期管理", "", R.drawable.jiaqiguanli, "jiaqi"));
                } else {
                    menu.add(new SysMenu("直饮水", "", R.drawable.icon_water, "water"));
                }
            } else {
                menu.add(new SysMenu("直饮水", "", R.drawable.icon_water, "water"));
            }

            // The same named school gets online payment in this slot; all others, or a null
            // config, get health registration.
            if (serConfig != null) {
                if (TextUtils.equals("示例丁校", serConfig.getName())) {
                    menu.add(new SysMenu("在线缴费", "", R.drawable.jiaofei, "pay_tuition"));
                } else {
                    menu.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
                }
            } else {
                menu.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
            }
        }

        // "More" is always appended last, whichever branch built the list.
        menu.add(new SysMenu("更多", "", R.mipmap.hometop_icon_gd, "more"));
        menuTopAdpater = new HomeTopMenuAdapter(topMenu);
        rvMenuTop.setLayoutManager(new GridLayoutManager(context, 4));
        rvMenuTop.setAdapter(menuTopAdpater);
        // Grid spacing is converted from dp to pixels, 10 dp here and 8 dp for the main grid, with
        // a white divider colour.
        rvMenuTop.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10), getValuesColor(R.color.color_ffffff)));

        menuAdpater = new HomeMenuAdapter(menu);
        rvMenu.setLayoutManager(new GridLayoutManager(context, 5));
        rvMenu.setAdapter(menuAdpater);
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 8), getValuesColor(R.color.color_ffffff)));

        newsAdapter = new BaseQuickAdapter<SchNews, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder helper, SchNews item) {
                // The image URL is built from the "file_ser" service with a "download/" path plus
                // the stored image name. A failed or slow load shows news_default instead.
                String picUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + item.getCampusImage());
                Glide.with(mContext).load(picUrl).apply(new RequestOptions().error(R.mipmap.news_default)).placeholder(R.mipmap.news_default).into((ImageView) helper.getView(R.id.iv_news_icon));
                helper.setText(R.id.tv_title, item.getCampusTitle());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_name, item.getCreateUser());
                // The row badge tells headlines apart from notices, which use the same row layout.
                helper.setText(R.id.tv_ith_news, "头条");
            }
        };
        noticeAdapter = new BaseQuickAdapter<Annotation, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder helper, Annotation item) {
                // A null item leaves the row's views unchanged.
                if (item != null) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_name, item.getIssuer() + "/" + item.getDepartment());
                    helper.setText(R.id.tv_time, item.getCreateTime());
                    helper.setText(R.id.tv_ith_news, "公告");
                    String picUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getThumbnail());
                    Glide.with(mContext).load(picUrl).apply(new RequestOptions().error(R.mipmap.news_default).centerCrop()).placeholder(R.mipmap.news_default).into((ImageView) helper.getView(R.id.iv_news_icon));
                }

            }
        };
        // The notice adapter is attached first, matching tabSign's initial value 0.
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        rvNews.setAdapter(noticeAdapter);

        courseAdapter = new BaseQuickAdapter<CourseTable, BaseViewHolder>(R.layout.home_course_list_item) {

            @Override
            protected void convert(BaseViewHolder helper, CourseTable item) {
                helper.setText(R.id.item_name, item.getKcmc());
                helper.setText(R.id.item_num, item.getJcinfo());
                helper.setText(R.id.item_place, item.getRoom());
            }
        };

        // rvCourse first gets the vertical courseAdapter, then the lines below set a horizontal
        // manager and homeCourseAdapter. The second setAdapter replaces the first, so the strip on
        // screen is backed by mCourse.
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseAdapter);
        mCourse = new ArrayList<>();
        homeCourseAdapter = new HomeCourseAdapter(getActivity(), R.layout.adapter_home_coures, mCourse);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvCourse.setLayoutManager(layoutManager);
        rvCourse.setAdapter(homeCourseAdapter);

        // Requests start here. weekAndDay and dayAndWeek are set right after, before any reply can
        // arrive on the main thread.
        dataRequest();
        weekAndDay = LKDateTimeUtil.getWeekAndDay();
        dayAndWeek = LKDateTimeUtil.getDayAndWeek();
        if (null != serConfig) {
            tv_fh_schoole_name.setText(serConfig.getName());
        }

        // Tapping any course card opens the weekly timetable for the current weeknum, whatever the
        // position. An empty weeknum makes the tap do nothing.
        homeCourseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (!TextUtils.isEmpty(weeknum)) {
                    int res = Integer.valueOf(weeknum);

                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", res);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pull-to-refresh reruns all nine requests. The spinner stops on the first reply, success
        // or error.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                dataRequest();
            }
        });
    }

    /**
     * Each call carries a tag that onSuccess/onError branch on. The two getHomeImg calls differ
     * only in tag ("home" or "logo") and type key, and replies can arrive in any order.
     */
    private void dataRequest() {
        //---根据菜单控制开放状况
        MainDataManager.getInstance().getMenuStatus(context, "menuStatus", this);
        TremCourseManager.getInstance().whetherToEnterSchoolLeavingManagement(context, "whetherslm", this);
        MainDataManager.getInstance().getNews(context, "news", 1, this);
        MainDataManager.getInstance().getStudentInfo(context, "studentInfo", this);
        MainDataManager.getInstance().getHomeImg(context, "home", "E-SCHOOL", this);
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
        MainDataManager.getInstance().getWelDatetime(context, "welData", this);
        MainDataManager.getInstance().getResourceId(context, "resourceId", this);
        MainDataManager.getInstance().getNotice(context, "notice", this);
    }

    /**
     * The tab listeners act only on a real switch, so tapping the tab that is already selected
     * neither restyles nor rebinds the list.
     */
    int tabSign = 0;//0代表通知，1代表校园头条

    @Override
    protected void addListener() {
        // Switching tabs bolds the chosen title at 16 sp in black, drops the other to 13 sp in
        // dark gray, and swaps rvNews to the matching adapter. The adapters keep their data, so no
        // request is needed.
        tvTabTzgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabSign == 1) {
                    tabSign = 0;
                    tvTabTzgg.setTextColor(getResources().getColor(R.color.color_000000));
                    tvTabTzgg.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabTzgg.setTextSize(16);
                    tvTabXytz.setTextColor(getResources().getColor(R.color.color_333333));
                    tvTabXytz.setTypeface(Typeface.DEFAULT);
                    tvTabXytz.setTextSize(13);
                    rvNews.setAdapter(noticeAdapter);
                }
            }
        });

        tvTabXytz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabSign == 0) {
                    tabSign = 1;
                    tvTabXytz.setTextColor(getResources().getColor(R.color.color_000000));
                    tvTabXytz.setTypeface(Typeface.DEFAULT_BOLD);
                    tvTabXytz.setTextSize(16);
                    tvTabTzgg.setTextColor(getResources().getColor(R.color.color_333333));
                    tvTabTzgg.setTypeface(Typeface.DEFAULT);
                    tvTabTzgg.setTextSize(13);
                    rvNews.setAdapter(newsAdapter);
                }

            }
        });

        //设置资讯详情监听
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Fills a BrowserBean from the tapped headline and opens it in the local detail HTML
            // page, in mode 0 with model "5".
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchNews schNews = newsAdapter.getItem(position);
                BrowserBean bean = new BrowserBean(schNews.getCampusTitle(), schNews.getCampusContent());
                bean.setFilelist(schNews.getCampusEnclosure());
                bean.setAutho(schNews.getCampusPublisher());
                // A createTime of the form "<date> <time>" keeps only the part before the first
                // space. A value with no space leaves the bean's date unset.
                if (!TextUtils.isEmpty(schNews.getCreateTime()) && schNews.getCreateTime().contains(" ")) {
                    bean.setDatetimte(schNews.getCreateTime().split(" ")[0]);
                }
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "资讯详情");
                intent.putExtra("item", bean);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }
        });

        // Same detail page as headlines, but the notice's full createTime is passed unchanged and
        // its accessory list becomes the file list.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation annotation = noticeAdapter.getItem(position);
            BrowserBean bean = new BrowserBean(annotation.getTitle(), annotation.getContent());
            bean.setFilelist(annotation.getAccessory());
            bean.setDatetimte(annotation.getCreateTime());
            bean.setAutho(annotation.getIssuer());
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
    public void onError(String msg, String tag) {
        // Any failure stops the refresh spinner. The toast is skipped for an empty message and for
        // "courseList", so a failed course lookup stays silent.
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(msg) && !TextUtils.equals("courseList", tag)) {
            showToast(msg);
        }
    }

    @Override
    public void onSuccess(Object object, String tag) {
        // Every reply stops the spinner before the tag decides what to do, so the first of the
        // nine replies ends it.
        refreshLayout.finishRefresh();
        // Only the first BackgroundImg is used. Its homePicture string, such as "a.jpg,b.jpg", is
        // split on commas into two banner images, and the banner starts only when the list is
        // non-empty.
        if ("home".equals(tag)) { // 首页轮播图
            List<BackgroundImg> backgroundImgs = (List<BackgroundImg>) object;
            if (backgroundImgs != null && backgroundImgs.size() > 0) {
                if (!TextUtils.isEmpty(backgroundImgs.get(0).getHomePicture())) {
                    Gson gson = new Gson();
                    collectImgList = Arrays.asList(backgroundImgs.get(0).getHomePicture().split(","));
                }
                if (null != collectImgList && collectImgList.size() > 0) {
                    banner.setImages(collectImgList);
                    banner.start();
                }
            }
        } else if ("home".equals(tag)) { // 头像
            List<BackgroundImg> backgroundImgs = (List<BackgroundImg>) object;
            if (backgroundImgs != null && backgroundImgs.size() > 0) {
                int defaultImg = GT_Config.getMyLogo(context);
                GlideUtils.loadImg(context, backgroundImgs.get(0).getMyPicture(), ivTopBack, defaultImg);
            }
        } else if ("logo".equals(tag)) { // 首页学校Logo
            List<BackgroundImg> backgroundImgs = (List<BackgroundImg>) object;
            if (backgroundImgs != null && backgroundImgs.size() > 0) {
                String natureId = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + backgroundImgs.get(0).getMyPicture());
                int defaultLogoId = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
                Glide.with(context).load(natureId).apply(new RequestOptions().error(defaultLogoId).placeholder(defaultLogoId)).into(ivLogo);
            }
        } else if ("studentInfo".equals(tag)) {
            // The student is stored globally for other screens and for data(). Only a non-null
            // student triggers the week lookup and the advert request, so the course strip and the
            // advert both depend on this reply.
            GT_Config.sysStudent = ((SysStudent) object);
            if (null != GT_Config.sysStudent) {
                TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
                MainDataManager.getInstance().getAdvert(context, "advert", this);
            }
        } else if ("news".equals(tag)) {
            List<SchNews> news = (List<SchNews>) object;
            // The news list replaces the headline adapter's data even while the notice tab is
            // showing.
            newsAdapter.setNewData(news);
        } else if ("welData".equals(tag)) {
            // The whole list is stored globally. The loop stops at the first entry of the online
            // new-student payment type and checks whether now lies between its start and end
            // times.
            List<WelDateTime> dateTimeList = (List<WelDateTime>) object;
            GT_Config.welcomeDatetimeList = dateTimeList;
            boolean betweenDate = false;
            if (null != dateTimeList && dateTimeList.size() > 0) {
                for (WelDateTime dateTime : dateTimeList) {
                    if ("新生线上缴费".equals(dateTime.getType())) {
                        weldate = dateTime;
                        betweenDate = DateTimeUtils.betweenDate(dateTime.getStartTime(), dateTime.getEndTime());
                        break;
                    }
                }
            }
            // The result is saved under "YING_XIN" and controls the welcome banner. When no entry
            // matches, the flag becomes false but weldate keeps any earlier match.
            SharePreferenceTools.editBooleanValue("YING_XIN", context, betweenDate);
            if (betweenDate) {
                llWelBannlay.setVisibility(View.VISIBLE);
            } else {
                llWelBannlay.setVisibility(View.GONE);
            }
        } else if ("courseList".equals(tag)) {
            List<CourseTable> courseList = (List<CourseTable>) object;
            // Courses are grouped by the prefix of getJcz. For example, "K3..." goes under key
            // "K3", so each key K1–K7 holds one weekday's lessons.
            Map<String, List<CourseTable>> courseMap = new HashMap<>();

            String[] weekDay = new String[]{"K1", "K2", "K3", "K4", "K5", "K6", "K7"};
            if (null != courseList && courseList.size() > 0) {
                for (CourseTable item : courseList) {
                    for (String k : weekDay) {
                        if (null != item && item.getJcz().startsWith(k)) {
                            List<CourseTable> course = null;
                            if (null == courseMap.get(k)) {
                                course = new ArrayList<>();
                            } else {
                                course = courseMap.get(k);
                            }
                            course.add(item);
                            courseMap.put(k, course);
                        }
                    }
                }
            }

            // Calendar counts Sunday as 1 through Saturday as 7. Subtracting 1 gives Monday=1 …
            // Saturday=6, and Sunday's 0 becomes 7. A Wednesday is 4-1=3 and reads "K3".
            int w = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) - 1;
            if (w == 0) {
                w = 7;
            }

            // With no lessons today nothing changes. Otherwise the count, for example "今天有3节课", is
            // shown, the list is set and a course-date lookup starts with the student number.
            if (null == courseMap.get("K" + w) || courseMap.get("K" + w).size() <= 0) {
                //没有课
            } else {
                tvItemWeekNodata.setText(String.format("今天有%d节课", courseMap.get("K" + w).size()));
                courseAdapter.setNewData(courseMap.get("K" + w));
                SysStudent stu = GT_Config.sysStudent;
                MainDataManager.getInstance().getCourseDate(context, "courseDate", stu.getStudentNo(), this);
            }
        } else if ("resourceId".equals(tag)) {
            Map procResourceIdMap = (Map) object;
            // The resource id map is kept globally, so later screens read the latest reply.
            GT_Config.procResourceIdMap = procResourceIdMap;
        } else if ("menuStatus".equals(tag)) {//菜单开放配置
            List<Dictionary> dataList = (List<Dictionary>) object;
            if (null != dataList && dataList.size() > 0) {
                // Entries are keyed by dataValue; for duplicate values the later entry wins. A
                // null or empty list leaves the adapters' previous map in place.
                Map<String, Dictionary> map = new HashMap<>();
                for (Dictionary dictionary : dataList) {
                    map.put(dictionary.getDataValue(), dictionary);
                }
                menuAdpater.setStatusMap(map);
                menuTopAdpater.setStatusMap(map);
            }
        } else if ("courseDate".equals(tag)) {
            CourseTableDate courseDate = (CourseTableDate) object;
        } else if ("notice".equals(tag)) {
            List<Annotation> notList = (List<Annotation>) object;
            noticeAdapter.setNewData(notList);

        } else if ("record".equals(tag)) {
            List<JSONObject> listif = (List<JSONObject>) object;
            if (null != listif && listif.size() > 0) {
                if (listif.get(0).getBooleanValue("open")) {
                    ESchoolDialog dialog = new ESchoolDialog(getActivity());
                    dialog.show();
                } else {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    getActivity().startActivity(intent);
                }
            } else {
                menuAdpater.setSeeDialog(false);
                LKToastUtil.showToastShort("校验失败请联系管理员！");
            }
        } else if (TextUtils.equals("course", tag)) {
            // A failed cast leaves mcourse null, which takes the same path as an empty reply:
            // no-data text shown, "more" link hidden.
            List<NewTremCourseEntity> mcourse = null;
            try {
                mcourse = (List<NewTremCourseEntity>) object;
            } catch (Exception e) {

            }
            // Entries are dropped unless getZc equals weeks. With weeks "三", only the entries
            // marked "三" remain, and those replace mCourse in place.
            List<NewTremCourseEntity> removeCourseEntity = new ArrayList<>();
            if (mcourse != null && mcourse.size() > 0) {
                for (NewTremCourseEntity mNewTremCourseEntity : mcourse) {
                    if (!TextUtils.equals(mNewTremCourseEntity.getZc(), weeks)) {
                        removeCourseEntity.add(mNewTremCourseEntity);
                    }
                }

                mcourse.removeAll(removeCourseEntity);

                mCourse.clear();
                mCourse.addAll(mcourse);
                homeCourseAdapter.notifyDataSetChanged();
                // The no-data text and the "more" link are always opposite: one visible, the other
                // gone.
                tvItemWeekNodata.setVisibility(mCourse.isEmpty() ? View.VISIBLE : View.GONE);
                llFhlMore.setVisibility(mCourse.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                tvItemWeekNodata.setVisibility(View.VISIBLE);
                llFhlMore.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals("week", tag)) {
            QueryWeekEntity mQueryWeekEntity = null;
            try {
                mQueryWeekEntity = (QueryWeekEntity) object;
            } catch (Exception e) {

            }
            if (mQueryWeekEntity != null) {
                // Falls back to "一" when the day name matches none of the seven, so weeks is never
                // null after a "week" reply.
                weeks = "一";
                if (TextUtils.equals("星期一", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "一";
                } else if (TextUtils.equals("星期二", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "二";
                } else if (TextUtils.equals("星期三", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "三";
                } else if (TextUtils.equals("星期四", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "四";
                } else if (TextUtils.equals("星期五", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "五";
                } else if (TextUtils.equals("星期六", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "六";
                } else if (TextUtils.equals("星期日", mQueryWeekEntity.getSchDayOfWeek())) {
                    weeks = "日";
                }

                // Year and semester are saved first and read back for the course request, so those
                // puts must stay ahead of the newlistweekCourse call. The week number goes to both
                // preference stores.
                weeknum = mQueryWeekEntity.getSchWeek();
                SharedPreferencesUtils.put("courseXn", mQueryWeekEntity.getSchYear());
                SharedPreferencesUtils.put("courseSchSemester", mQueryWeekEntity.getSchSemester());
                SharePreferenceTools.editStringValue("weekNum", context, weeknum);
                SharedPreferencesUtils.put("schDayOfWeek", mQueryWeekEntity.getSchDayOfWeek());
                TremCourseManager.getInstance().newlistweekCourse(context, "course", mQueryWeekEntity.getSchWeek(), SharedPreferencesUtils.get("courseXn", "").toString(), SharedPreferencesUtils.get("courseSchSemester", "").toString(), this);
            }
        }else if (TextUtils.equals("whetherslm",tag)){
            // The leave banner shows only when "flag" is true and "data" is the string "true". A
            // null reply leaves its visibility as it was.
            JSONObject jobj = (JSONObject)object;
            if (jobj != null) {
                if (jobj.getBooleanValue("flag")) {
                    if (TextUtils.equals("true",jobj.getString("data"))){
                        ll_lx_bannlay.setVisibility(View.VISIBLE);
                    }else {
                        ll_lx_bannlay.setVisibility(View.GONE);
                    }
                }else {
                    ll_lx_bannlay.setVisibility(View.GONE);
                }
            }
        } else if ("saveRealName".equals(tag)) {//保存用户的实名绑定信息
            showToast("提交成功！");
            dialog.dismiss();

        } else if (null != tag && tag.equals("advert")) { // 广告
            // Only adverts with status 0 are handled. skipUrl "4" shows the coupon dialog at once,
            // one exact push title shows nothing, and anything else shows the image dialog.
            AdvertBean advertBean = (AdvertBean) object;
            if (null != advertBean && advertBean.getStatus() == 0) {
                String picUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "img", advertBean.getFileUrl());
                if ("4".equals(advertBean.getSkipUrl())) { // 通用领券
                    new ConponDialog(context).show();
                } else if (TextUtils.equals(advertBean.getPushTitle(), "示例App更新提示2022级")) {

                } else {
                    AdvertDialog dialog = new AdvertDialog(context);
                    dialog.setImg(picUrl);
                    dialog.showDialog(new AdvertDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            // On confirm, skipUrl "1" opens the major screen and "2" the welcome
                            // index. "3" first asks for the welcome state, whose reply opens
                            // SuperESchool. A title containing "小程序" passes skipUrl to WXJumpUtils
                            // as the applet target.
                            if ("1".equals(advertBean.getSkipUrl())) {
                                Intent majorIntent = new Intent(context, MajorActivity.class);
                                startActivity(majorIntent);
                            } else if ("2".equals(advertBean.getSkipUrl())) {
                                startActivity(new Intent(context, WelIndex.class));
                            } else if ("3".equals(advertBean.getSkipUrl())) {
                                WelDataManager.getInstance().getWelState(context, "welState", FmNewHome.this);
                            } else if ("4".equals(advertBean.getSkipUrl())) { // 通用领券

                            } else if (advertBean.getPushTitle().contains("小程序")) {
                                WXJumpUtils.jumpWXApplets(context, advertBean.getSkipUrl());
                            }
                        }
                    });
                }
            }
        } else if ("welState".equals(tag)) {
            // Closes the loading dialog before reading the reply, so it also closes when the reply
            // is null. The reply's "e" value is passed on as the status extra.
            DialogUtils.cencelLoadingDialog();
            JSONObject resulte = (JSONObject) object;
            if (null != resulte) {
                Intent intent = new Intent(context, SuperESchool.class);
                intent.putExtra("status", resulte.getString("e"));
                startActivity(intent);
            }
        } else if ("popUpWindowNew".equals(tag)) {
            // When the first dictionary value is "1", the notice dialog appears first and data()
            // runs only on confirm; cancelling skips it. Any other value or an empty list goes
            // straight to data().
            List<Dictionary> dictionaries = (List<Dictionary>) object;
            if (null != dictionaries && dictionaries.size() > 0) {
                if (TextUtils.equals(dictionaries.get(0).getDataValue(), "1")) {
                    WelDialog wel = new WelDialog(context);
                    wel.setTitle("温馨提示");
                    wel.setTHtml("<font color=#333333>“尊敬的各位同学：</font>");
                    wel.setContentBHtml("<font color=#333333>示例甲校信息中心</font>");
                    wel.setContentHtml1("<font color=#333333>"
                            + "\t\t\t\t" +
                            "根据学校关于示例App线上缴费的工作安排，请您于8月10日进行学杂费及相关费用的缴纳。" +
                            "咨询热线：000-00000000（甲老师、乙老师）</font>");
                    wel.showDialog(new WelDialog.OnBack() {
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

                } else {
                    data();
                }
            } else {
                data();
            }
        }
    }

    @OnClick({R.id.ll_wel_bannlay, R.id.ll_top_left, R.id.ll_top_right, R.id.iv_fh_ercode, R.id.iv_fh_scan, R.id.ll_lx_bannlay, R.id.ll_fhl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same target as tapping a course card: the weekly timetable for weeknum, skipped when
            // weeknum is empty.
            case R.id.ll_fhl_more://课表入口
                if (!TextUtils.isEmpty(weeknum)) {
                    int res = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", res);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_lx_bannlay://请假入口

                Intent intentstuate = new Intent(context, LeaveManagerActivity.class);
                startActivity(intentstuate);

                break;
            case R.id.iv_fh_ercode://二维码

                Intent intentcode = new Intent(context, ECardQrcode.class);
                startActivity(intentcode);
                break;

            case R.id.iv_fh_scan://扫描

                requestPermissions();

                break;
            // The welcome entry does not open directly. It fetches the "popUpWindowNew" config,
            // and that reply then decides whether a notice comes before data().
            case R.id.ll_wel_bannlay://迎新入口
                RepairDataManager.getInstance().getTypeList(context, "popUpWindowNew", "popUpWindowNew", this);
                break;
            case R.id.ll_top_right://右边点击事件

                // A popup under the tapped view offers the campus-card code and the scanner. Each
                // option dismisses the popup after starting its action.
                View popUpView = getViewByRes(R.layout.pop_home_scan);
                final PopupWindow popUp = PopUtils.getPopupWindow(context, popUpView, false);
                popUp.showAsDropDown(view);
                TextView tvCode = popUpView.findViewById(R.id.tv_code);
                TextView tvScan = popUpView.findViewById(R.id.tv_scan);
                tvCode.setOnClickListener(v -> {
                    startActivity(new Intent(context, ECardQrcode.class));
                    popUp.dismiss();
                });
                tvScan.setOnClickListener(v -> {
                    requestPermissions();
                    popUp.dismiss();
                });

                break;
            default:
                break;
        }
    }

    /**
     * Needs the global student from the "studentInfo" reply. The welcome index opens only when
     * weldate exists and its enrollment year equals the student's. Otherwise a dialog says the
     * welcome area is only for the current intake.
     */
    private void data() {
        SysStudent stu = GT_Config.sysStudent;
        if (null != stu) {
            if (null != weldate && weldate.getEnrollmentYear().equals(stu.getEnrollmentYear())) {
                startActivity(new Intent(context, WelIndex.class));
            } else {
                Resources resources = getResources();
                Bitmap bmp = BitmapFactory.decodeResource(resources, R.drawable.wel_icon_msg);
                DialogConfrim dialog = new DialogConfrim(context, "温馨提示：\n       迎新专栏只对当年入学的新生开放。", bmp);
                dialog.setVisibale(0, 1);
                dialog.setOkText("我知道了");
                dialog.buildShow();
                dialog.setI((type1, msg) -> dialog.dismiss());
            }
        } else {
            showToast("暂无学生信息!");
        }
    }

    /**
     * Deletes the saved login name, password, both server tokens, the school number and the
     * welcome flag from the preference store.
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
     * With camera permission already granted the scanner starts at once. Otherwise EasyPermissions
     * asks with a rationale, and the outcome comes back through onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void requestPermissions() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the granted/denied callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // Starts the same scan as requestPermissions does when the permission was already held.
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A dialog that can't be cancelled explains the missing permission. "Settings" opens this
        // app's settings page and "Cancel" just closes it.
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
        // The "package:" URI with this app's package name opens the details page of this app
        // rather than the general settings list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    /**
     * Called through MoreMenueInterface, registered in initView. MoreActivity opens only when
     * GT_Config.sysUser is set; otherwise a toast asks the user to log in again.
     */
    @Override
    public void clickMenue() {
        SysUser user = GT_Config.sysUser;
        if (null != user) {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            getActivity().startActivity(intent);
        } else {
            LKToastUtil.showToastShort("用户信息异常请重新登录！");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_new_home;
    }

    @Override
    protected void loadData() {

    }

}
