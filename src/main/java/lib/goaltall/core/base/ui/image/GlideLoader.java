/*
 * Adapts Glide to the image picker's ImageLoader interface, loading file paths into its thumbnail
 * and preview image views.
 */
package lib.goaltall.core.base.ui.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/** The image picker's thumbnails and previews, loaded with Glide. */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // Thumbnails are center-cropped so each fills its view; previews below load with no crop
        // transform.
        Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    /**
     * Left empty, so no cache is cleared here.
     */
    @Override
    public void clearMemoryCache() {
    }
}
