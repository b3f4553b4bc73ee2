/*
 * Holds typed references to the background, title bar and three card components of the
 * recharge_vip_success_activity layout, plus static factories that inflate that layout or bind an
 * existing view from it. The undeprecated overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones. Those overloads pass LayoutIds.recharge_vip_success_activity
 * to the data binding library and cast the result to this type. The concrete subclass finds the
 * views and hands them to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.ui.component.RechargeVipCouponAwardComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsCardComp;
import com.dz.business.recharge.ui.component.VipLotteryCardComp;

import app.recharge.LayoutIds;

public abstract class RechargeVipSuccessActivityBinding extends ViewDataBinding {

    /**
     * 续费成功领优惠券
     */
    public final RechargeVipCouponAwardComp compCouponAward;

    /**
     * Lottery card component, passed in from slot 6 of the bindings array by the concrete class.
     */
    public final VipLotteryCardComp compLotteryCard;

    /**
     * 续费成功vip特权
     */
    public final RechargeVipRightsCardComp compRights;

    /**
     * title
     */
    public final DzTitleBar tvTitle;

    /**
     * 下半区域背景
     */
    public final View vBgBottom;

    /**
     * 上半区域背景
     */
    public final View vBgTop;

    /**
     * The fields are final and set only here, so they are fixed for the binding's lifetime. A
     * local field count of 0 means no observable fields are watched.
     */
    public RechargeVipSuccessActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RechargeVipCouponAwardComp compCouponAward,
            VipLotteryCardComp compLotteryCard, RechargeVipRightsCardComp compRights,
            DzTitleBar tvTitle, View vBgBottom, View vBgTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compCouponAward = compCouponAward;
        this.compLotteryCard = compLotteryCard;
        this.compRights = compRights;
        this.tvTitle = tvTitle;
        this.vBgBottom = vBgBottom;
        this.vBgTop = vBgTop;
    }

    public static RechargeVipSuccessActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static RechargeVipSuccessActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is handed through to the data binding library unchanged. The
     * one-argument bind passes whatever default component DataBindingUtil currently holds.
     */
    @Deprecated
    public static RechargeVipSuccessActivityBinding bind(View view,
            Object component) {
        return (RechargeVipSuccessActivityBinding)bind(component, view, LayoutIds.recharge_vip_success_activity);
    }

    @Deprecated
    public static RechargeVipSuccessActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipSuccessActivityBinding)inflateInternal(inflater, LayoutIds.recharge_vip_success_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so an activity can pass the returned root to
     * setContentView itself.
     */
    public static RechargeVipSuccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipSuccessActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        return (RechargeVipSuccessActivityBinding)inflateInternal(inflater, LayoutIds.recharge_vip_success_activity, null, false, component);
    }
}
