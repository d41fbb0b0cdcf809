/*
 * Lets the user search retake courses and return one of them to the calling screen. The "sign"
 * extra picks the mode; only when it is 1 does init set the title, the hint, the adapter and the
 * query. Pressing the keyboard's search action sends the caller's "xn" and "xq" extras and the
 * trimmed keyword to getRebuildCourse, and onSuccess with tag "rebuildCourse" replaces the
 * adapter's data. Tapping a row returns that row as a JSON string under "build" with result code
 * 101 and finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.model.GatherImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;

public class ChoiceCourseActivity extends GTBaseActivity implements ILibView , OnSubscriber {

    GatherImpl gatherImpl;
    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;
    private int sign;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Keeps the GatherImpl in a field as well as wrapping it in the presenter returned here.
        gatherImpl = new GatherImpl();
        return new ILibPresenter(gatherImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_course_main);
    }

    @Override
    protected void init() {
        // Must run before the field accesses below, which would otherwise find null views.
        ButterKnife.bind(this);
        // Defaults to 0 when the caller gives no "sign"; in that case no adapter is built.
        sign = getIntent().getIntExtra("sign",0);
        et_student_name.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; any other editor action returns false and
            // is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DialogUtils.showLoadingDialog(this, "加载中...");
                String keyWord=v.getText().toString().trim();
                if(sign==1){
                    // The year and term come from the starting intent, so the caller must supply
                    // "xn" and "xq".
                    AchievementManager.getInstance()
                            .getRebuildCourse(context,"rebuildCourse",
                                    getIntent().getStringExtra("xn"),getIntent().getStringExtra("xq"),keyWord,this);
                }
               return true;
            }
            return false;
        });
        if(sign==1){//重修课程
            initHead("选择重修课程",1,0);
            et_student_name.setHint("搜索重修课程");
            // Each row shows the item's rebuildCourseName field.
            adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, JSONObject item) {
                    helper.setText(R.id.tv_hclass_name,item.getString("rebuildCourseName"));
                }
            };
            rv_alq_choice_query.setLayoutManager(new LinearLayoutManager(context));
            rv_alq_choice_query.setAdapter(adapter);
            // setEmptyView with a layout id needs the RecyclerView already bound, so this call
            // must come first.
            adapter.bindToRecyclerView(rv_alq_choice_query);
            adapter.setEmptyView(R.layout.empty_list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's own item is sent back whole, so the caller gets every field
                    // the server returned for that course.
                    JSONObject jsonObject= (JSONObject) adapter.getItem(position);
                    Intent intent=new Intent();
                    intent.putExtra("build",JSONObject.toJSONString(jsonObject));
                    // The caller must check for result code 101 to read the "build" extra.
                    setResult(101,intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String interfaceName, String code, List<?> result) {
        // Closes the loading dialog opened by the search handler.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onError(String name, String error) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object result, String interfaceName) {
        DialogUtils.cencelLoadingDialog();
        // Other tags are ignored; setNewData swaps in the whole result list instead of appending
        // to it.
        if("rebuildCourse".equals(interfaceName)){
            List<JSONObject> jsonObjectList= (List<JSONObject>) result;
            adapter.setNewData(jsonObjectList);
            adapter.notifyDataSetChanged();
        }
    }
}
