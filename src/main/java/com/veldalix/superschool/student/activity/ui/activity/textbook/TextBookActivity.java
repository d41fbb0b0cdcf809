/*
 * Lets the user pick textbooks from a book list fetched with the "id" intent extra, then passes
 * the chosen books on for confirmation. initView requests the book info under the command
 * "bookInfo" and sets up the list. onSuccess stores the returned bean and fills the header and the
 * list. Tapping a row toggles that child's select flag and recalculates the count and total, which
 * are written back into the bean. Submitting replaces the bean's children with the selected ones
 * and sends the bean to SelectListActivity. The title bar's right action opens
 * ReserveListActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextBookListBean;
import com.veldalix.superschool.student.activity.model.data.TextBookDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class TextBookActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_school_year)
    TextView tvSchoolYear;
    @BindView(R.id.tv_semester)
    TextView tvSemester;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_textbook)
    RecyclerView rvTextbook;

    private BaseQuickAdapter<TextBookListBean.ChildrenBean, BaseViewHolder> bookAdapter;
    /**
     * The loaded book info. getTotalPrice and onViewClicked write into it, so the bean that
     * SelectListActivity receives carries the count, amount and child list chosen here.
     */
    private TextBookListBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textbook;
    }

    @Override
    protected void initView() {
        String id = getIntent().getStringExtra("id");
        // Without an id no request is made, and the list and header stay empty.
        if (!TextUtils.isEmpty(id)) {
            TextBookDataManager.getInstance().getBookInfo(this, "bookInfo", id);
        }
        bookAdapter = new BaseQuickAdapter<TextBookListBean.ChildrenBean, BaseViewHolder>(R.layout.item_text_book) {
            @Override
            protected void convert(BaseViewHolder helper, TextBookListBean.ChildrenBean item) {
                helper.setText(R.id.tv_class_name, item.getCourseName());
                helper.setText(R.id.tv_textbook_name, item.getTextbook());
                helper.setText(R.id.tv_price, String.valueOf(item.getUnitPrice()));
                // The row icon shows the child's select flag, which is the only selection state
                // kept. convert reads the flag again whenever notifyItemChanged redraws the row.
                if (item.isSelect()) {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_textbook_check);
                } else {
                    helper.setBackgroundRes(R.id.iv_state, R.drawable.icon_textbook_default);
                }
            }
        };
        rvTextbook.setLayoutManager(new LinearLayoutManager(context));
        rvTextbook.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvTextbook.setAdapter(bookAdapter);

        title.addRightListener(view -> {
            Intent intent = new Intent(context, ReserveListActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected void addListener() {
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBookListBean.ChildrenBean item = bookAdapter.getItem(position);
            // The flag is toggled on the adapter's own item object, so the change stays in the
            // data that getTotalPrice and onViewClicked scan.
            item.setSelect(!item.isSelect());
            bookAdapter.notifyItemChanged(position);
            getTotalPrice();
        });
    }

    /**
     * Recalculates the count and total from scratch over every selected row in the adapter data,
     * not only the tapped row.
     */
    private void getTotalPrice() {
        double total = 0;
        int count = 0;
        List<TextBookListBean.ChildrenBean> data = bookAdapter.getData();
        for (TextBookListBean.ChildrenBean bean : data) {
            if (bean.isSelect()) {
                total = total + bean.getUnitPrice();
                count++;
            }
        }
        // Rounds the double sum to four decimals, half up. For example, a sum of 1.23456 becomes
        // 1.2346.
        BigDecimal b = new BigDecimal(total);
        total = b.setScale(4, RoundingMode.HALF_UP).doubleValue();
        // Writing count and amount into the bean makes the confirmation screen show the same
        // figures as this screen.
        bean.setAmount(total);
        bean.setReserveNumber(count);
        // The total is formatted with %s, so it prints as Java's double text, such as 35.0 or
        // 1.2346.
        tvTotal.setText(String.format("已选择%d本教材，共计%s元", count, total));
    }

    @Override
    public void onError(String msg, String cmd) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String cmd) {
        DialogUtils.cencelLoadingDialog();
        if ("bookInfo".equals(cmd)) {
            // Replaces the bean with the one just received. If it is null, nothing on screen is
            // filled.
            bean = (TextBookListBean) data;
            if (bean != null) {
                bookAdapter.setNewData(bean.getChildren());
                tvTitle.setText(bean.getTaskTitle());
                tvSchoolYear.setText(bean.getSchoolYear());
                tvSemester.setText(bean.getSemester());
                tvTime.setText(String.format("%s至%s", bean.getStuStart(), bean.getStuEnd()));
            }
        }
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // Builds the selected subset in list order, reading the same select flags that the row
        // icons show.
        List<TextBookListBean.ChildrenBean> list = new ArrayList<>();
        List<TextBookListBean.ChildrenBean> data = bookAdapter.getData();
        for (TextBookListBean.ChildrenBean bean : data) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        // With nothing selected, the method shows a warning and stops, leaving the bean's children
        // unchanged.
        if (list.size() == 0) {
            showToast("请至少选择一本教材");
            return;
        }
        // The bean's children become only the selected books, so SelectListActivity lists and
        // orders just those. The bean's count and amount are the ones getTotalPrice last wrote.
        bean.setChildren(list);
        Intent intent = new Intent(context, SelectListActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }
}
