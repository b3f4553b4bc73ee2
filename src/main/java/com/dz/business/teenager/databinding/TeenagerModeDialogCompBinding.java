/*
 * Declares the typed binding for the teenager-mode dialog layout and exposes seven views as public
 * final fields: a DzConstraintLayout, two DzImageViews and four DzTextViews. The subclass
 * constructor sets the fields once. Each factory without a component argument forwards
 * DataBindingUtil's default component to its deprecated overload. That overload inflates or binds
 * ToastUtils.teenager_mode_dialog_comp through ViewDataBinding and casts the result to this class.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.resource.ToastUtils;

public abstract class TeenagerModeDialogCompBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clTips;
    @NonNull
    public final DzImageView ivClose;
    @NonNull
    public final DzImageView ivHead;
    @NonNull
    public final DzTextView tvDec;
    @NonNull
    public final DzTextView tvDetermine;
    @NonNull
    public final DzTextView tvEnterTeenagerMode;
    @NonNull
    public final DzTextView tvTitle;
    /**
     * Parameters follow the alphabetical field order. The subclass supplies each one from a slot
     * of its mapped array, so the positions here must match what it passes.
     */
    public TeenagerModeDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzConstraintLayout clTips
        , DzImageView ivClose
        , DzImageView ivHead
        , DzTextView tvDec
        , DzTextView tvDetermine
        , DzTextView tvEnterTeenagerMode
        , DzTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTips = clTips;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.tvDec = tvDec;
        this.tvDetermine = tvDetermine;
        this.tvEnterTeenagerMode = tvEnterTeenagerMode;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, root becomes the parent of the inflated tree; with false, it is used
     * only to build layout params.
     */
    public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, leaving the caller to add the result to a
     * container.
     */
    public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses views that are already inflated and creates no new ones.
     */
    public static TeenagerModeDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeenagerModeDialogCompBinding>inflateInternal(inflater, ToastUtils.teenager_mode_dialog_comp, root, attachToRoot, component);
    }
    @Deprecated
    public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false explicitly, so this overload has the same attachment
        // behaviour as the single-argument inflate.
        return ViewDataBinding.<TeenagerModeDialogCompBinding>inflateInternal(inflater, ToastUtils.teenager_mode_dialog_comp, null, false, component);
    }
    @Deprecated
    public static TeenagerModeDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding that the base bind returns to this dialog binding.
        return (TeenagerModeDialogCompBinding)bind(component, view, ToastUtils.teenager_mode_dialog_comp);
    }
}
