// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView: the served AAR decodes GIFs
// in native code built for Android ABIs only, which cannot load on this host (its setImageResource
// fails with an ExceptionInInitializerError). This one is a plain ImageView: it shows the image
// (a GIF's first frame) through ImageView's own decoding.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
