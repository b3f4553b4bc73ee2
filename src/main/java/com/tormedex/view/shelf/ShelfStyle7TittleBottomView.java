/*
 * Provides a bottom title bar for the style-7 shelf with three tap targets: search, sign-in and
 * read time. Each constructor calls init, which inflates the layout and sends the clicks of the
 * three targets to this view's own onClick. onClick applies a one-second debounce and then chooses
 * the action by view identity. For ad-free users it shows a tip instead of opening sign-in and
 * does nothing for read time.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormedex.activity.search.SearchActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import f3.SignHelper;

import m8.ToastUtils;

import u.AppConfig;

import z1.ConfigStore;
import z1.EventLog;

public class ShelfStyle7TittleBottomView extends FrameLayout implements View.OnClickListener {

    public View searchLayout;
    public LinearLayout readTimeLayout;
    public TextView signView;
    public long lastClickTime;

    /**
     * Constructor
     * 
     * @param context Context
     */
    public ShelfStyle7TittleBottomView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor
     * 
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ShelfStyle7TittleBottomView(Context context, AttributeSet attrs) {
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
    public ShelfStyle7TittleBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Passing a null view here would throw, so all three ids must exist in the inflated layout.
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
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_style7_tittle_bottom, this);
        searchLayout = findViewById(R.id.rl_top_search);
        readTimeLayout = (LinearLayout) findViewById(R.id.ll_readTime);

        signView = (TextView) findViewById(R.id.tv_sign);

        setViewsListener(searchLayout, signView, readTimeLayout);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated after every tap, including ignored ones. For example, taps at
        // 0, 800 and 1600 ms: the second is ignored and records 800, so the third, only 800 ms
        // later, is ignored as well.
        if (currentTime - lastClickTime > 1000) {

            if (v == searchLayout) {
                //搜索入口点击统计
                EventLog.onEvent(getContext(), "b_shelf_seach", null, 1);
                SearchActivity.launch((Activity) getContext());

            } else if (v == signView) {
                // Ad-free users get a toast rather than the sign-in page. The configured tip is
                // shown, or the string resource when that tip is empty.
                boolean adFreeUser = ConfigStore.getInstance(getContext()).isAdFreeUser();
                if (adFreeUser) {
                    String adFreeUserTip = AppConfig.adFreeUserTip;
                    ToastUtils.show(TextUtils.isEmpty(adFreeUserTip) ? getContext().getString(R.string.str_ad_free_user_tip) : adFreeUserTip);
                } else {
                    SignHelper.getInstance().openShelfSign("sj", "书架", getContext());
                }
            } else if (v == readTimeLayout) {
                // For ad-free users, a tap on the read-time area does nothing.
                boolean adFreeUser = ConfigStore.getInstance(getContext()).isAdFreeUser();
                if (!adFreeUser) {
                    SignHelper.getInstance().openReadTime(getContext());
                }
            }
        }

        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
