/*
 * Gives typed access to the pendant component's single image view, plus static entry points that
 * inflate its layout or bind one already inflated. Every inflate and bind call is keyed to the
 * same layout resource id, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class ShelfPendantCompBinding extends ViewDataBinding {
    @NonNull
    public final DzImageView ivPendant;
    /**
     * The subclass looks up the image view and passes it in, and it is stored once in a final
     * field.
     */
    public ShelfPendantCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzImageView ivPendant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPendant = ivPendant;
    }
    @NonNull
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_pendant_comp, null, false, _bindingComponent);
    }
    @NonNull
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_pendant_comp, root, attachToRoot, _bindingComponent);
    }
    public static ShelfPendantCompBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the pendant layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfPendantCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the lookup being keyed by this layout's id.
        return (ShelfPendantCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_pendant_comp);
    }
}
