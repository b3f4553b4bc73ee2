/*
 * Gives typed access to the two text views of the recharge tip layout. Its static factories bind
 * or inflate LayoutIds.recharge_tip_comp through ViewDataBinding and cast the result to this type.
 * The concrete subclass hands both text views to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.LayoutIds;

public abstract class RechargeTipCompBinding extends ViewDataBinding {
    public final DzTextView tvTipContent;
    public final DzTextView tvTipTitle;

    /**
     * The parameter order is content first, then title. The Impl supplies them from slots 2 and 1
     * respectively.
     */
    public RechargeTipCompBinding(Object obj, View view, int i, DzTextView tvTipContent, DzTextView tvTipTitle) {
        super(obj, view, i);
        this.tvTipContent = tvTipContent;
        this.tvTipTitle = tvTipTitle;
    }

    /**
     * The view must be the root of the tip layout for the cast to succeed. The default component
     * is used.
     */
    public static RechargeTipCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z chooses between adding the root to viewGroup and using viewGroup only for layout
     * parameters.
     */
    public static RechargeTipCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeTipCompBinding bind(View view, Object obj) {
        return (RechargeTipCompBinding) ViewDataBinding.bind(obj, view, LayoutIds.recharge_tip_comp);
    }

    @Deprecated
    public static RechargeTipCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RechargeTipCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_tip_comp, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    public static RechargeTipCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeTipCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RechargeTipCompBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recharge_tip_comp, null, false, obj);
    }
}
