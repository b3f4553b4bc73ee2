/*
 * Provides a style-7 shelf search bar that opens the search screen when tapped. Each constructor
 * calls init, which inflates the layout and makes this view the click handler of the search area.
 * onClick logs a search-entry event and launches SearchActivity, which requires the hosting
 * context to be an Activity.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tormedex.activity.search.SearchActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import z1.EventLog;

/**
 * 样式7，跳转到搜索 ShelfStyle7ToSearchView
 *
 */
public class ShelfStyle7ToSearchView extends FrameLayout implements View.OnClickListener {

    public RelativeLayout searchLayout;
    public long lastClickTime;

    /**
     * Constructor
     *
     * @param context Context
     */
    public ShelfStyle7ToSearchView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ShelfStyle7ToSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public ShelfStyle7ToSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * With the single search layout passed in, the loop attaches this view as its only click
     * listener.
     */
    private void setViewsListener(View... views) {
        if (views != null && views.length > 0) {
            for (final View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * init data and view
     */
    public final void init() {
        initView();
        initData();
    }

    public final void initData() {
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_style7_to_search, this);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_top_search);
        setViewsListener(searchLayout);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The debounce time is stored after every tap, not only after accepted ones. Taps at 0 and
        // 900 ms leave lastClickTime at 900, so a tap at 1500 ms is still ignored.
        if (currentTime - lastClickTime > 1000) {

            if (v == searchLayout) {
                //搜索入口点击统计
                EventLog.onEvent(getContext(), "b_shelf_seach", null, 1);
                SearchActivity.launch((Activity) getContext());

            }

        }

        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
