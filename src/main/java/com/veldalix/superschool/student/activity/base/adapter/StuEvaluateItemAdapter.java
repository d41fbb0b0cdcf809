/*
 * Collects a student's scores for evaluation items: in state 0 each item_evaluate_project row
 * takes a typed score in an EditText, and valid scores are gathered in selMap by item id; any
 * other state shows the stored result read-only. Each EditText gets one TextWatcher for its
 * lifetime and follows the item it currently shows through ViewHolder.items.
 */
package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.db.bean.StudentEvaluateInstallList;

public class StuEvaluateItemAdapter extends LibBaseAdapter<StudentEvaluateInstallList, StuEvaluateItemAdapter.ViewHolder> {

    /**
     * Item id to accepted score; an entry is removed when its input exceeds the item's maximum,
     * and getSelMap hands out this live map.
     */
    private Map<String, Integer> selMap = new HashMap<>();
    /**
     * Set by setState; it takes effect on the next bind, since setState does not refresh the list.
     */
    private int sate;

    public Map<String, Integer> getSelMap() {
        return selMap;
    }

    public StuEvaluateItemAdapter(Context context) {
        this.context = context;
    }

    public void setState(int sate) {
        this.sate = sate;
    }


    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parent) {
        holder.tvEvaluateName = parent.findViewById(R.id.tv_evaluate_name);
        holder.tvEvaluateNumber = parent.findViewById(R.id.tv_evaluate_number);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        StudentEvaluateInstallList items=getLi().get(position);
        // A non-null items field means this holder was bound before and already carries its
        // watcher.
        boolean watched = holder.items != null;
        holder.items = items;
        holder.tvEvaluateName.setText(items.getStudentItem());
        if (sate==0){
            // Clearing items while the stored score is written back keeps the watcher from
            // treating that setText as user input; it is restored once the text is set.
            holder.items = null;
            Integer stored = selMap.get(items.getId());
            // A missing entry shows an empty field, so a score removed as too high is not shown
            // again after scrolling.
            holder.tvEvaluateNumber.setText(stored == null ? "" : String.valueOf(stored));
            holder.tvEvaluateNumber.setBackgroundResource(R.drawable.evaluate_remark_bg);
            holder.items = items;
            holder.tvEvaluateNumber.setEnabled(true);
            holder.tvEvaluateNumber.setHint("请输入1-"+items.getStudentScore());
        }else {
            holder.tvEvaluateNumber.setText(items.getResultNumber());
            holder.tvEvaluateNumber.setEnabled(false);
        }
        if (watched) {
            return; // the field's one watcher, added on its first bind, writes to the row it shows now
        }
        holder.tvEvaluateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                StudentEvaluateInstallList items = holder.items;
                if (items == null) {
                    return;
                }
                // Input that does not parse, including an empty field, counts as 0; e.g. with a
                // maximum of 10, "12" gets the error background and drops the entry, while "7" or
                // an emptied field stores 7 or 0.
                int etScore = 0;
                try {
                    etScore = Integer.parseInt(String.valueOf(editable));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (etScore > items.getStudentScore()) {
                    holder.tvEvaluateNumber.setBackgroundResource(R.drawable.evaluate_err_bg);
                    selMap.remove(items.getId());
                } else {
                    holder.tvEvaluateNumber.setBackgroundResource(R.drawable.evaluate_remark_bg);
                    selMap.put(items.getId(), etScore);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_evaluate_project;
    }

    public static class ViewHolder {
        private TextView tvEvaluateName;
        private EditText tvEvaluateNumber;
        private StudentEvaluateInstallList items;
    }
}
