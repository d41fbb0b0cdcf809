/*
 * Shows a four-row list of bonus-score categories and sends a tap on a row to either a detail
 * screen or an edit screen. initView reads the record id and a serializable StuReportStateEntity
 * from the launching Intent, builds the four TextImageEntity rows in setData, then sets a row's
 * status to "1" when that category's state in the entity is non-null. The click listener repeats
 * the same null check for the tapped position. A non-null state opens AddScoreEditDetialActivity
 * with the state attached, while a null one opens AddScoreEditActivity and finishes this screen.
 * setData must run before the status marking, because it creates the row objects that get marked.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StuReportStateEntity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter.AddScoreEvaluationAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 加分测评
 */
public class AddScoreEvaluationActivity extends BaseActivity {

    /**
     * List that holds the four category rows; the matching binding class assigns it before
     * initView runs.
     */
    @BindView(R.id.rv_ased_content)
    RecyclerView rv_ased_content;
    /**
     * Record id from the "ID" extra; it is forwarded unchanged as "ID" in every Intent this screen
     * starts.
     */
    private String id;
    private AddScoreEvaluationAdapter leaveManagerHandleAdapter;
    /**
     * Rows backing the adapter. setData appends them in a fixed order, and the click switch's
     * positions 0 to 3 depend on that order.
     */
    private List<TextImageEntity> Links = new ArrayList<>();

    /**
     * Rows at positions 0 to 3 (科技创新, 技术技能, 组织管理, 特殊加分), kept as fields so their status can be set
     * after creation.
     */
    private TextImageEntity textImageEntity;
    private TextImageEntity textImageEntity1;
    private TextImageEntity textImageEntity2;
    private TextImageEntity textImageEntity3;
    /**
     * Per-category state from "TAB_DATA". It stays null if the extra is missing or the cast fails,
     * and in that case every row tap only shows a toast.
     */
    private StuReportStateEntity data;

    @Override
    protected void initView() {
        // With no Intent, setData never runs, so Links stays empty and the list shows no rows.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("ID");
            // Must come before the status checks below, which dereference the row fields that
            // setData creates.
            setData();
            // A failed cast is swallowed on purpose, which leaves data null and triggers the toast
            // path on click.
            try {
                data = (StuReportStateEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {

            }
            // Each category whose state object is non-null gets status "1"; rows for null states
            // keep TextImageEntity's default status.
            if (data != null) {
                if (data.getScienceSta() != null) {
                    textImageEntity.setStatus("1");
                }
                if (data.getTechnologySta() != null) {
                    textImageEntity1.setStatus("1");
                }
                if (data.getManagementSta() != null) {
                    textImageEntity2.setStatus("1");
                }
                if (data.getSpecialSta() != null) {
                    textImageEntity3.setStatus("1");
                }
            }
        }


        // The adapter is built only after the statuses are set, so its first bind already sees
        // them.
        leaveManagerHandleAdapter = new AddScoreEvaluationAdapter(this, R.layout.adapter_evaluation_content, Links);
        leaveManagerHandleAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Each position maps to a row and a TYPE extra: 0 is 科技创新 with "1", 1 is 技术技能 with
                // "2", 2 is 组织管理 with "3", and 3 is 特殊加分 with "4". Each case also passes that
                // category's explanation as WEB_CONTENT.
                switch (position) {
                    case 0:
                        // Without the state entity there is nothing to decide between the two
                        // screens, so nothing is opened.
                        if (data == null) {
                            LKToastUtil.showToastShort("加分信息获取失败");
                            return;
                        }

                        // The category already has a state. It goes to the detail screen as
                        // TAB_DATA, and this list stays on the back stack.
                        if (data.getScienceSta() != null) {
                            Intent intent3 = new Intent(AddScoreEvaluationActivity.this, AddScoreEditDetialActivity.class);
                            intent3.putExtra("TITLE", "科技创新");
                            intent3.putExtra("ID", id);
                            intent3.putExtra("TYPE", "1");
                            intent3.putExtra("TAB_DATA", data.getScienceSta());
                            intent3.putExtra("WEB_CONTENT", data.getScienceExplain());
                            startActivity(intent3);
                        } else {
                            // No state yet. The edit screen gets no TAB_DATA, and finish() removes
                            // this list so it is not returned to when the edit screen closes.
                            Intent intent = new Intent(AddScoreEvaluationActivity.this, AddScoreEditActivity.class);
                            intent.putExtra("TITLE", "科技创新");
                            intent.putExtra("ID", id);
                            intent.putExtra("TYPE", "1");
                            intent.putExtra("WEB_CONTENT", data.getScienceExplain());
                            startActivity(intent);
                            finish();
                        }
                        break;
                    // Same two-way choice as position 0, using the technology state and
                    // explanation with TYPE "2".
                    case 1:
                        if (data == null) {
                            LKToastUtil.showToastShort("加分信息获取失败");
                            return;
                        }
                        if (data.getTechnologySta() != null) {
                            Intent intent3 = new Intent(AddScoreEvaluationActivity.this, AddScoreEditDetialActivity.class);
                            intent3.putExtra("TITLE", "技术技能");
                            intent3.putExtra("ID", id);
                            intent3.putExtra("TYPE", "2");
                            intent3.putExtra("TAB_DATA", data.getTechnologySta());
                            intent3.putExtra("WEB_CONTENT", data.getTechnologyExplain());
                            startActivity(intent3);
                        } else {
                            Intent intent = new Intent(AddScoreEvaluationActivity.this, AddScoreEditActivity.class);
                            intent.putExtra("TITLE", "技术技能");
                            intent.putExtra("ID", id);
                            intent.putExtra("TYPE", "2");
                            intent.putExtra("WEB_CONTENT", data.getTechnologyExplain());
                            startActivity(intent);
                            finish();
                        }
                        break;
                    // Same pattern for the management state with TYPE "3".
                    case 2:
                        if (data == null) {
                            LKToastUtil.showToastShort("加分信息获取失败");
                            return;
                        }
                        if (data.getManagementSta() != null) {
                            Intent intent3 = new Intent(AddScoreEvaluationActivity.this, AddScoreEditDetialActivity.class);
                            intent3.putExtra("TITLE", "组织管理");
                            intent3.putExtra("ID", id);
                            intent3.putExtra("TYPE", "3");
                            intent3.putExtra("TAB_DATA", data.getManagementSta());
                            intent3.putExtra("WEB_CONTENT", data.getManagementExplain());
                            startActivity(intent3);
                        } else {
                            Intent intent = new Intent(AddScoreEvaluationActivity.this, AddScoreEditActivity.class);
                            intent.putExtra("TITLE", "组织管理");
                            intent.putExtra("ID", id);
                            intent.putExtra("TYPE", "3");
                            intent.putExtra("WEB_CONTENT", data.getManagementExplain());
                            startActivity(intent);
                            finish();
                        }
                        break;
                    // Same pattern for the special state with TYPE "4".
                    case 3:
                        if (data == null) {
                            LKToastUtil.showToastShort("加分信息获取失败");
                            return;
                        }
                        if (data.getSpecialSta() != null) {
                            Intent intent3 = new Intent(AddScoreEvaluationActivity.this, AddScoreEditDetialActivity.class);
                            intent3.putExtra("TITLE", "特殊加分");
                            intent3.putExtra("ID", id);
                            intent3.putExtra("TYPE", "4");
                            intent3.putExtra("TAB_DATA", data.getSpecialSta());
                            intent3.putExtra("WEB_CONTENT", data.getSpecialExplain());
                            startActivity(intent3);
                        } else {
                            Intent intent = new Intent(AddScoreEvaluationActivity.this, AddScoreEditActivity.class);
                            intent.putExtra("TITLE", "特殊加分");
                            intent.putExtra("ID", id);
                            intent.putExtra("TYPE", "4");
                            intent.putExtra("WEB_CONTENT", data.getSpecialExplain());
                            startActivity(intent);
                            finish();
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // Vertical list with auto-measure and nested scrolling turned off, so the RecyclerView
        // sizes itself to all its rows instead of scrolling on its own.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager2.setSmoothScrollbarEnabled(true);
        //设置布局自动计算高度
        layoutManager2.setAutoMeasureEnabled(true);
        // Tells RecyclerView that adapter content changes do not change its own size.
        rv_ased_content.setHasFixedSize(true);
        rv_ased_content.setNestedScrollingEnabled(false);
        rv_ased_content.setLayoutManager(layoutManager2);
        rv_ased_content.setAdapter(leaveManagerHandleAdapter);
    }

    /**
     * Each call appends four new rows, so calling it twice would show eight. initView calls it
     * once, and only when an Intent exists.
     */
    private void setData() {

        textImageEntity = new TextImageEntity();
        textImageEntity.setTitle("科技创新");
        textImageEntity.setImage(R.mipmap.icon_kjcx);

        textImageEntity1 = new TextImageEntity();
        textImageEntity1.setTitle("技术技能");
        textImageEntity1.setImage(R.mipmap.icon_jsjn);

        textImageEntity2 = new TextImageEntity();
        textImageEntity2.setTitle("组织管理");
        textImageEntity2.setImage(R.mipmap.icon_zzgl);

        textImageEntity3 = new TextImageEntity();
        textImageEntity3.setTitle("特殊加分");
        textImageEntity3.setImage(R.mipmap.icon_tsjf);
        Links.add(textImageEntity);
        Links.add(textImageEntity1);
        Links.add(textImageEntity2);
        Links.add(textImageEntity3);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_score_evaluation;
    }

    /**
     * Left empty: nothing in this class starts a request whose result would arrive here.
     */
    @Override
    public void onSuccess(Object response, String method) {

    }

    @Override
    public void onError(String e, String method) {

    }
}
