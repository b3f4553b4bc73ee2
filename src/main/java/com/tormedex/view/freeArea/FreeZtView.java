/*
 * A free-area banner showing one image that opens the bound item's action when tapped; the
 * presenter is held in the field subTemplet and the item in subTemplet2. Only the constructor
 * taking a presenter inflates the layout, stores the context and installs the tap listener; the
 * other two leave imageView null. bindData stores the template, item, position and style only when
 * the item has at least one image URL, then loads the first one. Attaching to a window reports an
 * exposure through the presenter, and tapping the image opens the item's action and logs the
 * click.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.TempletPresenter;

import imageloader.ImageLoader;

public class FreeZtView extends LinearLayout {

    /**
     * Used by bindData for image loading; only the presenter constructor sets it.
     */
    public Context context;
    public ImageView imageView;
    public SubTempletInfo subTemplet2;
    public TempletInfo templet;
    /**
     * Holds the presenter passed to the constructor, not an item; the bound item is in
     * subTemplet2.
     */
    public TempletPresenter subTemplet;
    public int position;
    public int style;


    public FreeZtView(Context context) {
        super(context);
    }

    public FreeZtView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The only constructor that builds the child view and the listener.
     */
    public FreeZtView(Context context, TempletPresenter topicPresenter) {
        super(context);
        this.subTemplet = topicPresenter;
        this.context = context;
        initView(context);
        initClickListener();
    }

    /**
     * A null item or one without image URLs is ignored entirely, so any earlier binding and image
     * stay in place.
     */
    public void bindData(TempletInfo templetdata, SubTempletInfo subTemplet, int position, int style) {
        if (subTemplet == null) {
            return;
        }
        if (subTemplet.img_url == null || subTemplet.img_url.size() <= 0) {
            return;
        }
        this.subTemplet2 = subTemplet;
        this.position = position;
        this.templet = templetdata;
        this.style = style;
        ImageLoader.getInstance().loadImage(context, imageView, subTemplet.img_url.get(0), R.drawable.ic_discover_net_bk);
    }

    public final void initView(Context context) {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With attachToRoot true, the layout's children are placed inside this view and this view
        // is returned.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_free_zt, this, true);
        imageView = (ImageView) rootView.findViewById(R.id.img_zt_free);
    }

    /**
     * Logs an exposure only when there is a presenter, a bound item and no block from the
     * presenter.
     */
    public final void handleClick() {
        if (subTemplet == null) {
            return;
        }
        if (subTemplet2 == null) {
            return;
        }
        if (subTemplet.isExposureBlocked()) {
            return;
        }
        //上报统计
        subTemplet2.setCommonType("3");
        subTemplet.logExposure(templet, position, subTemplet2, style);

    }

    public final void initClickListener() {
        // The listener is set on the image, not on this layout, so only taps on the image are
        // handled here.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // There is no time gap check here: each tap with a bound item opens its action and
                // logs a click.
                if (subTemplet2 != null) {
                    subTemplet.openAction(subTemplet2.action, subTemplet2.type, subTemplet2.title);
                    subTemplet.logClick(templet, position, subTemplet2, style, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach to a window repeats the exposure check.
        handleClick();

    }
}
