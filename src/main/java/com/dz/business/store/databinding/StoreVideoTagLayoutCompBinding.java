/*
 * Exposes the FlowLayout of the store_video_tag_layout_comp layout and offers static entry points
 * to inflate or bind it. Overloads without a component use the library's default binding component
 * and forward to the component-taking overloads. Those overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return an instance holding the
 * flow layout.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import ui.fragments.LayoutIds;

public abstract class StoreVideoTagLayoutCompBinding extends ViewDataBinding {
    public final FlowLayout flowLayout;

    /**
     * flowLayout is final and is assigned once from the view supplied by the concrete subclass.
     */
    public StoreVideoTagLayoutCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FlowLayout flowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static StoreVideoTagLayoutCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent; the caller attaches the result.
     */
    public static StoreVideoTagLayoutCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoTagLayoutCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Shared target of the public inflate overloads; the component is forwarded unchanged.
        return ViewDataBinding.<StoreVideoTagLayoutCompBinding>inflateInternal(inflater, LayoutIds.store_video_tag_layout_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideoTagLayoutCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<StoreVideoTagLayoutCompBinding>inflateInternal(inflater, LayoutIds.store_video_tag_layout_comp, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating.
     */
    public static StoreVideoTagLayoutCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoTagLayoutCompBinding bind(View view,
            Object component) {
        // The cast is valid only for views inflated from store_video_tag_layout_comp.
        return (StoreVideoTagLayoutCompBinding)bind(component, view, LayoutIds.store_video_tag_layout_comp);
    }
}
