/*
 * Gives typed references to the five views of the store_video_3n_item_comp layout: a tag layout, a
 * cover, a play-count row, a name text and a play-count text. It also offers static entry points
 * that inflate or bind that layout. Overloads without a component argument fill in the library's
 * default binding component. They then delegate to the overloads that take one, which pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then returns
 * an instance whose constructor has received the located views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.store.view.VideoTagLayoutComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreVideo3nItemCompBinding extends ViewDataBinding {
    public final VideoTagLayoutComp flTag;
    public final BookCoverComp ivBookCover;
    public final DzLinearLayout llPlayCount;
    public final TextView tvBookName;
    public final DzTextView tvPlayCount;

    /**
     * Stores each located view once. The fields are final, so they keep pointing at the same views
     * for the life of the binding.
     */
    public StoreVideo3nItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoTagLayoutComp flTag, BookCoverComp ivBookCover, DzLinearLayout llPlayCount,
            TextView tvBookName, DzTextView tvPlayCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.llPlayCount = llPlayCount;
        this.tvBookName = tvBookName;
        this.tvPlayCount = tvPlayCount;
    }

    /**
     * With attachToRoot false, root is only used for layout parameters and the returned view is
     * not added to it.
     */
    public static StoreVideo3nItemCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    public static StoreVideo3nItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared target of the public inflate overloads; component is forwarded unchanged to
     * inflateInternal with this layout's id.
     */
    @Deprecated
    public static StoreVideo3nItemCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<StoreVideo3nItemCompBinding>inflateInternal(inflater, LayoutIds.store_video_3n_item_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideo3nItemCompBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false produces a detached view tree.
        return ViewDataBinding.<StoreVideo3nItemCompBinding>inflateInternal(inflater, LayoutIds.store_video_3n_item_comp, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static StoreVideo3nItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideo3nItemCompBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from store_video_3n_item_comp, since the
        // lookup is keyed on that layout id.
        return (StoreVideo3nItemCompBinding)bind(component, view, LayoutIds.store_video_3n_item_comp);
    }
}
