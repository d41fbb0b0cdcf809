/*
 * Holds a list of texts and a selected index, draws five rows centred on that index, and turns
 * vertical drags into whole-row moves. Finger travel builds up in offset; whenever it reaches a
 * row height, move shifts the selection and calls the listener, and the remainder stays in offset
 * so the rows follow the finger. setData and setSelected change the list or the index without
 * calling the listener.
 */
package lib.goaltall.core.base.ui.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the selected one in the middle, its neighbours above and below. Dragging up
 * or down moves the selection one row per row height; with setIsLoop(true) the ends join.
 * onSelectListener hears every new selection.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<String> data = new ArrayList<>();
    /**
     * Index into data; setData, setSelected and move keep it in range, and onDraw reads it.
     */
    private int selected = 0;
    private boolean loop = true;
    private onSelectListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    /**
     * Finger travel in pixels not yet turned into a row step; onDraw adds it to each row's y, and
     * it is reset at the end of a touch.
     */
    private float offset;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // The old index is kept when it still fits the new list; otherwise the first row is
        // selected.
        if (selected >= data.size()) {
            selected = 0;
        }
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the row at index (no listener call). */
    public void setSelected(int index) {
        // An index of -1 from a failed text lookup is ignored, which leaves the selection
        // unchanged.
        if (index >= 0 && index < data.size()) {
            selected = index;
            invalidate();
        }
    }

    /** Selects the row with this text, if there is one (no listener call). */
    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public int getSelectedIndex() {
        return selected;
    }

    public String getSelectedText() {
        return data.isEmpty() ? null : data.get(selected);
    }

    /** Moves the selection by steps rows, as a drag would, and tells the listener. */
    public void move(int steps) {
        if (data.isEmpty() || steps == 0) {
            return;
        }
        int n = selected + steps;
        if (loop) {
            // Wraps in both directions: with 12 items, 11 + 2 gives 1, and 0 - 1 gives -1 and then
            // 11.
            n = ((n % data.size()) + data.size()) % data.size();
        } else {
            // Without looping, the selection stops at the first or last row, and a move that
            // changes nothing does not call the listener.
            n = Math.max(0, Math.min(data.size() - 1, n));
        }
        if (n != selected) {
            selected = n;
            invalidate();
            if (listener != null) {
                listener.onSelect(data.get(selected));
            }
        }
    }

    private float rowHeight() {
        // Before layout the height is 0, so 200 dp is assumed, which gives 40 dp per row.
        int h = getHeight() > 0 ? getHeight() : (int) (200 * getResources().getDisplayMetrics().density);
        return h / (float) VISIBLE_ROWS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging up makes offset negative and steps positive, which moves to later rows.
                // With 40-pixel rows, a 90-pixel upward drag gives offset -90 and steps 2, leaving
                // offset -10.
                int steps = (int) (-offset / rowHeight());
                if (steps != 0) {
                    move(steps);
                    offset += steps * rowHeight();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float rh = rowHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float base = 16 * getResources().getDisplayMetrics().scaledDensity;
        // VISIBLE_ROWS / 2 is 2, so the rows from -2 to 2 around the selection are drawn.
        for (int i = -VISIBLE_ROWS / 2; i <= VISIBLE_ROWS / 2; i++) {
            int idx = selected + i;
            if (loop) {
                idx = ((idx % data.size()) + data.size()) % data.size();
            } else if (idx < 0 || idx >= data.size()) {
                continue;
            }
            paint.setTextSize(i == 0 ? base * 1.2f : base);
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Subtracting the mean of ascent and descent centres each text line vertically on its
            // row.
            float y = cy + i * rh + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(idx), cx, y, paint);
        }
    }
}
