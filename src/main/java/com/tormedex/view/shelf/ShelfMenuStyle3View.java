/*
 * A shelf menu row with a titled text view and a separate image view, each with its own tap
 * behaviour. bindData stores the bean and sets the title, its left compound icon and the image
 * resource. Title taps open account or VIP screens by the displayed title. Image taps, chosen by
 * the bound bean's title, either open recharge or toggle night mode through ReadModeManager and
 * then post a bus event. Both listeners share one 500 ms debounce timestamp.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfStyleMenuAdapter;
import com.tormedex.event.EventBusUtils;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import config.AppConfig;

import stats.StatAgent;

import listener.ShelfMenuListener;

import reader.ReadModeManager;

import utils.EventLog;

/**
 * 书架菜单
 *
 */
public class ShelfMenuStyle3View extends LinearLayout {
    public TextView titleView;
    public ImageView leftIconView;
    public Context context;
    public ShelfMenuListener menuListener;
    /**
     * Kept by bindData so the image listener can match on the bean's own title; bindData must run
     * before the image is tapped.
     */
    public ShelfStyleMenuAdapter.ShelfStyleMenuBean menuBean;
    /**
     * Shared by both listeners, so a title tap followed by an image tap within 500 ms ignores the
     * second tap.
     */
    public long lastClickTime = 0;

    public ShelfMenuStyle3View(Context context, ShelfMenuListener menuListener) {
        super(context);
        this.menuListener = menuListener;
        this.context = context;
        initLayout();
        initExtra();
        bindClickListeners();
    }

    public void bindData(ShelfStyleMenuAdapter.ShelfStyleMenuBean menuBean) {
        this.menuBean = menuBean;
        titleView.setText(menuBean.itemTitle);

        Drawable drawable = context.getResources().getDrawable(menuBean.mLeftResourcesId);
        // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
        // before attaching it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(drawable, null, null, null);
        // The image view shows mRightResourcesId, and its selected state below carries the
        // night-mode on/off look.
        leftIconView.setImageResource(menuBean.mRightResourcesId);
    }

    public final void initLayout() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.VERTICAL);
        View root = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style3, this);
        titleView = root.findViewById(R.id.textview_title);
        titleView.setTextColor(getResources().getColor(R.color.color_100_4a4a4a));
        leftIconView = root.findViewById(R.id.image_left);
    }

    public final void initExtra() {
    }


    public final void bindClickListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long times = System.currentTimeMillis();
                // Same 500 ms rule as the image listener; an empty title returns without moving
                // the window.
                if (times - lastClickTime > 500) {
                    String title = titleView.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Only two titles do anything here; any other non-empty title just updates
                    // lastClickTime.
                    if ("\u6211\u7684\u94b1\u5305".equals(title)) {
                        EventLog.logEvent(getContext(), "p_center_menu", "person_center_myaccount_value", 1L);
                        StatAgent.getInstance().logClick("wd", "wdzh", "", null, null);
                        menuListener.openMyAccount();
                    } else if ("\u6211\u7684VIP".equals(title)) {
                        StatAgent.getInstance().logClick("wd", "wdvip", "", null, null);
                        menuListener.openMyVip();
                    }
                    lastClickTime = times;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        leftIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                long times = System.currentTimeMillis();
                if (times - lastClickTime > 500) {
                    String title = titleView.getText().toString().trim();
                    if (TextUtils.isEmpty(title)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Matches on menuBean.itemTitle, not the trimmed view text, though the
                    // emptiness check above reads the view.
                    if ("\u6211\u7684\u94b1\u5305".equals(menuBean.itemTitle)) {
                        menuListener.openRecharge();
                        StatAgent.getInstance().logClick("wd", "wdcz", "", null, null);
                    } else if ("\u591c\u95f4\u6a21\u5f0f".equals(menuBean.itemTitle)) {
                        // The current mode comes from AppConfig. The branch flips it, so the
                        // selected state and ReadModeManager both receive the new value. Example:
                        // night mode on → selected false, setNightMode(false).
                        if (AppConfig.isNightMode()) {
                            //关闭
                            leftIconView.setSelected(false);
                            EventLog.logEvent(getContext(), "p_center_menu", "person_center_readmode_closed_value", 1L);
                            StatAgent.getInstance().logClick("wd", "yjms", "1", null, null);
                            ReadModeManager.getInstance(getContext()).setNightMode(false);
                        } else {
                            //开启
                            leftIconView.setSelected(true);
                            EventLog.logEvent(getContext(), "p_center_menu", "person_center_readmode_open_value", 1L);
                            StatAgent.getInstance().logClick("wd", "yjms", "2", null, null);
                            ReadModeManager.getInstance(getContext()).setNightMode(true);
                        }
                        // Posted after either toggle direction, but not for recharge taps.
                        EventBusUtils.sendMessage(110017);
                    }
                    lastClickTime = times;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 48 dp, ignoring the parent's height spec.
        int itemWidth = DimenUtils.dip2px(context, 48);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY));
    }


}
