/*
 * Shows one evaluation's header details and a fixed list of five assessment rows, then loads the
 * student's report state so that rows whose section has data are marked. The evaluation arrives as
 * a serializable intent extra. initView fills the header, builds the rows and sends a request
 * tagged "evaluation". onSuccess stores the returned state and its sections in fields, which the
 * row click handler and the tips click then read. The activity registers with
 * RefreshDataTabTowUtil, so refreshData can resend the same request and update the same row
 * objects in place.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.ProfessionalQualityEntity;
import com.veldalix.superschool.student.activity.bean.StuReportStateEntity;
import com.veldalix.superschool.student.activity.bean.StudentEvaluationEntity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter.EvaluationContentAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.google.gson.JsonObject;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class StudentEvaluationDetialActivity extends BaseActivity implements RefreshDataInterface {

    @BindView(R.id.ltv_ased_name)
    LabeTextView ltv_ased_name;
    @BindView(R.id.ltv_aasld_school_year)
    LabeTextView ltv_aasld_school_year;
    @BindView(R.id.ltv_aasld_time)
    LabeTextView ltv_aasld_time;
    @BindView(R.id.ltv_aasld_people)
    LabeTextView ltv_aasld_people;
    @BindView(R.id.rv_ased_content)
    RecyclerView rv_ased_content;
    /**
     * The evaluation passed in under "TAB_DATA". It is null if the extra is missing or has another
     * type, and then no request is sent and refreshData does nothing.
     */
    private StudentEvaluationEntity data;
    private String id;

    /**
     * Backed by Links, so setting a row's status and calling notifyDataSetChanged redraws that row
     * without rebuilding the list.
     */
    private EvaluationContentAdapter leaveManagerHandleAdapter;
    /**
     * The first four rows are kept as fields because onSuccess marks them. The fifth row is never
     * marked, so it exists only as a local in setData.
     */
    private TextImageEntity textImageEntity;
    private TextImageEntity textImageEntity1;
    private TextImageEntity textImageEntity2;
    private TextImageEntity textImageEntity3;
    private List<TextImageEntity> Links = new ArrayList<>();
    /**
     * Report state from the last successful "evaluation" response. It is null until then, and
     * while it is null rows 0, 1 and 4 and the tips link ignore taps.
     */
    private StuReportStateEntity datas = null;

    /**
     * Per-section results taken from datas. A null section means there is nothing for it yet. That
     * changes where row 0 leads and makes rows 2 and 3 show a toast instead of opening.
     */
    private ProfessionalQualityEntity morSta;
    private ProfessionalQualityEntity curSta;
    private ProfessionalQualityEntity bodySta;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_evaluation_detial;
    }

    @Override
    protected void initView() {
        // Registers this activity as the target on which RefreshDataTabTowUtil calls refreshData.
        RefreshDataTabTowUtil.getInstance().setRefreshData(this);
        if (getIntent() != null) {
            // A failed cast is swallowed and leaves data null, so the screen still opens, with an
            // empty header and no request.
            try {
                data = (StudentEvaluationEntity) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {

            }
            if (data != null) {
                id = data.getId();
                //请求ID
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("assessId", data.getId());
                // Without a logged-in user, neither the loading dialog nor the request starts, yet
                // the header below is still filled.
                if (GT_Config.sysUser != null) {
                    jsonObject.addProperty("uid", GT_Config.sysUser.getId());
                    DialogUtils.showLoadingDialog(this, "正在加载..");
                    EvaluationManager.getInstance().stuReportState(this, "evaluation", jsonObject.toString(), this);
                }
                ltv_ased_name.setRightText(data.getAssessName());
                ltv_aasld_school_year.setRightText(data.getAssessYear());
                ltv_aasld_time.setRightText(data.getStartDate() + "至" + data.getEndDate());
                ltv_aasld_people.setRightText(data.getAssessPeople());
            }
        }
        // Links must be filled before the adapter takes it. The order set here fixes the positions
        // 0 to 4 used by the click switch.
        setData();
        leaveManagerHandleAdapter = new EvaluationContentAdapter(this, R.layout.adapter_evaluation_content, Links);
        leaveManagerHandleAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions follow the row order from setData: 0 moral quality, 1 bonus points, 2
                // professional and cultural quality, 3 physical quality, 4 comprehensive result.
                Intent intent = null;
                switch (position) {
                    case 0:
                        if (datas == null)
                            return;
                        // With no moral section yet, row 0 opens the scoring standards with the
                        // evaluation id. Once a section exists, it opens the detail screen for
                        // that section instead. Both screens receive the moral explanation text.
                        if (morSta == null) {
                            intent = new Intent(StudentEvaluationDetialActivity.this, ScoreStandardsActivity.class);
                            intent.putExtra("ID", id);
                            intent.putExtra("WEB_CONTENT", datas.getMoralityExplain());
                            startActivity(intent);
                        } else {
                            intent = new Intent(StudentEvaluationDetialActivity.this, ScoreStandardsDetialActivity.class);
                            intent.putExtra("TAB_DATA", morSta);
                            intent.putExtra("WEB_CONTENT", datas.getMoralityExplain());
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (datas == null)
                            return;
                        intent = new Intent(StudentEvaluationDetialActivity.this, AddScoreEvaluationActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("TAB_DATA", datas);
                        startActivity(intent);
                        break;
                    case 2:
                        // Rows 2 and 3 do not check datas, because their section fields stay null
                        // until a response arrives, and a null section only shows a short toast.
                        if (curSta == null) {
                            LKToastUtil.showToastShort("暂未导入");
                            return;
                        }
                        intent = new Intent(StudentEvaluationDetialActivity.this, QualityEvaluationActivity.class);
                        intent.putExtra("TITLE", "专业文化素质测评");
                        intent.putExtra("TAB_DATA", curSta);
                        startActivity(intent);
                        break;
                    case 3:
                        if (bodySta == null) {
                            LKToastUtil.showToastShort("暂未导入");
                            return;
                        }
                        intent = new Intent(StudentEvaluationDetialActivity.this, QualityEvaluationActivity.class);
                        intent.putExtra("TITLE", "身体素质测评");
                        intent.putExtra("TAB_DATA", bodySta);
                        startActivity(intent);
                        break;
                    case 4:
                        if (datas == null)
                            return;
                        intent = new Intent(StudentEvaluationDetialActivity.this, ComprehensiveActivity.class);
                        // The process id comes from the report state, so this row waits for datas
                        // just as rows 0 and 1 do.
                        intent.putExtra("PROCESS_ID", datas.getProceessId());
                        intent.putExtra("ID", id);
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Nested scrolling is turned off and auto-measure is on, so the list lays out its rows at
        // content height rather than scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_ased_content.setHasFixedSize(true);
        rv_ased_content.setNestedScrollingEnabled(false);
        rv_ased_content.setLayoutManager(manager);
        rv_ased_content.setAdapter(leaveManagerHandleAdapter);
    }

    /**
     * Builds the five fixed rows with a title and icon, plus a tip text for rows 2 and 3. Statuses
     * start unset and are set only in onSuccess.
     */
    private void setData() {
        textImageEntity = new TextImageEntity();
        textImageEntity.setTitle("思想道德素质测评");
        textImageEntity.setImage(R.mipmap.icon_sxddcp);
        textImageEntity1 = new TextImageEntity();
        textImageEntity1.setTitle("加分项测评");
        textImageEntity1.setImage(R.mipmap.icon_jfxcp);
        textImageEntity2 = new TextImageEntity();
        textImageEntity2.setTitle("专业文化素质测评");
        textImageEntity2.setTips("(辅导员导入)");
        textImageEntity2.setImage(R.mipmap.icon_zywhszcp);
        textImageEntity3 = new TextImageEntity();
        textImageEntity3.setTitle("身体素质测评");
        textImageEntity3.setTips("(辅导员导入)");
        textImageEntity3.setImage(R.mipmap.icon_stszcp);

        TextImageEntity textImageEntity4 = new TextImageEntity();
        textImageEntity4.setTitle("学生综合测评结果");
        textImageEntity4.setImage(R.mipmap.icon_zhszcp);
        Links.add(textImageEntity);
        Links.add(textImageEntity1);
        Links.add(textImageEntity2);
        Links.add(textImageEntity3);
        Links.add(textImageEntity4);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object worlds, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The loading dialog closes for every tag, but only an "evaluation" response updates the
        // screen.
        if (TextUtils.equals(tag, "evaluation")) {
            // If the object is not a StuReportStateEntity, the cast fails silently and datas keeps
            // its previous value. A null result sets datas to null.
            try {
                datas = (StuReportStateEntity) worlds;
            } catch (Exception e) {

            }
            if (datas != null) {
                // Each non-null section marks its row with status "1". For example, a response
                // with morSta and bodySta but no curSta marks rows 0 and 3 and leaves row 2 as it
                // was. Later responses only ever set statuses and never clear them.
                curSta=datas.getCurSta();
                morSta=datas.getMorSta();
                bodySta=datas.getBodySta();
                if (morSta!=null) {
                    textImageEntity.setStatus("1");
                }
                if (curSta!=null) {
                    textImageEntity2.setStatus("1");
                }
                if (bodySta!=null) {
                    textImageEntity3.setStatus("1");
                }
                // The bonus-point section is a string, so an empty or null value counts as absent.
                if (!TextUtils.isEmpty(datas.getSocSta())) {
                    textImageEntity1.setStatus("1");
                }
                leaveManagerHandleAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.ll_ased_tips})
    public void onViewClicked(View view) {
        // The tips link opens the general explanation page, and it does nothing until the report
        // state has loaded.
        if (view.getId() == R.id.ll_ased_tips) {
            if (datas == null)
                return;
            Intent intent = new Intent(this, StudenEvaluateWebActivity.class);
            intent.putExtra("TITLE", "测评说明");
            intent.putExtra("WEB_CONTENT", datas.getExplain());
            startActivity(intent);
        }
    }


    /**
     * Repeats the request from initView for the same evaluation. The response goes through
     * onSuccess, which refreshes datas, the sections and the row marks.
     */
    @Override
    public void refreshData() {
        if (data != null) {
            id = data.getId();
            //请求ID
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("assessId", data.getId());
            if (GT_Config.sysUser != null) {
                jsonObject.addProperty("uid", GT_Config.sysUser.getId());
                DialogUtils.showLoadingDialog(this, "正在加载..");
                EvaluationManager.getInstance().stuReportState(this, "evaluation", jsonObject.toString(), this);
            }
        }
    }
}
