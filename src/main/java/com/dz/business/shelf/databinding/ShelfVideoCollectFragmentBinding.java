/*
 * Declares the typed view holder for the video-collect fragment layout: an edit panel, a push
 * frame, a refresh layout, a recycler view and a status component. The subclass constructor fills
 * these fields once. The static factories either inflate the shelf_video_collect_fragment layout
 * through ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The returned binding is
 * cast to this type, so the layout id has to resolve to a subclass of it.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfResourceIds;

public abstract class ShelfVideoCollectFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.shelf.ui.component.VideoEditPanelComp editLayout;
    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout flPush;
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.ui.component.status.StatusComponent statusComp;
    /**
     * The views are stored exactly as passed; the subclass decides which mapped slot feeds each
     * parameter.
     */
    public ShelfVideoCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.shelf.ui.component.VideoEditPanelComp editLayout
        , com.dz.foundation.ui.widget.DzFrameLayout flPush
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
        , com.dz.business.base.ui.component.status.StatusComponent statusComp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.flPush = flPush;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.statusComp = statusComp;
    }

    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot reach inflation unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShelfVideoCollectFragmentBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_video_collect_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfVideoCollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShelfVideoCollectFragmentBinding)ViewDataBinding.inflateInternal(inflater, ShelfResourceIds.shelf_video_collect_fragment, null, false, component);
    }

    public static ShelfVideoCollectFragmentBinding bind(@NonNull View view) {
        // Reuses an inflated view of this layout instead of inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfVideoCollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The component may be null; it is forwarded as is.
        return (ShelfVideoCollectFragmentBinding)ViewDataBinding.bind(component, view, ShelfResourceIds.shelf_video_collect_fragment);
    }

}
