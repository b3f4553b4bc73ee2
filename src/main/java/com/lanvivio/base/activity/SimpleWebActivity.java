/*
 * A web page with a fixed layout that reads its URL and title from the launching Intent under
 * KEY_URL and KEY_TITLE. It uses layout_simple_web for the WebView, the title and the back button.
 * Subclasses still provide the WebChromeClient and the WebViewClient.
 */
package com.lanvivio.base.activity;

import androidx.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvivio.base.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @desc: 简单web页面Activity
 */
public abstract class SimpleWebActivity extends BaseWebActivity {
    /**
     * url地址key
     */
    public static final String KEY_URL = "KeyUrl";
    /**
     * 页面标题key
     */
    public static final String KEY_TITLE = "KeyTitle";

    public TextView tvTitle;
    public ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.layout_simple_web;
    }

    @Override
    public String getUrl() {
        // Null when the extra is missing; the value is passed to initData unchanged.
        return getIntent().getStringExtra(KEY_URL);
    }

    /**
     * 简单页面，直接初始化
     */
    @Override
    @NonNull
    public WebView getWebView(){
        return findViewById(R.id.webView);
    }

    @Override
    public void initView() {
        // super.initView runs first, so mWebView exists before the back listener uses it.
        super.initView();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        // The layout may lack these views; the null checks skip them.
        if (ivBack != null) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Back steps through the web history first and closes the Activity only when
                    // no earlier page remains.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (tvTitle != null) {
            tvTitle.setText(getIntent().getStringExtra(KEY_TITLE));
        }
    }
}
