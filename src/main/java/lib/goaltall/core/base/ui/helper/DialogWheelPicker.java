package lib.goaltall.core.base.ui.helper;

import android.content.Context;

import com.support.core.base.common.LibBaseCallback;

/**
 * Bottom dialog with a wheel of choices: "确定" hands the chosen item (the string, or the object)
 * to the callback with type "1".
 */
public class DialogWheelPicker<T> extends WheelDialog<T> {

    private LibBaseCallback callback;

    public DialogWheelPicker(Context context) {
        super(context);
    }

    public void setT(LibBaseCallback callback) {
        this.callback = callback;
    }

    @Override
    void onConfirm(Object item) {
        if (callback != null) {
            callback.callback("1", item);
        }
    }
}
