/*
 * A vertical cell for a free-area book: a LinearLayout that inflates a cover image and a title.
 * Construction inflates the layout and registers the click listener. bindData stores the template,
 * sub-template, position and style, sets the title and loads the first cover URL. The presenter
 * given through setTempletPresenter uses those stored values to report an exposure when the view
 * is attached to a window, and to save and log the item when it is clicked.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import presenter.TempletPresenter;

import imageloader.ImageLoader;

public class FreeSigleBooKViewV extends LinearLayout {
    public ImageView imageView;
    public TextView titleView;
    public SubTempletInfo subTemplet;
    public TempletInfo templet;
    public TempletPresenter templetPresenter;
    public int position;
    public int style;
    /**
     * Time of the last reported click; it starts at zero so the first click passes the 500 ms
     * check.
     */
    public long lastClickTime = 0;

    public FreeSigleBooKViewV(Context context) {
        this(context, null);
    }

    /**
     * initView has to run before bindData, which writes to the child views it looks up.
     */
    public FreeSigleBooKViewV(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
        initData();
        initClickListener();
    }


    public TempletPresenter getTempletPresenter() {
        return templetPresenter;
    }

    /**
     * Only the title and image are shown; position and style are kept for the presenter's exposure
     * and click reports.
     */
    public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, boolean isMultiPage, int oldPrice, int position, int style) {
        this.templet = templetInfo;
        this.position = position;
        this.style = style;

        subTemplet = subTempletInfo;

        titleView.setText(subTempletInfo.title);

        // With an empty or missing img_url list the URL stays empty and no load is started.
        String url = "";

        ArrayList<String> img_url = subTempletInfo.img_url;
        if (img_url != null && img_url.size() > 0) {
            url = subTempletInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(getContext(), imageView, url, -10);
        }
    }

    public final void initView() {
        // Vertical orientation stacks the children added by the inflated layout from top to
        // bottom.
        setOrientation(VERTICAL);
        this.setBackgroundResource(R.drawable.com_common_item_selector);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Passing this view as the root attaches the inflated children here and returns this view,
        // so the lookups below find them.
        View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv_free, this);
        imageView = (ImageView) itemLayout.findViewById(R.id.imageview);
        titleView = (TextView) itemLayout.findViewById(R.id.textview);
    }

    public final void initData() {
    }

    /**
     * Logs an exposure only when there is a presenter, a bound sub-template and no block from the
     * presenter; if any of these is missing, nothing happens.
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
                // lastClickTime moves only when a click is reported: after a reported tap, a tap
                // 300 ms later is dropped, and one 700 ms later is reported because the dropped
                // tap left the timestamp unchanged.
                if (currentTime - lastClickTime > 500) {
                    if (subTemplet != null) {
                        lastClickTime = currentTime;
                        templetPresenter.saveClickedId(subTemplet.id);
                        templetPresenter.logClick(templet, position, subTemplet, style, "");
                    }
                }
                // The analytics helper records every click, reported or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 绑定 window时 检测 曝光状态
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs after super, so the exposure is checked once the view is in a window; an unbound
        // view or one without a presenter logs nothing.
        handleClick();

    }

    /**
     * Must be set before exposures can be reported.
     */
    public void setTempletPresenter(TempletPresenter templetPresenter) {
        this.templetPresenter = templetPresenter;
    }
}
