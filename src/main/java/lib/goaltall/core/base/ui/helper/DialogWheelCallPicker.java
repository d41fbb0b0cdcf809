/*
 * Passes WheelDialog's confirm and cancel events to the WheelCallPickerInterface set through setT:
 * confirm with "1" and the item, cancel with "0". With no interface set, both are ignored.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;

import lib.goaltall.core.inter.WheelCallPickerInterface;

/** Like DialogWheelPicker, reporting to a WheelCallPickerInterface (confirm with the item, cancel). */
public class DialogWheelCallPicker<T> extends WheelDialog<T> {

    private WheelCallPickerInterface<T> callback;

    public DialogWheelCallPicker(Context context) {
        super(context);
    }

    public void setT(WheelCallPickerInterface<T> callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    void onConfirm(Object item) {
        if (callback != null) {
            // The cast is unchecked, so the wheel must hold T items.
            callback.callConformback("1", (T) item);
        }
    }

    @Override
    void onCancel() {
        if (callback != null) {
            callback.callCancleback("0");
        }
    }
}
