package com.dz.foundation.ui.view.banner.listener;

/** Hears a click on a banner page: its data and position. */
public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
