/*
 * Glide listener that, once a Bn3ItemView's image has loaded, schedules a snapshot of that view
 * into the store cache under the key it was bound with. The snapshot is scheduled only when the
 * owning UI is set, the theme style check passes and the UI reports itself visible. Both callbacks
 * return false, so Glide still applies the result to its target itself.
 */
package com.tormedex.view.store;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import utils.ThemeStyle;

/**
 * BitmapReadyListener
 */
public class BitmapReadyListener implements RequestListener<BitmapDrawable> {

    public final Bn3ItemView itemView;
    public final String key;

    public BitmapReadyListener(Bn3ItemView itemView, String s) {
        this.itemView = itemView;
        this.key = s;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        if (itemView.bn3UI != null) {
            if (ThemeStyle.isMjpStyle1()) {
                if (itemView.bn3UI.isVisibleToUser()) {
                    // Posting defers the capture until this callback has returned and Glide has
                    // put the image into the view, so the snapshot includes it.
                    itemView.post(new CaptureRunnable(this));
                }
            }
        }
        return false;
    }

    private class CaptureRunnable implements Runnable {
        final BitmapReadyListener listener;

        CaptureRunnable(BitmapReadyListener bitmapReadyListener) {
            this.listener = bitmapReadyListener;
        }

        @Override
        public void run() {
            // The key captured at bind time is passed on; captureCache compares it with the view's
            // current tag before drawing anything.
            listener.itemView.captureCache(listener.key);
        }
    }
}
