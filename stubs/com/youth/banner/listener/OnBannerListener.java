// Stand-in for the Banner library (com.youth.banner), which no registry here serves.
package com.youth.banner.listener;

/**
 * Stand-in for the Banner library's click listener (com.youth.banner, not served by any registry
 * here). position is the index in the list given to Banner.setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
