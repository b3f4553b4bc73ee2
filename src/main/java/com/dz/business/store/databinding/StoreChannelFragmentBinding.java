/*
 * Abstract binding for the store_channel_fragment layout that holds seven views as final fields: a
 * channel tag component, a status frame, a back-to-top linear layout and image, a pendant, a
 * refresh layout and a recycler view. Callers get an instance either through bind on a view that
 * is already inflated or through inflate. Overloads without a component argument pass
 * DataBindingUtil's default component into the deprecated overloads, which call ViewDataBinding
 * with this layout id. The concrete subclass supplies the views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.ui.component.ChannelTagComp;
import com.dz.business.store.ui.component.StorePendantComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import ui.fragments.LayoutIds;

public abstract class StoreChannelFragmentBinding extends ViewDataBinding {
    public final ChannelTagComp compChannelTag;

    public final DzFrameLayout flStatus;

    public final DzImageView ivBackTop;

    public final DzLinearLayout llBackTop;

    public final StorePendantComp pendant;

    public final DzSmartRefreshLayout refreshLayout;

    public final DzRecyclerView rv;

    /**
     * The subclass passes each view after looking it up, and its arguments must follow this
     * parameter order.
     */
    public StoreChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChannelTagComp compChannelTag, DzFrameLayout flStatus, DzImageView ivBackTop,
            DzLinearLayout llBackTop, StorePendantComp pendant, DzSmartRefreshLayout refreshLayout,
            DzRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compChannelTag = compChannelTag;
        this.flStatus = flStatus;
        this.ivBackTop = ivBackTop;
        this.llBackTop = llBackTop;
        this.pendant = pendant;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public static StoreChannelFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, through the two-argument overload.
     */
    public static StoreChannelFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreChannelFragmentBinding bind(View view,
            Object bindingComponent) {
        // Returns the binding for this layout bound to view, cast from ViewDataBinding.
        return (StoreChannelFragmentBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.store_channel_fragment);
    }

    public static StoreChannelFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the layout is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreChannelFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, LayoutIds.store_channel_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static StoreChannelFragmentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<StoreChannelFragmentBinding>inflateInternal(inflater, LayoutIds.store_channel_fragment, null, false, bindingComponent);
    }
}
