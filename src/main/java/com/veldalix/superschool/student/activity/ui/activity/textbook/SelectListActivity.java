/*
 * Shows the textbooks of one reservation, passed in the "bean" intent extra, and lets the user
 * submit an order for them. initView fills the header, the total and the list from that bean. It
 * hides the submit button when the bean already has a payment status. The button collects the id
 * of every child book and sends them, with the bean's id, to TextBookDataManager under the command
 * "order". A successful "order" response hides the button.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextBookListBean;
import com.veldalix.superschool.student.activity.db.bean.TextBookOrderBean;
import com.veldalix.superschool.student.activity.model.data.TextBookDataManager;
import com.support.core.ui.dialog.DialogUtils;

public class SelectListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school_year)
    TextView tvSchoolYear;
    @BindView(R.id.tv_semester)
    TextView tvSemester;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_textbook)
    RecyclerView rvTextbook;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_sub)
    Button btnSub;

    private BaseQuickAdapter<TextBookListBean.ChildrenBean, BaseViewHolder> bookAdapter;
    /**
     * The bean from the intent. When the extra is absent it stays null: the views keep their
     * layout defaults and the submit click does nothing.
     */
    private TextBookListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textbook_select;
    }

    @Override
    protected void initView() {
        bookAdapter = new BaseQuickAdapter<TextBookListBean.ChildrenBean, BaseViewHolder>(R.layout.item_text_book) {
            @Override
            protected void convert(BaseViewHolder helper, TextBookListBean.ChildrenBean item) {
                helper.setText(R.id.tv_class_name, item.getCourseName());
                helper.setText(R.id.tv_textbook_name, item.getTextbook());
                helper.setText(R.id.tv_price, item.getUnitPrice() + "元");
                // The state icon is hidden on every row, so this screen shows no selection toggle.
                helper.setGone(R.id.iv_state, false);
            }
        };
        rvTextbook.setLayoutManager(new LinearLayoutManager(context));
        rvTextbook.setAdapter(bookAdapter);
        bean = (TextBookListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            bookAdapter.setNewData(bean.getChildren());
            tvTitle.setText(bean.getTaskTitle());
            tvSchoolYear.setText(bean.getSchoolYear());
            tvSemester.setText(bean.getSemester());
            tvTime.setText(String.format("%s至%s", bean.getStuStart(), bean.getStuEnd()));
            // The amount is formatted with %s, so a double such as 35.5 prints as "35.5". The book
            // count uses %d.
            tvTotal.setText(String.format("已选择%d本教材，共计%s元", bean.getReserveNumber(), bean.getAmount()));
            // an existing payment status means the order was already placed
            if (!TextUtils.isEmpty(bean.getPaymentStatus())) {
                btnSub.setVisibility(View.GONE);
            } else {
                btnSub.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String cmd) {
        // An error for any command only closes the loading dialog and shows the message. The
        // submit button keeps its visibility, so the order can be sent again.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String cmd) {
        DialogUtils.cencelLoadingDialog();
        if ("order".equals(cmd)) {
            TextBookOrderBean bean = (TextBookOrderBean) data;
            // Hiding the button after a successful order keeps the same books from being ordered
            // twice from this screen.
            btnSub.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        if (bean != null){
            // One id per child, in list order. If the children list is empty, an empty array is
            // sent.
            String[] ids = new String[bean.getChildren().size()];
            for (int i = 0; i < bean.getChildren().size(); i++) {
                ids[i] = bean.getChildren().get(i).getId();
            }
            // The response comes back through onSuccess or onError under the "order" command.
            TextBookDataManager.getInstance().orderBook(this, "order", bean.getId(), ids);
        }
    }
}
