/*
 * A horizontal list row for a free-area book: a RelativeLayout that inflates a cover image, title,
 * author and intro text, with padding on every side. The constructor builds the children and
 * registers the click listener. bindData then stores the template, sub-template, position and
 * style, fills the three texts and loads the first cover URL. Those stored values, together with
 * the presenter given through setTempletPresenter, are read when the view is attached to a window,
 * where an exposure is reported, and when it is clicked, where the click is saved and logged.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import presenter.TempletPresenter;

import imageloader.ImageLoader;

public class FreeSigleBooKViewH extends RelativeLayout {
    public ImageView imageView;
    public TextView titleView;
    public TextView introView;
    public TextView authorView;
    public SubTempletInfo subTemplet;
    public TempletInfo templet;
    public int position;
    public int style;
    public TempletPresenter templetPresenter;
    /**
     * Time in milliseconds of the previous click; starting at zero lets the first click pass the
     * 500 ms gap check.
     */
    public long lastClickTime = 0;
    public FreeSigleBooKViewH(Context context) {
        this(context, null);
    }

    /**
     * initView must run first so the child views exist before bindData writes to them.
     */
    public FreeSigleBooKViewH(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
        initData();
        initClickListener();
    }

    /**
     * Position and style are stored here for the exposure and click reports that the presenter
     * sends later.
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int oldPrice, int position, int style) {
        subTemplet = subTempletInfo;
        templet = templetInfo;
        this.position = position;
        this.style = style;
        titleView.setText(subTempletInfo.title);
        introView.setText(subTempletInfo.desc);
        authorView.setText(subTempletInfo.author);

        // Starting from an empty string means a missing or empty img_url list skips the load, and
        // the image view keeps whatever it showed before.
        String iconUrl = "";
        ArrayList<String> img_url = subTempletInfo.img_url;
        if (img_url != null && img_url.size() > 0) {
            iconUrl = subTempletInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.getInstance().loadImage(getContext(), imageView, iconUrl, -10);
        }

    }

    public final void initView() {
        // The two values, 20 horizontally and 12 vertically, go through dip2px before being used
        // as padding below.
        int propH = DimenUtils.dip2px(getContext(), 20);
        int propV = DimenUtils.dip2px(getContext(), 12);
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(propH, propV, propH, propV);
        // With this view as the root, the layout's children are attached here and this view is
        // returned, so the findViewById calls below search those children.
        View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_free_siglbookviewh, this);

        setBackgroundResource(R.drawable.com_common_item_selector);
        imageView = (ImageView) itemLayout.findViewById(R.id.imageview);
        titleView = (TextView) itemLayout.findViewById(R.id.textview_title);
        authorView = (TextView) itemLayout.findViewById(R.id.textview_author);
        introView = (TextView) itemLayout.findViewById(R.id.textview_intro);
    }

    public final void initData() {
    }

    /**
     * Returns early when no presenter is set, when bindData has not yet supplied a sub-template,
     * or when the presenter reports exposures as blocked, so a view attached before binding
     * reports nothing.
     */
    public final void handleClick() {
        if (templetPresenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (templetPresenter.isExposureBlocked()) {
            return;
        }
        //上报统计
        subTemplet.setCommonType("3");
        templetPresenter.logExposure(templet, position, subTemplet, style);

    }

    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Clicks 500 ms or less after the previous one are not reported; a tap at 1000 ms
                // after one at 600 ms is dropped because the gap is 400.
                if (currentTime - lastClickTime > 500) {
                    if (templet != null && templetPresenter != null) {
                        templetPresenter.saveClickedId(subTemplet.id);
                        templetPresenter.logClick(templet, position, subTemplet, style, "");
                    }
                }
                // The timestamp moves even for dropped clicks, so after the first one, taps spaced
                // 300 ms apart are never reported.
                lastClickTime = currentTime;
                // The analytics helper is told of every click, whether or not the presenter was
                // called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach to a window, including reattaching the same view, runs the exposure check
        // again.
        handleClick();

    }

    /**
     * Without a presenter, both the click handler and the exposure check do nothing.
     */
    public void setTempletPresenter(TempletPresenter templetPresenter) {
        this.templetPresenter = templetPresenter;
    }
}
