/*
 * Exposes the title text view of the store_video_column_title_comp layout and offers static entry
 * points to inflate or bind it. Overloads without a component use the library's default binding
 * component and delegate to the component-taking overloads. Those overloads pass this layout's id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return an instance that holds
 * the title view.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreVideoColumnTitleCompBinding extends ViewDataBinding {
    public final DzSingleTextView tvTitle;

    /**
     * tvTitle is final and is set once from the view supplied by the concrete subclass.
     */
    public StoreVideoColumnTitleCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DzSingleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    public static StoreVideoColumnTitleCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached tree that the caller must attach itself.
     */
    public static StoreVideoColumnTitleCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoColumnTitleCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Common path for the public inflate calls; the component is passed along unchanged.
        return ViewDataBinding.<StoreVideoColumnTitleCompBinding>inflateInternal(inflater, LayoutIds.store_video_column_title_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideoColumnTitleCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<StoreVideoColumnTitleCompBinding>inflateInternal(inflater, LayoutIds.store_video_column_title_comp, null, false, component);
    }

    /**
     * Binds an already inflated title view instead of inflating a new one.
     */
    public static StoreVideoColumnTitleCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoColumnTitleCompBinding bind(View view,
            Object component) {
        // The cast succeeds only for views inflated from store_video_column_title_comp.
        return (StoreVideoColumnTitleCompBinding)bind(component, view, LayoutIds.store_video_column_title_comp);
    }
}
