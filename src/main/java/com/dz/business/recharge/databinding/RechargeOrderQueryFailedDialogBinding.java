/*
 * Declares the view holder for the order-query-failed dialog: two buttons, a close image view and
 * a content text view, held in final fields. The static inflate and bind methods all reach
 * ViewDataBinding with this dialog's layout id. The non-deprecated ones first fill in
 * DataBindingUtil's default component. A subclass supplies the four views to the protected
 * constructor after mapping the inflated tree.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.recharge.LayoutIds;

/** Holds the views of recharge_order_query_failed_dialog. */
public abstract class RechargeOrderQueryFailedDialogBinding extends ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzButton btnCancel;
    public final com.dz.foundation.ui.widget.DzButton btnSure;
    public final com.dz.foundation.ui.widget.DzImageView imgClose;
    public final com.dz.foundation.ui.widget.DzTextView tvContent;

    /**
     * View arguments must follow the field order, cancel button first and content text last. The
     * int goes to ViewDataBinding as its observed-field count.
     */
    protected RechargeOrderQueryFailedDialogBinding(Object obj, View view, int i, com.dz.foundation.ui.widget.DzButton btnCancel, com.dz.foundation.ui.widget.DzButton btnSure, com.dz.foundation.ui.widget.DzImageView imgClose, com.dz.foundation.ui.widget.DzTextView tvContent) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
    }

    /**
     * Inflates the dialog content under the given parent, attaching it only if attachToRoot is
     * true.
     */
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RechargeOrderQueryFailedDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_order_query_failed_dialog, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the root is returned unattached.
     */
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (RechargeOrderQueryFailedDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recharge_order_query_failed_dialog, null, false, component);
    }

    /**
     * Wraps a dialog view that was already inflated from this layout.
     */
    public static RechargeOrderQueryFailedDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeOrderQueryFailedDialogBinding bind(View view, Object component) {
        return (RechargeOrderQueryFailedDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.recharge_order_query_failed_dialog);
    }
}
