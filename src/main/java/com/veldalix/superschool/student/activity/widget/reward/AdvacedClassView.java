/*
 * Builds the form for applying for the advanced class collective award by inflating
 * layout_advanced_class into this RelativeLayout. Each constructor stores the context and then
 * calls initView, which finds the student info fields, the class detail inputs and the file
 * picker, hides the picker's add text, and attaches the layout. No data is filled in or read back
 * here.
 */
package com.veldalix.superschool.student.activity.widget.reward;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 创建先进班集体评选
 */
public class AdvacedClassView extends RelativeLayout {
    /**
     * Set before initView in every constructor, because initView returns early when it is null.
     */
    private Context mContext;
    public AdvacedClassView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public AdvacedClassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public AdvacedClassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }
    public void initView(){
        if (mContext == null) return;
        // Inflated against this view without attaching, so layout params resolve against this
        // parent; the addView call below attaches it, and each further initView call adds another
        // copy.
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_advanced_class,this,false);
        TextView tv_lac_number=view.findViewById(R.id.tv_lac_number);
        TextView tv_lac_name=view.findViewById(R.id.tv_lac_name);
        TextView tv_lac_sex=view.findViewById(R.id.tv_lac_sex);
        TextView tv_lac_brith=view.findViewById(R.id.tv_lac_brith);
        TextView tv_lac_nation=view.findViewById(R.id.tv_lac_nation);
        TextView tv_lac_political=view.findViewById(R.id.tv_lac_political);
        TextView tv_lac_idcard=view.findViewById(R.id.tv_lac_idcard);
        TextView tv_lac_school_name=view.findViewById(R.id.tv_lac_school_name);
        TextView tv_lac_school_major=view.findViewById(R.id.tv_lac_school_major);
        TextView tv_lac_phone=view.findViewById(R.id.tv_lac_phone);
        ContainsEmojiEditText et_lsa_by_class_name = view.findViewById(R.id.et_lsa_by_class_name);
        ContainsEmojiEditText et_lsa_by_league_num = view.findViewById(R.id.et_lsa_by_league_num);
        ContainsEmojiEditText et_lsa_by_party_num = view.findViewById(R.id.et_lsa_by_party_num);
        ContainsEmojiEditText et_lsa_by_instructor = view.findViewById(R.id.et_lsa_by_instructor);
        ContainsEmojiEditText et_lsa_by_imonitor = view.findViewById(R.id.et_lsa_by_imonitor);
        ContainsEmojiEditText et_lsa_by_secretary = view.findViewById(R.id.et_lsa_by_secretary);
        ContainsEmojiEditText et_lac_by_reason = view.findViewById(R.id.et_lac_by_reason);
        FilePicker fp_lac_add_file=view.findViewById(R.id.fp_lac_add_file);
        // The file picker is the only view configured here; the other looked-up views keep what
        // the layout gives them.
        fp_lac_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lac_addfile=view.findViewById(R.id.ll_lac_addfile);
    }
}
