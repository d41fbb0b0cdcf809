/*
 * Shows sign-in records for a selectable school year. initView sets the title and builds a
 * three-item PayApplyEntity list for QianDaoAdapter, passing the string "1". It then makes every
 * row tap open CheckQianDaoActivity and prepares a DialogWheelPicker holding two year labels. When
 * the picker reports key "1", the chosen value is written into yearText. Tapping text_year calls
 * textYear, which shows the picker, so the dialog built in initView is what the tap opens. The
 * network callbacks close the loading dialog and end refresh and load-more, and onError also
 * toasts its first argument.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.content.Intent;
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
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

public class QianDaoInfoActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;//数据集合
    @BindView(R.id.text_year)
    TextView yearText;
    /**
     * Raw-typed picker created once in initView. textYear checks it for null before showing it.
     */
    DialogWheelPicker yearDialog;
    /**
     * Holds the labels shown in the picker, appended in order, so "2020学年" is the first entry.
     */
    List<String> yearList = new ArrayList<>();

    private QianDaoAdapter qianDaoAdapter;//adapter
    private List<PayApplyEntity> payApplyEntityList;//返回数据

    //  分页数据
    private int currentPage = 1;
    private String resourceId;

    @Override
    protected void initView() {
        tv_abt_title.setTitle("签到信息");

        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");

        tv_abt_title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //  初始化数据
        payApplyEntityList = new ArrayList<PayApplyEntity>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        // The string "1" is passed through to QianDaoAdapter, which interprets it.
        // QianDaoHistoryActivity passes "2" to its own adapter.
        qianDaoAdapter = new QianDaoAdapter(QianDaoInfoActivity.this, R.layout.item_zhangs_ketang_qiandao_list, payApplyEntityList, "1");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_base_list.setLayoutManager(manager);
        //  设置Adapter
        rv_base_list.setAdapter(qianDaoAdapter);
        // The Intent carries no extras, so every row, whatever its position, opens
        // CheckQianDaoActivity the same way.
        qianDaoAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(QianDaoInfoActivity.this, CheckQianDaoActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed, so no long-click action
                // happens here.
                return false;
            }
        });

        yearList.add("2020学年");
        yearList.add("2021学年");
        // The null check means a picker that already exists is reused, while setData and setT
        // still run and refresh its data and callback.
        if (yearDialog == null) {
            yearDialog = new DialogWheelPicker<String>(context);
            yearDialog.setTitleText("学年");
        }
        yearDialog.setData(yearList, "");
        yearDialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                // Other keys are ignored. The cast means a non-String value would throw
                // ClassCastException.
                if ("1".equals(key)) {
                    yearText.setText((String) value);
                }
            }
        });
    }

    @Override
    public void onError(String s, String s1) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        LKToastUtil.showToastShort(s);
    }

    @Override
    public void onSuccess(Object o, String s) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_dianzi_qiandao;
    }

    @OnClick(R.id.text_year)
    public void textYear() {
        // The toast appears only if textYear fires before initView has created the dialog.
        if (yearDialog == null) {
            LKToastUtil.showToastShort("暂无学年数据");
        } else {
            yearDialog.show();
        }
    }
}
