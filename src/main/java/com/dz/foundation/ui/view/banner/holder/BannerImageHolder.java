package com.dz.foundation.ui.view.banner.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A banner page that is one image. */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannerImageHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }
}
