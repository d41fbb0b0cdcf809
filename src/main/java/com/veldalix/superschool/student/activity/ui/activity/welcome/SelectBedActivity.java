/*
 * Shows the dorm rooms loaded by SelBedImpl as a collapsible list, each room row holding a
 * two-column grid of beds, and lets the student pick one free bed and submit it after a
 * confirmation. init sets the model flag to 3 and fetches the list. btnSub sets the flag to 1 and
 * fetches again to submit. hideLoading handles the result codes of both calls. The chosen bed
 * lives in selBedImpl, while oldParentPosition and oldChildPosition remember the last room row and
 * bed so the earlier choice can be cleared and the room found again on submit. On a "tip" result
 * the choice is copied into GT_Config.sysStudent, a broadcast is sent and the screen closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelBedAdapter;
import com.veldalix.superschool.student.activity.db.bean.DormBean;
import com.veldalix.superschool.student.activity.model.welcome.SelBedImpl;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.conf.GT_Config;

public class SelectBedActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.rv_bed)
    RecyclerView rvBed;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Created in createPresenter; holds the request flag, the loaded room list and the selected
     * bed that submit sends.
     */
    SelBedImpl selBedImpl;
    BaseQuickAdapter<DormBean, BaseViewHolder> bedAdapeter;

    /**
     * -1 means nothing has been picked yet; both are set together only when a free bed is tapped.
     */
    int oldParentPosition = -1;
    int oldChildPosition = -1;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // init calls setFlg on this field, so it must be assigned here before init runs.
        selBedImpl = new SelBedImpl();
        return new ILibPresenter<>(selBedImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_sel_bed);

    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("选择床位", 1, 0);
        // Flag 3 marks the fetch as a list load; showLoading and the "err" branch read it to
        // choose the loading text and whether an error closes the screen.
        selBedImpl.setFlg(3);
        iLibPresenter.fetch();
        bedAdapeter = new BaseQuickAdapter<DormBean, BaseViewHolder>(R.layout.wel_sel_bed_item) {
            @Override
            protected void convert(BaseViewHolder helper, DormBean bean) {
                // For example, building "A", room "101" and bed count 4 give "A公寓101室(4人间)".
                helper.setText(R.id.item_name, bean.getBuildName() + "公寓" + bean.getDormitoryName() + "室(" + bean.getBedNum() + "人间)");
                helper.setText(R.id.tv_price, bean.getStandard() + "");
                helper.setText(R.id.tv_year, "元/" + bean.getCycle());
                // bed adapters are cached per dorm row position
                WelBedAdapter adapter;
                // The map key is the row position, so rebinding the same row reuses its bed
                // adapter and the selection flags it shows, rather than creating a new one.
                if (map.get(helper.getAdapterPosition()) == null) {
                    adapter = new WelBedAdapter(bean.getOccupiedData());
                    map.put(helper.getAdapterPosition(), adapter);
                } else {
                    adapter = map.get(helper.getAdapterPosition());
                }
                RecyclerView rv = (RecyclerView) helper.getView(R.id.rv_bed);
                rv.setLayoutManager(new GridLayoutManager(context, 2));
                rv.setAdapter(adapter);
                // The listener is set again on every bind, so it always closes over the bean of
                // the row currently bound at this position.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Runs only when an earlier choice exists and the tapped bed is free, so
                    // tapping an occupied bed never clears the current selection; occupied beds in
                    // the old row keep their flags.
                    if (oldParentPosition >= 0 && !bean.getOccupiedData().get(position).isIsOccupied()) {
                        for (DormBean.OccupiedDataBean bed : bedAdapeter.getData().get(oldParentPosition).getOccupiedData()) {
                            if (!bed.isIsOccupied()) {
                                bed.setSel(false);
                            }
                        }
                        // Only the single old cell is refreshed, because the old row may be a
                        // different adapter from the one that was tapped.
                        if (map.get(oldParentPosition) != null) {
                            if (oldChildPosition >= 0) {
                                map.get(oldParentPosition).notifyItemChanged(oldChildPosition);
                            }
                        }

                    }
                    DormBean.OccupiedDataBean object = bean.getOccupiedData().get(position);
                    // Tapping an occupied bed stops here, so the model keeps its previous bed.
                    if (!object.isIsOccupied()) {
                        // Clears every bed in this row before marking the tapped one, so at most
                        // one bed per row shows as selected.
                        for (DormBean.OccupiedDataBean ob : bean.getOccupiedData()) {
                            ob.setSel(false);
                        }
                        object.setSel(true);
                        // This object is what btnSub checks and confirms, and what the "tip"
                        // branch copies into the student record.
                        selBedImpl.setSelBenObj(object);
                        adapter1.notifyDataSetChanged();
                        oldParentPosition = helper.getAdapterPosition();//记录上次选择的父选项
                        oldChildPosition = position;//记录上次选择的子选项
                    }
                });
                // Tapping the row header toggles the bed grid and swaps the arrow icon to match.
                helper.getView(R.id.ll_content).setOnClickListener(v -> {
                    if (rv.getVisibility() == View.VISIBLE) {
                        rv.setVisibility(View.GONE);
                        helper.setBackgroundRes(R.id.iv_top, R.mipmap.ic_select_bed_down);
                    } else {
                        helper.setBackgroundRes(R.id.iv_top, R.mipmap.ic_select_bed_top);
                        rv.setVisibility(View.VISIBLE);
                    }
                });

                helper.getView(R.id.tv_des).setOnClickListener(v -> {
                    if(!TextUtils.isEmpty(bean.getRemark())) {
                        WelDialog dialog = new WelDialog(context);
                        dialog.setContent(bean.getRemark());
                        dialog.show();
                    }else{
                        toast("暂无宿舍说明");
                    }
                });
            }
        };
        rvBed.setLayoutManager(new LinearLayoutManager(context));
        rvBed.setAdapter(bedAdapeter);

    }

    /**
     * Assigned at construction, so it exists before convert first runs, even though it is declared
     * after init.
     */
    HashMap<Integer, WelBedAdapter> map = new HashMap<>();

    @Override
    public void showLoading() {
        // Any flag other than 3 is treated as a submit.
        if (selBedImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "加载中...");
        } else {
            DialogUtils.showLoadingDialog(this, "提交中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> result) {
        DialogUtils.cencelLoadingDialog();
        if ("ok".equals(code)) {
            // The list is set before the empty check, so a null or empty result shows an empty
            // list behind the dialog, and either dialog button closes the screen.
            bedAdapeter.setNewData(selBedImpl.getdList());
            if (selBedImpl.getdList() == null || selBedImpl.getdList().size() == 0) {
                WelDialog dialog = new WelDialog(context);
                dialog.setContent("当前没有可选宿舍，请到校后现场办理宿舍分配或咨询学校负责老师。");
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        finish();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                        finish();
                    }
                });
            }
        } else if ("tip".equals(code)) {
            // The broadcast carries "init_stu" to the main screen before the local student record
            // is updated with the chosen bed.
            toast(msg);
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            GT_Config.sysStudent.setDormId(selBedImpl.getSelBenObj().getDormId());
            GT_Config.sysStudent.setDormName(selBedImpl.getSelBenObj().getRoomName());
            GT_Config.sysStudent.setBedNo(selBedImpl.getSelBenObj().getBedNo()+"");
            // The building name comes from the room row at oldParentPosition, because the bed
            // object supplies only the dorm id, room name and bed number.
            DormBean dormBean = bedAdapeter.getItem(oldParentPosition);
            if( dormBean != null ){
                GT_Config.sysStudent.setBuildingName( dormBean.getBuildName() );
            }
            finish();
        } else if ("no".equals(code)) {
            // A "no" result only shows the message and keeps the screen open.
            toast(msg);
        } else if ("err".equals(code)) {
            // A failed list load closes the screen after the dialog, while a failed submit only
            // toasts, so the student can try again.
            if (selBedImpl.getFlg() == 3) {
                WelDialog dialog = new WelDialog(context);
                dialog.setContent(msg);
                dialog.showDialog(new WelDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        finish();
                    }

                    @Override
                    public void onCancle() {
                        super.onCancle();
                        finish();
                    }
                });
            } else {
                toast(msg);
            }
        } else if ("noDorm".equals(code)) {
            WelDialog dialog = new WelDialog(context);
            dialog.setContent("当前没有可选宿舍，请到校后现场办理宿舍分配或咨询学校负责老师。");
            dialog.showDialog(new WelDialog.OnBack() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    finish();
                }

                @Override
                public void onCancle() {
                    super.onCancle();
                    finish();
                }
            });
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Submitting requires a bed chosen through the grid; otherwise the student is only
        // prompted.
        if (selBedImpl.getSelBenObj() != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_ok);
            DormBean dormBean = bedAdapeter.getItem(oldParentPosition);
            if (dormBean == null) {
                return;
            }
            // For example, building "A", room "101" and bed 2 ask "请确认是否选择A公寓101宿舍2号床位?".
            String content = "请确认是否选择" + dormBean.getBuildName() + "公寓" + selBedImpl.getSelBenObj().getRoomName() + "宿舍" + selBedImpl.getSelBenObj().getBedNo() + "号床位?";
            DialogConfrim confrim = new DialogConfrim(context, content, bitmap);
            confrim.setVisibale(1, 1);
            confrim.buildShow();
            confrim.setI(new LibBaseCallback() {
                @Override
                public void callback(String code, Object data) {
                    confrim.dismiss();
                    // Only code "1" submits; any other code just closes the dialog and keeps the
                    // choice.
                    if ("1".equals(code)) {
                        // Flag 1 makes the next fetch a submit, so showLoading shows the
                        // submitting text and a failure is only toasted.
                        selBedImpl.setFlg(1);
                        iLibPresenter.fetch();
                    }
                }
            });
        } else {
            toast("请先选择床位！");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


}
