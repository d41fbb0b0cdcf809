/*
 * Shows one row per EvaluationBean, made of a numbered teacher title and a star rating bar. Each
 * rating change is reported to the registered OnAddClickListener as the row position and a
 * whole-star score. The teaching value given at construction decides whether the bars take taps: 0
 * makes them clickable and any other value does not. The comment editor in each row is always
 * hidden.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement.adapter;

import android.content.Context;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.EvaluationBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

public class TeachingEvaluationAdapter extends CommonAdapter<EvaluationBean> {
    /**
     * Set through setOnAddClickListener. The rating listener calls it with no null check, so it
     * must be set before a user can change a rating.
     */
    OnAddClickListener onItemAddClick;
    int teaching;
    /**
     * The same list reference given to the base class; only its size is read here.
     */
    List<EvaluationBean> datas;

    public TeachingEvaluationAdapter(Context context, int layoutId, List<EvaluationBean> datas,int teaching) {
        super(context, layoutId, datas);
        this.teaching=teaching;
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, EvaluationBean bean, final int position) throws ParseException {
        // Titles count from 1: the row at position 2 shows "3、" followed by the teacher name.
        holder.setText(R.id.tv_aqqt_title, (position + 1) + "、" + bean.getTeacherName());
        RatingBarView ratingBar= holder.getView(R.id.rb_ate_star);
        ContainsEmojiEditText editText=holder.getView(R.id.et_ate_content);

        // Visibility is set on every bind, so a recycled row always shows the bar and hides the
        // editor.
        ratingBar.setVisibility(View.VISIBLE);
        editText.setVisibility(View.GONE);
        if (teaching==0){
            ratingBar.setClickable(true);
        }else {
            ratingBar.setClickable(false);
        }

        //初始化为0级
        int [] se=new int[datas.size()];
        // A listener is attached on each bind with the current position captured, so a recycled
        // bar reports the position it now shows.
        ratingBar.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates, so a rating of 3.5 is reported as 3.
                int rc1=(int)RatingCount;
                onItemAddClick.onItemClick(position,rc1);
            }
        });
    }

    /**
     * The position is the 0-based adapter position, and the score is the truncated star count.
     */
    public interface OnAddClickListener {
        void onItemClick(int position, int score);
    }

    public void setOnAddClickListener(OnAddClickListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }
}
