/*
 * Holds typed references to the two views of the batch unlock recharge layout, a payment-way
 * component and a recycler view, and offers the static inflate and bind routes to them. Each route
 * ends in ViewDataBinding with LayoutIds.reader_batch_unlock_recharge_comp, which creates the
 * concrete subclass that assigns both final fields once.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.LayoutIds;

/**
 * Abstract because the concrete subclass does the view mapping; callers depend only on these two
 * fields.
 */
public abstract class ReaderBatchUnlockRechargeCompBinding extends androidx.databinding.ViewDataBinding {

    public final com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay;
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

    /**
     * The subclass supplies compPayWay and rvMoney already cast and in this order;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ReaderBatchUnlockRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compPayWay = compPayWay;
        this.rvMoney = rvMoney;
    }




    /**
     * Delegates with DataBindingUtil's default component, which can be null. With attachToRoot
     * false, root only provides layout parameters and the caller adds the view itself.
     */
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_recharge_comp, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the result is not attached anywhere until the caller adds its root.
     */
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ReaderBatchUnlockRechargeCompBinding>inflateInternal(inflater, LayoutIds.reader_batch_unlock_recharge_comp, null, false, component);
    }

    /**
     * For a hierarchy already inflated from this layout; pairs it with the default component.
     */
    public static ReaderBatchUnlockRechargeCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockRechargeCompBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library returns the binding tied to view for this layout id, and the cast gives it
        // this type.
        return (ReaderBatchUnlockRechargeCompBinding)bind(component, view, LayoutIds.reader_batch_unlock_recharge_comp);
    }
}
