/*
 * A settings row with a title, a description and an optional divider, all taken from XML
 * attributes. Tapping the action text or the arrow opens the system app-details settings page for
 * this package. Tapping anywhere else on the row opens a privacy-policy page in
 * CenterDetailActivity, with app and company names added to the URL. setOperTextStatus lets the
 * owner show whether the related permission is on.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.iss.app.IssActivity;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import web.UrlUtils;

import java.net.URLEncoder;

import toast.ToastUtils;

import app.AppConfig;

import utils.CompanyInfo;
import utils.ConfigStore;
import utils.ScreenUtils;

public class PersonYsView extends RelativeLayout implements View.OnClickListener {

    /**
     * Used by the 500 ms click throttle in onClick. Zero lets the first click through.
     */
    public long lastClickTime = 0L;
    public Context context;
    public TextView operText;
    public TextView titleText;
    public TextView descText;
    public View lineView;

    public PersonYsView(Context context) {
        this(context, null);
    }

    /**
     * initView must run first because applyStyledAttributes writes into the views it assigns.
     */
    public PersonYsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        applyStyledAttributes(attrs);
        initExtras();
    }

    public final void applyStyledAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.PersonYsView, 0, 0);

            if (a != null) {
                // index 2: title, index 0: description, index 1: whether the divider line is shown
                String title = a.getString(2);

                titleText.setText(title);
                String desc = a.getString(0);

                descText.setText(desc);
                // With a default of true, the divider stays visible when the attribute is absent.
                boolean show = a.getBoolean(1, true);

                if (show) {
                    lineView.setVisibility(VISIBLE);
                } else {
                    lineView.setVisibility(GONE);
                }
                // The TypedArray is recycled only after all three values have been read.
                a.recycle();
            }

        }
    }

    public final void initExtras() {

    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_personys, this);
        operText = view.findViewById(R.id.textview_oper);
        titleText = view.findViewById(R.id.textview_title);
        descText = view.findViewById(R.id.textview_desc);
        lineView = view.findViewById(R.id.imageview_line);
        view.findViewById(R.id.imageview_jiantou).setOnClickListener(this);
        operText.setOnClickListener(this);
        // The row itself is a click target, so taps outside the action text and the arrow reach
        // the default branch of onClick.
        setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // ignore repeated clicks within 500 ms
        if (currentTimeMillis - lastClickTime >= 500L) {
            switch (v.getId()) {
                case R.id.textview_oper:
                case R.id.imageview_jiantou:
                    // If the settings activity cannot be started, a toast is shown instead of
                    // crashing. The throttle time is still updated.
                    try {
                        openPermissionSettings();
                    } catch (Exception e) {
                        ToastUtils.show("跳转权限页面失败，请稍候重试");
                    }
                    lastClickTime = currentTimeMillis;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    // The early return keeps the settings-page taps from also falling through to
                    // openDetailPage below.
                    return;

                default:
                    break;
            }
            openDetailPage();
            lastClickTime = currentTimeMillis;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public final void openPermissionSettings() {
        // Builds a package: URI so the app-details screen opens on this app's own entry.
        Uri packageURI = Uri.parse("package:" + ScreenUtils.getPackageName(context));
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        context.startActivity(intent);
    }

    public final void openDetailPage() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CenterDetailActivity.class);
        String url = ConfigStore.getInstance(AppConfig.getAppContext()).getPrivacyPolicyUrl();
        // Each value is URL-encoded as UTF-8 before it is appended. If one step throws, the later
        // parameters are skipped, but the URL built so far is still passed on.
        try {
            url = UrlUtils.appendParam(url, "appname", URLEncoder.encode(AppConfig.getAppName(context), "utf-8"));
            url = UrlUtils.appendParam(url, "company", URLEncoder.encode(CompanyInfo.getCompanyName(context), "utf-8"));
            url = UrlUtils.appendParam(url, "companyl", URLEncoder.encode(CompanyInfo.getCompanyLongName(context), "utf-8"));
            url = UrlUtils.appendParam(url, "time", System.currentTimeMillis() + "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        intent.putExtra("url", url);
        intent.putExtra("notiTitle", "隐私策略");
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    /**
     * The selected state drives the styling of the action text alongside its label.
     */
    public void setOperTextStatus(boolean canOpen) {
        if (canOpen) {
            operText.setText("已开启");
            operText.setSelected(true);
        } else {
            operText.setText("未开启");
            operText.setSelected(false);
        }
    }
}
