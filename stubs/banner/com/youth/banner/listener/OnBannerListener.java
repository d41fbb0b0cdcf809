// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener): a tap on a banner page,
// with the page's index in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
