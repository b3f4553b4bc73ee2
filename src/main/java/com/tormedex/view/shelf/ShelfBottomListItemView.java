/*
 * A list-mode shelf row where the whole row is the click target. Its title is set once from
 * getFreeTxt when the visibility listener is registered. Being shown reports an exposure. A click
 * runs the configured shelfMoreActionInfo action, or else the presenter's add dialog, and then
 * reports a click. Both reports share the mapping "1" to "9", "2" to "1" and anything else to "2".
 * setMainShelfPresenter must be called before the row can be clicked.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormedex.bean.Interface9000BeanInfo;
import com.scly.rmxsdq.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import g1.StatAgent;

import l1.MainShelfPresenter;

import z1.StyleConfig;
import z1.ThemeStyle;
import z1.TimeFormatUtil;
import z1.VisibilityHelper;

/**
 * 底部view
 */
public class ShelfBottomListItemView extends RelativeLayout {

    public TextView titleView;
    public MainShelfPresenter presenter;

    public ShelfBottomListItemView(Context context) {
        super(context);
        // initView must come first, because registerVisibilityListener writes into titleView.
        initView();
        registerVisibilityListener();
        setClickListeners();
    }

    private MainShelfPresenter getPresenter() {
        return presenter;
    }

    public void setMainShelfPresenter(MainShelfPresenter presenter) {
        this.presenter = presenter;
    }

    public void bindData() {
        // 当前无需绑定任何数据
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.main_shelf_recyclerview_list_bottom_item, this);
        titleView = (TextView) findViewById(com.dzpay.R.id.tv_title);
    }

    public final void registerVisibilityListener() {
        VisibilityHelper.addVisibilityListener(this, new VisibilityHelper.Callback() {
            @Override
            public void onShow() {
                // If the info object is null or its action is empty, "0" is used, which
                // reportExpose maps to resource "2".
                String resource = (Interface9000BeanInfo.shelfMoreActionInfo != null
                        && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action))
                        ? Interface9000BeanInfo.shelfMoreActionInfo.action : "0";
                reportExpose(resource);
            }

            @Override
            public void onHide() {
            }
        });
        // The title is only set here, during construction, so a later change to
        // shelfMoreActionInfo does not show until a new row is built.
        titleView.setText(getFreeTxt());
    }

    /**
     * 上报免费专区曝光
     *
     * @param type 类型
     */
    public final void reportClick(String resource) {
        String resource1 = "";
        // Shares its mapping with reportExpose. The event differs only in its second argument, "2"
        // for a click against "1" for an exposure.
        switch (resource) {
            case "1":
                resource1 = "9";
                break;
            case "2":
                resource1 = "1";
                break;
            default:
                resource1 = "2";
                break;
        }
        StatAgent.getInstance().trackEvent("sj", "2", "sj", "书架", "0",
                "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", resource, resource1, TimeFormatUtil.getNow());

    }

    /**
     * 上报免费专区曝光
     *
     * @param type 类型
     */
    public final void reportExpose(String type) {
        String resource = "";
        switch (type) {
            case "1":
                resource = "9";
                break;
            case "2":
                resource = "1";
                break;
            default:
                resource = "2";
                break;
        }
        StatAgent.getInstance().trackEvent("sj", "1", "sj", "书架", "0",
                "fsj_mfzq", "免费专区", "0", "fsj_mfzq", "免费专区", type, resource, TimeFormatUtil.getNow());

    }


    public final void setClickListeners() {
        // The listener sits on the row itself, so a tap anywhere on it triggers the action.
        setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        String resource = "0";
                        if (Interface9000BeanInfo.shelfMoreActionInfo != null
                                && !TextUtils.isEmpty(Interface9000BeanInfo.shelfMoreActionInfo.action)) {
                            resource = Interface9000BeanInfo.shelfMoreActionInfo.action;
                            // This calls the presenter without a null check, so a click before
                            // setMainShelfPresenter throws here.
                            Interface9000BeanInfo.shelfMoreActionInfo.doAction(getPresenter().getActivity());
                        } else {
                            getPresenter().showAddDialog();
                        }
                        reportClick(resource);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        // Returning true consumes the long press, so no context menu or follow-up click happens.
        setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //长按屏蔽
                        return true;
                    }
                }
        );
    }

    private String getFreeTxt() {
        String defaultText = "免费专区";
        if (TextUtils.equals(StyleConfig.getStyle(), "style10") || ThemeStyle.isThemeI()) {
            defaultText = "精选专区";
        } else if (Interface9000BeanInfo.shelfMoreActionInfo != null) {
            defaultText = Interface9000BeanInfo.shelfMoreActionInfo.title;
        }
        return TextUtils.isEmpty(defaultText) ? "免费专区" : defaultText;
    }

}
