package lib.goaltall.core.base.ui.helper;

import android.content.Context;

import com.support.core.base.common.LibBaseCallback;

/**
 * Bottom dialog with a wheel of choices: "确定" hands the chosen item (the string, or the object)
 * to the LibBaseCallback with type "1", or to a T listener with its position.
 */
public class DialogWheelPicker<E> extends WheelDialog<E> {

    /** Listener taking the chosen position and item. */
    public abstract static class T {
        public abstract void getTInfo(Integer key, Object value);
    }

    private LibBaseCallback callback;
    private T listener;

    public DialogWheelPicker(Context context) {
        super(context);
    }

    public void setT(LibBaseCallback callback) {
        this.callback = callback;
        this.listener = null;
    }

    public void setT(T listener) {
        this.listener = listener;
        this.callback = null;
    }

    @Override
    void onConfirm(Object item) {
        if (listener != null) {
            listener.getTInfo(wheel.getSelectedIndex(), item);
        } else if (callback != null) {
            callback.callback("1", item);
        }
    }
}
