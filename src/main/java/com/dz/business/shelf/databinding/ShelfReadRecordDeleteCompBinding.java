/*
 * Exposes the two text views of the read-record delete bar, tvCheck and tvDelete, plus static
 * helpers that inflate its layout or bind a tree that is already inflated. The inflate overloads
 * differ only in parent, attach flag and binding component. Those without a component use
 * DataBindingUtil's default one.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfReadRecordDeleteCompBinding extends ViewDataBinding {
    @NonNull
    public final DzTextView tvCheck;
    @NonNull
    public final DzTextView tvDelete;
    /**
     * The two text views arrive in field order, check before delete, and are stored once.
     */
    public ShelfReadRecordDeleteCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzTextView tvCheck
        , com.dz.foundation.ui.widget.DzTextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCheck = tvCheck;
        this.tvDelete = tvDelete;
    }
    @NonNull
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_delete_comp, null, false, _bindingComponent);
    }
    @NonNull
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, ShelfResourceIds.shelf_read_record_delete_comp, root, attachToRoot, _bindingComponent);
    }
    public static ShelfReadRecordDeleteCompBinding bind(@NonNull View view) {
        // Reuses the views of a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShelfReadRecordDeleteCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShelfReadRecordDeleteCompBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_read_record_delete_comp);
    }
}
