/*
 * Gives typed access to the shelf_fragment layout: a constraint layout holding a refresh layout
 * with a recycler view, and an edit panel component. The static inflate and bind methods forward
 * to deprecated overloads that pass the layout id to ViewDataBinding. Where the caller gives no
 * component, DataBindingUtil's default component is used. The constructor sets all four final
 * fields once, when the concrete subclass has resolved each view.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;

public abstract class ShelfFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The edit panel is typed as ShelfEditPanelComp, so the layout's view with id bottom_layout
     * must be of that type or the subclass cast fails.
     */
    @NonNull
    public final ShelfEditPanelComp bottomLayout;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to the superclass as the number of observable fields, and the subclass
     * passes 0. The parameter order is bottomLayout, clRoot, drv, refreshLayout.
     */
    public ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShelfEditPanelComp bottomLayout
        , com.dz.foundation.ui.widget.DzConstraintLayout clRoot
        , com.dz.foundation.ui.view.recycler.DzRecyclerView drv
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.clRoot = clRoot;
        this.drv = drv;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated view is added to root only if attachToRoot is true and root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShelfFragmentBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from shelf_fragment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns its binding typed as this class.
        return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, ShelfResourceIds.shelf_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, ShelfResourceIds.shelf_fragment, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShelfFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the ViewDataBinding returned by the superclass bind.
        return (ShelfFragmentBinding)bind(bindingComponent, view, ShelfResourceIds.shelf_fragment);
    }
}
