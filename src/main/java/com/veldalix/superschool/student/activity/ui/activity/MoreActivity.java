/*
 * Shows a "more" screen of grouped feature menus, filtered by a status list fetched from the
 * server. initView shows a loading dialog and asks MainDataManager for menu status, with this
 * activity as the callback and "menuStatus" as the tag. onSuccess turns the reply into a map keyed
 * by name. It then builds the outer vertical list from a new initMenu result. Each group row shows
 * its title and a five-column grid holding only the menus the map enables; test servers see every
 * menu. onError closes the dialog and shows the message.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.VipHomeMenuAdapter;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysGroupBean;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * 更多
 */
public class MoreActivity extends BaseActivity {
    /**
     * Outer list of menu groups, bound by ButterKnife; it gets its layout manager and adapter only
     * after the status reply arrives.
     */
    @BindView(R.id.rv_more)
    RecyclerView rvMore;

    /**
     * Created in onSuccess once the status map exists, because each row's binding reads that map.
     */
    private BaseQuickAdapter<SysGroupBean, BaseViewHolder> moreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_more;
    }

    @Override
    protected void initView() {
        initMenu();
        // The dialog stays up until onSuccess or onError cancels it, so both callbacks must cancel
        // it.
        DialogUtils.showLoadingDialog(context,"加载中");
        // The "menuStatus" tag comes back as the arg of onSuccess or onError; onSuccess builds the
        // screen only when the arg equals this string.
        MainDataManager.getInstance().getMenuStatus(context,"menuStatus",this);

    }

    @Override
    protected void addListener() {

    }

    /**
     * Builds the menu groups in display order: a teaching/management group, an announcements group
     * for some servers only, and a campus-life group. The result of menu.getName() for each entry
     * is later looked up in the status map, so it must match the dataName the server returns.
     */
    private List<SysGroupBean> initMenu() {
        List<SysGroupBean> sysGroupBeans = new ArrayList<>();
        SerConf serConf = GT_Config.getSerConfig(this);
        SysGroupBean sysGroupBean = null, sysGroupBean1 = null;
        if (serConf != null) {
            // Group titles depend on the configured server name; TextUtils.equals is an exact
            // match, so the leading space in the literal must also appear in the name.
            if (TextUtils.equals(" 重庆机电职业技术大学", serConf.getName())) {
                sysGroupBean = new SysGroupBean("我的大学");
                sysGroupBean1 = new SysGroupBean("我的生活");
            } else {
                sysGroupBean = new SysGroupBean("教学与管理");
                sysGroupBean1 = new SysGroupBean("校园生活");
            }
        }
        // Insertion order is grid order. Cells fill five per row, so the first five entries make
        // the first row.
        List<SysMenu> menus = new ArrayList<>();
        menus.add(new SysMenu("掌上课堂", "", R.mipmap.menu_icon_zhangshang_ketang, "zhangshang_ketang"));
        menus.add(new SysMenu("课表查询", "", R.mipmap.menu_icon_kebiao, "course_table"));
        menus.add(new SysMenu("学校官网", "", R.mipmap.icon_home_xxgw, "school_website"));
        menus.add(new SysMenu("学生请假", "", R.mipmap.icon_student_qj, "studentqj"));
        menus.add(new SysMenu("图书馆", "", R.mipmap.icon_libray, "libray"));
        menus.add(new SysMenu("考试培训", "", R.mipmap.dengjikaoshi, "dengjikaoshi"));
        menus.add(new SysMenu("辅导员信息", "", R.mipmap.menu_icon_fdy, "fdyxx"));
        menus.add(new SysMenu("健康登记", "", R.mipmap.icon_jkdj, "jankangdengji"));
        menus.add(new SysMenu("团学管理", "", R.mipmap.icon_tygl, "leagueManager"));
        menus.add(new SysMenu("公告查看", "", R.mipmap.menu_icon_gonggao, "announcementr"));
        menus.add(new SysMenu("通知查看", "", R.mipmap.hometop_icon_notify, "notice"));
        menus.add(new SysMenu("信息填报", "", R.mipmap.icon_menu_xinxitianbao, "xinxitianbao"));
        menus.add(new SysMenu("个人奖惩", "", R.mipmap.menu_icon_jiangcheng, "jiangcheng"));
        menus.add(new SysMenu("离校管理", "", R.mipmap.icon_leave_manage, "leaveManager"));
        menus.add(new SysMenu("申请绿色通道", "", R.mipmap.hometop_icon_lvsetongdao, "pay_green"));
        menus.add(new SysMenu("学生资助", "", R.mipmap.hometop_icon_xszizhu, "zizhu"));
        menus.add(new SysMenu("掌上迎新", "", R.mipmap.menu_icon_zhangshang_yingxin, "zhangshang_yingxin"));
        menus.add(new SysMenu("成绩查询", "", R.mipmap.menu_icon_chengji, "score"));
        menus.add(new SysMenu("教室查询", "", R.mipmap.class_room_search, "classroom"));
        menus.add(new SysMenu("辅导员考评", "", R.mipmap.menu_icon_fudaoyaun, "fudaoyuan"));
        menus.add(new SysMenu("双创学分管理", "", R.mipmap.icon_credit, "credit"));
        menus.add(new SysMenu("申请转专业", "", R.mipmap.icon_img_zhuanxiao, "changeMajor"));
        menus.add(new SysMenu("证件办理", "", R.mipmap.icon_img_home_zjbl, "documentProcessing"));
        menus.add(new SysMenu("校园校历", "", R.mipmap.menu_icon_xiaoli, "calender"));
        menus.add(new SysMenu("智慧琴房", "", R.mipmap.menu_icon_qinfang, "piano"));
        menus.add(new SysMenu("假期管理", "", R.mipmap.hometop_icon_jiaqiguanli, "jiaqi"));
        menus.add(new SysMenu("毕业管理", "", R.mipmap.hometop_icon_biyeguanli, "biye"));
        menus.add(new SysMenu("教材预定", "", R.mipmap.icon_text_book, "textbook"));
        menus.add(new SysMenu("实习管理", "", R.mipmap.icon_practice, "practice"));
        menus.add(new SysMenu("学生综合测评", "", R.mipmap.icon_student_cp, "evaluation"));
        menus.add(new SysMenu("寝室管理", "", R.mipmap.icon_img_ssgl, "dormitoryManagement"));
        menus.add(new SysMenu("在线选课", "", R.mipmap.hometop_icon_zsyx, "onlineCourseSelection"));
        menus.add(new SysMenu("在校证明", "", R.mipmap.hometop_icon_biyeguanli, "proofInSchool"));
        menus.add(new SysMenu("智慧考勤", "", R.mipmap.ic_smart_attendance_img, "smartAttendance"));
        menus.add(new SysMenu("休学退学复学", "", R.mipmap.hometop_icon_xxtxfx, "suspensionAndTransfer"));
        menus.add(new SysMenu("教学评价", "", R.mipmap.icon_img_home_zjbl, "studentsEvaluationOfTeaching"));
        if (serConf != null && TextUtils.equals(" 重庆机电职业技术大学", serConf.getName())) {
        }
        sysGroupBean.setMenus(menus);
        sysGroupBeans.add(sysGroupBean);
        // Only when the name does not match is a separate group holding two notice entries added.
        // Example: a non-matching server gets three groups (teaching, notices, campus); the
        // matching server gets two.
        if (serConf != null && !TextUtils.equals(" 重庆机电职业技术大学", serConf.getName())) {
            SysGroupBean gongao = new SysGroupBean("公告与通知");
            List<SysMenu> gongaoMenu = new ArrayList<>();
            gongaoMenu.add(new SysMenu("公告查看", "", R.mipmap.menu_icon_gonggao, "announcementr"));
            gongaoMenu.add(new SysMenu("通知查看", "", R.mipmap.hometop_icon_notify, "notice"));
            gongao.setMenus(gongaoMenu);
            sysGroupBeans.add(gongao);
        }
        // Entries of the last group, which gets the second title chosen above.
        List<SysMenu> menus1 = new ArrayList<>();
        menus1.add(new SysMenu("智能水电", "", R.mipmap.hometop_icon_shuidianbiao, "water_ele"));
        menus1.add(new SysMenu("在线报修", "", R.mipmap.hometop_icon_zaixianbaoxiu, "baoxiu"));
        menus1.add(new SysMenu("勤工助学", "", R.mipmap.hometop_icon_zizhu, "qingongzhuxue"));
        menus1.add(new SysMenu("在线缴费", "", R.mipmap.hometop_icon_jiaofei, "pay_tuition"));
        menus1.add(new SysMenu("信息采集", "", R.mipmap.menu_icon_gather, "xxcj"));
        menus1.add(new SysMenu("意见箱", "", R.mipmap.hometop_icon_feed_back, "suggbox"));
        menus1.add(new SysMenu("校园生活", "", R.mipmap.hometop_icon_o2o, "o2o"));
        menus1.add(new SysMenu("一卡通", "", R.mipmap.icon_one_card, "one_card"));
        menus1.add(new SysMenu("我的钱包", "", R.mipmap.menu_icon_qianbao, "wallet"));
        menus1.add(new SysMenu("校园活动", "", R.mipmap.menu_icon_huodong, "activity"));
        menus1.add(new SysMenu("校园e码通", "", R.mipmap.menu_icon_qrcode, "e_qrcode"));
        menus1.add(new SysMenu("学生社团", "", R.mipmap.icon_menu_biye, "shetuan"));
        menus1.add(new SysMenu("校车预订", "", R.mipmap.hometop_icon_xiaocheyuding, "xiaoche"));
        menus1.add(new SysMenu("直饮水", "", R.mipmap.icon_water, "water"));
        menus1.add(new SysMenu("网费缴纳", "", R.mipmap.hometop_icon_net, "net"));
        sysGroupBean1.setMenus(menus1);
        sysGroupBeans.add(sysGroupBean1);
        return sysGroupBeans;
    }

    @Override
    public void onError(String msg, String arg) {
        // Closes the loading dialog opened in initView before showing the error text as a toast.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String arg) {
        DialogUtils.cencelLoadingDialog();
        // Ignores replies for other tags, so rvMore keeps no adapter if the tag differs.
        if ("menuStatus".equals(arg)) {

            // Unchecked cast: the reply for "menuStatus" is taken to be a list of Dictionary
            // entries.
            List<Dictionary> dictionaries = (List<Dictionary>) data;
            Map<String, Dictionary> statusMap = new HashMap<>();
            if (dictionaries != null && dictionaries.size() > 0) {
                for (Dictionary dictionary : dictionaries) {
                    // Keyed by dataName. If two entries share a name, the later one overwrites the
                    // earlier. A null or empty list leaves the map empty, which hides every menu
                    // unless the server is a test one.
                    statusMap.put(dictionary.getDataName(), dictionary);
                }
            }


            /**二级菜单**/
           moreAdapter = new BaseQuickAdapter<SysGroupBean, BaseViewHolder>(R.layout.item_sys_group, initMenu()) {
                @Override
                protected void convert(BaseViewHolder helper, SysGroupBean item) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    List<SysMenu> tempMenus = item.getMenus();
                    final List<SysMenu> menus = new ArrayList<>();
                    // For server numbers "ceshi" and "jidianceshi" the status filter is skipped
                    // and the full group is shown.
                    if (GT_Config.getSerConfig(context).getNumber().equals("ceshi")|| GT_Config.getSerConfig(context).getNumber().equals("jidianceshi")) {
                        menus.addAll(tempMenus);
                    }else {
                        // A menu is kept only if the map has an entry for its name and that
                        // entry's status is 1. Example: an entry with status 0, or no entry at
                        // all, drops the menu from the grid.
                        for (SysMenu menu : tempMenus) {
                            if (statusMap.get(menu.getName()) != null) {
                                if (statusMap.get(menu.getName()).getStatus() == 1)
                                    menus.add(menu);
                            }
                        }
                    }



                    VipHomeMenuAdapter vipHomeMenuAdapter = new VipHomeMenuAdapter(menus);
                    // The inner adapter also gets the whole map, not just the filtered list.
                    vipHomeMenuAdapter.setStatusMap(statusMap);
                    RecyclerView rv_menu = helper.getView(R.id.rv_menu);
                    // Five columns per grid row.
                    rv_menu.setLayoutManager(new GridLayoutManager(context, 5));
                    // Recycled row views keep their decorations. The tag marks a grid that already
                    // has its spacing decoration, so rebinding does not add it again and stack the
                    // gaps.
                    if (rv_menu.getTag(R.id.rv_menu) == null) {
                        rv_menu.addItemDecoration(new SpaceDecoration(15, ContextCompat.getColor(MoreActivity.this, R.color.color_FFFFFF)));
                        rv_menu.setTag(R.id.rv_menu, Boolean.TRUE);
                    }
                    rv_menu.setAdapter(vipHomeMenuAdapter);
                }
            };
            // The outer list is vertical, one group per row.
            rvMore.setLayoutManager(new LinearLayoutManager(context));
            rvMore.setAdapter(moreAdapter);
        }
    }
}
