/*
 * Keeps one Calendar, sel, inside the start and end bounds and drives five DatePickerView wheels
 * from it in a bottom Dialog. show parses the time, clamps it, builds the dialog on first use,
 * applies the visibility flags and refills the wheels. Each wheel's onSelect writes its field into
 * sel, clamps again and refills every wheel, so a choice on one wheel narrows the others. The
 * show* setters take effect on the next show call.
 */
package lib.goaltall.core.base.ui.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;

/**
 * A date-time picker bounded by a start and an end ("yyyy-MM-dd HH:mm"): year, month, day, hour
 * and minute wheels offer only values inside the range, and the time handed to ResultHandler
 * ("yyyy-MM-dd HH:mm", always complete) lies inside it. showYearMonth, showYear,
 * showYearMonthDay and showSpecificTime choose which wheels the user sees; the hidden parts keep
 * the value show() started from.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * The selection being edited; show resets it and the wheels change it in place, so a cancelled
     * pick does not carry into the next show.
     */
    private final Calendar sel = Calendar.getInstance();
    private String title;
    private boolean loop = true;
    private boolean showYear = true, showMonth = true, showDay = true, showTime = true;
    private Dialog dialog;
    private DatePickerView yearPv, monthPv, dayPv, hourPv, minutePv;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, "", handler, startDate, endDate);
    }

    public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.title = title;
        this.handler = handler;
        // A null or unreadable start falls back to the epoch and a null or unreadable end to the
        // current moment.
        start.setTime(parse(startDate, new Date(0)));
        end.setTime(parse(endDate, new Date()));
        // Seconds and milliseconds are cleared here and in show, so every before/after comparison
        // with sel works in whole minutes.
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Reversed bounds are swapped; for example, start 2024-05-01 and end 2024-01-01 become the
        // range 2024-01-01 to 2024-05-01. The clone keeps the old start while start is
        // overwritten.
        if (end.before(start)) {
            Calendar t = (Calendar) start.clone();
            start.setTime(end.getTime());
            end.setTime(t.getTime());
        }
    }

    private static Date parse(String s, Date def) {
        if (s == null) {
            return def;
        }
        // Forms are tried from most to least detailed, and a form without some fields sets them to
        // zero, so "2024-03" fails the first three forms and parses as 2024-03-01 00:00.
        String[] formats = {FORMAT, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM"};
        for (String f : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f, Locale.CHINA);
                // Non-lenient parsing rejects an impossible date such as 2023-02-30 under this
                // form instead of rolling it into March.
                sdf.setLenient(false);
                return sdf.parse(s.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return def;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /** Shows (true) or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** Shows (true) or hides the year, month and day wheels. */
    public void showYearMonthDay(boolean show) {
        showYear = show;
        showMonth = show;
        showDay = show;
    }

    /** Year, month and day only. */
    public void showYearMonthDay() {
        showYearMonthDay(true);
        showTime = false;
    }

    /** Year and month only. */
    public void showYearMonth() {
        showYear = true;
        showMonth = true;
        showDay = false;
        showTime = false;
    }

    /** Year only. */
    public void showYear() {
        showYear = true;
        showMonth = false;
        showDay = false;
        showTime = false;
    }

    /** Opens the picker at time (moved into the range when it lies outside). */
    public void show(String time) {
        // A null or unreadable time opens the picker at the current moment, and clamp then pulls
        // it into the range.
        sel.setTime(parse(time, new Date()));
        sel.set(Calendar.SECOND, 0);
        sel.set(Calendar.MILLISECOND, 0);
        clamp();
        if (dialog == null) {
            build();
        }
        ((TextView) dialog.findViewById(R.id.tv_picker_title)).setText(title == null ? "" : title);
        yearPv.setVisibility(showYear ? View.VISIBLE : View.GONE);
        monthPv.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        dayPv.setVisibility(showDay ? View.VISIBLE : View.GONE);
        hourPv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minutePv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        for (DatePickerView pv : new DatePickerView[]{yearPv, monthPv, dayPv, hourPv, minutePv}) {
            pv.setIsLoop(loop);
        }
        refreshWheels();
        dialog.show();
    }

    /** The time the wheels show now, as it would be handed on. */
    public String getSelectTime() {
        // Every field is written even when its wheel is hidden; the hidden parts come from the
        // time given to show, after clamping.
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(sel.getTime());
    }

    private void clamp() {
        if (sel.before(start)) {
            sel.setTime(start.getTime());
        }
        if (sel.after(end)) {
            sel.setTime(end.getTime());
        }
    }

    private void build() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lib_custom_date_picker);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearPv = (DatePickerView) dialog.findViewById(R.id.year_pv);
        monthPv = (DatePickerView) dialog.findViewById(R.id.month_pv);
        dayPv = (DatePickerView) dialog.findViewById(R.id.day_pv);
        hourPv = (DatePickerView) dialog.findViewById(R.id.hour_pv);
        minutePv = (DatePickerView) dialog.findViewById(R.id.minute_pv);
        bind(yearPv, Calendar.YEAR);
        bind(monthPv, Calendar.MONTH);
        bind(dayPv, Calendar.DAY_OF_MONTH);
        bind(hourPv, Calendar.HOUR_OF_DAY);
        bind(minutePv, Calendar.MINUTE);
        dialog.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clamp();
                dialog.dismiss();
                if (handler != null) {
                    handler.handle(getSelectTime());
                }
            }
        });
    }

    private void bind(DatePickerView pv, final int field) {
        pv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                int v = Integer.parseInt(text);
                if (field == Calendar.MONTH) {
                    // Wheel texts are zero-padded numbers made by fill, and Calendar.MONTH counts
                    // from 0, so the month text "03" is read as 3 and stored as 2 (March).
                    v = v - 1;
                }
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // keep the day inside the new month
                    int day = sel.get(Calendar.DAY_OF_MONTH);
                    // Parking the day on 1 stops the lenient Calendar from rolling over. From
                    // 2024-01-31, picking month 02 saves day 31, sets February on day 1 and then
                    // sets min(31, 29) = 29, giving 2024-02-29 rather than a date in March.
                    sel.set(Calendar.DAY_OF_MONTH, 1);
                    sel.set(field, v);
                    sel.set(Calendar.DAY_OF_MONTH, Math.min(day, sel.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    sel.set(field, v);
                }
                // A new value can cross a bound. With end 2024-06-10, picking year 2024 while sel
                // is in September gives a time after the end, so clamp pulls sel back before the
                // lists are rebuilt.
                clamp();
                refreshWheels();
            }
        });
    }

    /** Fills every wheel with the values the range allows around the current selection. */
    private void refreshWheels() {
        int y = sel.get(Calendar.YEAR), m = sel.get(Calendar.MONTH), d = sel.get(Calendar.DAY_OF_MONTH),
                h = sel.get(Calendar.HOUR_OF_DAY);
        // Each flag says the selection matches the bound in this field and in every larger one, so
        // a wheel is cut at a bound only when all larger fields sit on it. With start 2023-03-15
        // 08:30, end 2024-06-10 18:00 and sel 2023-03-15 09:10, the wheels offer years 2023 to
        // 2024, months 03 to 12, days 15 to 31 and hours 08 to 23. Because 09 is not the start
        // hour, minutes run 00 to 59.
        boolean sy = y == start.get(Calendar.YEAR), ey = y == end.get(Calendar.YEAR);
        boolean sm = sy && m == start.get(Calendar.MONTH), em = ey && m == end.get(Calendar.MONTH);
        boolean sd = sm && d == start.get(Calendar.DAY_OF_MONTH), ed = em && d == end.get(Calendar.DAY_OF_MONTH);
        boolean sh = sd && h == start.get(Calendar.HOUR_OF_DAY), eh = ed && h == end.get(Calendar.HOUR_OF_DAY);
        fill(yearPv, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y, "%d");
        fill(monthPv, sy ? start.get(Calendar.MONTH) + 1 : 1, ey ? end.get(Calendar.MONTH) + 1 : 12, m + 1, "%02d");
        // Where the end bound does not apply, the last day is the length of sel's own month, for
        // example 29 for February 2024.
        fill(dayPv, sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                em ? end.get(Calendar.DAY_OF_MONTH) : sel.getActualMaximum(Calendar.DAY_OF_MONTH), d, "%02d");
        fill(hourPv, sd ? start.get(Calendar.HOUR_OF_DAY) : 0, ed ? end.get(Calendar.HOUR_OF_DAY) : 23, h, "%02d");
        fill(minutePv, sh ? start.get(Calendar.MINUTE) : 0, eh ? end.get(Calendar.MINUTE) : 59,
                sel.get(Calendar.MINUTE), "%02d");
    }

    private static void fill(DatePickerView pv, int from, int to, int value, String fmt) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, fmt, i));
        }
        pv.setData(list);
        // The selected text is the value clamped into [from, to] and formatted like the list, so
        // the text lookup in setSelected finds it; for example, from 15, to 31 and value 3 selects
        // "15".
        pv.setSelected(String.format(Locale.CHINA, fmt, Math.max(from, Math.min(to, value))));
    }
}
