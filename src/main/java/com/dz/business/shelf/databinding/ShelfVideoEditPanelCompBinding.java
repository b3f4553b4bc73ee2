/*
 * Declares the typed view holder for the video edit panel layout, holding a delete text view and
 * an exit-edit text view. The subclass constructor fills both fields once. The static factories
 * inflate the shelf_video_edit_panel_comp layout through ViewDataBinding.inflateInternal, or wrap
 * an existing view through ViewDataBinding.bind. Overloads without a component use the default one
 * from DataBindingUtil.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfVideoEditPanelCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDelete;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvExitEdit;
    /**
     * The two views are stored in parameter order: delete first, then exit edit.
     */
    public ShelfVideoEditPanelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvDelete
        , com.dz.foundation.ui.widget.DzTextView tvExitEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvExitEdit = tvExitEdit;
    }

    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShelfVideoEditPanelCompBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_video_edit_panel_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the caller must attach its root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfVideoEditPanelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShelfVideoEditPanelCompBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_video_edit_panel_comp, null, false, component);
    }

    public static ShelfVideoEditPanelCompBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout without inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfVideoEditPanelCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShelfVideoEditPanelCompBinding)ViewDataBinding.bind(component, view, ShelfResourceIds.shelf_video_edit_panel_comp);
    }

}
