/*
 * Builds a bottom-tab item from XML attributes: an icon, a label, an unread-count badge and a
 * TabAnimView bump, all inflated from student_tab_view and added as a child. selected() and
 * unSelected() swap the icon and label colour, and when the bulge attribute is set they also start
 * or reset the bump animation. The icon and colour setters only store values, which take effect on
 * the next selected() or unSelected() call.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.utils.DensityUtils;

public class TabView extends FrameLayout {
    //未选中状态的图标
    private Drawable mIconNormal;
    //选中状态的图标
    private Drawable mIconSelect;
    //未选中颜色
    private int mTextNormalColor;
    //选中颜色
    private int mTextSelectColor;
    //文字大小
    private float mTextSize;
    //文字
    private String mTabName;
    //是否选中
    private boolean isSelected;
    //是否突出
    private boolean isBulge;
    //突出颜色
    private int bulgeColor;
    //图标View
    private ImageView mLottieView;
    //Tab名称
    private TextView mTabNameView;
    //Tab未读消息提示框
    private TextView tvNotifyNum;
    //Tab周围动效
    private TabAnimView tabAnimView;
    /**
     * Builds nothing, so the child-view fields stay null; selected(), unSelected() and setNumber
     * need one of the attribute constructors below.
     */
    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context mContext, AttributeSet mAttrs){
        // The raw indices are positions in the TabView styleable array: 0/1 icons, 2 name, 3
        // selected, 4/5 text colours, 6 text size, 7 bulge flag, 8 bulge colour.
        TypedArray ta =  mContext.obtainStyledAttributes(mAttrs, R.styleable.TabView);
        mTextNormalColor=ta.getColor(4, Color.BLACK);
        mTextSelectColor=ta.getColor(5, Color.BLUE);
        // getDimension returns pixels; the default is 5dp converted to pixels.
        mTextSize=ta.getDimension(6, DensityUtils.dp2px(mContext,5));
        mIconNormal=ta.getDrawable(0);
        mIconSelect=ta.getDrawable(1);
        mTabName=ta.getString(2);
        isSelected=ta.getBoolean(3,false);
        isBulge=ta.getBoolean(7,false);
        bulgeColor=ta.getColor(8, Color.BLACK);
        // Returns the TypedArray once the last attribute has been read; it must not be used after
        // this.
        ta.recycle();
        initView(mContext);
    }

    private void initView(Context mContext){
        // Inflated without a parent and added by addView below, so the layout root's own layout_
        // attributes are not applied.
        View view=  LayoutInflater.from(mContext).inflate(R.layout.student_tab_view,null,false);
        mLottieView=view.findViewById(R.id.animation_view);
        mTabNameView=view.findViewById(R.id.tab_name);
        tvNotifyNum=view.findViewById(R.id.tv_notify_num);
        tabAnimView=view.findViewById(R.id.tab_anim_view);
        // Pixel units are used because mTextSize is already in pixels; the default sp unit would
        // scale it a second time.
        mTabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTabNameView.setTextColor(mTextNormalColor);
        mTabNameView.setText(mTabName);
        tabAnimView.setBulgeColor(bulgeColor);
        addView(view);
        // The initial state is applied only after the child views exist.
        if (isSelected){
            selected();
        }else {
            unSelected();
        }
    }

    public void setmIconNormal(int drawableId){
        // Only stores the drawable; the icon on screen stays as it is until selected() or
        // unSelected() runs.
        mIconNormal=getResources().getDrawable(drawableId);
    }

    public void setmIconSelect(int drawableId){
        mIconSelect=getResources().getDrawable(drawableId);
    }
    public void setmTextSelectColor(int color){
        mTextSelectColor=color;
    }
    //选中状态
    public void selected(){
        mLottieView.setImageDrawable(mIconSelect);
        if (isBulge){
            tabAnimView.startAnim();
        }
        mTabNameView.setTextColor(mTextSelectColor);
    }
    //未选中状态
    public void unSelected(){
        mTabNameView.setTextColor(mTextNormalColor);
        if (isBulge){
            tabAnimView.resetAnim();
        }
        mLottieView.setImageDrawable(mIconNormal);
    }
    public void setNumber(int number){
        // Zero and negative counts hide the badge completely.
        if (number>0){
            tvNotifyNum.setText(String.valueOf(number));
            tvNotifyNum.setVisibility(VISIBLE);
        }else {
            tvNotifyNum.setVisibility(GONE);
        }
    }

}
