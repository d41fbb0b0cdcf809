// Stand-in for ImagePicker (com.lcw.library.imagepicker.utils.ImageLoader): how the picker loads a
// thumbnail (loadImage) and a large preview (loadPreImage); the app supplies one (Glide-based).
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
