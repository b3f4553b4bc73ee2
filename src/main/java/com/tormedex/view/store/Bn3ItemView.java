/*
 * Banner item view that loads an image for a key and then draws itself into a bitmap stored in
 * StoreCache. bindData tags the view with the key and starts the load with a BitmapReadyListener.
 * That listener later calls captureCache, which returns early when the tag no longer matches the
 * key or the cache already holds a bitmap. Otherwise it draws the view on the UI thread and hands
 * the bitmap to a background task for storing.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tormedex.view.AdapterImageView;
import com.scly.rmxsdq.R;

import common.ThreadUtils2;

import ui.Bn3UI;

import utils.ImageLoader;
import utils.StoreCache;

/**
 * Bn3ItemView
 */
public class Bn3ItemView extends BnItemView {

    public AdapterImageView imageView;
    public Context context;
    /**
     * Set through setBn3UI; while it is null, BitmapReadyListener schedules no capture.
     */
    public Bn3UI bn3UI;

    /**
     * Bn3ItemView
     *
     * @param context context
     */
    public Bn3ItemView(Context context) {
        this(context, null);
    }

    public Bn3ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    public void setBn3UI(Bn3UI bn3UI) {
        super.setBn3UI(bn3UI);
        this.bn3UI = bn3UI;
    }

    @Override
    public void bindData(final String key) {
        super.bindData(key);
        // An empty key skips both the tag and the load, so the view keeps whatever tag and image
        // it had before.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The tag must be set before the load starts, because captureCache compares it with the
        // listener's key when the load finishes.
        setTag(key);
        ImageLoader.getInstance().loadWithListener(
                context,
                imageView,
                key,
                -10,
                new BitmapReadyListener(this, key));
    }

    public final void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsInfo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(paramsInfo);
        // Inflating with this view as root attaches the layout to it, so the image view is looked
        // up inside this view.
        imageView = (AdapterImageView) LayoutInflater.from(context).inflate(R.layout.view_bnitem3, this).findViewById(R.id.imageview);
    }

    public final void captureCache(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // 校验 view 是否已经被其他的复用
        String tag = (String) getTag();
        if (!(TextUtils.equals(tag, key))) {
            return;
        }
        // Lookup uses the key derived with zero sizes; a hit means a snapshot already exists and
        // no new one is drawn.
        final String cacheKey = StoreCache.getInstance(context).getCacheKey(key, 0, 0);
        Bitmap bitmap = StoreCache.getInstance(context).getBitmap(cacheKey);
        if (bitmap == null) {
            // The view is drawn into the bitmap on the UI thread; only storing it runs in the
            // background.
            final Bitmap captureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(captureBitmap);
            draw(canvas);
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a worker thread; the bitmap is already fully drawn and is not
                    // touched again on the UI thread.
                    StoreCache.getInstance(context).putBitmap(key, captureBitmap);
                }
            });
        }
    }
}
