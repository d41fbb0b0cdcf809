// Stand-in for ImagePicker (com.lcw.library.imagepicker.provider.ImagePickerProvider): the library's
// FileProvider (authority <package>.imagePickerProvider, declared in the app's manifest with the
// paths in res/xml/stubs_imagepicker_paths.xml) that shares the camera's output file.
package com.lcw.library.imagepicker.provider;

import android.content.Context;
import android.support.v4.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".imagePickerProvider";
    }
}
