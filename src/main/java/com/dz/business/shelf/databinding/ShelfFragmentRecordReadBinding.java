/*
 * Gives typed access to the shelf_fragment_record_read layout, which has a refresh layout and a
 * recycler view. Callers use the static inflate or bind methods. The short forms pass
 * DataBindingUtil's default component to deprecated overloads, which give the layout id to
 * ViewDataBinding's inflate and bind routines. The constructor sets both final fields once, from
 * views that a concrete subclass has already resolved and cast.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfFragmentRecordReadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

    /**
     * _localFieldCount is the number of observable fields for the superclass to track.
     * refreshLayout must come before rv, matching the field order.
     */
    public ShelfFragmentRecordReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static ShelfFragmentRecordReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfFragmentRecordReadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is unattached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfFragmentRecordReadBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from shelf_fragment_record_read.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentRecordReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding cast to this class.
        return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, ShelfResourceIds.shelf_fragment_record_read, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentRecordReadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfFragmentRecordReadBinding>inflateInternal(inflater, ShelfResourceIds.shelf_fragment_record_read, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentRecordReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the superclass bind result, which is typed as ViewDataBinding.
        return (ShelfFragmentRecordReadBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_fragment_record_read);
    }
}
