/*
 * Declares the typed view holder for the top-bar actions layout: three DzImageView and three
 * DzRelativeLayout fields that the subclass constructor fills once, plus static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the shelf_top_bar_actions layout
 * id, and every bind overload ends in ViewDataBinding.bind with the same id. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(). Each factory casts its result to
 * this type, so the layout id has to resolve to a subclass of it.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfTopBarActionsBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivReadRecord;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSearch;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivWelfare;
    @NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord;
    @NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlSearch;
    @NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare;
    /**
     * The view arguments are stored as given, in this parameter order; _localFieldCount goes to
     * ViewDataBinding as the number of observed local fields.
     */
    public ShelfTopBarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivReadRecord
        , com.dz.foundation.ui.widget.DzImageView ivSearch
        , com.dz.foundation.ui.widget.DzImageView ivWelfare
        , com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord
        , com.dz.foundation.ui.widget.DzRelativeLayout rlSearch
        , com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReadRecord = ivReadRecord;
        this.ivSearch = ivSearch;
        this.ivWelfare = ivWelfare;
        this.rlReadRecord = rlReadRecord;
        this.rlSearch = rlSearch;
        this.rlWelfare = rlWelfare;
    }

    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default binding component and passes root and attachToRoot
        // through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShelfTopBarActionsBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_top_bar_actions, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfTopBarActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ShelfTopBarActionsBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_top_bar_actions, null, false, component);
    }

    public static ShelfTopBarActionsBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one; the view has to come from
        // this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfTopBarActionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShelfTopBarActionsBinding)ViewDataBinding.bind(component, view, ShelfResourceIds.shelf_top_bar_actions);
    }

}
