/*
 * Exposes the single DzBanner of the store_video_big_card_comp layout and offers static entry
 * points to inflate or bind it. Overloads without a component use the library's default binding
 * component and delegate to the component-taking overloads. Those overloads pass this layout's id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return an instance holding the
 * banner.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.banner.DzBanner;

import ui.fragments.LayoutIds;

public abstract class StoreVideoBigCardCompBinding extends ViewDataBinding {
    public final DzBanner banner;

    /**
     * The banner reference is final and is set once from the view handed in by the concrete
     * subclass.
     */
    public StoreVideoBigCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static StoreVideoBigCardCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached view tree that the caller must place into a parent.
     */
    public static StoreVideoBigCardCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoBigCardCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Common path for the public inflate calls; the component is passed through unchanged.
        return ViewDataBinding.<StoreVideoBigCardCompBinding>inflateInternal(inflater, LayoutIds.store_video_big_card_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideoBigCardCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<StoreVideoBigCardCompBinding>inflateInternal(inflater, LayoutIds.store_video_big_card_comp, null, false, component);
    }

    /**
     * Binds to an already inflated banner layout instead of inflating anew.
     */
    public static StoreVideoBigCardCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoBigCardCompBinding bind(View view,
            Object component) {
        // The cast is valid only for views inflated from store_video_big_card_comp.
        return (StoreVideoBigCardCompBinding)bind(component, view, LayoutIds.store_video_big_card_comp);
    }
}
