/*
 * Shows a popup list of FightOrderListBean rows passed in through the intent, and opens
 * SubmitOrdersActivity for the row whose child view is tapped. initView reads the extras and
 * attaches the adapter to the RecyclerView. addListener then hooks the tap, so it must run after
 * initView has created the adapter. onSuccess replaces the rows when a "fightOrder" result
 * arrives.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.FightOrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.SpelingPopAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SpellingListPopActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.rv_spelling)
    RecyclerView rvSpelling;
    private String goodId;
    /**
     * The click handler indexes this field by adapter position, so every replacement of it is also
     * handed to the adapter to keep the two in step.
     */
    private List<FightOrderListBean> ojList = new ArrayList<>();
    private SpelingPopAdapter adapter;
    /**
     * Forwarded unchanged as the "data" extra of every order screen this popup opens.
     */
    private LocalCartBean cartBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_spelling_list_pop;
    }

    @Override
    protected void initView() {
        goodId = getIntent().getStringExtra("goodId");
        // Unchecked cast of the "list" extra; it replaces the empty default and is null when the
        // caller sends no such extra.
        ojList = (List<FightOrderListBean>) getIntent().getSerializableExtra("list");
        cartBean = (LocalCartBean) getIntent().getSerializableExtra("cart");
        adapter = new SpelingPopAdapter(R.layout.rv_spelling_pop_item, ojList);
        adapter.setNewData(ojList);
        rvSpelling.setLayoutManager(new LinearLayoutManager(this));
        rvSpelling.setAdapter(adapter);
    }

    @Override
    protected void addListener() {
        // Fires for child views of a row; position picks the row in ojList, whose tid and the cart
        // are sent on.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SubmitOrdersActivity.class);
                intent.putExtra("tid", ojList.get(position).getTid());
                intent.putExtra("data", cartBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // The loading dialog is dismissed first on both outcomes, so an error never leaves it
        // spinning behind the toast.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Results with any other tag only close the dialog and leave the list as it is.
        if ("fightOrder".equals(tag)) {
            ojList = (List<FightOrderListBean>) obj;
            adapter.setNewData(ojList);
        }

    }

    @OnClick(R.id.img_close)
    public void onClick() {
        finish();
    }
}
