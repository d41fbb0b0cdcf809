/*
 * Drives a two-tab exam screen: the first tab lists exams and the second lists the student's
 * enrollments. Both tabs are filled through one model, on which the activity sets a numeric flag
 * and page numbers before every presenter fetch. Results come back through childHideLoading, keyed
 * by a type string, which fills the adapters, opens detail pages or starts payment. Handler
 * messages chain the reloads, so a finished exam load triggers the enrollment load, and that
 * result marks the exams the student has already joined. Signing up goes through a confirmation
 * dialog and then a free or a paid submission.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.DengjiKaoshi2Adapter;
import com.veldalix.superschool.student.activity.base.adapter.oa.DengjiKaoshiAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.Dengjikaoshi;
import com.veldalix.superschool.student.activity.db.bean.oa.DengjikaoshiBaoming;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.oa.DengjiKaoshiImpl;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

public class DengjiKaoshiActivity extends BasicListTabs<DengjiKaoshiImpl> implements RefreshDataInterface {
    private String TAG = "DengjiKaoshiActivity";
    BaseListTabsFragment<Dengjikaoshi> f1;
    BaseListTabsFragment<DengjikaoshiBaoming> f2;
    DengjiKaoshiAdapter vp1;
    DengjiKaoshi2Adapter vp2;
    /**
     * Same instance the base class receives from createModel, kept so that callbacks can set
     * flags, page numbers and selections on it.
     */
    DengjiKaoshiImpl dengjiKaoshiImpl;
    @Override
    public DengjiKaoshiImpl createModel() {
        dengjiKaoshiImpl = new DengjiKaoshiImpl();
        return dengjiKaoshiImpl;
    }
    @Override
    public void initChildUI() {
        pageTitle = "考试培训";
    }

    @Override
    public void buildTabs() {
        inList.add("考试信息");
        inList.add("我已报名");
    }

    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        vp1 = new DengjiKaoshiAdapter(context);
        vp2 = new DengjiKaoshi2Adapter(context);
    }


    @Override
    protected void initData(DengjiKaoshiImpl impl) {
        // upAdnDownListen dereferences both fragments, so buildFragment must already have created
        // them. Registering with RefreshDataUtil lets a later refreshData call reload the exam
        // list.
        upAdnDownListen();
        RefreshDataUtil.getInstance().setRefreshData(this);
    }

    @Override
    public void childShowLoading() {
        // The blocking dialog appears only for a first-tab load not started by a pull gesture
        // (upAndDown 0), or for a second-tab load while that list is still empty. For example,
        // flag 1 with two enrollments already loaded shows no dialog.
        if( (dengjiKaoshiImpl.getFlg() == 0 && upAndDown == 0)
                || (dengjiKaoshiImpl.getFlg() == 1 && dengjiKaoshiImpl.getnList2().size() <= 0)){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }
    @Override
    public void childHideLoading(String errType, String msg, List DataList) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is set only by a pull gesture, and the 500 ms finish call matches the gesture
        // recorded in upAndDown.
        if(refreshLay != null){
            if(upAndDown == 1){
                refreshLay.finishRefresh(500);
            }else if(upAndDown == 2){
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(errType)){
            //加载数据失败!
            toast(msg);
        }else if("ok".equals(errType)){
            if(dengjiKaoshiImpl.getFlg() == 0){
                // The adapter is attached lazily, on the first successful load after the
                // fragment's list view exists.
                if(f1.getListV() != null && f1.getListV().getAdapter() == null){
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(dengjiKaoshiImpl.getnList1());
                f1.noDataUI(dengjiKaoshiImpl.getnList1());
                // A finished exam load chains into an enrollment load, so the joined marks below
                // are recomputed on every exam refresh.
                handler.sendEmptyMessage(2);
            }else if(dengjiKaoshiImpl.getFlg() == 1){

                if(f2.getListV() != null && f2.getListV().getAdapter() == null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(dengjiKaoshiImpl.getnList2());
                f2.noDataUI(dengjiKaoshiImpl.getnList2());
                Map<String, String> map = new HashMap<>();
               // Marks each exam that has a matching enrollment gradeId. For example, exams A and
               // B with one enrollment whose gradeId is B give the map {B=B}. It uses whatever vp1
               // holds at that moment.
               for(Dengjikaoshi exam : vp1.getLi()){
                   for(DengjikaoshiBaoming baoming : vp2.getLi()){
                       if(exam.getId().equals(baoming.getGradeId())){
                           map.put(exam.getId(),exam.getId());
                       }
                   }
               }
                vp1.setTempMap(map);
            }

        }else if("dengji".equals(errType) || "dengji_err".equals(errType)){
            // Both detail branches, including their error variants, open the same detail screen
            // with request code 1. They pass the selected exam or enrollment together with the
            // joined map.
            Intent intent = new Intent(context,BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle","考试培训详情");
            intent.putExtra("detailModel",dengjiKaoshiImpl.buildDetailData(dengjiKaoshiImpl.getDengji(),vp1.getTempMap()));
            startActivityForResult(intent,1);
        }else if("dengjimy".equals(errType) || "mydengji_err".equals(errType)){
            Intent intent = new Intent(context,BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle","考试培训详情");
            intent.putExtra("detailModel",dengjiKaoshiImpl.buildDetailData(dengjiKaoshiImpl.getBaoming1(),vp1.getTempMap()));
            startActivityForResult(intent,1);
        }else   if("subok_1".equals(errType)){
            toast(msg);
            handler.sendEmptyMessage(1);
        }else if("subok_2".equals(errType)){
            // Payment starts only when the model holds a payment object. The pay entry activity is
            // started with an arg naming this flow before the pay call.
            if(dengjiKaoshiImpl.getPaymentObj() != null){

                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("arg","dengjikaoshi");
                startActivity(intent);
                WXpayUtils.Pay(dengjiKaoshiImpl.getPaymentObj());
            }
        }

    }

    public void upAdnDownListen(){
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                // Pull-down resets the first tab to page 1 and pull-up advances it, so page 2
                // becomes 3. Each fetch is posted 500 ms later on the base handler.
                if("down".equals(type)){
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dengjiKaoshiImpl.getPageNum()[0] = 1;
                            dengjiKaoshiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(type)){
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dengjiKaoshiImpl.getPageNum()[0] = dengjiKaoshiImpl.getPageNum()[0]+1;
                            dengjiKaoshiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(type)){
                    // Showing the tab triggers a load only while its list is empty, so switching
                    // back to a filled tab does not fetch again.
                    if(dengjiKaoshiImpl.getnList1().size() <= 0){
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(type)){
                    // data carries the tapped row position as a string, which selects the exam
                    // from the adapter's current list before its detail is requested.
                    int i = Integer.parseInt((String)data);
                    Dengjikaoshi exam = vp1.getLi().get(i);
                    dengjiKaoshiImpl.setFlg(5);
                    dengjiKaoshiImpl.setDengji(exam);
                    dengjiKaoshiImpl.setDengjiId(exam.getId());
                    iLibPresenter.fetch();
                }
            }
        });

        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                if("down".equals(type)){
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same paging as the first tab, but on slot 1 of the page array and
                            // with flag 1.
                            dengjiKaoshiImpl.getPageNum()[1] = 1;
                            dengjiKaoshiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(type)){
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dengjiKaoshiImpl.getPageNum()[1] = dengjiKaoshiImpl.getPageNum()[1]+1;
                            dengjiKaoshiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(type)){

                    if(dengjiKaoshiImpl.getnList2().size() <= 0){
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(type)){
                    int i = Integer.parseInt((String)data);
                    DengjikaoshiBaoming baoming = vp2.getLi().get(i);
                    dengjiKaoshiImpl.setFlg(6);
                    dengjiKaoshiImpl.setBaoming1(baoming);
                    // For enrollments the id passed on is the enrollment's own id, not its
                    // gradeId.
                    dengjiKaoshiImpl.setDengjiId(baoming.getId());
                    iLibPresenter.fetch();
                }
            }
        });
    }

    /**
     * Reloads go through messages: 1 reloads the exam list and 2 the enrollment list. The switch
     * runs after the default dispatch.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    dengjiKaoshiImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    dengjiKaoshiImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    protected void onActivityResult(int requestCode, int resultCode,final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The global refresh flag is consumed once. An IS_REFSH_FLG of 1 reloads the exam list and
        // any other value reloads the enrollment list; resetting both globals stops the next
        // return from reloading again.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH = false;
            if(GT_Config.IS_REFSH_FLG == 1){
                handler.sendEmptyMessage(1);
            }else {
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }

        // Only a result from the detail screen (request 1) whose opt extra is add opens the
        // training page. That page is built from the exam last stored with setDengji.
        if(requestCode == 1 && data != null){
            if("add".equals(data.getStringExtra("opt"))){
                Intent intent = new Intent(context,ExaminationTrainingActivity.class);
                intent.putExtra("detailModel",dengjiKaoshiImpl.buildDetailData(dengjiKaoshiImpl.getDengji(),vp1.getTempMap()));
                startActivity(intent);
            }
        }
    }



    public void jiaofei(){
        Bitmap icon= BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        String msg = "是否报名"+dengjiKaoshiImpl.getDengji().getBezeichnungDesExamens()+"？";

        final DialogConfrim d = new DialogConfrim(context,msg,icon);
        d.setVisibale(1,1);
        // An exam whose chargeWhether is 是 gets a pay button, otherwise a sign-up button. sub
        // applies the same test to choose the kind of submission.
        if("是".equals( dengjiKaoshiImpl.getDengji().getChargeWhether())){
            d.setOkText("缴费");
        }else {
            d.setOkText("报名");
        }

        d.setCenText("取消");
        d.buildShow();
        d.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                // The dialog closes on any callback, and only callback type 1 submits.
                d.dismiss();
                if("1".equals(type)){
                    sub();
                }
            }
        });
    }

    public void sub(){
        // A missing user record stops the submission with a toast, because both request bodies
        // read the user's id and mobile.
        if(GT_Config.sysUser == null){
            toast("用户数据异常,请稍候重试");
            return;
        }

        // The paid body adds userNumber and uses flag 4, while the free body uses flag 3. Both
        // take the exam last stored with setDengji.
        if("是".equals( dengjiKaoshiImpl.getDengji().getChargeWhether())){
           JSONObject bean = new JSONObject();
           bean.put("studentId", GT_Config.sysUser.getId());
           bean.put("gradeId", dengjiKaoshiImpl.getDengji().getId());
           bean.put("contact",GT_Config.sysUser.getMobile());
           bean.put("userNumber",GT_Config.sysUser.getUserNumber());
            dengjiKaoshiImpl.setBean(bean);
            dengjiKaoshiImpl.setFlg(4);
            iLibPresenter.fetch();
        }else {

            JSONObject bean = new JSONObject();
            bean.put("studentId", GT_Config.sysUser.getId());
            bean.put("gradeId", dengjiKaoshiImpl.getDengji().getId());
            bean.put("contact",GT_Config.sysUser.getMobile());
            dengjiKaoshiImpl.setBean(bean);
            dengjiKaoshiImpl.setFlg(3);
            iLibPresenter.fetch();
        }
    }

    @Override
    public void refreshData() {
        // Reloads the exam list, which through the handler chain then reloads the enrollments.
        handler.sendEmptyMessage(1);
    }
}
