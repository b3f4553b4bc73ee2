/*
 * Typed holder for the style1_shelf_top_bar_actions layout, exposing three relative layouts as the
 * final fields rlReadRecord, rlSearch and rlWelfare. Subclasses resolve them and pass them to the
 * constructor. Callers get an instance from the static inflate overloads, which build the tree
 * from this layout id, or from bind on an existing view. Each shorter overload adds the default
 * component and forwards to a longer one.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

public abstract class Style1ShelfTopBarActionsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlSearch;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare;

    /**
     * Parameters come in alphabetical field order, and the subclass's casts must follow it.
     */
    public Style1ShelfTopBarActionsBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
    , com.dz.foundation.ui.widget.DzRelativeLayout rlReadRecord,
        com.dz.foundation.ui.widget.DzRelativeLayout rlSearch,
        com.dz.foundation.ui.widget.DzRelativeLayout rlWelfare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlReadRecord = rlReadRecord;
        this.rlSearch = rlSearch;
        this.rlWelfare = rlWelfare;
    }

    @androidx.annotation.NonNull
    public static Style1ShelfTopBarActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; the default component
        // comes from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static Style1ShelfTopBarActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfTopBarActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfTopBarActionsBinding>inflateInternal(inflater, LayoutIds.style1_shelf_top_bar_actions, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfTopBarActionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false, the view is returned detached and no parent layout
        // parameters are applied.
        return androidx.databinding.ViewDataBinding.<Style1ShelfTopBarActionsBinding>inflateInternal(inflater, LayoutIds.style1_shelf_top_bar_actions, null, false, component);
    }
    public static Style1ShelfTopBarActionsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Style1ShelfTopBarActionsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id picks the binding to build for view, and the cast assumes view came from
        // this layout.
        return (Style1ShelfTopBarActionsBinding)bind(component, view, LayoutIds.style1_shelf_top_bar_actions);
    }
}
