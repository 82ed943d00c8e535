// Stand-in for Banner 1.x's OnBannerListener, which is not served at the API this app calls: told
// the position of a tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
