/*
 * Abstract binding type for shelf_book_item_comp, with seven id'd views held as final fields.
 * Unlike the other layouts in this document, clRoot is the layout's root itself, so the root is
 * available as a public field. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * inflateInternal or bind with the layout id held in ShelfResourceIds.
 * ShelfBookItemCompBindingImpl supplies the views in constructor order.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

/**
 * Binding for the shelf_book_item_comp layout: one public field per view with an id.
 */
public abstract class ShelfBookItemCompBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBook;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivSelect;
    @NonNull
    public final com.dz.foundation.ui.widget.DzView ivShadow;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCorner;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvReadRecord;

    /**
     * The argument order must match bindings[0] to bindings[6] in ShelfBookItemCompBindingImpl.
     * ivBook and ivSelect are both DzImageView, and tvCorner, tvName and tvReadRecord are all
     * DzTextView, so a swap among them would compile and bind the wrong views.
     */
    protected ShelfBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
            , com.dz.foundation.ui.widget.DzImageView ivBook
            , com.dz.foundation.ui.widget.DzImageView ivSelect
            , com.dz.foundation.ui.widget.DzView ivShadow
            , com.dz.foundation.ui.widget.DzTextView tvCorner
            , com.dz.foundation.ui.widget.DzTextView tvName
            , com.dz.foundation.ui.widget.DzTextView tvReadRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBook = ivBook;
        this.ivSelect = ivSelect;
        this.ivShadow = ivShadow;
        this.tvCorner = tvCorner;
        this.tvName = tvName;
        this.tvReadRecord = tvReadRecord;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated item is added to root.
     * Otherwise it is returned unattached.
     */
    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as calling inflate with a null parent and attachToRoot false.
     */
    @NonNull
    public static ShelfBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from shelf_book_item_comp for the cast in the overload below to hold.
     */
    @NonNull
    public static ShelfBookItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShelfBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflation funnels into inflateInternal with this layout id.
        return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_book_item_comp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfBookItemCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_book_item_comp, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ShelfBookItemCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id.
        return (ShelfBookItemCompBinding) bind(bindingComponent, view, ShelfResourceIds.shelf_book_item_comp);
    }
}
