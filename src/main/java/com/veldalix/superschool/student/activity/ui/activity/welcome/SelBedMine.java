/*
 * Shows the bed the student already holds, the bed entries supplied by SelBedImpl, and a
 * counsellor contact card. init binds the views and fills the dorm name and bed number from
 * GT_Config.sysStudent. It then queues message 1, whose handler loads the student's bed into
 * selBedImpl and calls the presenter's fetch. Results return through hideLoading: type "ok" fills
 * the list, the empty notice and the contact card from selBedImpl, and "tip", "no" or "err" only
 * show the message.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelSelBedMineAdapter;
import com.veldalix.superschool.student.activity.db.bean.BedInfo;
import com.veldalix.superschool.student.activity.db.bean.DormBean;
import com.veldalix.superschool.student.activity.model.welcome.SelBedImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class SelBedMine extends GTBaseActivity implements ILibView {
    @BindView(R.id.l_list)
    NoScrollListView listv;
    @BindView(R.id.m_dorm)
    TextView mDorm;
    @BindView(R.id.m_bedno)
    TextView mBedNo;
    @BindView(R.id.m_notice)
    TextView mNotice;
    @BindView(R.id.lay_fudaoyuan_title)
    TextView fudaoyuanTitle;
    @BindView(R.id.lay_fudaoyuan)
    LinearLayout fudaoyuanLay;
    @BindView(R.id.item_realname)
    TextView itemRealname;
    @BindView(R.id.item_weixin)
    TextView itemWeixin;
    @BindView(R.id.item_phone)
    TextView itemPhone;
    @BindView(R.id.item_qq)
    TextView itemQq;
    @BindView(R.id.nodata_lay)
    TextView noData;
    /**
     * Holds the bed entries the list adapter shows.
     */
    List<BedInfo> listData = new ArrayList<>();
    WelSelBedMineAdapter vp;
    SelBedImpl selBedImpl;

    /**
     * A direct reference to the SelBedImpl is kept so inputs can be set on it before fetch and its
     * results read in hideLoading.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        selBedImpl = new SelBedImpl();
        return new ILibPresenter<ILibView>(selBedImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_sel_bed_mine);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的床位", 1, 0);
        initData();
        // The message is only queued, so the adapter below exists before the handler runs and
        // before any result can reach hideLoading.
        handler.sendEmptyMessage(1);

        vp = new WelSelBedMineAdapter(context);
        listv.setAdapter(vp);

    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(this, "加载中...");
    }

    /**
     * Every call closes the loading dialog. type must not be null, since equals is called on it.
     */
    @Override
    public void hideLoading(String type, String msg, List<?> objs) {
        DialogUtils.cencelLoadingDialog();
        if (type.equals("ok")) {
            // When isESchool is true, the notice is hidden and the adapter is told the same flag.
            if (selBedImpl.isESchool()) {
                mNotice.setVisibility(View.GONE);
            }
            vp.setESchool(selBedImpl.isESchool());
            vp.setData(selBedImpl.getBedList());
            // The empty-state text shows when the bed list is null or empty.
            if (selBedImpl.getBedList() != null && selBedImpl.getBedList().size() > 0) {
                noData.setVisibility(View.GONE);
            } else {
                noData.setVisibility(View.VISIBLE);
            }
            // The contact card is made visible only when teacher info exists; otherwise it keeps
            // whatever visibility the layout gave it. Each missing contact field gets placeholder
            // text rather than being left blank.
            if (selBedImpl.getTeacherInfo() != null) {
                fudaoyuanLay.setVisibility(View.VISIBLE);
                fudaoyuanTitle.setVisibility(View.VISIBLE);

                itemRealname.setText("姓名：" + selBedImpl.getTeacherInfo().getTeacherName());
                if (!TextUtils.isEmpty(selBedImpl.getTeacherInfo().getTeacherWx())) {
                    itemWeixin.setText("微信：" + selBedImpl.getTeacherInfo().getTeacherWx());
                } else {
                    itemWeixin.setText("微信：暂无");
                }
                if (!TextUtils.isEmpty(selBedImpl.getTeacherInfo().getTeacherPhone())) {
                    itemPhone.setText("电话：" + selBedImpl.getTeacherInfo().getTeacherPhone());
                } else {
                    itemPhone.setText("电话：暂无");
                }
                if (!TextUtils.isEmpty(selBedImpl.getTeacherInfo().getTeacherQq())) {
                    itemQq.setText("QQ：" + selBedImpl.getTeacherInfo().getTeacherQq());
                } else {
                    itemQq.setText("QQ：暂无");
                }
            }
        } else if (type.equals("tip")) {
            toast(msg);

        } else if (type.equals("no")) {
            toast(msg);

        } else if (type.equals("err")) {
            toast(msg);

        }
    }

    // 显示当前学生已选的宿舍和床位
    public void initData() {
        // Each text is set only when its value is non-empty; otherwise the layout's text stays.
        SysStudent sysStudent = GT_Config.sysStudent;

        if (sysStudent != null) {
            if (!TextUtils.isEmpty(sysStudent.getDormName())) {
                mDorm.setText("宿舍名称：" + sysStudent.getDormName());
            }
            if (!TextUtils.isEmpty(sysStudent.getBedNo())) {
                mBedNo.setText("床位号：" + sysStudent.getBedNo() + "号床");
            }
        }
    }

    /**
     * Created on the main thread in a field initializer, so messages run on the main looper after
     * init returns.
     */
    Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {

                SysStudent sysStudent = GT_Config.sysStudent;
                // With no student, nothing is requested.
                if (sysStudent == null) {
                    return;
                }
                // The student's saved bed is copied into a bean and given to selBedImpl as its
                // input. fetch is called only after the input and flag are set.
                DormBean.OccupiedDataBean occupiedDataBean = new DormBean.OccupiedDataBean();
                occupiedDataBean.setBedNo(sysStudent.getBedNo());
                occupiedDataBean.setDormId(sysStudent.getDormId());
                occupiedDataBean.setRoomName(sysStudent.getDormName());
                selBedImpl.setSelBenObj(occupiedDataBean);
                selBedImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        }
    };
}
