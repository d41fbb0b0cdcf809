// Stand-in for Android-PickerView's wheel view (com.contrarywind.interfaces.IPickerViewData): an item
// that names the text a picker shows for it. No registry serves this library.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
