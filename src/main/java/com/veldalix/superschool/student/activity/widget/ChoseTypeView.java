/*
 * Builds a two-TextView row in code and, on tap, fills an AlertDialog list with the dataValue of
 * each entity given to setType. A pick both updates the right text and calls the callback, so the
 * caller need not set the text itself. setType must run before a tap, or nothing opens;
 * setIsDetial(true) turns taps into no-ops and keeps whatever text is shown.
 */
package com.veldalix.superschool.student.activity.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.R;

import java.util.List;

/**
 * A form row that picks one of a list of types: a label on the left (android:text in the
 * layout), the chosen type's dataValue on the right (android:hint while none). A tap lists the
 * types; the chosen one is shown and handed to the callback as ("1", entity). In detail mode the
 * row only shows.
 */
public class ChoseTypeView extends LinearLayout {

    private final TextView left;
    private final TextView right;
    private List<RewardLevelEntity> types;
    private LibBaseCallback callback;
    private boolean isDetial;

    public ChoseTypeView(Context context) {
        this(context, null);
    }

    public ChoseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shared_row_line);
        // 12dp converted to pixels for the screen density, used on all four sides.
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        left = new TextView(context);
        left.setTextColor(Color.parseColor("#666666"));
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        right = new TextView(context);
        right.setTextColor(Color.parseColor("#333333"));
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right.setGravity(Gravity.END);
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Only android:text and android:hint are read; indexes 0 and 1 follow the order of the
        // requested attribute array, and recycle hands the array back to the system.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            left.setText(a.getText(0));
            right.setHint(a.getText(1));
            a.recycle();
        }
        // Falls back to "请选择" when the layout gave no hint, or when the row is built from code
        // with no attributes.
        if (right.getHint() == null) {
            right.setHint("请选择");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypes();
            }
        });
    }

    public void setType(List<RewardLevelEntity> types) {
        // The list is held as given, not copied: the dialog reads it at tap time, and the dialog
        // index maps straight to an entity in it.
        this.types = types;
    }

    public void setLibBaseCallback(LibBaseCallback callback) {
        this.callback = callback;
    }

    public void setRightText(String text) {
        right.setText(text);
    }

    public String getRightText() {
        // Trimmed, so text of only spaces reads as empty; the hint is never returned, so an
        // unchosen row gives "".
        return right.getText().toString().trim();
    }

    public void setTypefaceBOLD() {
        left.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setIsDetial(boolean isDetial) {
        this.isDetial = isDetial;
    }

    @SuppressWarnings("unchecked")
    private void showTypes() {
        // A null or empty list opens no dialog, so the row ignores taps until setType gets
        // entries.
        if (isDetial || types == null || types.isEmpty()) {
            return;
        }
        // Names keep the list's order, so the dialog's index which points at the same entity in
        // types.
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getDataValue();
        }
        new AlertDialog.Builder(getContext())
                .setTitle(left.getText())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RewardLevelEntity chosen = types.get(which);
                        right.setText(chosen.getDataValue());
                        if (callback != null) {
                            // "1" is the only tag this view sends; callers tell picks apart by the
                            // entity.
                            callback.callback("1", chosen);
                        }
                    }
                }).show();
    }

    private int dp(int v) {
        // Converts dp to pixels and truncates: at density 2.75, 12dp gives 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
