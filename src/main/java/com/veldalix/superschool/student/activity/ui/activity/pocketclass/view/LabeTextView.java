/*
 * A compound row widget that inflates layout_labe_text and holds its label text, value text,
 * divider line and a right-side image. Construction inflates the layout first and then, when XML
 * attributes are given, applies the title, colours, bold flags and divider visibility from them.
 * Afterwards callers set or read the value text, relabel the row, reveal the right image or listen
 * for taps on the value text.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

public class LabeTextView extends LinearLayout{
    private String title;
    private TextView tv_llt_lable;
    private TextView tv_llt_text;
    private View v_llt_line;
    private ImageView iv_ldcv_right;
    private Context mContext;

    public LabeTextView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Inflation has to come before initAttr, because initAttr styles the child views that initView
     * looks up; the one-argument constructor skips initAttr, so those views keep the layout's own
     * defaults.
     */
    public LabeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with no parent and then added as the only child, so its root sits
     * inside this LinearLayout; without a context nothing is inflated and the child fields stay
     * null, which the null checks below allow for.
     */
    private void initView() {
        if (mContext==null){
            return;
        }
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_labe_text,null);
        tv_llt_lable = view.findViewById(R.id.tv_llt_lable);
        tv_llt_text=view.findViewById(R.id.tv_llt_text);
        v_llt_line=view.findViewById(R.id.v_llt_line);
        iv_ldcv_right=view.findViewById(R.id.iv_ldcv_right);
        addView(view);
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Values are read by position within the LableTexStudent styleable array, so each index
        // follows that array's declared order; the label colour defaults to color_666666 and the
        // value colour to color_333333.
        TypedArray typedArray=mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent,defStyleAttr,0);
        // 标题
        title = typedArray.getString(4);
        //标题的字体颜色
        int lableColor=typedArray.getColor(5, ContextCompat.getColor(mContext,R.color.color_666666));
        //输入字体颜色
        int textColor=typedArray.getColor(7, ContextCompat.getColor(mContext,R.color.color_333333));
        //标题文本是否加粗
        String blod=typedArray.getString(8);
        //内容文本是否加粗
        String blodLable=typedArray.getString(6);
        boolean lableHiden=typedArray.getBoolean(2,false);
        //是否隐藏分割线
        boolean lineHiden=typedArray.getBoolean(3,false);
        // Visibility is set in both branches, so a false flag also overrides whatever visibility
        // the layout gave the divider.
        if(v_llt_line != null) {
            if (lineHiden == true) {
                v_llt_line.setVisibility(View.GONE);
            } else {
                v_llt_line.setVisibility(View.VISIBLE);
            }
        }
        //标题
        if (tv_llt_lable!=null&&!TextUtils.isEmpty(title)){
            tv_llt_lable.setText(title);
        }
        //标题颜色
        if (tv_llt_lable!=null){
            tv_llt_lable.setTextColor(lableColor);
            // Only the exact string "bold" turns bold on; any other value, or a missing attribute
            // read as null, leaves the layout's typeface.
            if (TextUtils.equals("bold",blod)){
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        //内容是否加粗
        if (tv_llt_text!=null&&TextUtils.equals("bold",blodLable)){
            tv_llt_text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tv_llt_text!=null){
            tv_llt_text.setTextColor(textColor);
        }
        // The TypedArray goes back to the system here, so every read must happen above this line.
        typedArray.recycle();
    }

    public void setRightGoVisible(){
        if (iv_ldcv_right!=null){
            iv_ldcv_right.setVisibility(VISIBLE);
        }
    }

    /**
     * Null or empty text is ignored, so this cannot clear a value already shown; replacing it
     * needs at least one character.
     */
    public void setRightText(String text) {
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            tv_llt_text.setText(text);
        }
    }

    /**
     * The wrapper passes tv_llt_text itself as the clicked view to the given listener.
     */
    public void setRightTextOnClick(final OnClickListener listener){
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Returns the trimmed value text, or an empty string when nothing was inflated, so callers
     * never get null.
     */
    public String getRightText() {
        String text = "";
        if (tv_llt_text != null) {
            text = tv_llt_text.getText().toString().trim();
        }
        return text;
    }

    /**
     * Follows the same empty-text rule as setRightText, applied to the label.
     */
    public void setLeftText(String text) {
        if (tv_llt_lable != null && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }
    }
}
