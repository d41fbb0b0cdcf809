/*
 * Fills one list row from an evaluation JSON object. It sets the type, the date range, the title
 * and fixed labels. It then picks the label and value of the time line from evaluationStatus and
 * shows a badge for the two known status values.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class OnlineLearningEvaluationListAdapter extends CommonAdapter<JSONObject> {

    public OnlineLearningEvaluationListAdapter(Context context, int layoutId, List<JSONObject> mData) {
        super(context, layoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, JSONObject data, int position) throws ParseException {
        // The layout_check_yy section is hidden in every row of this list.
        holder.setVisible(R.id.layout_check_yy, false);
        holder.setText(R.id.tv_te_item_type, data.getString("evaluationType"));
        // Both dates are required. Each keeps only the text before its first space, so "d t"
        // becomes "d", and the two are joined with "-". If either date is missing, this view is
        // cleared.
        if (!TextUtils.isEmpty(data.getString("startDate")) && !TextUtils.isEmpty(data.getString("endDate"))) {
            holder.setText(R.id.tv_te_item_stime, data.getString("startDate").split(" ")[0] + "-" + data.getString("endDate").split(" ")[0]);
        } else {
            holder.setText(R.id.tv_te_item_stime, "");
        }
        holder.setText(R.id.tv_wll_item_title, data.getString("title"));
        holder.setText(R.id.tv_electrcity_seat, "评教类型:");
        holder.setText(R.id.tv_electrcity_stime, "起止时间:");
        // getIntValue yields 0 for a missing key, so a row without evaluationStatus is shown as
        // pending, with its create time under the publish label.
        if (data.getIntValue("evaluationStatus") == 0){
            holder.setText(R.id.tv_etime, "发布时间:");
            if (!TextUtils.isEmpty(data.getString("createTime"))){
                // Keeps the first 11 characters, so text shaped like "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-dd ", the date and its following space.
                holder.setText(R.id.tv_te_item_etime, data.getString("createTime").substring(0,11));
            }
        }else{
            holder.setText(R.id.tv_etime, "提交时间:");
            // Done rows show modifyTime in full under the submit label, with no trimming.
            holder.setText(R.id.tv_te_item_etime, data.getString("modifyTime"));
        }

        // Status 0 gets the to-submit icon and status 1 the submitted icon, each set as the badge
        // background.
        if (data.getIntValue("evaluationStatus") == 0) {
            //待评教
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_to_submit);
        } else if(data.getIntValue("evaluationStatus") == 1) {
            //已完成
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_submited);
        }

    }
}
