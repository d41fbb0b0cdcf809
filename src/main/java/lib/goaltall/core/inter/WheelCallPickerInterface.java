package lib.goaltall.core.inter;

/**
 * The choice made in a wheel picker dialog (DialogWheelCallPicker): the item confirmed, or cancel.
 */
public interface WheelCallPickerInterface<T> {

    void callConformback(String tag, T obj);

    void callCancleback(String tag);
}
