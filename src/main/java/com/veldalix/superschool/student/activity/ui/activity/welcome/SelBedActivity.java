/*
 * Lets a student pick one free bed from a list of dormitory rooms, confirm it, save it and then go
 * on to payment. initView starts a request tagged "dormType". In onSuccess, the first returned
 * allocation type leads to a second request tagged "dormList", whose rooms fill an outer list in
 * which each row holds its own grid of beds. Tapping a free bed records it in currentDorm, fee and
 * the two position fields. The submit button reads those to confirm the choice and send a request
 * tagged "save". A successful save writes the bed into GT_Config.sysStudent and opens
 * PaymentActivity with the same schoolYear.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelBedAdapter;
import com.veldalix.superschool.student.activity.db.bean.DormBean;
import com.veldalix.superschool.student.activity.db.bean.SelBedTypeBean;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PaymentActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TipDialog;

/**
 * 选择入住的床位
 */
public class SelBedActivity extends BaseActivity {
    /**
     * Last bed tapped. It stays null until a free bed is picked, and the submit button refuses to
     * go on while it is null.
     */
    DormBean.OccupiedDataBean currentDorm;
    /**
     * Price of the room that owns the picked bed, taken from that room's standard and passed to
     * saveDorm.
     */
    String fee;
    /**
     * Outer adapter with one row per room; convert fills the row header and gives the row its own
     * inner bed grid.
     */
    BaseQuickAdapter<DormBean, BaseViewHolder> bedAdapeter;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.cl_bed_state)
    ConstraintLayout clBedState;
    @BindView(R.id.tv_bed_tip)
    TextView tvBedTip;
    @BindView(R.id.rv_bed)
    RecyclerView rvBed;
    /**
     * Taken from the launching Intent; getStringExtra gives null when the extra is absent. It is
     * forwarded to saveDorm and to PaymentActivity.
     */
    private String schoolYear;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_select_bed;
    }

    @Override
    protected void initView() {
        schoolYear = getIntent().getStringExtra("schoolYear");
        bedAdapeter = new BaseQuickAdapter<DormBean, BaseViewHolder>(R.layout.wel_sel_bed_item) {
            @Override
            protected void convert(BaseViewHolder helper, DormBean item) {
                helper.setText(R.id.item_name, item.getBuildName() + "公寓" + item.getDormitoryName() + "室" + "(" + item.getBedNum() + "人间)");
                helper.setText(R.id.tv_price, item.getStandard() + "");
                helper.setText(R.id.tv_year, "元/" + item.getCycle());
                WelBedAdapter adapter = null;
                // Inner adapters are cached per outer row position, so a rebound row reuses its
                // adapter, and map.get(oldParentPosition) later finds the adapter that row is
                // showing.
                if (map.get(helper.getAdapterPosition()) == null) {
                    adapter = new WelBedAdapter(item.getOccupiedData());
                    map.put(helper.getAdapterPosition(), adapter);
                } else {
                    adapter = map.get(helper.getAdapterPosition());
                }
                RecyclerView view = helper.getView(R.id.rv_bed);
                // Beds are laid out two per grid row.
                view.setLayoutManager(new GridLayoutManager(context, 2));
                view.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view1, position) -> {
                    // If a bed in some row was picked before and the tapped bed is free, every
                    // free bed in that earlier row is unmarked and its old cell redrawn, so only
                    // one bed across all rooms shows as selected. Example: bed 1 of row 0 was
                    // picked and bed 3 of row 2 is tapped, so row 0's free beds are cleared and
                    // row 0's adapter refreshes item 1.
                    if (oldParentPosition >= 0 && !item.getOccupiedData().get(position).isIsOccupied()) {
                        for (DormBean.OccupiedDataBean bean : bedAdapeter.getData().get(oldParentPosition).getOccupiedData()) {
                            if (!bean.isIsOccupied()) {
                                bean.setSel(false);
                            }
                        }
                        if (map.get(oldParentPosition) != null && oldChildPosition >= 0) {
                            map.get(oldParentPosition).notifyItemChanged(oldChildPosition);
                        }

                    }
                    // Taps on occupied beds change nothing. For a free bed, the whole row is
                    // unmarked, the tapped bed is marked, its room price is kept as fee, and both
                    // positions are stored for the next tap and for submit.
                    DormBean.OccupiedDataBean bean = item.getOccupiedData().get(position);
                    if (!bean.isIsOccupied()) {
                        for (DormBean.OccupiedDataBean b2 : item.getOccupiedData()) {
                            b2.setSel(false);
                        }
                        bean.setSel(true);
                        currentDorm = bean;
                        fee = String.valueOf(item.getStandard());
                        adapter1.notifyDataSetChanged();
                        oldParentPosition = helper.getAdapterPosition();
                        oldChildPosition = position;
                    }
                });
                // Tapping the row header shows or hides that room's bed grid and swaps the arrow
                // icon to match.
                helper.getView(R.id.ll_content).setOnClickListener(view1 -> {
                    if (view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.GONE);
                        helper.setBackgroundRes(R.id.iv_top, R.mipmap.ic_select_bed_down);
                    } else {
                        helper.setBackgroundRes(R.id.iv_top, R.mipmap.ic_select_bed_top);
                        view.setVisibility(View.VISIBLE);
                    }
                });
                // Shows the room's remark in a dialog, or a toast when the remark is empty.
                helper.getView(R.id.tv_des).setOnClickListener(view1 -> {
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        // Closing the remark dialog keeps this screen open.
                        new TipDialog(context).showContent(item.getRemark(), new TipDialog.OnBack() {
                            @Override
                            public void onCancle() {

                            }
                        });
                    } else {
                        showToast("暂无宿舍说明");
                    }
                });
            }
        };
        rvBed.setLayoutManager(new LinearLayoutManager(context));
        rvBed.setAdapter(bedAdapeter);
        // Starts the request chain; the reply comes back through onSuccess or onError with the tag
        // "dormType".
        WelDataManager.getInstance().getDormtoryType("dormType", this);
    }

    @Override
    protected void addListener() {

    }

    /**
     * -1 means no bed has been picked yet. oldParentPosition is the room row, and oldChildPosition
     * is the bed index inside that row's grid.
     */
    int oldParentPosition = -1, oldChildPosition = -1;
    HashMap<Integer, WelBedAdapter> map = new HashMap();

    /**
     * Every failure closes the loading dialog. A failed room list shows its message and closes the
     * screen when the dialog is dismissed; any other failure only shows a toast and leaves the
     * screen open.
     */
    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("dormList".equals(type)) {
            new TipDialog(context).showContent(msg, new TipDialog.OnBack() {
                @Override
                public void onCancle() {
                    finish();
                }
            });
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onSuccess(Object obj, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("dormType".equals(type)) {
            List<SelBedTypeBean> list = (List<SelBedTypeBean>) obj;
            if (list != null && list.size() > 0) {
                // Only the first allocation type is used. Its tips text is put into tvBedTip and
                // shown again as a popup once the rooms arrive.
                String selType = list.get(0).getAllocationType();
                tvBedTip.setText(list.get(0).getTips());
                DialogUtils.showLoadingDialog(context, "加载中...");
                WelDataManager.getInstance().getDormList(selType, "dormList", this);
            } else {
                // With no allocation types at all, dismissing this notice closes the screen.
                new TipDialog(context).showContent("当前没有可选宿舍，请到校后现场办理宿舍分配或咨询学校负责老师。", new TipDialog.OnBack() {
                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            }
        } else if ("dormList".equals(type)) {
            List<DormBean> list = (List<DormBean>) obj;
            // The adapter gets the result before the emptiness check, so an empty result also
            // clears the list behind the closing notice.
            bedAdapeter.setNewData(list);
            if (list != null && list.size() > 0) {
                if (!TextUtils.isEmpty(tvBedTip.getText().toString())) {
                    new TipDialog(context).showContent(tvBedTip.getText().toString(), new TipDialog.OnBack() {
                        @Override
                        public void onCancle() {

                        }
                    });
                }
            } else {
                new TipDialog(context).showContent("当前没有可选宿舍，请到校后现场办理宿舍分配或咨询学校负责老师。", new TipDialog.OnBack() {
                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            }
        } else if ("save".equals(type)) {
            // finish only asks for the screen to close, so the rest of this branch still runs.
            // SelBedMine later reads these GT_Config.sysStudent values.
            finish();
            GT_Config.sysStudent.setDormId(currentDorm.getDormId());
            GT_Config.sysStudent.setDormName(currentDorm.getRoomName());
            GT_Config.sysStudent.setBedNo(currentDorm.getBedNo() + "");
            DormBean bean = bedAdapeter.getItem(oldParentPosition);
            // The building name is set only when a room row exists at oldParentPosition.
            if (bean != null) {
                GT_Config.sysStudent.setBuildingName(bean.getBuildName());
            }
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra("schoolYear", schoolYear);
            startActivity(intent);
        }
    }

    /**
     * Needs a picked bed. The message is built from the room row's building name and the bed's
     * room name and number, and the method returns silently if no row is found at
     * oldParentPosition.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        if (currentDorm != null) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_ok);
            DormBean bean = bedAdapeter.getItem(oldParentPosition);
            if (bean == null) {
                return;
            }
            String message = "请确认是否选择" + bean.getBuildName() + "公寓" +
                    currentDorm.getRoomName() + "宿舍" + currentDorm.getBedNo() + "号床位?";
            DialogConfrim dialogConfrim = new DialogConfrim(context, message, icon);
            dialogConfrim.setVisibale(1, 1);
            dialogConfrim.buildShow();
            dialogConfrim.setI(new LibBaseCallback() {
                @Override
                public void callback(String type, Object obj) {
                    // The dialog is closed for any answer, but only type "1" sends the save, whose
                    // result comes back in onSuccess as "save".
                    dialogConfrim.dismiss();
                    if ("1".equals(type)) {
                        WelDataManager.getInstance().saveDorm(currentDorm, schoolYear, fee, context, "save", SelBedActivity.this);
                    }
                }
            });
        } else {
            showToast("请先选择床位！");
        }
    }
}
