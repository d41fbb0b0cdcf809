// Stand-in for MZBannerView (com.zhouwei.mzbanner.holder.MZViewHolder): makes one page's view and
// binds a data item to it. No registry serves this library.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
