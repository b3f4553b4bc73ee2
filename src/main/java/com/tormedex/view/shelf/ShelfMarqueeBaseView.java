/*
 * Shows shelf notifications one at a time in a single text view and opens the matching destination
 * when the view is tapped. A subclass inflates its layout in initLayout and sets marqueeView and
 * type. The constructor then creates the list and handler and binds the visibility and click
 * listeners, in that order. updateNotifications replaces the list: a single item is shown at once,
 * while several items start MarqueeHandler, which shows the item at currentIndex every 4000 ms.
 * Each displayed item is reported while the window is visible. A tap finds the listed item whose
 * noticeInfo appears in the current text and dispatches on p_type, isNewActivity and noticeType.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.ShelfNotificationBean;
import com.tormedex.router.SchemeRouter;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import f3.RouteBuilder;

import g1.ReadStatistics;
import g1.StatAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m8.ToastUtils;

import n0.ReaderPageMarker;

import z1.ConfigStore;
import z1.EventLog;
import z1.NetworkUtils;
import z1.NoticeHelper;
import z1.ScreenUtils;
import z1.WindowVisibilityUtils;

/**
 * 书架跑马灯基类
 */
public abstract class ShelfMarqueeBaseView extends LinearLayout {
    /**
     * Set by the subclass in initLayout; every use checks it for null, so a layout without the
     * content id only loses the text updates.
     */
    public TextView marqueeView;
    /**
     * Updated by the WindowVisibilityUtils listener; setMarqueeView reports an item only when this
     * is true and windowVisibility is VISIBLE.
     */
    public boolean windowShown;
    public MarqueeHandler handler;
    /**
     * Created in initState and set to null by release, so every reader checks for null first.
     */
    public List<ShelfNotificationBean.ShelfNotification> notifications;
    /**
     * Only read by reportStatistics, which records only for values 2 and 3.
     */
    public int style;
    /**
     * Time of the last accepted tap; taps within 1000 ms of it skip navigation.
     */
    public long lastClickTime = 0;
    /**
     * Index of the next item to show; MarqueeHandler wraps it to 0 once it reaches the list size,
     * so a shorter replacement list restarts from the front.
     */
    public int currentIndex = 0;
    /**
     * Defaults to 0, which equals View.VISIBLE, so before the first callback the window counts as
     * visible for reporting.
     */
    public int windowVisibility;

    /**
     * Value 2 shows "title : info" and value 1 allows a per-item text color; any other value shows
     * noticeInfo alone.
     */
    public int type;

    /**
     * Read only in setMarqueeView; turning it off keeps a type-1 view at its current color.
     */
    public boolean colorEnabled = true;

    /**
     * Constructor
     *
     * @param context context
     */
    public ShelfMarqueeBaseView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs   attrs
     */
    public ShelfMarqueeBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public ShelfMarqueeBaseView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        // initLayout runs inside the base constructor, before subclass field initializers, so it
        // must rely only on the passed attrs and the context.
        super(context, attrs, defStyle);
        initLayout(attrs);
        // Must come before bindListeners, because the click listener reads notifications and the
        // handler.
        initState();
        bindListeners();
    }

    /**
     * 初始化布局，子类需设置 marqueeView 与类型
     */
    public abstract void initLayout(AttributeSet attrs);

    /**
     * Reporting happens before any text check, so an item with empty noticeInfo is still reported
     * while the previous text stays on screen. An unparsable color string is caught and logged,
     * which leaves the old color in place.
     */
    private void setMarqueeView(ShelfNotificationBean.ShelfNotification notification) {
        if (windowVisibility == View.VISIBLE && windowShown) {
            trackNotification(notification);
        }
        if (marqueeView != null) {
            if (notification != null && !TextUtils.isEmpty(notification.noticeInfo)) {
                if (type == 2) {
                    marqueeView.setText(buildMarqueeText(notification));
                } else {
                    marqueeView.setText(notification.noticeInfo);
                }
            }
        }
        if (marqueeView != null && type == 1) {
            if (notification != null && colorEnabled
                    && !TextUtils.isEmpty(notification.color)) {
                try {
                    marqueeView.setTextColor(Color.parseColor(notification.color));
                } catch (Exception e) {
                    ALog.printException(e);
                }
            }
        }
    }

    /**
     * updateNotifications
     *
     * @param infos infos
     */
    public void updateNotifications(List<ShelfNotificationBean.ShelfNotification> infos) {
        // A null or empty infos list, or a list field already cleared by release, only hides the
        // view and leaves any stored items untouched.
        if (notifications != null && infos != null && infos.size() > 0) {
            if (notifications.size() > 0) {
                notifications.clear();
            }
            // With one item there is no rotation. A null single item leaves the view empty but
            // still makes it visible.
            if (infos.size() == 1) {
                ShelfNotificationBean.ShelfNotification notification = infos.get(0);
                if (notification != null) {
                    notifications.add(notification);
                    setMarqueeView(notification);
                }
            } else {
                notifications.addAll(infos);
                // The first item appears after 10 ms. currentIndex is not reset, so rotation
                // resumes from the old position, wrapped if it is now out of range.
                handler.sendEmptyMessageDelayed(10001, 10);
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Example: an empty title and noticeInfo "X" give the fixed default label followed by " : X".
     */
    public final String buildMarqueeText(ShelfNotificationBean.ShelfNotification notification) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(notification.title) ? "热门" : notification.title);
        sb.append(" : ");
        sb.append(notification.noticeInfo);
        return sb.toString();
    }

    /**
     * New-activity items open the recharge flow instead of being reported. For other items the
     * report is sent with action "1" when a report config exists and is ready or allowed.
     * Otherwise the same report is posted once after 500 ms without checking again.
     */
    public final void trackNotification(final ShelfNotificationBean.ShelfNotification notification) {
        if (notification != null && notification.isNewActivity()) {
            openRechargeActivity(notification);
        } else if (!TextUtils.isEmpty(ConfigStore.getInstance().getReportConfig())
                && (ConfigStore.getInstance().isReportReady() || ConfigStore.getInstance().isReportAllowed())) {
            NoticeHelper.reportNotice(getContext(), notification,
                    "1", "sj",
                    "pmd", "书架",
                    "跑马灯");
        } else {
            // 条件未满足时延迟 500ms 上报
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    NoticeHelper.reportNotice(getContext(), notification,
                            "1", "sj",
                            "pmd", "书架",
                            "跑马灯");
                }
            }, 500);
        }
    }

    /**
     * initState
     */
    public void initState() {
        notifications = new ArrayList<ShelfNotificationBean.ShelfNotification>();
        // The no-argument Handler constructor binds to the constructing thread's looper, so the
        // rotation messages run on that thread.
        handler = new MarqueeHandler();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * onWindowVisibilityChanged
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Stored only for the reporting check in setMarqueeView.
        this.windowVisibility = visibility;
    }

    /**
     * hasNotifications
     */

    public boolean hasNotifications() {
        // Returns false after release, because the list is then null.
        return notifications != null && notifications.size() > 0;
    }

    /**
     * MarqueeHandler
     */
    public class MarqueeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored. Once release has nulled the list, a message still
            // pending ends the loop.
            if (msg.what == 10001 && notifications != null) {
                // Example: with 3 items, the index goes 0, 1, 2, then reaches 3 and wraps to 0
                // before the read.
                if (currentIndex >= notifications.size()) {
                    currentIndex = 0;
                }
                ShelfNotificationBean.ShelfNotification notification = notifications.get(currentIndex);
                if (notification != null) {
                    setMarqueeView(notification);
                }
                // The index advances even when the item is null, so a null entry is skipped rather
                // than retried.
                currentIndex++;
                // updateNotifications can queue a new 10 ms message while a 4000 ms message is
                // still pending. Clearing here merges the two chains into a single loop.
                handler.removeMessages(10001);
                handler.sendEmptyMessageDelayed(10001, 4000);
            }
        }
    }

    /**
     * release
     */
    public void release() {
        // Removing the pending messages stops the rotation. After this, updateNotifications only
        // hides the view.
        if (notifications != null && notifications.size() > 0) {
            notifications.clear();
        }
        notifications = null;
        if (handler != null) {
            handler.removeMessages(10001);
        }
        handler = null;
    }

    public final void bindListeners() {
        WindowVisibilityUtils.observe(this, new WindowVisibilityUtils.VisibilityListener() {
            @Override
            public void onHide() {
                windowShown = false;
            }

            @Override
            public void onShow() {
                windowShown = true;
            }
        });

        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logged for every tap, including taps that the debounce below ignores.
                EventLog.onEvent(getContext(), "b_shelf_recommend", null, 1);
                long clickTime = System.currentTimeMillis();
                // Example: a tap at 5000 ms followed by one at 5800 ms gives a gap of 800, so the
                // second tap is ignored and lastClickTime stays at 5000.
                if ((clickTime - lastClickTime) > 1000) {
                    lastClickTime = clickTime;
                    if (notifications != null && notifications.size() > 0) {
                        for (int i = 0; i < notifications.size(); i++) {
                            ShelfNotificationBean.ShelfNotification notification = notifications.get(i);
                            if (notification == null || TextUtils.isEmpty(notification.noticeInfo)) {
                                continue;
                            }
                            // Matching uses a substring test, so the "title : info" text of type 2
                            // still matches its item. The first match in list order wins.
                            if (marqueeView != null && !TextUtils.isEmpty(marqueeView.getText()
                                    .toString())
                                    && marqueeView.getText().toString()
                                    .contains(notification.noticeInfo)) {
                                // With p_type "99" the URL opens through SchemeRouter, and the
                                // handler returns even when the URL is empty. The Activity casts
                                // require the view's context to be an Activity.
                                if ("99".equals(notification.p_type)) {
                                    if (!TextUtils.isEmpty(notification.url)) {
                                        SchemeRouter.openScheme((Activity) getContext(), notification.url);
                                        String statName = SchemeRouter.getSchemeName((Activity) getContext(), notification.url);
                                        reportStatistics(statName);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // New-activity items go to the recharge click handler and skip the
                                // "2" report and the noticeType dispatch.
                                if (notification.isNewActivity()) {
                                    NoticeHelper.handleRechargeClick((Activity) getContext(),
                                            "sj", "书架",
                                            "pmd", "跑马灯",
                                            notification.cellRechargeBean);
                                    String statName = NoticeHelper.getRechargeStatName((Activity) getContext(), notification.cellRechargeBean);
                                    reportStatistics(statName);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Other matched items are reported with action "2". They are
                                // dispatched only when noticeType is non-empty; otherwise the tap
                                // only reports.
                                NoticeHelper.reportNotice(getContext(), notification,
                                        "2", "sj",
                                        "pmd", "书架",
                                        "跑马灯");
                                String noticeType = notification.noticeType;
                                if (!TextUtils.isEmpty(noticeType)) {
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    // A non-empty strId is preferred over id as the reported
                                    // identifier.
                                    if (!TextUtils.isEmpty(notification.strId)) {
                                        map.put("id", notification.strId);
                                    } else {
                                        map.put("id", notification.id);
                                    }
                                    map.put("url", notification.url);
                                    StatAgent.getInstance()
                                            .onEvent("sj",
                                                    "pmd",
                                                    noticeType,
                                                    map, null);
                                    // Default statistic name, also kept by the "6", "7" and "8"
                                    // branches. With no network the handler returns before any
                                    // branch and records no statistic.
                                    String statName = "H5活动页";
                                    if (!NetworkUtils.isNetworkConnected(getContext())) {
                                        ToastUtils.showToast("网络连接错误，请检查网络..");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    // Opens book details for strId.
                                    if ("1".equals(noticeType)) {
                                        String bookid = notification.strId;
                                        Intent intent = new Intent(getContext(), BookDetailActivity.class);
                                        intent.putExtra("bookId", bookid);
                                        getContext().startActivity(intent);
                                        IssActivity.showActivity(getContext());
                                        statName = "书籍详情";
                                    } else if ("2".equals(noticeType)) {
                                        // Type "2" opens nothing and records an empty statistic
                                        // name.
                                        statName = "";
                                    } else if ("3".equals(noticeType)) {
                                        ReadStatistics.recordClick("跑马灯");
                                        String url = notification.url;
                                        String strTitle = notification.strTitle;
                                        Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("web", "1015");
                                        intent.putExtra("notiTitle", strTitle);
                                        intent.putExtra("operatefrom",
                                                ReaderPageMarker.class.getSimpleName());
                                        getContext().startActivity(intent);
                                        IssActivity.showActivity(getContext());
                                        statName = "H5活动页";

                                    } else if ("6".equals(noticeType)) {
                                        // 需登录
                                        String userid = ConfigStore.getInstance(getContext())
                                                .getUserId();
                                        // Type "6" needs a stored user id. Without one the handler
                                        // returns after a toast and records no statistic.
                                        if (TextUtils.isEmpty(userid)) {
                                            ToastUtils.showToast("您还没登录，请先登录");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        ReadStatistics.recordClick("跑马灯");
                                        String url = notification.url;
                                        String strTitle = notification.strTitle;
                                        Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                        intent.putExtra("notiTitle", strTitle);
                                        intent.putExtra("url", url);
                                        intent.putExtra("web", "1016");
                                        intent.putExtra("operatefrom",
                                                ReaderPageMarker.class.getSimpleName());
                                        HashMap<String, String> priMap = new HashMap<String, String>();
                                        priMap.put("phoneNum",
                                                ScreenUtils.getPhoneNumber(getContext()));
                                        intent.putExtra("priMap", priMap);
                                        getContext().startActivity(intent);
                                        IssActivity.showActivity(getContext());
                                    } else if ("7".equals(noticeType) || "8".equals(noticeType)) {
                                        // 需联网且已登录
                                        if (!NetworkUtils.isNetworkConnected(getContext())) {
                                            ToastUtils.showToast("网络连接错误，请检查网络..");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        String userid = ConfigStore.getInstance(getContext())
                                                .getUserId();
                                        if (TextUtils.isEmpty(userid)) {
                                            ToastUtils.showToast("您还没登录，请先登录");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        ReadStatistics.recordClick("跑马灯");
                                        String url = notification.url;
                                        String strTitle = notification.strTitle;
                                        Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                                        intent.putExtra("notiTitle", strTitle);
                                        intent.putExtra("windowType", "1");
                                        intent.putExtra("url", url);
                                        intent.putExtra("web", "1017");
                                        intent.putExtra("operatefrom",
                                                ReaderPageMarker.class.getSimpleName());
                                        HashMap<String, String> priMap = new HashMap<String, String>();
                                        priMap.put("phoneNum",
                                                ScreenUtils.getPhoneNumber(getContext()));
                                        priMap.put("strId", notification.strId);
                                        intent.putExtra("priMap", priMap);
                                        getContext().startActivity(intent);
                                        IssActivity.showActivity(getContext());
                                        EventLog.onEvent(getContext(), "c101");

                                    } else if ("10".equals(noticeType)) {
                                        if (notification.url.startsWith("http://")) {
                                            String url = notification.url;
                                            notification.url = url.substring(7, url.length());
                                        }
                                        Intent intent = RouteBuilder
                                                .getInstance()
                                                .buildIntent(getContext(), 2, notification.url,
                                                        notification.strTitle, "52",
                                                        notification.p_type);
                                        // When RouteBuilder cannot build an intent, the handler
                                        // returns without recording a statistic.
                                        if (intent == null) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        getContext().startActivity(intent);
                                        IssActivity.showActivity(getContext());
                                    } else {
                                        statName = "";
                                    }
                                    reportStatistics(statName);
                                }
                                // Stops after the first matching item, so items later in the list
                                // are never dispatched for this tap.
                                break;
                            }
                        }
                    }

                }
                // Runs on every path that does not return early, including debounced taps and taps
                // with no match.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Example: style 3 records "3" with the given name; style 0 or 1 records nothing.
     */
    public final void reportStatistics(String statName) {
        if (style == 2
                || style == 3) {
            ReadStatistics.recordStatistics(style + "", statName,
                    "跑马灯");
        }
    }

    /**
     * setStyle
     **/
    public void setStyle(int style) {
        this.style = style;
    }

    public void setTextColr(int color) {
        if (marqueeView != null) {
            marqueeView.setTextColor(color);
        }

    }

    public void setTextSize(int textSize) {
        if (marqueeView != null) {
            // TextView.setTextSize(float) reads the value in scaled pixels.
            marqueeView.setTextSize(textSize);
        }

    }

    /**
     * setType
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Does nothing when the item or its cellRechargeBean is null.
     */
    public final void openRechargeActivity(ShelfNotificationBean.ShelfNotification info) {
        if (info != null && info.cellRechargeBean != null) {
            NoticeHelper.openRechargeDirect(getContext(),
                    "sj", "书架",
                    "pmd", "跑马灯",
                    info.cellRechargeBean);
        }
    }
}
