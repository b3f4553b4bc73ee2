/*
 * Abstract binding for the store_channel_tag_comp layout that holds two views as final fields, an
 * expand image and a tab bar. Static bind wraps an already inflated view, and inflate creates the
 * layout. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones, which pass this layout id to ViewDataBinding. A generated subclass provides
 * the views through the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzImageView;

import ui.fragments.LayoutIds;

public abstract class StoreChannelTagCompBinding extends ViewDataBinding {
    public final DzImageView ivExpand;

    public final DzTabBar tabBar;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the two views
     * arrive already located.
     */
    public StoreChannelTagCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzImageView ivExpand, DzTabBar tabBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.tabBar = tabBar;
    }

    public static StoreChannelTagCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StoreChannelTagCompBinding inflate(LayoutInflater inflater) {
        // Routes through inflate(inflater, Object), so the layout has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreChannelTagCompBinding bind(View view,
            Object bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (StoreChannelTagCompBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.store_channel_tag_comp);
    }

    public static StoreChannelTagCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreChannelTagCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<StoreChannelTagCompBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_comp, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static StoreChannelTagCompBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<StoreChannelTagCompBinding>inflateInternal(inflater, LayoutIds.store_channel_tag_comp, null, false, bindingComponent);
    }
}
