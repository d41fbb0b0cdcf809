/*
 * Shows a list through QianDaoAdapter with mode string "1" over three new PayApplyEntity items,
 * plus a school-year picker. Tapping the year text calls textYear through ButterKnife's @OnClick
 * binding. textYear opens a DialogWheelPicker that is created on first use and then reused, and
 * choosing an entry writes it into the text view. The network callbacks only end the refresh
 * states and the loading dialog, and onError also shows the message as a toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.QianDaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

/**
 *    电子签到列表
 */
public class DianZiQianDaoActivity extends BaseActivity {


    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    private String resourceId;
    private int currentPage = 1;
    private QianDaoAdapter qianDaoAdapter;
    private List<PayApplyEntity> payApplyEntityList;
    @BindView(R.id.text_year)
    TextView yearText;
    /**
     * Created on the first tap and kept, so later taps reuse the same dialog and its title.
     */
    DialogWheelPicker yearDialog;
    /**
     * Year labels for the picker; textYear shows a toast instead of the picker while this list is
     * empty.
     */
    List<String> yearList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_dianzi_qiandao;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        // A listener is attached to the title's right side, but its body does nothing when tapped.
        tv_abt_title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        payApplyEntityList = new ArrayList<>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        // Same adapter and row layout as CheckQianDaoActivity, but with mode string "1" instead of
        // "2".
        qianDaoAdapter = new QianDaoAdapter(this, R.layout.item_zhangs_ketang_qiandao_list, payApplyEntityList,"1");
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(qianDaoAdapter);

      // Exactly two labels are added, in this order.
      yearList.add("2020学年");
      yearList.add("2021学年");



    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String type) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object dataConent, String type) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    /**
     * Bound by DianZiQianDaoActivity_ViewBinding, which calls this on each debounced click of the
     * year text.
     */
    @OnClick({R.id.text_year})
    public void textYear(){
        if(yearList.size()==0){
            LKToastUtil.showToastShort("暂无学年数据");
        }else{
            // Lazy creation means the title text is set only once, on the first tap.
            if (yearDialog == null) {
                yearDialog = new DialogWheelPicker<String>(context);
                yearDialog.setTitleText("学年");
            }
            // Data and callback are passed on every tap, so changes to yearList appear the next
            // time the picker opens.
            yearDialog.setData(yearList, "");
            yearDialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String type, Object val) {
                    // Only callback type "1" updates the text, casting the value to String; every
                    // other type is ignored.
                    if ("1".equals(type)) {
                        yearText.setText((String)val);
                    }

                }
            });
            yearDialog.show();
        }
    }

}
