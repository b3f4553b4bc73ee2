/*
 * Gives typed access to the views of the shelf_empty_comp layout: a go-to-store text button, an
 * icon, a tip text, and their constraint layout root. Static inflate and bind methods are the
 * entry points. The overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads, which pass the layout resource id on to ViewDataBinding. The
 * four final fields are set once, by the constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfEmptyCompBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView btnGoStore;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivIcon;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvEmptyTip;

    /**
     * _localFieldCount is the number of observable fields for the superclass to track; the
     * concrete subclass passes 0. The order of the view parameters is fixed, and the subclass
     * matches it slot by slot.
     */
    public ShelfEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView btnGoStore
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.widget.DzImageView ivIcon
        , com.dz.foundation.ui.widget.DzTextView tvEmptyTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoStore = btnGoStore;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvEmptyTip = tvEmptyTip;
    }

    @NonNull
    public static ShelfEmptyCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated view is added to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfEmptyCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so layout params from a container are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfEmptyCompBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from shelf_empty_comp.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfEmptyCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns its binding cast to this class.
        return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_empty_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfEmptyCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfEmptyCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_empty_comp, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfEmptyCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The explicit cast narrows the ViewDataBinding that the superclass bind returns.
        return (ShelfEmptyCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_empty_comp);
    }
}
