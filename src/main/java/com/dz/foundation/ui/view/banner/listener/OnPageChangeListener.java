package com.dz.foundation.ui.view.banner.listener;

/** Hears the banner's pages (positions are the data positions). */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
