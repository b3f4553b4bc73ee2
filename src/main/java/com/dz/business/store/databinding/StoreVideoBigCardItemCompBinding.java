/*
 * Gives typed references to the seven views of the store_video_big_card_item_comp layout: a card,
 * a tag flow layout, a cover, a play-count row and three text views. It also offers static entry
 * points that inflate or bind the layout. Overloads without a component fill in the library's
 * default binding component and forward to the component-taking overloads. Those overloads hand
 * this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return an
 * instance built around the located views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.LayoutIds;

public abstract class StoreVideoBigCardItemCompBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TagFlowLayoutComp flTag;
    public final BookCoverComp ivBookCover;
    public final DzLinearLayout llPlayCount;
    public final DzTextView tvBookDesc;
    public final DzTextView tvBookName;
    public final DzTextView tvPlayCount;

    /**
     * The parameters follow alphabetical field order, not slot order. Callers must pass each view
     * into the matching position, since three of them share the DzTextView type and a swap would
     * still compile.
     */
    public StoreVideoBigCardItemCompBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, TagFlowLayoutComp flTag,
            BookCoverComp ivBookCover, DzLinearLayout llPlayCount, DzTextView tvBookDesc,
            DzTextView tvBookName, DzTextView tvPlayCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flTag = flTag;
        this.ivBookCover = ivBookCover;
        this.llPlayCount = llPlayCount;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvPlayCount = tvPlayCount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static StoreVideoBigCardItemCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached; the caller adds the returned root to a parent.
     */
    public static StoreVideoBigCardItemCompBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoBigCardItemCompBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Shared target for the public inflate overloads; the component goes straight to
        // inflateInternal.
        return ViewDataBinding.<StoreVideoBigCardItemCompBinding>inflateInternal(inflater, LayoutIds.store_video_big_card_item_comp, root, attachToRoot, component);
    }

    @Deprecated
    public static StoreVideoBigCardItemCompBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<StoreVideoBigCardItemCompBinding>inflateInternal(inflater, LayoutIds.store_video_big_card_item_comp, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating.
     */
    public static StoreVideoBigCardItemCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreVideoBigCardItemCompBinding bind(View view,
            Object component) {
        // The cast holds only for a view inflated from store_video_big_card_item_comp.
        return (StoreVideoBigCardItemCompBinding)bind(component, view, LayoutIds.store_video_big_card_item_comp);
    }
}
