/*
 * Typed holder for the shelf's book list item layout, with final fields for its nine views: one
 * constraint layout, one FlowLayout, two DzImageViews, two DzViews and three DzTextViews.
 * Subclasses resolve the views and pass them to the constructor in a fixed parameter order, and
 * the constructor stores each one. Callers get an instance through the static inflate overloads,
 * which create the view tree from style1_shelf_book_item_list_comp, or through bind, which wraps a
 * view already inflated from it.
 */
package com.dz.business.styles.style1.databinding;

import app.resources5.LayoutIds;

public abstract class Style1ShelfBookItemListCompBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @androidx.annotation.NonNull
    public final com.nex3z.flowlayout.FlowLayout flRole;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBook;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzView ivLeftShadow;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSelect;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzView ivShadow;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvName;
    @androidx.annotation.NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvReadRecord;

    /**
     * Parameters follow alphabetical field order, not layout slot order. The subclass maps each
     * bindings slot to its parameter, so adding a view means updating both places.
     */
    public Style1ShelfBookItemListCompBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
    , com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.nex3z.flowlayout.FlowLayout flRole,
        com.dz.foundation.ui.widget.DzImageView ivBook, com.dz.foundation.ui.widget.DzView ivLeftShadow,
        com.dz.foundation.ui.widget.DzImageView ivSelect, com.dz.foundation.ui.widget.DzView ivShadow,
        com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvName,
        com.dz.foundation.ui.widget.DzTextView tvReadRecord) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flRole = flRole;
        this.ivBook = ivBook;
        this.ivLeftShadow = ivLeftShadow;
        this.ivSelect = ivSelect;
        this.ivShadow = ivShadow;
        this.tvCorner = tvCorner;
        this.tvName = tvName;
        this.tvReadRecord = tvReadRecord;
    }

    @androidx.annotation.NonNull
    public static Style1ShelfBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static Style1ShelfBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<Style1ShelfBookItemListCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_book_item_list_comp, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static Style1ShelfBookItemListCompBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<Style1ShelfBookItemListCompBinding>inflateInternal(inflater, LayoutIds.style1_shelf_book_item_list_comp, null, false, component);
    }
    public static Style1ShelfBookItemListCompBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Style1ShelfBookItemListCompBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for view, and the result is then cast
        // to this type.
        return (Style1ShelfBookItemListCompBinding)bind(component, view, LayoutIds.style1_shelf_book_item_list_comp);
    }
}
