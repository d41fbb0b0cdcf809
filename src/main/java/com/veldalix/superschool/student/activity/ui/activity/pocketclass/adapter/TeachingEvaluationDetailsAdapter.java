/*
 * Shows a read-only list of evaluation questions with the star score already given, using a row
 * layout that also holds a text input, which stays hidden here.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter;

import android.content.Context;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluatonDetailsBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

public class TeachingEvaluationDetailsAdapter extends CommonAdapter<EvaluatonDetailsBean.StudentTeacheringBean> {

    int teaching;
    public TeachingEvaluationDetailsAdapter(Context context, int layoutId, List<EvaluatonDetailsBean.StudentTeacheringBean> mData, int teaching) {
        super(context, layoutId, mData);
        this.teaching = teaching;
    }

    @Override
    protected void convert(ViewHolder holder, EvaluatonDetailsBean.StudentTeacheringBean o, int position) throws ParseException {
        // Numbering is 1-based: position 0 shows 1, then a separator, then the question name.
        holder.setText(R.id.tv_aqqt_title, ((position + 1) + "\u3001" + o.getQuectionName()));
        RatingBarView ratingBarView = (RatingBarView) holder.getView(R.id.rb_ate_star);
        ContainsEmojiEditText ci = (ContainsEmojiEditText) holder.getView(R.id.et_ate_content);
        // Every row is treated as a rating row, so the star bar is shown and the text input hidden
        // on each bind, including recycled rows.
        ratingBarView.setVisibility(View.VISIBLE);
        ci.setVisibility(View.GONE);

        // Marked not clickable so the row only displays the score; intValue drops any fraction,
        // e.g. a score of 4.5 shows 4 stars.
        ratingBarView.setClickable(false);
        ratingBarView.setStar(o.getScore().intValue());
    }
}
