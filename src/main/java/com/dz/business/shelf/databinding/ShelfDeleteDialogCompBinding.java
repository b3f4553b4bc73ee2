/*
 * Gives typed access to the views of the shelf_delete_dialog_comp layout: a cancel button and a
 * confirm button, a check box inside a relative layout, title and content texts, and the
 * constraint layout that holds them. Callers get an instance from a static inflate or bind method.
 * The short overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout resource id to ViewDataBinding's inflate and bind routines. Every view
 * field is final and is set once, by this constructor, when the concrete subclass calls it.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfDeleteDialogCompBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzButton btnCancel;
    @NonNull
    public final com.dz.foundation.ui.widget.DzButton btnSure;
    @NonNull
    public final com.dz.foundation.ui.widget.DzCheckBox checkBox;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;
    @NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlCheck;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvContent;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * _localFieldCount tells the superclass how many observable fields it tracks. The concrete
     * subclass passes 0. The view arguments must arrive in the order listed here, because the
     * subclass casts each slot to the matching widget type.
     */
    public ShelfDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzButton btnCancel
        , com.dz.foundation.ui.widget.DzButton btnSure
        , com.dz.foundation.ui.widget.DzCheckBox checkBox
        , com.dz.foundation.ui.widget.DzConstraintLayout contentRoot
        , com.dz.foundation.ui.widget.DzRelativeLayout rlCheck
        , com.dz.foundation.ui.widget.DzTextView tvContent
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.checkBox = checkBox;
        this.contentRoot = contentRoot;
        this.rlCheck = rlCheck;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ShelfDeleteDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true and root is not null,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfDeleteDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere and gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfDeleteDialogCompBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from shelf_delete_dialog_comp, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfDeleteDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the layout id so that ViewDataBinding inflates that layout and returns its
        // binding typed as this class.
        return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_delete_dialog_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfDeleteDialogCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attachToRoot, which matches the one-argument inflate
        // above.
        return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_delete_dialog_comp, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfDeleteDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the superclass bind returns the general ViewDataBinding type.
        return (ShelfDeleteDialogCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_delete_dialog_comp);
    }
}
