/*
 * Gives typed references to the cover, name and score views of the store_video_waterfall_comp
 * layout and offers static entry points to inflate or bind that layout. Overloads without a
 * component fill in the library's default binding component and delegate to the component-taking
 * overloads. Those overloads hand this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return an instance built around the located views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;

import ui.fragments.LayoutIds;

public abstract class StoreVideoWaterfallCompBinding extends ViewDataBinding {
    public final BookCoverComp ivCover;
    public final TextView tvName;
    public final DzSingleTextView tvScore;

    /**
     * The views arrive already located. Each is assigned once to a final field, so callers can
     * hold the references for the binding's lifetime.
     */
    public StoreVideoWaterfallCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BookCoverComp ivCover, TextView tvName,
            DzSingleTextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static StoreVideoWaterfallCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached tree; the caller must add the returned root to a parent.
     */
    public static StoreVideoWaterfallCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoWaterfallCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Common path for the public inflate overloads; the component is passed straight to
        // inflateInternal.
        return ViewDataBinding.<StoreVideoWaterfallCompBinding>inflateInternal(inflater, LayoutIds.store_video_waterfall_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideoWaterfallCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<StoreVideoWaterfallCompBinding>inflateInternal(inflater, LayoutIds.store_video_waterfall_comp, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating anew.
     */
    public static StoreVideoWaterfallCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoWaterfallCompBinding bind(View view,
            Object component) {
        // The cast holds only for a view inflated from store_video_waterfall_comp, because the
        // lookup is keyed on that layout id.
        return (StoreVideoWaterfallCompBinding)bind(component, view, LayoutIds.store_video_waterfall_comp);
    }
}
