package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

/**
 * A labelled date ("yyyy-MM-dd"), or date and time ("yyyy-MM-dd HH:mm") with app:lbTime: a tap opens a date picker bounded by the field's range
 * (1900-01-01 to 2100-12-31 unless setCurrentEndTime / setStartEndTime2 end it today). The
 * chosen date is shown, or handed to the callback set on `dialog`.
 */
public class LableDatePicker extends LableBase {

    /** The date dialog of this field: setT replaces the default "show the date". */
    public final DateDialog dialog;
    private TextView value;
    private boolean click = true;
    private final boolean withTime;
    private String start = "1900-01-01 00:00";
    private String end = "2100-12-31 23:59";

    public LableDatePicker(Context context) {
        this(context, null);
    }

    public LableDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.lib_lable_wheel_picker);
        value = (TextView) findViewById(R.id.tv_lable_value);
        value.setHint(hint != null ? hint : "请选择");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableView);
        withTime = a.getBoolean(R.styleable.LableView_lbTime, false);
        a.recycle();
        dialog = new DateDialog();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click && isEnabled()) {
                    dialog.show();
                }
            }
        });
    }

    public class DateDialog {
        private LibBaseCallback callback;
        private CustomDatePicker picker;

        public void setT(LibBaseCallback callback) {
            this.callback = callback;
        }

        /** Opens the picker at the shown date (or today). */
        public void show() {
            picker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    String date = withTime ? time : time.split(" ")[0];
                    if (callback != null) {
                        callback.callback("1", date);
                    } else {
                        setText(date);
                    }
                }
            }, start, end);
            if (!withTime) {
                picker.showYearMonthDay();
            }
            picker.setIsLoop(false);
            String cur = getText();
            picker.show(cur.length() > 0 ? (withTime ? cur : cur + " 00:00") : now());
        }

        /** The picker last opened (null before the first tap). */
        public CustomDatePicker getPicker() {
            return picker;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Shows today and lets no later date be picked. */
    public void setCurrentEndTime() {
        end = now();
        setText(withTime ? end : end.split(" ")[0]);
    }

    /** Lets no date after today be picked (the field stays as it is). */
    public void setStartEndTime2() {
        end = now();
    }

    public String getText() {
        return value.getText().toString();
    }

    public void setText(String text) {
        value.setText(text == null ? "" : text);
    }

    public void setTextGravity(int gravity) {
        value.setGravity(gravity);
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        click = enable;
    }

    /** false: fixed value, no arrow. */
    public void setEnableds(boolean enable) {
        setEnable(enable);
        View arrow = findViewById(R.id.iv_lable_arrow);
        if (arrow != null) {
            arrow.setVisibility(enable ? VISIBLE : GONE);
        }
    }
}
