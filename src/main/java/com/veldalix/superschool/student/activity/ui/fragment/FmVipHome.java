/*
 * Builds a student home screen with a menu grid, a tabbed list that switches between notices and
 * campus news, and a horizontal strip of today's courses. initView sets up the adapters and fires
 * a batch of data requests, each tagged with a string key. Every reply comes back through
 * onSuccess, which dispatches on that key to fill views or start follow-up requests. Some replies
 * chain: "studentInfo" starts "week" and "advert", "week" stores weeknum and starts "course", and
 * confirming an advert can start "welState". The fields weeknum and mCourse, and the adapters, are
 * shared by initView, onSuccess and the click handlers.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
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
import com.veldalix.superschool.student.activity.ui.activity.welcome.MajorActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SuperESchool;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelIndex;
import com.veldalix.superschool.student.activity.ui.adapter.HomeCourseAdapter;
import com.veldalix.superschool.student.activity.ui.dialog.oto.ConponDialog;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.veldalix.superschool.student.activity.utils.MoreMenueUtil;
import com.veldalix.superschool.student.activity.utils.PopUtils;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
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
import lib.goaltall.core.db.bean.study.CourseTableDate;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.AdvertDialog;
import lib.goaltall.core.widget.SpaceDecoration;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements PermissionCallbacks so camera grant and deny results reach onPermissionsGranted and
 * onPermissionsDenied. Implements MoreMenueInterface so MoreMenueUtil can call clickMenue once
 * initView registers this instance.
 */
public class FmVipHome extends BaseFragment implements EasyPermissions.PermissionCallbacks, MoreMenueInterface {

    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_wel_bannlay)
    LinearLayout llWelBannlay;
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rl_top_actionbar)
    RelativeLayout rlTopActionbar;
    @BindView(R.id.tv_item_week)
    TextView tvItemWeek;
    @BindView(R.id.tv_item_week_nodata)
    TextView tvItemWeekNodata;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.tb_news)
    TabLayout tbNews;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    /**
     * Renders campus news rows. It is attached to rvNews only while the second news tab is
     * selected.
     */
    private BaseQuickAdapter<SchNews, BaseViewHolder> newsAdapter;
    /**
     * Renders notice rows. It is attached to rvNews first, which matches tab position 0.
     */
    private BaseQuickAdapter<Annotation, BaseViewHolder> noticeAdapter;
    private HomeMenuAdapter menuAdpater;
    private BaseQuickAdapter<CourseTable, BaseViewHolder> courseAdapter;
    /**
     * Holds the "新生现场报到" entry from the "welData" reply.
     */
    private WelDateTime weldate;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_vip_home;
    }

    @Override
    protected void initView() {
        // Registers this fragment with the singleton so that its menu callback reaches clickMenue,
        // which opens MoreActivity.
        MoreMenueUtil.getInstance().setMoreMenueInterface(this);
        // The logo resource is chosen from the stored school number. The "logo" reply reuses the
        // same resource as placeholder and error image while the server picture loads.
        int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER",context));
        ivLogo.setImageResource(schLogo);
        SerConf serConfig = GT_Config.getSerConfig(getActivity());
        // The menu always ends up with eight items: five fixed entries, two slots that depend on
        // the school name, and "更多" last. In a four-column grid that fills exactly two rows.
        List<SysMenu> menuList = new ArrayList<>();
        menuList.add(new SysMenu("课表查询", "", R.mipmap.ic_vip_menu_kbcx, "course_table"));
        menuList.add(new SysMenu("成绩查询", "", R.mipmap.ic_vip_menu_cjxc, "score"));
        menuList.add(new SysMenu("掌上课堂", "", R.drawable.menu_icon_zhangshang_ketang, "zhangshang_ketang"));
        menuList.add(new SysMenu("智能水电", "", R.mipmap.ic_vip_menu_znsd, "water_ele"));
        menuList.add(new SysMenu("在线报修", "", R.mipmap.ic_vip_menu_zxbx, "baoxiu"));
        // Only a server config whose name equals the fixed school name gets the holiday entry. A
        // null config or any other name gets the drinking-water entry instead.
        if (serConfig!= null){
            if (TextUtils.equals("示例学院",serConfig.getName())){
                menuList.add(new SysMenu("假期管理", "", R.mipmap.ivon_vip_jiaqi, "jiaqi"));
            }else {
                menuList.add(new SysMenu("直饮水", "", R.mipmap.ic_vip_menu_zys, "water"));
            }
        }else {
            menuList.add(new SysMenu("直饮水", "", R.mipmap.ic_vip_menu_zys, "water"));
        }
        // Same condition as above, choosing between the tuition-payment entry and the
        // health-registration entry for the seventh slot.
        if (serConfig!= null){
            if (TextUtils.equals("示例学院",serConfig.getName())){
                menuList.add(new SysMenu("在线缴费", "", R.mipmap.ic_vip_menu_zxjf, "pay_tuition"));
            }else {
                menuList.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj_vip, "jankangdengji"));
            }
        }else {
            menuList.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj_vip, "jankangdengji"));
        }
        menuList.add(new SysMenu("更多", "", R.mipmap.ic_vip_menu_gd, "more"));
        menuAdpater = new HomeMenuAdapter(menuList);
        rvMenu.setLayoutManager(new GridLayoutManager(context, 4));
        rvMenu.setAdapter(menuAdpater);
        // The 15dp spacing is converted to pixels for the current screen density before the
        // decoration is built.
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 15f), getValuesColor(R.color.color_ffffff)));

        newsAdapter = new BaseQuickAdapter<SchNews, BaseViewHolder>(R.layout.home_news_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, SchNews schNews) {
                // The image URL is built from the "file_ser" service with the path "download/"
                // followed by the item's campus image id.
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + schNews.getCampusImage());
                Glide.with(context).load(httpReqUrl).apply(new RequestOptions().optionalTransform(new RoundedCorners(30))).into((ImageView) holder.getView(R.id.item_img));
                holder.setText(R.id.item_title, schNews.getCampusTitle());
                holder.setText(R.id.item_time, schNews.getCreateTime());
                // Campus content is stored as HTML, so it is reduced to plain text for the list
                // preview.
                holder.setText(R.id.item_content, Tools.Html2Text(schNews.getCampusContent()));
            }
        };
        noticeAdapter = new BaseQuickAdapter<Annotation, BaseViewHolder>(R.layout.item_home_news) {
            @Override
            protected void convert(BaseViewHolder holder, Annotation schNews) {
                holder.setText(R.id.tv_title, schNews.getTitle());
                holder.setText(R.id.tv_name, schNews.getIssuer() + "/" + schNews.getDepartment());
                holder.setText(R.id.tv_time, schNews.getCreateTime());
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + schNews.getThumbnail());
                // Falls back to the default news image both while loading and when the download
                // fails.
                Glide.with(mContext).load(httpReqUrl)
                        .apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                        .placeholder(R.mipmap.news_default).into((ImageView) holder.getView(R.id.iv_news_icon));
            }
        };
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        rvNews.setAdapter(noticeAdapter);


        // Renders CourseTable rows by name, period info and room. It is filled by the "courseList"
        // branch of onSuccess.
        courseAdapter = new BaseQuickAdapter<CourseTable, BaseViewHolder>(R.layout.home_course_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, CourseTable courseTable) {
                holder.setText(R.id.item_name, courseTable.getKcmc());
                holder.setText(R.id.item_num, courseTable.getJcinfo());
                holder.setText(R.id.item_place, courseTable.getRoom());
            }
        };
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseAdapter);
        // Each request carries a key that onSuccess uses to pick its handling branch, so a key
        // here must match the string tested there exactly.
        MainDataManager.getInstance().getMenuStatus(context, "menuStatus",this);
        MainDataManager.getInstance().getNews(context, "news", 1, this);
        MainDataManager.getInstance().getStudentInfo(context, "studentInfo", this);
        // The same call serves two purposes, told apart only by key: "home" fetches the top
        // background and "logo" fetches the logo picture.
        MainDataManager.getInstance().getHomeImg(context, "home", "E-SCHOOL", this);
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
        MainDataManager.getInstance().getWelDatetime(context, "welData", this);
        MainDataManager.getInstance().getResourceId(context, "resourceId", this);
        MainDataManager.getInstance().getNotice(context,"notice", this);
        // mCourse must exist before the "course" reply arrives, because that branch appends to it
        // and then calls notifyDataSetChanged on the adapter built over it.
        mCourse = new ArrayList<>();
        homeCourseAdapter =new HomeCourseAdapter(getActivity(), R.layout.adapter_home_coures, mCourse);
        // This horizontal layout manager and homeCourseAdapter take the place of the vertical
        // manager and courseAdapter set on rvCourse above.
        LinearLayoutManager  linearLayoutManager=new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rvCourse.setLayoutManager(linearLayoutManager);
        rvCourse.setAdapter(homeCourseAdapter);
        weekAndDay = LKDateTimeUtil.getWeekAndDay();
        dayAndWeek = LKDateTimeUtil.getDayAndWeek();
        // Tapping any course opens the week course tabs for weeknum. weeknum starts as "1" and is
        // replaced by the server week once the "week" reply arrives. Integer.valueOf expects it to
        // be numeric.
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

    }



    /**
     * Left empty because all loading starts from initView.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void addListener() {
        // Opens a news item in the local detail page. The title, content, attachments and
        // publisher are packed into a BrowserBean passed as the "item" extra.
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SchNews data = newsAdapter.getItem(position);
                BrowserBean browserBean = new BrowserBean(data.getCampusTitle(), data.getCampusContent());
                browserBean.setFilelist(data.getCampusEnclosure());
                browserBean.setAutho(data.getCampusPublisher());
                // Keeps only the part before the first space. A value shaped like "yyyy-MM-dd
                // HH:mm" becomes "yyyy-MM-dd". Values without a space leave the date unset.
                if (!TextUtils.isEmpty(data.getCreateTime()) && data.getCreateTime().contains(" ")) {
                    browserBean.setDatetimte(data.getCreateTime().split(" ")[0]);
                }
                Intent intent = new Intent(context, BrowserActivity.class);
                // Both click handlers open the same bundled asset page. They differ only in
                // modelName and in the bean's contents.
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "资讯详情");
                intent.putExtra("item", browserBean);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }
        });
        // Tab position 0 shows notices and any other position shows news. The adapter on rvNews is
        // swapped rather than its data.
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
        // Unlike the news handler, the notice handler passes the creation time whole, with no
        // trimming at the space.
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Annotation data = noticeAdapter.getItem(position);
            BrowserBean browserBean = new BrowserBean(data.getTitle(),data.getContent());
            browserBean.setFilelist(data.getAccessory());
            browserBean.setDatetimte(data.getCreateTime());
            browserBean.setAutho(data.getIssuer());
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("param_url", "file:///android_asset/detail/index.html");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "5");
            intent.putExtra("modelName", "公告详情");
            intent.putExtra("item", browserBean);
            intent.putExtra("clickTime", System.currentTimeMillis());
            startActivity(intent);
        });
    }

    @Override
    public void onSuccess(Object data, String key) {
        // Only the first BackgroundImg is used. A null or empty list leaves the default image in
        // ivTopBack.
        if ("home".equals(key)) {
            List<BackgroundImg> list = (List<BackgroundImg>) data;
            if (list != null && list.size() > 0) {
                BackgroundImg bg = list.get(0);
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + bg.getHomePicture());
                Glide.with(getContext()).load(httpReqUrl).
                        apply(new RequestOptions()
                                .error(R.drawable.ic_home_teacher_default)
                                .placeholder(R.drawable.ic_home_teacher_default)).into(ivTopBack);
            }
        } else if ("logo".equals(key)) {
            List<BackgroundImg> list = (List<BackgroundImg>) data;
            if (list != null && list.size() > 0) {
                BackgroundImg bg = list.get(0);
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + bg.getMyPicture());
                int schLogo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER",context));
                Glide.with(getContext()).load(httpReqUrl).
                        apply(new RequestOptions()
                                .error(schLogo)
                                .placeholder(schLogo)).into(ivLogo);
            }
        } else if ("studentInfo".equals(key)) {
            SysStudent student = (SysStudent) data;
            // The student is stored globally even when null. The check below only guards the
            // follow-up work, and the freshman banner click reads this global later.
            GT_Config.sysStudent = student;
            if (student != null) {
                tvUserName.setText(student.getStudentName());
                // The week and advert requests are made only after a non-null student arrives, so
                // without student info neither the course strip nor the advert appears.
                TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
                MainDataManager.getInstance().getAdvert(context, "advert", this);
            }
        } else if ("news".equals(key)) {
            List<SchNews> newsList = (List<SchNews>) data;
            // setNewData replaces the whole news list rather than appending to it.
            newsAdapter.setNewData(newsList);
        } else if ("welData".equals(key)) {
            List<WelDateTime> dateTimeList = (List<WelDateTime>) data;
            // The full welcome schedule is kept globally for other screens.
            GT_Config.welcomeDatetimeList = dateTimeList;
            boolean isState = false;
            String isYingXinStr = "";
            if (dateTimeList != null && dateTimeList.size() > 0) {
                // Takes the first entry whose type is "新生现场报到" and stops searching there.
                for (WelDateTime dateTime : dateTimeList) {
                    if ("新生现场报到".equals(dateTime.getType())) {
                        weldate = dateTime;
                        isState = DateTimeUtils.betweenDate(isYingXinStr, dateTime.getEndTime());
                        break;
                    }
                }
            }
            // The YING_XIN preference is written on every reply, and it is false when no matching
            // entry exists.
            SharePreferenceTools.editBooleanValue("YING_XIN", context, isState);
            // The welcome banner is only ever made visible here, never hidden again.
            if (isState) {
                llWelBannlay.setVisibility(View.VISIBLE);
            }
        } else if ("courseList".equals(key)) {
            // Groups the course list into weekday buckets keyed "K1" to "K7" by the prefix of each
            // course's jcz value. For example, a jcz starting with "K3" lands in the "K3" list.
            List<CourseTable> mCourseList = (List<CourseTable>) data;
            Map<String, List<CourseTable>> map = new HashMap<>();
            String[] xqCourseArr = new String[]{"K1", "K2", "K3", "K4", "K5", "K6", "K7"};
            if (mCourseList != null && mCourseList.size() > 0) {
                for (CourseTable table : mCourseList) {
                    for (String jcz : xqCourseArr) {
                        // Null entries are skipped. Since the seven prefixes differ in their
                        // second character, each course lands in at most one bucket.
                        if (table != null) {
                            if (table.getJcz().startsWith(jcz)) {
                                List<CourseTable> tabArr = null;
                                // A bucket list is created the first time its key is hit, then
                                // reused for later courses of the same day.
                                if (map.get(jcz) == null) {
                                    tabArr = new ArrayList<>();
                                } else {
                                    tabArr = map.get(jcz);
                                }
                                tabArr.add(table);
                                map.put(jcz, tabArr);
                            }
                        }
                    }
                }
            }
            // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives
            // Monday=1 and Sunday=0. Sunday is then mapped to 7. For example, a Wednesday gives
            // 4-1=3 and selects "K3".
            int mDay = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))) - 1;
            if (mDay == 0) {
                mDay = 7;
            }
            // Runs only when today's bucket has courses. It shows the count, fills courseAdapter,
            // and requests the current teaching week. With no courses, the label and list are left
            // unchanged.
            if (map.get("K" + mDay) != null && map.get("K" + mDay).size() > 0) {
                tvItemWeekNodata.setText("今天有" + map.get("K" + mDay).size() + "节课");
                courseAdapter.setNewData(map.get("K" + mDay));
                SysStudent student = GT_Config.sysStudent;
                MainDataManager.getInstance().getCourseDate(context,"courseDate",student.getStudentNo(), this);
            }
        } else if ("resourceId".equals(key)) {
            GT_Config.procResourceIdMap = (Map) data;
        } else if ("menuStatus".equals(key)) {
            // Builds a map from each dictionary's dataValue to its entry for the menu adapter. If
            // two entries share a dataValue, the later one wins. A null or empty list leaves the
            // menu status untouched.
            List<Dictionary> menuDicList = (List<Dictionary>) data;
            if (menuDicList != null && menuDicList.size() > 0) {
                Map<String, Dictionary> menuStatusMap = new HashMap<>();
                for (Dictionary dictionary : menuDicList) {
                    menuStatusMap.put(dictionary.getDataValue(), dictionary);
                }
                menuAdpater.setStatusMap(menuStatusMap);
            }
        } else if ("courseDate".equals(key)) {
            CourseTableDate tableDate = (CourseTableDate) data;
            if (tableDate != null) {
                // Shows the school week number from the course date reply.
                tvItemWeek.setText("第" + tableDate.getSchWeek() + "周");
            }
        } else if ("advert".equals(key)) {
            AdvertBean advertBean = (AdvertBean) data;
            // An advert is shown only when its status is 0. skipUrl picks the behaviour: "4" shows
            // the coupon dialog straight away with no image. Any other value shows the image
            // dialog, whose confirm button acts on "1", "2" or "3".
            if (advertBean != null && advertBean.getStatus() == 0){
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(getContext(), "img", advertBean.getFileUrl());
                if ("4".equals(advertBean.getSkipUrl())){
                    new ConponDialog(context).show();
                }else {
                    AdvertDialog advertDialog = new AdvertDialog(context);
                    advertDialog.setImg(httpReqUrl);
                    advertDialog.showDialog(new AdvertDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            if ("1".equals(advertBean.getSkipUrl())){
                                Intent intent = new Intent(context, MajorActivity.class);
                                startActivity(intent);
                            }else if ("2".equals(advertBean.getSkipUrl())){
                                startActivity(new Intent(context, WelIndex.class));
                            }else if ("3".equals(advertBean.getSkipUrl())){
                                // Skip code "3" does not navigate directly. It requests the
                                // welcome state, and the "welState" branch opens SuperESchool.
                                WelDataManager.getInstance().getWelState(context,"welState", FmVipHome.this);
                            }else if ("4".equals(advertBean.getSkipUrl())){

                            }
                        }
                    });
                }

            }
        } else if ("welState".equals(key)){
            // The loading dialog is closed before the reply is inspected, so it closes even when
            // the reply is null.
            DialogUtils.cencelLoadingDialog();
            JSONObject jsonObject = (JSONObject) data;
            if (jsonObject!= null){
                Intent intent = new Intent(context, SuperESchool.class);
                // The "e" field of the JSON reply is passed on as the "status" extra.
                intent.putExtra("status",jsonObject.getString("e"));
                startActivity(intent);
            }
        }else if ("notice".equals(key)){
            List<Annotation> schNews = (List<Annotation>) data;
            // Notices replace the current list, like news.
            noticeAdapter.setNewData(schNews);
        }else if (TextUtils.equals("course", key)){
            List<NewTremCourseEntity> entity=null;
            // The cast sits inside a try block, so a payload that is not a list leaves entity null
            // and shows the no-data label.
            try {
                entity= (List<NewTremCourseEntity>) data;
            }catch (Exception e){

            }
            if (entity!= null && entity.size()>0){
                // New courses are appended to mCourse, not swapped in, and the adapter is
                // refreshed. The no-data label hides when at least one course arrives.
                mCourse.addAll(entity);
                homeCourseAdapter.notifyDataSetChanged();
                tvItemWeekNodata.setVisibility(View.GONE);
            }else {
                tvItemWeekNodata.setVisibility(View.VISIBLE);
            }
        }else if (TextUtils.equals("week",key)){
            QueryWeekEntity week=null;
            try {
                week= (QueryWeekEntity) data;
            }catch (Exception e){

            }
            // A null or wrongly typed week reply leaves weeknum at its previous value and requests
            // no courses.
            if (week!= null){
                LogOperate.e("获取周"+week.getSchDayOfWeek());
                tvItemWeek.setText("第"+week.getSchWeek()+"周"+"  "+week.getSchDayOfWeek());
                tvItemWeek.setText("第"+week.getSchWeek()+"周"+"   "+week.getSchDayOfWeek());
                // Maps the server's long weekday form to the short form the course query uses. For
                // example, "星期三" becomes "周三". Any unrecognised value falls back to "周一".
                String stringWeek = "周一";
                if (TextUtils.equals("星期一",week.getSchDayOfWeek())){
                    stringWeek= "周一";
                }else if(TextUtils.equals("星期二",week.getSchDayOfWeek())){
                    stringWeek= "周二";
                }else if(TextUtils.equals("星期三",week.getSchDayOfWeek())){
                    stringWeek= "周三";
                }else if(TextUtils.equals("星期四",week.getSchDayOfWeek())){
                    stringWeek= "周四";
                }else if(TextUtils.equals("星期五",week.getSchDayOfWeek())){
                    stringWeek= "周五";
                }else if(TextUtils.equals("星期六",week.getSchDayOfWeek())){
                    stringWeek= "周六";
                }else if(TextUtils.equals("星期日",week.getSchDayOfWeek())){
                    stringWeek= "周日";
                }
                // The week number is kept both in the field read by the course click handlers and
                // in the "weekNum" preference.
                weeknum = week.getSchWeek();
                SharePreferenceTools.editStringValue("weekNum",context,weeknum);
                // Requests that day's courses for the week, answered under the "course" key.
                TremCourseManager.getInstance().listHomeweek(context,"course",week.getSchWeek()+"",stringWeek,this);
            }
        }
    }

    /**
     * Errors are ignored, so a failed request leaves its views at their defaults.
     */
    @Override
    public void onError(String key, String errMsg) {

    }

    /**
     * One handler serves five views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_my_equity, R.id.ll_wel_bannlay, R.id.ll_top_right,R.id.ll_fhl_more,R.id.ll_top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top-left area is bound but has no action.
            case R.id.ll_top_left:
                break;
            case R.id.tv_my_equity:
                Intent intent2 = new Intent(context, MoreActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_wel_bannlay://新生报到
                // WelIndex is opened only once the student-info reply has set the global student.
                if (GT_Config.sysStudent != null) {
                    startActivity(new Intent(context, WelIndex.class));
                } else {
                    showToast("暂无学生信息!");
                }
                break;
            case R.id.ll_fhl_more:
                // Same behaviour as tapping a course card: it opens the week tabs for weeknum when
                // weeknum is non-empty.
                if (!TextUtils.isEmpty(weeknum)) {
                    int type = Integer.valueOf(weeknum);
                    Intent intent = new Intent(getActivity(), WeekCourseTabActivity.class);
                    intent.putExtra("TYPE", type);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_top_right://点击展开pop
                // The popup view is inflated anew on each click, so its two listeners are bound to
                // that popup instance. Each listener dismisses the popup after starting its
                // action.
                View popview = getViewByRes(R.layout.pop_home_scan);
                PopupWindow popupWindow = PopUtils.getPopupWindow(context, popview, false);
                popupWindow.showAsDropDown(view);
                TextView tvCode = popview.findViewById(R.id.tv_code);
                TextView tvScan = popview.findViewById(R.id.tv_scan);
                tvCode.setOnClickListener(v -> {
                    startActivity(new Intent(context, ECardQrcode.class));
                    popupWindow.dismiss();
                });
                tvScan.setOnClickListener(v -> {
                    requestPermissions();
                    popupWindow.dismiss();
                });
                break;
        }
    }

    /**
     * Request code handed to EasyPermissions for the camera prompt and echoed back in its
     * callbacks.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    /**
     * Scans at once if the camera is already granted. Otherwise it asks for permission, and the
     * result returns through onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void requestPermissions() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, permissions)) {
            // Already have permission, do the thing
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION,
                    permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what makes it call back onPermissionsGranted
        // or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts the QR scanner with the shared scan request code once the camera permission is
     * granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows a dialog that cannot be dismissed by tapping outside. It offers cancel or a jump
        // to the app's settings page, where the user can enable the permission by hand.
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
        // The "package:" URI makes the settings screen open on this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }

    private HomeCourseAdapter homeCourseAdapter;
    /**
     * Defaults to "1" so the course click handlers have a numeric week before the "week" reply
     * arrives.
     */
    private String weeknum = "1";
    private int weekAndDay;
    private String dayAndWeek;
    private List<NewTremCourseEntity> mCourse;


    /**
     * Called through MoreMenueUtil after initView registers this fragment. It opens the same
     * MoreActivity as the equity button.
     */
    @Override
    public void clickMenue() {
        Intent intent2 = new Intent(getActivity(), MoreActivity.class);
        getActivity().startActivity(intent2);
    }
}
