/*
 * Gives typed access to the two text views of the shelf_edit_panel_comp layout: delete and exit
 * edit. The static inflate and bind methods reach ViewDataBinding through the deprecated
 * overloads, passing DataBindingUtil's default component when the caller gives none. The
 * constructor sets both final fields once, from the views its subclass has mapped.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfEditPanelCompBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDelete;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvExitEdit;

    /**
     * _localFieldCount goes to the superclass as the count of observable fields; the concrete
     * subclass passes 0. tvDelete must come before tvExitEdit here.
     */
    public ShelfEditPanelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvDelete
        , com.dz.foundation.ui.widget.DzTextView tvExitEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvExitEdit = tvExitEdit;
    }

    @NonNull
    public static ShelfEditPanelCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfEditPanelCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfEditPanelCompBinding bind(@NonNull View view) {
        // Returns the binding for a view that was inflated from shelf_edit_panel_comp.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfEditPanelCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the layout id to inflateInternal, which inflates it and returns the binding cast
        // to this class.
        return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_edit_panel_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfEditPanelCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_edit_panel_comp, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfEditPanelCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the superclass result, which is typed as ViewDataBinding.
        return (ShelfEditPanelCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_edit_panel_comp);
    }
}
