/*
 * A form row made of a label, an editable field, a required marker and a divider line, all
 * inflated from one layout into this RelativeLayout. The two-argument (XML) constructor reads
 * styled attributes into fields, and then initView applies them to the child views once. The other
 * constructors skip attribute reading, so the field defaults apply. After construction, the
 * setters change the child views directly, and getText reads the field's current contents.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

public class LableEditTextToRight extends RelativeLayout {

    private String lable_text;
    private String hint_text;
    boolean isEnable = true;
    boolean showLine = true;
    boolean required = false;
    boolean isRight = false;

    View line;
    TextView labelText;
    EditText leditText;

    /**
     * 根据attrs自定义View时调用的构造函数
     */
    public LableEditTextToRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
            // The numbers are positions in the LableEditText styleable array. Each boolean falls
            // back to its given default when the attribute is absent, and a missing string comes
            // back null.
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LableEditText);
            lable_text = typedArray.getString(5);
            isEnable = typedArray.getBoolean(1, true);
            hint_text = typedArray.getString(2);
            showLine = typedArray.getBoolean(8, true);
            required = typedArray.getBoolean(7,false);
            isRight = typedArray.getBoolean(6,false);
            textColor = typedArray.getString(9);
            isBold = typedArray.getBoolean(0,false);
            inputType = typedArray.getString(3);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        // This must run after the reads, because initView takes every setting from these fields.
        initView();
    }

    /**
     * These are declared below the constructor, but Java runs field initializers right after
     * super() and before the constructor body, so these defaults do not overwrite the attribute
     * values read above.
     */
    String textColor = "";
    boolean isBold = false;
    String inputType = "";
    /**
     * 根据attrs自定义View时调用的构造函数
     */
    public LableEditTextToRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 根据attrs自定义View时调用的构造函数
     */
    public LableEditTextToRight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 直接创建的控件的构造函数
     */
    public LableEditTextToRight(Context context) {
        super(context);
        initView();
    }

    private void initView() {
      // Passing this as the root attaches the layout's children to this view and returns this
      // view, so the lookups below search its own tree.
      View view =View.inflate(getContext(), com.veldalix.superschool.student.activity.R.layout.lable_edittext_toright,this);
      labelText =view.findViewById(com.veldalix.superschool.student.activity.R.id.l_text);
      leditText =view.findViewById(com.veldalix.superschool.student.activity.R.id.l_editText);
      line =view.findViewById(com.veldalix.superschool.student.activity.R.id.l_line);
      TextView req= view.findViewById(com.veldalix.superschool.student.activity.R.id.l_required);
      // With no label attribute, the label text from the layout stays.
      if(!TextUtils.isEmpty(lable_text)){
          labelText.setText(lable_text);
      }
      leditText.setEnabled(isEnable);
        // An enabled field shows the supplied hint or a default prompt, and that prompt is also
        // stored in hint_text, so getHint_text returns it. A disabled field always shows a fixed
        // placeholder instead.
        if(isEnable){
            if(TextUtils.isEmpty(hint_text)){
                hint_text="请输入";
            }
            leditText.setHint(hint_text);
        }else {
            leditText.setHint("暂无");
        }
      if(showLine!=true){
          line.setVisibility(GONE);
      }
      // Only three names are recognised, and any other string keeps the layout's input type. For
      // example, "numberDecimal" adds the decimal flag to the number class so a dot can be typed.
      if(!TextUtils.isEmpty(inputType)){
          if("number".equals(inputType)){
              leditText.setInputType(InputType.TYPE_CLASS_NUMBER);
          }else if("numberDecimal".equals(inputType)){
              leditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
          }else if("phone".equals(inputType)){
              leditText.setInputType(InputType.TYPE_CLASS_PHONE);
          }
      }
      if(!required){
          req.setVisibility(GONE);
      }else{
          req.setVisibility(VISIBLE);
      }
      if(isRight){
          leditText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
      }
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which would
      // fail construction of the view.
      if(!TextUtils.isEmpty(textColor)){
          leditText.setTextColor(Color.parseColor(textColor));
      }
        // Bold applies only to the label, not to the edit field.
        setIsBold(isBold);
    }


    /**
     * This takes raw InputType flags, so any type can be set, not only the three names initView
     * understands.
     */
    public void setEditType(int type){
        leditText.setInputType(type);
    }

    /**
     * 这是是否加粗
     * @param bold
     */
    public void setIsBold(boolean bold){
        // Fake bold thickens the strokes through the label's Paint. Changing the Paint does not
        // redraw the view by itself, hence the invalidate.
        labelText.getPaint().setFakeBoldText(bold);
        labelText.invalidate();
    }

    public String getLable_text() {
        return lable_text;
    }

    public String getText(){
        return leditText.getText().toString();
    }


    /**
     * A null or empty value leaves the existing text, so this cannot clear the field.
     */
    public void setText(String s){
        if(!TextUtils.isEmpty(s)){
            leditText.setText(s);
        }
    }
    /**
     * Unlike initView, this also applies empty or null text to the label.
     */
    public void setLable_text(String lable_text) {
        this.lable_text = lable_text;
        labelText.setText(lable_text);
    }

    public String getHint_text() {
        return hint_text;
    }

    public void setHint_text(String hint_text) {
        // Only the field changes; the hint on screen is set only in initView.
        this.hint_text = hint_text;
    }


    public boolean isEnable() {
        return isEnable;
    }

    /**
     * The hint is left as it is, so it does not switch to the disabled placeholder.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        leditText.setEnabled(isEnable);
    }

    /**
     * Passing false stores the flag but leaves any right gravity already applied.
     */
    public void setGravyRight(boolean b){
        this.isRight =b;
        if(isRight){
            leditText.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
    }

    public void setTextColor(String color){
        // An empty string is ignored. Any other value goes through Color.parseColor and throws if
        // it cannot be parsed.
        if(!"".equals(color)){
            this.textColor=color;
            leditText.setTextColor(Color.parseColor(textColor));
        }
    }
    private String lableTextColor="";
    public void setLableTextColor(String color){
        if(!"".equals(color)){
            this.lableTextColor=color;
            labelText.setTextColor(Color.parseColor(lableTextColor));
        }
    }

    public void showLine(boolean isVisble){
        // Passing true leaves the visibility unchanged, so a hidden line stays hidden.
        if(!isVisble){
            line.setVisibility(GONE);
        }
    }
}
