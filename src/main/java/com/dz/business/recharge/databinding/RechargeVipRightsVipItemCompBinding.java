/*
 * Holds typed references to the six child views of the recharge_vip_rights_vip_item_comp layout,
 * plus static factories that inflate that layout or attach a binding to a view already inflated
 * from it. The plain bind and inflate overloads add DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component. Those overloads pass
 * LayoutIds.recharge_vip_rights_vip_item_comp to the data binding library and cast the result to
 * this type. A concrete subclass supplies the views through the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.LayoutIds;

public abstract class RechargeVipRightsVipItemCompBinding extends ViewDataBinding {

    /**
     * 权限icon
     */
    public final DzImageView ivIcon1;

    /**
     * 权限icon
     */
    public final DzImageView ivIcon2;

    /**
     * 分割线
     */
    public final DzView line;

    /**
     * 套餐名
     */
    public final DzTextView tvName;

    /**
     * 权限说明
     */
    public final DzTextView tvRights1;

    /**
     * 权限说明
     */
    public final DzTextView tvRights2;

    /**
     * Keeps the six child views found while binding. Callers pass a local field count of 0 because
     * the layout tracks no observable fields.
     */
    public RechargeVipRightsVipItemCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzImageView ivIcon1, DzImageView ivIcon2, DzView line,
            DzTextView tvName, DzTextView tvRights1, DzTextView tvRights2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.line = line;
        this.tvName = tvName;
        this.tvRights1 = tvRights1;
        this.tvRights2 = tvRights2;
    }

    public static RechargeVipRightsVipItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, and the caller must add the view itself.
     */
    public static RechargeVipRightsVipItemCompBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeVipRightsVipItemCompBinding bind(View view,
            Object component) {
        return (RechargeVipRightsVipItemCompBinding)bind(component, view, LayoutIds.recharge_vip_rights_vip_item_comp);
    }

    @Deprecated
    public static RechargeVipRightsVipItemCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeVipRightsVipItemCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_rights_vip_item_comp, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the returned root has no layout
     * parameters from a parent and must be added to a hierarchy by the caller.
     */
    public static RechargeVipRightsVipItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null root and attachToRoot false, but with an
     * explicit component instead of the default one.
     */
    @Deprecated
    public static RechargeVipRightsVipItemCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return (RechargeVipRightsVipItemCompBinding)inflateInternal(inflater, LayoutIds.recharge_vip_rights_vip_item_comp, null, false, component);
    }
}
