/*
 * Typed access to the share dialog layout, which holds the root constraint layout, a recycler view
 * and two text views, plus static factories to inflate or bind it. The short factories add the
 * default component from DataBindingUtil and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding and cast the result.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.LayoutIds;

/**
 * Views of LayoutIds.elvotec_share_dialog_comp. clContent is the layout's root view and is also
 * exposed as a named field.
 */
public abstract class ElvotecShareDialogCompBinding extends androidx.databinding.ViewDataBinding {
    public final com.dz.foundation.ui.widget.DzConstraintLayout clContent;
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    public final com.dz.foundation.ui.widget.DzTextView tvCancel;
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Fields are filled from the views the subclass located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ElvotecShareDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clContent, com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , com.dz.foundation.ui.widget.DzTextView tvCancel, com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.rv = rv;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root still supplies layout params for the inflated view.
     */
    public static ElvotecShareDialogCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new root is neither attached nor given layout params.
     */
    public static ElvotecShareDialogCompBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ElvotecShareDialogCompBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElvotecShareDialogCompBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ((ElvotecShareDialogCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_share_dialog_comp, root, attachToRoot, component));
    }
    @Deprecated
    public static ElvotecShareDialogCompBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Same path as the four-argument form, with a null parent and no attach.
        return ((ElvotecShareDialogCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.elvotec_share_dialog_comp, null, false, component));
    }
    @Deprecated
    public static ElvotecShareDialogCompBinding bind(View view, Object component) {
        // The returned binding is cast to this class without a check; a binding of another class
        // throws ClassCastException.
        return (ElvotecShareDialogCompBinding)bind(component, view, LayoutIds.elvotec_share_dialog_comp);
    }
}
